/*
 * Shows community activities filtered by the text in the search box. The static bind() helper and
 * ActivityAdapter are package-level pieces that MyActivityListActivity reuses with its own reload
 * method. bind() wires the search key, the empty view, the item click and the layout manager, and
 * returns the adapter that each fetch then fills with replaceData.
 */
package com.melvetor.medical.ui.main.community.activity;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.ActivityResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区活动列表，可按关键字搜索；“我的活动”进入 MyActivityListActivity，点活动打开 H5 详情
 */
public class ActivityListActivity extends BaseActivity {

    /**
     * Created in initView by bind(); getActivityList's callback writes into it, so it must be set
     * before any fetch.
     */
    private ActivityAdapter activityAdapter;
    private EditText etSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_activity_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("社区活动");
        TextView right = findViewById(R.id.right);
        right.setText("我的活动");
        right.setOnClickListener(v -> startActivity(new Intent(activity, MyActivityListActivity.class)));
        etSearch = findViewById(R.id.et_search);
        RecyclerView rv = findViewById(R.id.rv);
        // etSearch must be assigned before this call, because bind() installs the search listener
        // on it and the reload it passes reads its text.
        activityAdapter = bind(etSearch, rv, this::getActivityList);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        getActivityList();
    }

    private void getActivityList() {
        // The keyword is read and trimmed on every call, so a blank box sends an empty string. The
        // arguments 1 and 100 are fixed, and nothing asks for more results when the list scrolls.
        SocialWorkerApi.getActivityList(1, 100, etSearch.getText().toString().trim(), new JsonCallback<BaseResult<List<ActivityResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ActivityResult>> result) {
                activityAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * 给搜索框和列表装上活动适配器：输入法搜索键重新加载，点活动打开 H5 活动详情
     */
    static ActivityAdapter bind(EditText etSearch, RecyclerView rv, Runnable reload) {
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the search action is consumed and triggers a reload; for any other editor
            // action the listener returns false, leaving it unhandled here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etSearch);
                reload.run();
                return true;
            }
            return false;
        });
        ActivityAdapter adapter = new ActivityAdapter();
        adapter.setEmptyView(View.inflate(rv.getContext(), R.layout.layout_empty, null));
        // The row is looked up in the adapter's current data at click time, so after a reload the
        // id matches the row now on screen.
        adapter.setOnItemClickListener((a, view, position) ->
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_ACTIVITYDETAIL, MapUtils.newHashMap(
                        Pair.create("activityId", adapter.getData().get(position).getActivityId()))));
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        return adapter;
    }

    static class ActivityAdapter extends BaseQuickAdapter<ActivityResult, BaseViewHolder> {

        ActivityAdapter() {
            super(R.layout.item_station_activity, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityResult item) {
            helper.setText(R.id.tv_activity_title, item.getActivityName());
            helper.setText(R.id.tv_create_time, "日期：" + TimeUtils.millis2String(item.getActivityBeginTime(), "yyyy-MM-dd") + "-" + TimeUtils.millis2String(item.getActivityEndTime(), "yyyy-MM-dd"));
            helper.setText(R.id.tv_address, "地点：" + item.getActivityAddress());
            // setGone shows the entry-status badge only when entryStatus is exactly 1. The null
            // check comes first because comparing a missing value with 1 would unbox null and
            // throw.
            helper.setGone(R.id.al_entryStatus, item.getEntryStatus() != null && item.getEntryStatus() == 1);
        }
    }
}
