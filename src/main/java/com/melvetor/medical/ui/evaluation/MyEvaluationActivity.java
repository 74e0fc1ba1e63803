/*
 * Lists the current user's evaluations, fetched once from JpcApi in initData and drawn by this
 * file's own SocialWorkerAdapter into the same layout as EvaluationManagementActivity. There is no
 * paging or load-more listener, and each result replaces the whole list in one call.
 */
package com.melvetor.medical.ui.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.MyEvaluationResult;
import com.melvetor.medical.network.api.JpcApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluationActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.rv)
    RecyclerView rv;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;

    private SocialWorkerAdapter socialWorkerAdapter;

    @BindView(R.id.right)
    TextView right;

    @Override
    public int getLayoutId() {
        // Reuses the evaluation-management layout, so rv, title, right and back resolve against
        // that layout's ids.
        return com.melvetor.medical.view.R.layout.activity_evaluation_management;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // Only the title is set here; the right button's text and colour are left as the layout
        // defines them.
        title.setText("我的评价");
        socialWorkerAdapter = new SocialWorkerAdapter(new ArrayList<>());
        socialWorkerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(socialWorkerAdapter);
    }

    @Override
    public void initData() {

        // The callback is built from TAG alone and overrides only onSuccess.
        JpcApi.getMyEvaluation(new JsonCallback<BaseResult<List<MyEvaluationResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyEvaluationResult>> result) {
                // A null payload becomes an empty list, so the adapter is never handed null and
                // the list is cleared.
                socialWorkerAdapter.replaceData(result.getData() == null ? new ArrayList<MyEvaluationResult>() : result.getData());
            }

        });
    }

    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case R.id.right:
                break;
        }
    }

    class SocialWorkerAdapter extends BaseQuickAdapter<MyEvaluationResult, BaseViewHolder> {

        public SocialWorkerAdapter(List<MyEvaluationResult> data) {
            super(com.melvetor.medical.view.R.layout.item_evaluation_management, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyEvaluationResult item) {
            // relationType picks the name: 1 shows the social worker organisation's name, 2 the
            // worker's own name, and any other value an empty string.
            helper.setText(com.melvetor.medical.view.R.id.tv_realname, item.getRelationType()==1?item.getSocialWorkerOrgName():item.getRelationType()==2?item.getSocialWorkerName():"");
            // Gender codes 1 and 2 map to the two labels, and any other value, 0 included, leaves
            // the field empty.
            helper.setText(com.melvetor.medical.view.R.id.tv_gender, item.getGender() == 1 ? "男" : item.getGender() == 2 ? "女" : "");
            helper.setText(com.melvetor.medical.view.R.id.tv_evaluationLevel, "我的评分：" + item.getScore());
            String content=item.getContent();
            // Null or empty content shows a placeholder after the label instead of nothing.
            helper.setText(com.melvetor.medical.view.R.id.tv_evaluationContent, "评价内容：" + ((TextUtils.isEmpty(content))?"无":content));
            helper.addOnClickListener(com.melvetor.medical.view.R.id.tv_evaluate);
            // In BaseQuickAdapter, setGone with false hides tv_evaluate, so rows on this screen
            // show no evaluate button.
            helper.setGone(com.melvetor.medical.view.R.id.tv_evaluate,false);
        }
    }


}
