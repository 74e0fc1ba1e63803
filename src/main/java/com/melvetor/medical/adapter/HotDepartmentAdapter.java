/*
 * Binds popular departments into rows with an icon loaded from the item's URL and the department
 * name.
 */
package com.melvetor.medical.adapter;

import com.melvetor.medical.bean.consultation.HotDepartmentResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HotDepartmentAdapter extends BaseQuickAdapter<HotDepartmentResult, BaseViewHolder> {
    public HotDepartmentAdapter(List<HotDepartmentResult> data) {
        super(R.layout.item_hot_department, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotDepartmentResult item) {
        // The icon is fetched from the network through FrescoUtil for each bind.
        FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_department_pic), item.getIconUrl());
        holder.setText(R.id.tv_department_name, item.getName());
    }
}
