/*
 * Shows one evaluation that was passed in through the launching intent. It reuses the list adapter
 * with a one-element list, so the entry is drawn like a row of the evaluation list. The back
 * control closes the screen.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ProductEvaluationAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.EvaluationListResult;
import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_mall_evaluation)
    RecyclerView rvMallEvaluation;
    private ProductEvaluationAdapter productEvaluationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_evaluation_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("评价详情");
    }

    @Override
    public void initData() {
        // The extra key must match the one EvaluationListActivity uses when it starts this screen
        // with the tapped entry.
        EvaluationListResult evaluationListResult = (EvaluationListResult) getIntent().getSerializableExtra("evaluationListResult");
        // The adapter takes a list, so the single evaluation is wrapped in a new list of one
        // element.
        List<EvaluationListResult> list = new ArrayList<>();
        list.add(evaluationListResult);
        rvMallEvaluation.setLayoutManager(new LinearLayoutManager(activity));
        // Passes 100 as the adapter's first argument, where EvaluationListActivity passes 6.
        productEvaluationAdapter = new ProductEvaluationAdapter(100,activity, list);
        rvMallEvaluation.setAdapter(productEvaluationAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
