/*
 * Binds each coupon on a product page into a card with its name, amount, validity range, a
 * collapsible block of remark lines and a claim button whose text and colors follow the claim
 * status. Tapping the label row flips the item's expand flag and redraws the whole list, so the
 * expanded state lives on the data items rather than on the views. Taps on the claim button go to
 * the item-child click listener the caller registers. The amount and condition texts are finally
 * chosen from use type and coupon type together.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.bean.coupon.CouponResult;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品详情 优惠券
 */
public class ProductCouponAdapter extends BaseQuickAdapter<CouponResult, BaseViewHolder> {
    /**
     * Kept so the click listener below can reach the adapter; inside an anonymous class, this
     * would mean the listener itself.
     */
    private ProductCouponAdapter myCouponAdapter = this;
    private Context context;

    public ProductCouponAdapter(Context context, List<CouponResult> data) {
        super(R.layout.item_product_coupon, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResult item) {
        helper.setText(R.id.tv_coupon_name, item.getName());
        // These two texts are replaced at the end of this method by the values derived from use
        // type and coupon type.
        helper.setText(R.id.tv_coupon_amount, "￥" + item.getMoney());
        helper.setText(R.id.tv_full_amount, "满" + item.getFullMoney() + "元可用");
        // The start and end times, given in milliseconds, are shown as year.month.day and joined
        // by a dash.
        helper.setText(R.id.tv_coupon_time, TimeUtils.millis2String(item.getBeginTime(), "yyyy.MM.dd")
                + "-" + TimeUtils.millis2String(item.getEndTime(), "yyyy.MM.dd"));
        TextView tv_coupon_desc = helper.getView(R.id.tv_coupon_desc);
        List<String> remarks = item.getRemarks();
        if (remarks == null) {
            remarks = new ArrayList<>();
        }
        StringBuilder builder = new StringBuilder();
        // Remarks are joined with newlines and no trailing one, so ["a", "b"] gives "a", newline,
        // "b"; a null or empty list gives an empty string.
        for (int i = 0; i < remarks.size(); i++) {
            if (i == remarks.size() - 1) {
                builder.append(remarks.get(i));
            } else {
                builder.append(remarks.get(i)).append("\n");
            }
        }

        tv_coupon_desc.setText(builder.toString());
        if (item.isExpand()) {
            tv_coupon_desc.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.coupon_arrow_up);
        } else {
            tv_coupon_desc.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.coupon_arrow_down);
        }

        helper.setOnClickListener(R.id.rl_coupon_label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the data item itself, so the state survives scrolling and
                // recycling; the full redraw then rebinds the arrow and the description
                // visibility.
                item.setExpand(!item.isExpand());
                myCouponAdapter.notifyDataSetChanged();
            }
        });

        helper.addOnClickListener(R.id.tv_operation);
        AnsenLinearLayout al_operation = helper.getView(R.id.al_operation);
        // A status other than 0 or 1 leaves the text and colors that this recycled view last
        // showed.
        switch (item.getReceiveStatus()) {
            case 0://未领取
                helper.setText(R.id.tv_operation, "点击领取");
                helper.setTextColor(R.id.tv_operation, context.getResources().getColor(R.color.color_F08A8A));
                al_operation.setStrokeColor(context.getResources().getColor(R.color.color_F08A8A));
                break;
            case 1://已领取
                helper.setText(R.id.tv_operation, "已领取");
                helper.setTextColor(R.id.tv_operation, context.getResources().getColor(R.color.color_666666));
                al_operation.setStrokeColor(context.getResources().getColor(R.color.color_666666));
                break;
        }
        al_operation.resetBackground();
        String couponAmount = "";
        String fullAmount = "";
        // Example: use type 4, coupon type 5, money 10 and full money 100 give "￥10" and
        // "满￥100可用". Use type 3 with a coupon type other than 1 or 10 clears both texts, and any
        // use type besides 3 or 4 leaves both texts empty.
        switch (item.getUseType()) {
            case 3://指定商品
                fullAmount = "指定商品";
                switch (item.getCouponType()) {
                    case 1://抵扣券
                        couponAmount = "￥" + item.getMoney();
                        break;
                    case 10://折扣券
                        couponAmount = item.getDiscount() + "折";
                        break;
                    default:
                        fullAmount = "";
                        break;
                }
                break;
            case 4://全店
                switch (item.getCouponType()) {
                    case 1://抵扣券
                        couponAmount = "￥" + item.getMoney();
                        fullAmount = "全店通用";
                        break;
                    case 5://满减券
                        couponAmount = "￥" + item.getMoney();
                        fullAmount = "满￥" + item.getFullMoney() + "可用";
                        break;
                    case 10://折扣券
                        couponAmount = item.getDiscount() + "折";
                        // Discount type 1 with full quantity 3 gives "满3件可用"; any other discount
                        // type leaves the condition text empty.
                        switch (item.getDiscountType()) {
                            case 2://不限制
                                fullAmount = "全店通用";
                                break;
                            case 1://限制
                                fullAmount = "满" + item.getFullQuantity() + "件可用";
                                break;
                        }
                        break;
                }
                break;
        }
        helper.setText(R.id.tv_full_amount, fullAmount);
        helper.setText(R.id.tv_coupon_amount, couponAmount);
    }

}
