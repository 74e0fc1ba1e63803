/*
 * Renders each delivery option as a row whose text color and border show whether it is checked,
 * and whose opacity shows whether it is available. The adapter never changes either flag, so the
 * caller updates the beans and refreshes the list to change the selection.
 */
package com.melvetor.medical.adapter.mall;

import androidx.annotation.Nullable;

import com.melvetor.medical.ui.mall.DeliveryTypeBean;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class DeliveryTypeAdapter extends BaseQuickAdapter<DeliveryTypeBean, BaseViewHolder> {
    public DeliveryTypeAdapter(@Nullable List<DeliveryTypeBean> data) {
        super(R.layout.item_delivery_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryTypeBean item) {
        AnsenLinearLayout view = helper.getView(R.id.al_delivery_type);
        helper.setText(R.id.tv_delivery_type, item.getTypeName());
        helper.setTextColor(R.id.tv_delivery_type,item.isCheck()?mContext.getResources().getColor(R.color.newThemeColor):mContext.getResources().getColor(com.chinaums.pppay.R.color.color_666666));
        // Checked rows get a theme-colored border, and unchecked rows get the background color, so
        // the border width stays the same in both states.
        view.setStrokeColor(item.isCheck()?mContext.getResources().getColor(R.color.newThemeColor):mContext.getResources().getColor(R.color.background));
        view.setStrokeWidth(mContext.getResources().getDimension(R.dimen.dp_1));
        view.resetBackground();
        // Availability is independent of checking: an unavailable option is drawn at half opacity
        // whether or not it is checked.
        view.setAlpha(item.isAvailable()?1:0.5f);
    }
}
