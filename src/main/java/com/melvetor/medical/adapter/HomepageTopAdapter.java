/*
 * Binds homepage function entries into the top-area item layout with an icon, a name and an
 * optional badge. Unlike HomepageMainAdapter, it leaves the holders recyclable.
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

public class HomepageTopAdapter extends BaseQuickAdapter<HomepageFunctionResult.ListBean,BaseViewHolder> {

    public  HomepageTopAdapter(List<HomepageFunctionResult.ListBean> data) {
        super(R.layout.item_homepage_top,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageFunctionResult.ListBean item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_homepage_top_function),item.getModuleIcon());
        helper.setText(R.id.tv_homepage_top_function,item.getModuleName());

        String badge=item.getBadge();
        // A null or empty badge collapses the badge container. Otherwise the container is shown
        // with the badge text, and this bind sets both states again so a reused row is correct.
        if(TextUtils.isEmpty(badge)){
            helper.setGone(R.id.al_homepage_top_badge,false);
        }else{
            helper.setGone(R.id.al_homepage_top_badge,true);
            helper.setText(R.id.tv_homepage_top_badge_name,badge);
        }
    }
}
