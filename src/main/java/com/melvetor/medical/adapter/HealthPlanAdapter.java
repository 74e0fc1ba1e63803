/*
 * Binds health plans into rows with an image, name, introduction and label, and uses the plan's
 * join status to choose which of two badges is shown.
 */
package com.melvetor.medical.adapter;

import com.melvetor.medical.bean.health.HealthPlanListResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HealthPlanAdapter extends BaseQuickAdapter<HealthPlanListResult,BaseViewHolder> {

    public HealthPlanAdapter(List<HealthPlanListResult> data) {
        super(R.layout.item_health_plan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthPlanListResult item) {

        FrescoUtil.loadImageFromNet((SimpleDraweeView)helper.getView(R.id.sd_plan_img),item.getPlanImage());
        helper.setText(R.id.tv_plan_name,item.getPlanName());
        helper.setText(R.id.tv_plan_desc,item.getPlanIntroduction());
        helper.setText(R.id.tv_plan_label,item.getPlanLabel());
        helper.setText(R.id.tv_plan_label,item.getPlanLabel());
        // setGone here shows a view on true, so the label badge appears only for join status 0 and
        // the completion badge only for 1. Any other status hides both, and the two badges never
        // show together.
        helper.setGone(R.id.al_plan_label,item.getJoinStatus()==0);
        helper.setGone(R.id.al_plan_complete,item.getJoinStatus()==1);
    }
}
