/*
 * Shows the questionnaires returned by SocialWorkerApi.getMyQuestionnaireList in a list, with the
 * search row hidden and the header set to 我的问卷, and opens a web detail page when a row is tapped.
 * initView builds the adapter and attaches it to the RecyclerView. initData sends one request
 * whose success callback replaces the adapter's rows. Each row shows the title, the formatted end
 * time, a status label and this activity's "communityName" intent extra as the initiator.
 */
package com.melvetor.medical.ui.main.community.questionnaire;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.QuestionnaireResult;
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

public class MyQuestionnaireListActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的问卷");
        // This screen shares activity_questionnaire_list with QuestionnaireListActivity but offers
        // no search, so the search row is hidden.
        ll_search.setVisibility(View.GONE);
        questionnaireAdapter = new QuestionnaireAdapter(new ArrayList<>());
        // Each tap reads the row at position from the adapter's current data. It passes the
        // questionnaire id, answer id, title and description to H5PageUtils.start as a map keyed
        // newQuestionnaireId, newQuestionnaireAnswerId, title and desc.
        questionnaireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //调查问卷详情
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_QUESTIONNAIREETAIL, MapUtils.newHashMap(
                        Pair.create("newQuestionnaireId", questionnaireAdapter.getData().get(position).getQuestionnaireId()),
                        Pair.create("newQuestionnaireAnswerId", questionnaireAdapter.getData().get(position).getNewQuestionnaireAnswerId()),
                        Pair.create("title", questionnaireAdapter.getData().get(position).getTitle()),
                        Pair.create("desc", questionnaireAdapter.getData().get(position).getDescription())
                ));
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(questionnaireAdapter);
    }

    @Override
    public void initData() {
        // Passes 1, 999999 and a null third argument, and sends no further request, so the first
        // successful response is the whole list. The callback uses questionnaireAdapter, so
        // initView must have created it before a response arrives.
        SocialWorkerApi.getMyQuestionnaireList(1, 999999, null, new JsonCallback<BaseResult<List<QuestionnaireResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<QuestionnaireResult>> res) {
                // replaceData swaps out every row for the response list instead of appending to
                // it.
                questionnaireAdapter.replaceData(res.getData());
            }
        });
    }


    /**
     * Only back has a case here, and it closes the activity.
     */
    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_list;
    }

    /**
     * Created in initView, then read by the item click listener and by initData's callback.
     */
    private QuestionnaireAdapter questionnaireAdapter;

    /**
     * Binds each QuestionnaireResult to an item_questionnaire row. As an inner class it reads the
     * enclosing activity's intent for the initiator text.
     */
    class QuestionnaireAdapter extends BaseQuickAdapter<QuestionnaireResult, BaseViewHolder> {


        public QuestionnaireAdapter(List<QuestionnaireResult> data) {
            super(R.layout.item_questionnaire, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionnaireResult item) {
            helper.setText(R.id.tv_questionnaire_title, item.getTitle());
            // getEndTime is treated as epoch milliseconds and shown after 截止至 (deadline) in the
            // yyyy-MM-dd HH:mm:ss pattern.
            helper.setText(R.id.tv_questionnaire_endTime, "截止至：" + TimeUtils.millis2String(item.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.tv_createBy, "发起人：" + getIntent().getStringExtra("communityName"));
            // Status 1 maps to 未开始 (not started), 2 to 进行中 (in progress) and 3 to 已结束 (ended). Any
            // other code sets no status text in this call.
            switch (item.getQuestionnaireStatus()) {
                case 1:
                    helper.setText(R.id.tv_status, "未开始");
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "进行中");
                    break;
                case 3:
                    helper.setText(R.id.tv_status, "已结束");
                    break;
            }

        }
    }

}
