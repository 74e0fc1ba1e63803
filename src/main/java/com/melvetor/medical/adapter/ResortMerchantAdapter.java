/*
 * Binds merchant help requests to item_resort_merchant. Each row shows a thumbnail, the merchant
 * name, the publish date, the applicant count and the help tags in a nested list. Tapping a row
 * opens the detail H5 page and passes merchantResortId and merchantId as parameters.
 */
package com.melvetor.medical.adapter;

import android.util.Pair;
import android.view.View;

import com.melvetor.medical.bean.mall.ResortMerchantResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 商家求助列表适配器
 *
 */
public class ResortMerchantAdapter extends BaseQuickAdapter<ResortMerchantResult, BaseViewHolder> {

    public ResortMerchantAdapter(List<ResortMerchantResult> list) {
        super(R.layout.item_resort_merchant, list);
    }

    /**
     * The create time is read as epoch milliseconds and formatted as yyyy-MM-dd with 发布 appended.
     * The applicant count gets 人申请 appended, so 3 shows as "3人申请".
     */
    @Override
    protected void convert(BaseViewHolder helper, ResortMerchantResult item) {

        //商家求助图片
        FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_img), item.getThumbnail());

        //商家名称
        helper.setText(io.rong.imkit.R.id.tv_title, item.getMerchantName());

        //求助时间
        helper.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreateTime().longValue(),"yyyy-MM-dd") + "发布");

        //申请人数
        helper.setText(R.id.tv_applyQuantity, item.getApplyQuantity() + "人申请");

        //借助网状的ListView实现流式布局（类似于标签的布局）
        NestFullListView listView = helper.getView(R.id.list_product_label);
        // A new adapter is built per bind so the tags always match the current item. It reuses
        // tv_product_label_name as the label text id.
        NestFullListViewAdapter adapter = new NestFullListViewAdapter<String>(R.layout.item_resort_merchant_label, item.getHelpTag()) {
            @Override
            public void onBind(int pos, String labelName, NestFullViewHolder holder) {
                holder.setText(R.id.tv_product_label_name, labelName);
            }
        };
        listView.setAdapter(adapter);
        // The listener is set again on every bind and captures the current item, so a recycled row
        // opens the page for the request it now shows.
        helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到商家求助详情页面
                H5PageUtils.start(RetrofitService.WEB_URL_RESORT_MERCHANT_DETAIL,
                        MapUtils.newHashMap(
                                Pair.create("merchantResortId", item.getMerchantResortId()),
                                Pair.create("merchantId", item.getMerchantId())
                        ));
            }
        });
    }
}
