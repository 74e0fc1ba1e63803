/*
 * Binds coupon rows for a selectable list, showing name, amount, threshold, validity dates and a
 * collapsible rule text, and keeps at most one coupon checked. Both the expand flag and the check
 * flag live on the MyCouponResult items. Each click handler flips that flag and calls
 * notifyDataSetChanged, so convert redraws every row from the data.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券适配器
 */
public class SelectCouponAdapter extends BaseQuickAdapter<MyCouponResult, BaseViewHolder> {
    private Context context;
    /**
     * Holds this adapter so the anonymous expand listener can refresh it.
     */
    private SelectCouponAdapter myCouponAdapter;

    public SelectCouponAdapter(Context context, List<MyCouponResult> resultList) {
        super(R.layout.item_select_coupon, resultList);
        this.context = context;
        myCouponAdapter = this;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponResult item) {
        String couponAmount = "";
        String fullAmount = "";
        helper.setText(R.id.tv_coupon_name, item.getName());
        helper.setText(R.id.tv_coupon_amount, "￥" + item.getCouponMoney());
        helper.setText(R.id.tv_full_amount, "满" + item.getFullMoney() + "元可用");
        // Validity is the begin and end millis, each formatted as yyyy.MM.dd and joined by a
        // hyphen.
        helper.setText(R.id.tv_coupon_time, TimeUtils.millis2String(item.getBeginTime(), "yyyy.MM.dd")
                + "-" + TimeUtils.millis2String(item.getEndTime(), "yyyy.MM.dd"));
        TextView useRule = helper.getView(R.id.tv_coupon_desc);
        List<String> ruleList = item.getRemarks();
        // A null remarks list is treated as empty, which leaves the rule text blank.
        if (ruleList == null) {
            ruleList = new ArrayList<>();
        }
        String text = "";
        // Joins remarks with newlines and adds none after the last, so remarks a and b become a,
        // newline, b.
        for (int i = 0; i < ruleList.size(); i++) {
            if (i == ruleList.size() - 1) {
                text = text + ruleList.get(i);
            } else {
                text = text + ruleList.get(i) + "\n";
            }
        }
        useRule.setText(text);
        // Visibility and arrow follow the item's expand flag on every bind, because the toggle
        // below redraws all rows.
        if (item.isExpand()) {
            useRule.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.coupon_arrow_up);
        } else {
            useRule.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.coupon_arrow_down);
        }
        helper.setOnClickListener(R.id.rl_coupon_label, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setExpand(!item.isExpand());
                myCouponAdapter.notifyDataSetChanged();
            }
        });

        //设置优惠券内容
        switch (item.getUseType()) {
            case 3:
                switch (item.getCouponType()) {
                    case 1:
                        couponAmount = "￥" + item.getCouponMoney();
                        fullAmount = "指定商品";
                        break;
                    case 10:
                        couponAmount = item.getCouponDiscount() + "折";
                        fullAmount = "指定商品";
                        break;
                }
                break;
            case 4:
                switch (item.getCouponType()) {
                    case 1:
                        couponAmount = "￥" + item.getCouponMoney();
                        fullAmount = "全店通用";
                        break;
                    // Example: coupon money 20 and full money 100 give ￥20 and 满￥100可用.
                    case 5:
                        couponAmount = "￥" + item.getCouponMoney();
                        fullAmount = "满￥" + item.getFullMoney() + "可用";
                        break;
                    case 10:
                        couponAmount = item.getCouponDiscount() + "折";
                        // Discount coupons show the discount followed by 折. The threshold depends
                        // on the discount type, and type 1 uses the item's full quantity.
                        switch (item.getDiscountType()) {
                            case 1:
                                fullAmount = "满" + item.getFullQuantity() + "件可用";
                                break;
                            case 2:
                                fullAmount = "全店通用";
                                break;
                        }
                        break;
                }
                break;
        }
        // Overwrites the amount and threshold texts set near the top. When no case above matched
        // the use type or the coupon or discount type, both are set to empty strings.
        helper.setText(R.id.tv_full_amount, fullAmount);
        helper.setText(R.id.tv_coupon_amount, couponAmount);
        helper.setImageResource(R.id.iv_check, item.isCheck() ? R.drawable.mall_shoppingcart_check : R.drawable.mall_shoppingcart_normal);
        helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every item's flag, then checks the tapped one and redraws all rows.
                // Tapping a coupon that is already checked leaves it checked.
                for (MyCouponResult dataBean : getData()) {
                    dataBean.setCheck(false);
                }
                item.setCheck(true);
                notifyDataSetChanged();
            }
        });

    }
}
