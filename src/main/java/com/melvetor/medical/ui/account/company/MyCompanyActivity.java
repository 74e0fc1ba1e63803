/*
 * Lists the companies the user has joined and switches the current one on tap. The list starts
 * empty with an empty view, and onResume fetches the full list each time the screen shows, so
 * returning from AddCompanyActivity refreshes it. The add button opens AddCompanyActivity in add
 * mode and forwards the data extra received here.
 */
package com.melvetor.medical.ui.account.company;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.MyTenantResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的企业：已加入的企业列表，点击切换当前企业；"加入企业"进入申请页（带上账户信息 data）
 */
public class MyCompanyActivity extends BaseActivity {

    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_company;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("我的企业");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            Intent intent = new Intent(activity, AddCompanyActivity.class);
            intent.putExtra("from", AddCompanyActivity.FROM_ADD);
            // Forwarded as received, so a missing data extra is passed on as null.
            intent.putExtra("data", getIntent().getSerializableExtra("data"));
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>());
        // Shown whenever the adapter has no items, including before the first load finishes.
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // Switches using the tapped item's id; the list is not reloaded after the switch.
        adapter.setOnItemClickListener((a, view, position) -> UserApi.switchDwellerTenant(adapter.getData().get(position).getId(), new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // Reads the item again at the same position to name the tenant in the toast.
                showToast("已切换到" + adapter.getData().get(position).getTenantName());
            }
        }));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Left empty because loading happens in onResume.
     */
    @Override
    public void initData() {
    }

    /**
     * 从申请页返回后重新加载
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list reflects changes made on other
        // screens.
        UserApi.getAllDwellerTenant(new JsonCallback<BaseResult<List<MyTenantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyTenantResult>> result) {
                // Null data becomes an empty list, so the empty view shows instead of stale items.
                adapter.replaceData(result.getData() == null ? new ArrayList<>() : result.getData());
            }
        });
    }

    /**
     * Binds each tenant to a row that shows only its name.
     */
    static class Adapter extends BaseQuickAdapter<MyTenantResult, BaseViewHolder> {

        Adapter(List<MyTenantResult> data) {
            super(R.layout.item_my_company, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyTenantResult item) {
            helper.setText(R.id.tv_name, item.getTenantName());
        }
    }
}
