/*
 * Binds homepage function entries into the main-area item layout with an icon, a name and an
 * optional badge.
 */
package com.melvetor.medical.adapter;

import android.text.TextUtils;

import com.melvetor.medical.bean.HomepageFunctionResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomepageMainAdapter extends BaseQuickAdapter<HomepageFunctionResult.ListBean, BaseViewHolder> {

    public HomepageMainAdapter(List<HomepageFunctionResult.ListBean> data) {
        super(R.layout.item_homepage_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageFunctionResult.ListBean item) {
        // Marks each bound holder as not recyclable, so the RecyclerView does not reuse these
        // rows' views for other positions.
        helper.setIsRecyclable(false);
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_homepage_main_function), item.getModuleIcon());
        helper.setText(R.id.tv_homepage_main_function, item.getModuleName());

        String badge = item.getBadge();
        // A null or empty badge collapses the badge container. Any other text shows the container
        // and puts the badge text in it.
        if (TextUtils.isEmpty(badge)) {
            helper.setGone(R.id.al_homepage_main_badge, false);
        } else {
            helper.setGone(R.id.al_homepage_main_badge, true);
            helper.setText(R.id.tv_homepage_main_badge_name, badge);
        }
    }
}
