/*
 * Binds mall product rows in two layouts, chosen by each item's itemType: 0 gives a list row and 1
 * gives a grid card. The constructor registers one layout for each type. convert fills the shared
 * fields through bindView for both types, then runs layoutGridView for grid cards only, which
 * sizes the thumbnail and sets the card's side margins by column. Product labels are drawn by a
 * NestFullListView that gets a new adapter on every bind. Taps on the merchant area go to the
 * adapter's child-click listener and are not handled here.
 */
package com.melvetor.medical.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 商品列表适配器
 *
 */
public class ProductListAdapter extends BaseMultiItemQuickAdapter<ProductListResult, BaseViewHolder> {

    public ProductListAdapter(List<ProductListResult> data) {
        // The base adapter picks the layout for each row from these registrations, so an itemType
        // with no registered layout has no row layout.
        super(data);
        //根据实体类的itemType的值加载布局：0为列表视图，1为网格视图
        addItemType(0, R.layout.item_mall_list_product);
        addItemType(1, R.layout.item_mall_grid_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListResult item) {
        // A view type other than 0 or 1 is left unbound. Both known types share bindView, and only
        // grid cards are measured again after it.
        switch (helper.getItemViewType()) {
            case 0:
                bindView(helper, item);
                break;
            case 1:
                bindView(helper, item);
                layoutGridView(helper);
                break;
            default:
                break;
        }
    }

    private void bindView(BaseViewHolder helper, ProductListResult item) {

        FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_product_thumbnail), item.getThumbnail());
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_keyword, item.getKeyword());

        //是否是积分兑换 0 否 1 是
        if (item.getIsIntegral() == 1) {
            helper.setText(R.id.tv_product_price, item.getMinIntegral() + "积分");
        } else {
            helper.setText(R.id.tv_product_price, "￥" + item.getAmount());
        }
        //借助网状的ListView实现流式布局（标签布局）
        NestFullListView listView = helper.getView(R.id.list_product_label);
        // A new adapter is built on every bind, so a recycled row shows this product's labels and
        // none from the item it showed before.
        NestFullListViewAdapter adapter = new NestFullListViewAdapter<String>(R.layout.item_mall_product_label, item.getLabelList()) {
            @Override
            public void onBind(int pos, String labelName, NestFullViewHolder holder) {
                holder.setText(R.id.tv_product_label_name, labelName);
            }
        };
        listView.setAdapter(adapter);

        //好评率的评价就为空，则赋值为空
        String commentCount = item.getCommentCountValue();
        String favorableRate = item.getFavorableRateValue();
        // TextUtils.isEmpty is true for both null and "", so a null value becomes "" here and the
        // evaluation line never contains the word null.
        commentCount = TextUtils.isEmpty(commentCount) ? "" : commentCount;
        favorableRate = TextUtils.isEmpty(favorableRate) ? "" : favorableRate;

        //评论展示：评论数值+好评率
        helper.setText(R.id.tv_product_evaluation,
                commentCount + "    "
                        + favorableRate);
        helper.setText(R.id.tv_merchant_name, item.getMerchantName());
        //商家类型：1 商家 2 个人
        Integer merchantType = item.getMerchantType();
        // A null type, or any value other than 1 or 2, sets neither the merchant icon nor the
        // merchant text.
        if (merchantType != null) {
            switch (merchantType) {
                case 1:
                    helper.setImageResource(R.id.iv_merchant_type, R.drawable.mall_merchant);
                    helper.setText(R.id.tv_merchant_type, "商家");
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_merchant_type, R.drawable.mall_person);
                    helper.setText(R.id.tv_merchant_type, "个人");
                    break;
            }
        }

        //商家区域的点击事件交给外部处理
        helper.addOnClickListener(R.id.ll_merchant);
    }

    /**
     * 重新布局GridView的高度和行间距
     *
     * @param helper
     */
    private void layoutGridView(BaseViewHolder helper) {
        /* 重新给商品的缩略图设置布局高度 */
        SimpleDraweeView sdProductThumbnail = helper.getView(R.id.sd_product_thumbnail);
        LinearLayout.LayoutParams thumbnailLayoutParams = (LinearLayout.LayoutParams) sdProductThumbnail.getLayoutParams();
        // Two columns share the screen width less three 10dp gaps: left, middle and right. If
        // dp_10 resolves to 30px on a 1080px screen, the height is (1080 − 90) / 2 = 495px, which
        // matches each card's width.
        thumbnailLayoutParams.height = (int) ((ScreenUtils.getScreenWidth() - 3 * mContext.getResources().getDimension(com.chad.library.R.dimen.dp_10)) / 2.0f);

        /* 重新设置商品卡片布局的左右间隔 */
        AnsenLinearLayout allRootView = helper.getView(R.id.al_rootView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) allRootView.getLayoutParams();
        //不计入头布局位置
        int count = helper.getAdapterPosition() - getHeaderLayoutCount();
        int leftMargin = (int) mContext.getResources().getDimension(com.chad.library.R.dimen.dp_10);
        int rightMargin = (int) mContext.getResources().getDimension(com.lihang.R.dimen.dp_5);
        // An even count is the left column, with 10dp on the outer side and 5dp toward the middle.
        // An odd count mirrors this. If getAdapterPosition returns -1, count is negative and
        // Java's remainder is then 0 or negative, so a count of -1 matches neither branch and -2
        // is laid out as the left column.
        if (count % 2 == 0) {
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
        } else if (count % 2 == 1) {
            layoutParams.leftMargin = rightMargin;
            layoutParams.rightMargin = leftMargin;
        }
    }
}
