/*
 * Lists the user's community feedback entries and opens web pages to add a new entry or to open an
 * existing one. communityId and communityName come in as intent extras and are passed unchanged to
 * both pages. The list loads in initData and again in onRestart, so an entry added on the web page
 * shows up once this screen is back in front. The adapter turns status codes 1 to 3 into a label
 * and a colour.
 */
package com.melvetor.medical.ui.main.community;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.FeedbackListResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened from the community tab, which adds the communityId and communityName extras; either one
 * may be null.
 */
public class FeedbackListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("社区反馈");
        right.setText("新增反馈");

        feedbackAdapter = new FeedbackAdapter(new ArrayList<>());
        // The empty layout shows whenever the adapter's list is empty, including after a reload
        // that returns no rows.
        feedbackAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // An item tap uses the same URL as the add button, with the tapped entry's
        // opinionFeedbackId added.
        feedbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_FEEDBACK_ADDFEEDBACK, MapUtils.newHashMap(
                        Pair.create("communityId", getIntent().getStringExtra("communityId")),
                        Pair.create("communityName", getIntent().getStringExtra("communityName")),
                        Pair.create("opinionFeedbackId", feedbackAdapter.getData().get(position).getOpinionFeedbackId())
                ));
            }
        });
        rvFeedback.setLayoutManager(new LinearLayoutManager(activity));
        rvFeedback.setAdapter(feedbackAdapter);
    }

    private FeedbackAdapter feedbackAdapter;

    @Override
    public void initData() {
        getFeedbackList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getFeedbackList();
    }

    private void getFeedbackList() {
        // One request with the arguments 1 and 99999 loads the list; there is no load-more, so
        // every row returned is shown at once.
        SocialWorkerApi.getFeedbackList(1, 99999, new JsonCallback<BaseResult<List<FeedbackListResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<FeedbackListResult>> baseResult) {
                // replaceData swaps the whole list, so repeated reloads never add duplicate rows.
                feedbackAdapter.replaceData(baseResult.getData());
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
                // Without an opinionFeedbackId this opens the page for a new entry.
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_FEEDBACK_ADDFEEDBACK, MapUtils.newHashMap(
                        Pair.create("communityId", getIntent().getStringExtra("communityId")),
                        Pair.create("communityName", getIntent().getStringExtra("communityName"))
                ));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    /**
     * Inner class (not static), so getResources() here goes to the enclosing activity.
     */
    class FeedbackAdapter extends BaseQuickAdapter<FeedbackListResult, BaseViewHolder> {

        public FeedbackAdapter(List<FeedbackListResult> data) {
            super(R.layout.item_feedback, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackListResult item) {
            helper.setText(R.id.tv_feedback_title, item.getTitle());
            // createTime is read as epoch milliseconds and shown as a date in yyyy-MM-dd format in
            // the device's time zone.
            helper.setText(R.id.tv_feedback_createTime, "反馈时间：" + TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd"));
            // Codes 3 and 2 use the blue colour and code 1 uses grey; any other value matches no
            // case, so this block sets neither text nor colour.
            switch (item.getDealWithStatus()) {
                case 3://无需处理
                    helper.setText(R.id.tv_feedback_status, "无需处理");
                    helper.setTextColor(R.id.tv_feedback_status, getResources().getColor(R.color.newBlue));
                    break;
                case 2://已处理
                    helper.setText(R.id.tv_feedback_status, "已处理");
                    helper.setTextColor(R.id.tv_feedback_status, getResources().getColor(R.color.newBlue));
                    break;
                case 1://待处理
                    helper.setText(R.id.tv_feedback_status, "待处理");
                    helper.setTextColor(R.id.tv_feedback_status, getResources().getColor(R.color.color_999999));
                    break;
            }
        }
    }
}
