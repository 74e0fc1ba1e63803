/*
 * Lists questionnaires from SocialWorkerApi.getQuestionnaireList, filtered by a search key typed
 * into etSearch, and opens a web detail page for a tapped row. initData loads the list with no
 * key. The keyboard's search action stores the trimmed text in searchKey and reloads. Each request
 * keeps the key it was sent with, so only the response for the latest key reaches the adapter. The
 * right header button opens MyQuestionnaireListActivity and passes on this activity's
 * communityName extra, which both screens show as the initiator.
 */
package com.melvetor.medical.ui.main.community.questionnaire;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireListActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.right)
    TextView right;
    /**
     * Null until the first search, so initData's request sends a null key. Searching with an empty
     * box later sends "" instead.
     */
    private String searchKey;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("调查问卷");
        right.setText("我的问卷");
        // Only IME_ACTION_SEARCH is consumed. Any other editor action returns false and gets
        // default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // searchKey must be set before getQuestionnaireList runs, because that request
                    // captures it as its key.
                    searchKey = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(activity);
                    getQuestionnaireList();
                    return true;
                }
                return false;
            }
        });
        questionnaireAdapter = new QuestionnaireAdapter(new ArrayList<>());
        // Shown whenever the adapter holds no rows, such as after a search that matches nothing.
        questionnaireAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // Unlike MyQuestionnaireListActivity, the id comes from getNewQuestionnaireId and no
        // answer id is sent.
        questionnaireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //调查问卷详情
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_QUESTIONNAIREETAIL, MapUtils.newHashMap(
                        Pair.create("newQuestionnaireId", questionnaireAdapter.getData().get(position).getNewQuestionnaireId()),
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
        getQuestionnaireList();
    }

    private void getQuestionnaireList() {
        // Example: the user searches "a", then "ab" before the first reply arrives. When the "a"
        // reply comes in, searchKey is already "ab", so that reply is dropped and only the "ab"
        // reply fills the list. On the initial load both keys are null, and TextUtils.equals
        // treats them as equal.
        final String requestKey = searchKey;
        // Passes 1, 999999 and the key, and makes no further request for this key.
        SocialWorkerApi.getQuestionnaireList(1, 999999, requestKey, new JsonCallback<BaseResult<List<QuestionnaireResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<QuestionnaireResult>> res) {
                // Each response replaces the list. A response for a key other than the current
                // search key is ignored.
                if (!TextUtils.equals(requestKey, searchKey)) {
                    return;
                }
                questionnaireAdapter.replaceData(res.getData());
            }
        });
    }


    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Forwards communityName so the rows on the next screen show the same initiator text.
            case R.id.right:
                Intent intent = new Intent(activity, MyQuestionnaireListActivity.class);
                intent.putExtra("communityName", getIntent().getStringExtra("communityName"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_list;
    }

    private QuestionnaireAdapter questionnaireAdapter;

    /**
     * Same row binding as MyQuestionnaireListActivity: the title, the end time formatted from
     * epoch milliseconds, and the initiator taken from this activity's communityName extra.
     */
    class QuestionnaireAdapter extends BaseQuickAdapter<QuestionnaireResult, BaseViewHolder> {


        public QuestionnaireAdapter(List<QuestionnaireResult> data) {
            super(R.layout.item_questionnaire, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionnaireResult item) {
            helper.setText(R.id.tv_questionnaire_title, item.getTitle());
            helper.setText(R.id.tv_questionnaire_endTime, "截止至：" + TimeUtils.millis2String(item.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.tv_createBy, "发起人：" + getIntent().getStringExtra("communityName"));
            // Status 1, 2 and 3 map to not started, in progress and ended. Any other code sets no
            // status text in this call.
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
