/*
 * Binds app modules into hospital-detail entries, each showing an icon loaded from the module's
 * URL and the module name.
 */
package com.melvetor.medical.adapter;

import android.content.Context;

import com.melvetor.medical.bean.AppModuleResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HospitalModuleAdapter extends BaseQuickAdapter<AppModuleResult, BaseViewHolder> {

    private final Context context;

    public HospitalModuleAdapter(Context context, List<AppModuleResult> data) {
        // Binds the same two fields as HomepageHospitalModuleAdapter, but into the hospital-detail
        // item layout.
        super(R.layout.item_hospital_detail_module, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppModuleResult item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_hospital_module_icon), item.getModuleIcon());
        helper.setText(R.id.tv_hospital_module_name, item.getModuleName());
    }
}
