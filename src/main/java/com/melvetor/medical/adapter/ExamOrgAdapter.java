/*
 * Binds each health-check institution row with its image, name, address, distance, appointment
 * text and a public/private label. An optional package block is added beneath. When the
 * institution has a package, the block shows that package's price and name, and tapping it opens
 * the package detail screen. Otherwise, the block is hidden.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvetor.medical.bean.examDemo.ExamOrgListResult;
import com.melvetor.medical.ui.exam.ExamComboDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 体检首页-机构Adapter
 */
public class ExamOrgAdapter extends BaseQuickAdapter<ExamOrgListResult, BaseViewHolder> {
    /**
     * Used only to start the package detail screen from the package block.
     */
    private final Context context;

    public ExamOrgAdapter(Context context, List<ExamOrgListResult> data) {
        super(R.layout.item_exam_org, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamOrgListResult item) {
        SimpleDraweeView sd_org_img = helper.getView(R.id.sd_org_img);
        FrescoUtil.loadImageFromNet(sd_org_img, item.getMerchantImg());

        helper.setText(R.id.tv_org_name, item.getMerchantName());
        helper.setText(R.id.tv_org_address, item.getMerchantAddress());
        // The distance is shown as given with "KM" appended, with no rounding or unit conversion.
        helper.setText(R.id.tv_org_distance, item.getDistance() + "KM");
        helper.setText(R.id.tv_org_appointment, item.getAppointmentType());
        // Other merchant types clear the label, so a recycled row shows no stale text.
        switch (item.getMerchantType()) {
            case 1:
                helper.setText(R.id.tv_org_type, "公立");
                break;
            case 2:
                helper.setText(R.id.tv_org_type, "民营");
                break;
            default:
                helper.setText(R.id.tv_org_type, "");
                break;
        }

        //体检套餐 Start ----------------------------------------------------------------------------------

        final ExamOrgListResult.ComboBean combo = item.getCombo();
        // With no package the block is hidden and gets an empty listener. This replaces any
        // listener a reused row still holds from an earlier item with a package.
        if (combo == null) {
            helper.setGone(R.id.ll_combo,false);

            helper.setOnClickListener(R.id.ll_combo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            // With a package, the block is shown and its price, name and listener are rebound for
            // this item.
            helper.setGone(R.id.ll_combo,true);
            // The price is prefixed with "￥" and concatenated in its plain string form without
            // formatting.
            helper.setText(R.id.tv_combo_price, "￥" + combo.getRealAmount());
            helper.setText(R.id.tv_combo_name, combo.getComboName());

            helper.setOnClickListener(R.id.ll_combo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ExamComboDetailActivity.class);
                    // Only the comboId is passed; the detail screen starts from that id alone.
                    intent.putExtra("comboId", combo.getComboId());
                    context.startActivity(intent);
                }
            });
        }

        // 体检套餐 End ----------------------------------------------------------------------------------
    }
}
