/*
 * Lays out a product page as one mixed list, where each row's item type selects a section: product
 * info with banner and price, user reviews, description with the merchant panel, or a grid card
 * for another product. One item class carries fields for every section, and each branch of convert
 * reads only the fields its section needs. Clickable parts such as coupon, spec, favorite,
 * address, reviews and merchant are registered as child clicks, so the caller's item-child
 * listener decides what they do. Grid cards compute their own thumbnail height and side margins so
 * that two cards sit in each row with even gaps.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.melvetor.medical.bean.mall.EvaluationListResult;
import com.melvetor.medical.bean.mall.ProductDetailResult;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.ui.mall.EvaluationListActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.utils.image.GoodsBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Description:商品详情适配器
 */
public class ProductDetailAdapter extends BaseMultiItemQuickAdapter<ProductDetailResult, BaseViewHolder> {
    private final Context context;

    public ProductDetailAdapter(Context context, List<ProductDetailResult> data) {
        super(data);
        this.context = context;
        // convert switches on these same type numbers, so adding a section means registering a
        // layout here and adding a matching case there.
        addItemType(0, R.layout.item_mall_product_info);
        addItemType(1, R.layout.item_mall_product_evaluation);
        addItemType(2, R.layout.item_mall_product_detail);
        addItemType(3, R.layout.item_mall_product_recommendation);
        addItemType(4, R.layout.item_mall_grid_product);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProductDetailResult item) {
        // getItemViewType gives the layout type chosen for this row, matching the numbers
        // registered in the constructor.
        switch (helper.getItemViewType()) {
            case 0://商品信息
                Banner banner = helper.getView(R.id.banner);
                List<String> bannerList = item.getBanner();
                // The banner click handler previews the tapped picture using the same list the
                // banner shows, so the position lines up with the image.
                banner.setImages(bannerList)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                PictureSelectorConfig.openExternalPicPreview(context, position, bannerList);
                            }
                        })
                        .setImageLoader(new GoodsBannerImageLoader())
                        .start();
                // Points products (isIntegral 1) show the minimum points, for example 200 gives
                // "200积分"; any other value shows the money amount with a yuan sign.
                if (item.getIsIntegral() == 1) {
                    helper.setText(R.id.tv_product_price, item.getMinIntegral() + "积分");
                } else {
                    helper.setText(R.id.tv_product_price, "￥" + item.getAmount());
                }
                helper.setText(R.id.tv_soldQuantity, "已售" + item.getSales() + "件");
                helper.setText(R.id.tv_product_name, item.getProductName());
                // setGone hides the keyword view when the keyword is null or empty and shows it
                // otherwise.
                helper.setGone(R.id.tv_product_keyword, !TextUtils.isEmpty(item.getKeyword()));
                helper.setText(R.id.tv_product_keyword, item.getKeyword());
                helper.setText(R.id.tv_sku_name, item.getSkuName());
                NestFullListView list_product_label_center = helper.getView(R.id.list_product_label);
                // A new nested adapter is set on every bind, giving one label row per coupon text.
                list_product_label_center.setAdapter(new NestFullListViewAdapter<String>(R.layout.item_mall_product_label, item.getCouponList()) {
                    @Override
                    public void onBind(int pos, String itemListBean, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_product_label_name, itemListBean);
                    }
                });
                // Favorite status 1 shows the filled icon and "已收藏"; any other value shows the
                // empty icon and "收藏".
                helper.setImageResource(R.id.iv_product_favorite, item.getFavoriteStatus() == 1
                        ? R.drawable.mall_like : R.drawable.mall_unlike);
                helper.setText(R.id.tv_product_favorite, item.getFavoriteStatus() == 1 ? "已收藏" : "收藏");
                helper.setText(R.id.tv_address_name, item.getAddressName());
                // These calls only register the views; the item-child click listener set by the
                // caller receives the taps and must tell them apart by view id.
                helper.addOnClickListener(R.id.ll_select_coupon);
                helper.addOnClickListener(R.id.ll_select_sku);
                helper.addOnClickListener(R.id.ll_product_favorite);
                helper.addOnClickListener(R.id.ll_select_address);
                break;
            case 1://用户评价
                String favorableRateValue = item.getFavorableRateValue();
                helper.setText(R.id.tv_evaluation_count, "用户评价  " + item.getCommentCount());
                // An empty rate shows the label alone, and the check keeps a null rate from
                // printing as "null".
                helper.setText(R.id.tv_favorableRate, "好评率" + (TextUtils.isEmpty(favorableRateValue) ? ""
                        : favorableRateValue));
                helper.addOnClickListener(R.id.ll_evaluation);
                NestFullListView list_evaluation = helper.getView(R.id.list_evaluation);
                // Review rows bind from the comment list held on this item, while the count text
                // above comes from a separate count field, so the two can differ.
                list_evaluation.setAdapter(new NestFullListViewAdapter<EvaluationListResult>(R.layout.item_mall_product_detail_evaluation, item.getCommentList()) {
                    @Override
                    public void onBind(int pos, EvaluationListResult result, NestFullViewHolder holder) {
                        FrescoUtil.loadImageFromNet(holder.getView(R.id.sd_user_avatar), result.getUserAvatar());
                        holder.setText(R.id.tv_user_name, result.getUserName());
                        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(result.getCreateTime(), "yyyy-MM-dd"));
                        holder.setText(R.id.tv_sku_name, result.getSku());
                        AndRatingBar andRatingBar = holder.getView(R.id.andRatingBar);
                        // Scores are halved for the rating bar, so a score of 10 shows as a rating
                        // of 5.
                        andRatingBar.setRating(result.getProductScore() / 2);
                        holder.setVisible(R.id.tv_evaluation_content, !TextUtils.isEmpty(result.getComment()));
                        holder.setText(R.id.tv_evaluation_content, result.getComment());
                        NestFullListView list_evaluation_img = holder.getView(R.id.list_evaluation_img);
                        // Each review gets its own nested image list, rebuilt on every bind.
                        list_evaluation_img.setAdapter(new NestFullListViewAdapter<String>(R.layout.item_mall_product_detail_evaluation_img, result.getImages()) {
                            @Override
                            public void onBind(int pos, String src, NestFullViewHolder holder) {
                                SimpleDraweeView simpleDraweeView = holder.getView(R.id.sd_evaluation_img);
                                FrescoUtil.loadImageFromNet(simpleDraweeView, src);
                                // Tapping any review image opens the review list for the whole
                                // product rather than a preview of that image; the product item is
                                // passed under the key "productDetailResult".
                                simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intentEvaluation = new Intent(context, EvaluationListActivity.class);
                                        intentEvaluation.putExtra("productDetailResult", item);
                                        context.startActivity(intentEvaluation);
                                    }
                                });
                            }
                        });
                    }
                });
                break;
            case 2://商品详情
                helper.setText(R.id.tv_product_detail_text, item.getDescription());
                NestFullListView list_img_detail = helper.getView(R.id.list_img_detail);
                // Description images and service images each get their own instance of the same
                // image adapter class.
                list_img_detail.setAdapter(new DetailImgAdapter(item.getImageList(), context));
                helper.setText(R.id.tv_product_service_text, item.getServiceText());
                NestFullListView list_img_service = helper.getView(R.id.list_img_service);
                list_img_service.setAdapter(new DetailImgAdapter(item.getServiceImage(), context));
                ProductDetailResult.MerchantInfoBean merchantInfo = item.getMerchantInfo();
                // Without merchant info, the merchant views keep whatever the layout or an earlier
                // bind left in them.
                if (merchantInfo != null) {
                    SimpleDraweeView sd_merchant_thumbnail = helper.getView(R.id.sd_merchant_thumbnail);
                    FrescoUtil.loadImageFromNet(sd_merchant_thumbnail, merchantInfo.getThumbnail());
                    // Merchant types other than 1 and 2 leave the type icon and text unchanged
                    // here, unlike the grid card below, which falls back to the shop label.
                    switch (merchantInfo.getMerchantType()) {
                        case 1://商家
                            helper.setImageResource(R.id.iv_merchant_type, R.drawable.mall_merchant);
                            helper.setText(R.id.tv_merchant_type, "商家");
                            break;
                        case 2://个人
                            helper.setImageResource(R.id.iv_merchant_type, R.drawable.mall_person);
                            helper.setText(R.id.tv_merchant_type, "个人");
                            break;
                    }
                    helper.setText(R.id.tv_merchant_name, merchantInfo.getMerchantName());
                    helper.setText(R.id.tv_merchant_intro, merchantInfo.getDetail());
                    helper.setText(R.id.tv_merchant_followCountValue, merchantInfo.getFollowCountValue());
                    helper.addOnClickListener(R.id.al_merchant_info);
                }
                break;
            case 4://商品列表
                // Grid rows read from the nested product, not from the row item's own fields.
                ProductListResult product = item.getProduct();
                SimpleDraweeView sd_product_thumbnail = helper.getView(R.id.sd_product_thumbnail);
                FrescoUtil.loadImageFromNet(sd_product_thumbnail, product.getThumbnail());
                helper.setText(R.id.tv_product_name, product.getProductName());
                helper.setGone(R.id.tv_product_keyword, !TextUtils.isEmpty(product.getKeyword()));
                helper.setText(R.id.tv_product_keyword, product.getKeyword());
                helper.setText(R.id.tv_product_price, "￥" + product.getAmount());
                NestFullListView nf_ll_product_label = helper.getView(R.id.list_product_label);
                nf_ll_product_label.setAdapter(new NestFullListViewAdapter<String>(R.layout.item_mall_product_label, product.getLabelList()) {
                    @Override
                    public void onBind(int pos, String itemListBean, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_product_label_name, itemListBean);
                    }
                });
                // Comment count and favorable rate share one text view, separated by four spaces.
                helper.setText(R.id.tv_product_evaluation, product.getCommentCountValue() + "    " + product.getFavorableRateValue());
                helper.setText(R.id.tv_merchant_name, product.getMerchantName());
                switch (product.getMerchantType()) {
                    case 1://商家
                        helper.setImageResource(R.id.iv_merchant_type, R.drawable.mall_merchant);
                        helper.setText(R.id.tv_merchant_type, "商家");
                        break;
                    case 2://个人
                        helper.setImageResource(R.id.iv_merchant_type, R.drawable.mall_person);
                        helper.setText(R.id.tv_merchant_type, "个人");
                        break;
                    default:
                        helper.setImageResource(R.id.iv_merchant_type, R.drawable.mall_merchant);
                        helper.setText(R.id.tv_merchant_type, "商家");
                        break;
                }
                helper.addOnClickListener(R.id.ll_merchant);

                // The thumbnail height fits two cards per row with three 10dp gaps: on a
                // 1080px-wide screen with dp_10 at 30px, (1080 - 90) / 2 gives 495px.
                LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) sd_product_thumbnail.getLayoutParams();
                rlParams.height = (int) ((ScreenUtils.getScreenWidth() - mContext.getResources()
                        .getDimension(R.dimen.dp_10) * 3) / 2);

                AnsenLinearLayout al_rootView = helper.getView(R.id.al_rootView);
                LinearLayout.LayoutParams alParams = (LinearLayout.LayoutParams) al_rootView.getLayoutParams();
                // pos counts every data row before this one, including the info, review and detail
                // rows, so the left/right margin pattern depends on how many such rows come before
                // the grid.
                int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
                int dp10 = (int) mContext.getResources().getDimension(R.dimen.dp_10);
                int dp5 = (int) mContext.getResources().getDimension(R.dimen.dp_5);
                // Even positions get 10 on the left and 5 toward the neighbor, and odd positions
                // get the mirror image, so the outer edges get 10 and the gap between two cards
                // adds up to 10. A negative pos gives a negative remainder in Java and matches
                // neither branch, which leaves the margins as they were.
                if (pos % 2 == 0) {
                    alParams.leftMargin = dp10;
                    alParams.rightMargin = dp5;
                } else if (pos % 2 == 1) {
                    alParams.leftMargin = dp5;
                    alParams.rightMargin = dp10;
                }
                break;
        }
    }

}
