/*
 * Lists the activities returned by getMyActivityList. It reuses ActivityListActivity.bind, so
 * searching, the empty view and opening a detail page behave as on the full list. The views come
 * from Butter Knife field bindings, and the back and right buttons share one click method.
 */
package com.melvetor.medical.ui.main.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.ActivityResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;

import java.util.List;

/**
 * 我报名的社区活动；右上角“发起活动”打开 H5 发起页
 */
public class MyActivityListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ActivityListActivity.ActivityAdapter activityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_activity_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的活动");
        right.setText("发起活动");
        // The reload passed here is this screen's own fetch, so the search key re-queries this
        // list rather than the full one.
        activityAdapter = ActivityListActivity.bind(etSearch, rv, this::getMyActivityList);
    }

    @Override
    public void initData() {
        getMyActivityList();
    }

    private void getMyActivityList() {
        // Unlike the full list, only the trimmed keyword is sent, with no fixed numeric arguments.
        SocialWorkerApi.getMyActivityList(etSearch.getText().toString().trim(), new JsonCallback<BaseResult<List<ActivityResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ActivityResult>> result) {
                activityAdapter.replaceData(result.getData());
            }
        });
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // The add-activity page is opened with null parameters; any other id reaching this
                // method does nothing.
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_ADDACTIVITY, null);
                break;
        }
    }
}
