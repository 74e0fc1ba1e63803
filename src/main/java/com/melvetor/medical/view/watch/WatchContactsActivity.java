/*
 * Lists the contacts stored for one watch, given by the "deviceId" extra. A tapped contact opens
 * the edit screen for that contact; the title bar action opens it for a new one. The list is
 * fetched at start and again each time the screen comes back into view. That refetch is how
 * changes made on the edit screen appear, with no result passed back.
 */
package com.melvetor.medical.view.watch;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.WatchContactsResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 手表联系人列表：点击条目查看/删除（EditWatchContactActivity 带 index），右上角新增
 */
public class WatchContactsActivity extends BaseActivity {

    /**
     * Read once from the intent and forwarded to both the list request and the edit screen.
     */
    private String deviceId;
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_contacts;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("联系人");
        TextView right = (TextView) findViewById(R.id.right);
        right.setText("添加");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        deviceId = getIntent().getStringExtra("deviceId");
        // -1 means a new contact, so startEdit leaves out the index extra.
        right.setOnClickListener(v -> startEdit(-1));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>());
        // The row position is passed as the contact's index in the list the server returned.
        adapter.setOnItemClickListener((a, view, position) -> startEdit(position));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getContactsList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从编辑页返回时刷新
        getContactsList();
    }

    /**
     * index is a position in the current list, or -1 when adding. Only a real position goes into
     * the extra, so the edit screen sees no "index" when adding.
     */
    private void startEdit(int index) {
        Intent intent = new Intent(activity, EditWatchContactActivity.class);
        intent.putExtra("deviceId", deviceId);
        if (index != -1) {
            intent.putExtra("index", index);
        }
        startActivity(intent);
    }

    private void getContactsList() {
        NingBoApi.getContactsList(deviceId, new JsonCallback<BaseResult<List<WatchContactsResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<WatchContactsResult>> result) {
                // A reply without data keeps the list already shown.
                if (result.getData() != null) {
                    adapter.replaceData(result.getData());
                }
            }
        });
    }

    class Adapter extends BaseQuickAdapter<WatchContactsResult, BaseViewHolder> {

        public Adapter(List<WatchContactsResult> data) {
            super(R.layout.item_watch_contact, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WatchContactsResult item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_phone, item.getPhone());
            // The SOS badge is visible only when isSos equals 1; any other value hides it.
            helper.setGone(R.id.tv_sos, item.getIsSos() == 1);
        }
    }
}
