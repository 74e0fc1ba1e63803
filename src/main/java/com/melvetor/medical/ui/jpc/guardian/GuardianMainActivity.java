/*
 * Lists the guardian's appeals together with the social worker's reply to each. initData attaches
 * an adapter over an empty list with an empty view, and only then requests the appeal list. On
 * success the adapter's data is replaced with the result.
 */
package com.melvetor.medical.ui.jpc.guardian;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.jpc.AppealResult;
import com.melvetor.medical.network.api.JpcApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 监护人：我的诉求及社工回复
 */
public class GuardianMainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_jpc_record_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("我的诉求");
    }

    @Override
    public void initData() {
        // Starting from an empty list lets the screen show its empty view while the request is
        // still running.
        BaseQuickAdapter<AppealResult, BaseViewHolder> adapter = new BaseQuickAdapter<AppealResult, BaseViewHolder>(R.layout.item_jpc_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, AppealResult item) {
                helper.setText(R.id.tv_title, item.getAppealTitle());
                // The appeal date in milliseconds is formatted as year-month-day hours:minutes.
                helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getAppealDate(), "yyyy-MM-dd HH:mm"));
                // A null or empty reply shows the waiting-for-reply label; otherwise the reply
                // text follows a reply prefix.
                helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getReplyContent()) ? "待回复" : "回复：" + item.getReplyContent());
            }
        };
        adapter.setEmptyView(View.inflate(activity, R.layout.layout_empty, null));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        JpcApi.getAppealList(new JsonCallback<BaseResult<List<AppealResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AppealResult>> result) {
                // Replaces all rows at once, so the empty view disappears when the list has items;
                // a failed request leaves the empty list in place.
                adapter.replaceData(result.getData());
            }
        });
    }
}
