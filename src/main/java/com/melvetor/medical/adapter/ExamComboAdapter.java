/*
 * Fills each package row on the health-check home page with the package image, name, price and
 * sales count. It also shows the offering institution's image, name, type label, appointment text
 * and distance. Tapping the institution area opens that institution's detail screen, passing its
 * merchantId.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.ui.exam.ExamOrgDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 体检首页-套餐Adapter
 */
public class ExamComboAdapter extends BaseQuickAdapter<ExamComboListResult, BaseViewHolder> {

    /**
     * Used only to start the institution detail screen from the click handler.
     */
    private Context context;

    public ExamComboAdapter(Context context, List<ExamComboListResult> data) {
        super(R.layout.item_exam_homepage_combo, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamComboListResult item) {
        // Two separate image views: one for the package thumbnail and one for the institution
        // picture.
        SimpleDraweeView sd_combo_img = helper.getView(R.id.sd_combo_img);
        SimpleDraweeView sd_org_img = helper.getView(R.id.sd_org_img);

        FrescoUtil.loadImageFromNet(sd_combo_img,item.getThumbnailImg());
        helper.setText(R.id.tv_combo_name,item.getComboName());

        //1：公立 2：民营
        switch (item.getMerchantType()) {
            case 1:
                helper.setText(R.id.tv_org_type, "公立");
                break;
            case 2:
                helper.setText(R.id.tv_org_type, "民营");
                break;
        }
        helper.setText(R.id.tv_org_appointment, item.getMerchantAppointment());
        // Values are concatenated in their plain string form with no formatting; for example, a
        // sales count of 12 shows as "已售12".
        helper.setText(R.id.tv_combo_price,"￥"+item.getRealAmount());
        helper.setText(R.id.tv_combo_sale_count,"已售"+item.getSales());

        FrescoUtil.loadImageFromNet(sd_org_img,item.getMerchantImg());
        helper.setText(R.id.tv_org_name,item.getMerchantName());
        // The distance is shown as given, followed by "KM", with no rounding or unit conversion.
        helper.setText(R.id.tv_org_distance,item.getDistance()+"KM");

        // The listener sits on the institution block only, so a tap elsewhere in the row does not
        // trigger this navigation.
        helper.setOnClickListener(R.id.ll_org, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamOrgDetailActivity.class);
                intent.putExtra("merchantId", item.getMerchantId());
                context.startActivity(intent);
            }
        });
    }
}
