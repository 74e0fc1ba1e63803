/*
 * Renders the user's coupons: the name, an amount and usage condition chosen from use type and
 * coupon type, a validity date range, an expandable list of remarks, and an enabled or greyed-out
 * style. The expanded state is stored on each item and flipped by tapping the label, after which
 * the whole list is bound again. Taps on the operation button go to the adapter's child-click
 * listener, so the host screen handles them.
 */
package com.melvetor.medical.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponResult, BaseViewHolder> {
    public MyCouponAdapter(List<MyCouponResult> data) {
        super(R.layout.item_my_coupon, data);
    }

    /**
     * Holds the adapter itself so the anonymous click listener below can call notifyDataSetChanged
     * on it.
     */
    MyCouponAdapter myCouponAdapter = this;

    @Override
    protected void convert(BaseViewHolder helper, MyCouponResult item) {
        helper.setText(R.id.tv_coupon_name, item.getName());

        int useType = item.getUseType();
        // Use types 2 and 4 share one branch and type 3 has its own. Any other use type blanks
        // both the amount and condition labels.
        switch (useType) {
            case 4:
            case 2:
                String couponAmount, fullAmount;
                int type = item.getCouponType();
                // Coupon type 1 is a fixed amount usable store-wide, 5 is a fixed amount with a
                // minimum spend, and 10 is a discount. For example, type 5 with money 20 and full
                // 100 shows "￥20" and "满￥100可用".
                if (type == 1) {
                    couponAmount = "￥" + item.getCouponMoney();
                    fullAmount = "全店通用";
                } else if (type == 5) {
                    couponAmount = "￥" + item.getCouponMoney();
                    fullAmount = "满￥" + item.getFullMoney() + "可用";
                } else if (type == 10) {
                    couponAmount = item.getCouponDiscount() + "折";
                    // For discount coupons, discount type 1 sets a minimum item count as the
                    // condition, 2 sets the store-wide text, and any other value leaves the
                    // condition empty.
                    int discountType = item.getDiscountType();
                    if (discountType == 1) {
                        fullAmount = "满" + item.getFullQuantity() + "件可用";
                    } else if (discountType == 2) {
                        fullAmount = "全店通用";
                    } else {
                        fullAmount = "";
                    }
                } else {
                    couponAmount = "";
                    fullAmount = "";
                }

                helper.setText(R.id.tv_full_amount, fullAmount);
                helper.setText(R.id.tv_coupon_amount, couponAmount);
                break;
            case 3:
                String couponAmount1, fullAmount1;
                int type1 = item.getCouponType();
                // Under use type 3, both fixed-amount and discount coupons show the
                // specified-goods condition. Other coupon types leave both labels empty.
                if (type1 == 1) {
                    couponAmount1 = "￥" + item.getCouponMoney();
                    fullAmount1 = "指定商品";
                } else if (type1 == 10) {
                    couponAmount1 = item.getCouponDiscount() + "折";
                    fullAmount1 = "指定商品";
                } else {
                    couponAmount1 = "";
                    fullAmount1 = "";
                }
                helper.setText(R.id.tv_full_amount, fullAmount1);
                helper.setText(R.id.tv_coupon_amount, couponAmount1);
                break;
            default:
                helper.setText(R.id.tv_full_amount, "");
                helper.setText(R.id.tv_coupon_amount, "");
                break;
        }

        // The begin and end millis are each formatted with dots between year, month and day, then
        // joined with a hyphen.
        helper.setText(R.id.tv_coupon_time, TimeUtils.millis2String(item.getBeginTime(), "yyyy.MM.dd") + "-" + TimeUtils.millis2String(item.getEndTime(), "yyyy.MM.dd"));
        //展开提示
        TextView textView = helper.getView(R.id.tv_coupon_desc);
        List<String> remarkList = item.getRemarks();
        // Null remarks count as an empty list and produce empty text. Otherwise the remarks are
        // joined with newlines and no trailing newline, so three remarks give two line breaks.
        if (remarkList == null) {
            remarkList = new ArrayList<>();
        }
        String desc = "";
        for (int i = 0; i < remarkList.size(); i++) {
            if (i == remarkList.size() - 1) {
                desc += remarkList.get(i);
            } else {
                desc += remarkList.get(i) + "\n";
            }
        }
        textView.setText(desc);
        // The remarks' visibility and the arrow icon follow the stored expand flag, so they stay
        // correct when a row is reused.
        if (item.isExpand()) {
            textView.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.coupon_arrow_up);
        } else {
            textView.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.coupon_arrow_down);
        }
        helper.setOnClickListener(R.id.rl_coupon_label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item's flag changes here. The list is refreshed so that convert runs
                // again and applies the new visibility.
                item.setExpand(!item.isExpand());
                myCouponAdapter.notifyDataSetChanged();
            }
        });

        // Registers the button as a child view whose clicks reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_operation);

        AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.al_coupon_bg);
        // An enabled coupon shows the operation button on a coloured fill. A disabled one
        // collapses the button and uses a grey fill.
        if (item.isEnable()) {
            helper.setGone(R.id.tv_operation, true);
            ansenLinearLayout.setSolidColor(Color.parseColor("#F08A8A"));
        } else {
            helper.setGone(R.id.tv_operation, false);
            ansenLinearLayout.setSolidColor(Color.parseColor("#dddddd"));
        }
        // Runs after either branch has set the fill colour, so the background is rebuilt with it.
        ansenLinearLayout.resetBackground();
    }
}
