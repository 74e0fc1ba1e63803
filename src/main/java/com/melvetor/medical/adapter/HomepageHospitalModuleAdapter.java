/*
 * Binds app modules into homepage hospital entries, each showing an icon loaded from the module's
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

public class HomepageHospitalModuleAdapter extends BaseQuickAdapter<AppModuleResult, BaseViewHolder> {

    private final Context context;

    public HomepageHospitalModuleAdapter(Context context, List<AppModuleResult> data) {
        // The item layout is what sets this adapter apart from HospitalModuleAdapter, which binds
        // the same two fields into a different layout.
        super(R.layout.item_homepage_hospital_module, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppModuleResult item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_hospital_module_icon), item.getModuleIcon());
        helper.setText(R.id.tv_hospital_module_name, item.getModuleName());
    }
}
