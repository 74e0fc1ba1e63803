/*
 * Lets the user tick administrators from the full admin list and notify them about one alarm. The
 * list is loaded once. Each row's checkbox writes straight into its item's check flag. The confirm
 * button collects the ticked items' user ids into a comma-separated string and sends it with the
 * alarm id.
 */
package com.melvetor.medical.view.watch.alarmdetail;

import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.FenceAllAdminResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知管理员：勾选管理员后发送本次报警通知（intent "id" 为报警 id）
 */
public class NotifyAdminActivity extends BaseActivity {

    /**
     * Its data also holds the selection state, which is read back on confirm.
     */
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_admin;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("通知管理员");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>());
        // Shown while the list is empty, including when the request returns no data.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ll_ensure).setOnClickListener(v -> notifyAdmins());
    }

    @Override
    public void initData() {
        // Loaded once per screen; a reply without data leaves the empty view in place.
        NingBoApi.getAllAdmin(new JsonCallback<BaseResult<List<FenceAllAdminResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceAllAdminResult>> result) {
                if (result.getData() != null) {
                    adapter.replaceData(result.getData());
                }
            }
        });
    }

    private void notifyAdmins() {
        // Ids are joined with commas and no leading separator; for example, ticked users 12 and 30
        // give "12,30".
        StringBuilder ids = new StringBuilder();
        for (FenceAllAdminResult admin : adapter.getData()) {
            if (admin.isCheck()) {
                ids.append(ids.length() == 0 ? "" : ",").append(admin.getUserId());
            }
        }
        // Sending with nothing ticked is refused with a prompt.
        if (ids.length() == 0) {
            showToast("请选择管理员");
            return;
        }
        // The "id" extra is passed as given, and the screen closes once the notice is sent.
        NingBoApi.notifyAdmins(ids.toString(), getIntent().getStringExtra("id"), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("通知成功");
                finish();
            }
        });
    }

    class Adapter extends BaseQuickAdapter<FenceAllAdminResult, BaseViewHolder> {

        public Adapter(List<FenceAllAdminResult> data) {
            super(R.layout.item_select_fence_object_admin, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenceAllAdminResult item) {
            helper.setText(R.id.tv_name, item.getRealname());
            helper.setText(R.id.tv_phone, item.getPhone());
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_headPic), item.getAvatar());
            CheckBox checkBox = helper.getView(R.id.checkBox);
            // Removes the listener left by the row's previous item before setting the state.
            // Otherwise setChecked would fire it and write into the wrong item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isCheck());
            // From here on, toggling updates this item, so the selection survives scrolling and
            // row reuse.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setCheck(isChecked));
        }
    }
}
