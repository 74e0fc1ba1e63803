/*
 * Fills each row of a family-location member list with avatar, nickname, last known place and
 * update time, battery level and distance, and opens the member detail screen when the row is
 * tapped. What a row shows depends on the member's location-sharing and battery-sharing flags and
 * on whether the member is the signed-in user, as checked through CacheManager.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvetor.medical.bean.family.FamilyMemberListResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.enumeration.ShareLocationTypeEnum;
import com.melvetor.medical.ui.familylocation.FamilyMemberDetailActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FamilyLocationMemberAdapter extends BaseQuickAdapter<FamilyMemberListResult.MemberVOListBean, BaseViewHolder> {

    private final Context context;

    public FamilyLocationMemberAdapter(Context context, List<FamilyMemberListResult.MemberVOListBean> data) {
        super(R.layout.item_map_family_location_member, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberListResult.MemberVOListBean item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_avatar), item.getUserAvatar());
        helper.setText(R.id.tv_nickname, item.getUserNickName());
        // A member whose share status equals the NONE type gets two fixed texts saying the
        // position is unavailable and sharing is closed, instead of an address and a time.
        boolean noShare = item.getShareLocationStatus() == ShareLocationTypeEnum.NONE.getType();
        if (noShare) {
            helper.setText(R.id.tv_address, "ta的位置暂时无法获取");
            helper.setText(R.id.tv_time, "关闭了位置共享");
        } else {
            helper.setText(R.id.tv_address, item.getLocationName());
            Long updateTime = item.getLastUpdateTime();
            long nowMillis = TimeUtils.getNowMills();
            // An update time at or after the current clock shows "just now" rather than giving a
            // future timestamp to the friendly-span formatter.
            if (updateTime != null && nowMillis <= updateTime) {
                helper.setText(R.id.tv_time, "更新于刚刚");
            } else {
                // A null update time leaves only the prefix text in the label.
                helper.setText(R.id.tv_time, "更新于" + (updateTime == null ? "" : TimeUtils.getFriendlyTimeSpanByNow(updateTime)));
            }
        }
        // The battery block is hidden when sharing is off. Otherwise a null level shows an empty
        // label and a level of 85 shows "85%".
        if (item.getShareBatteryStatus() == ConstantPool.BATTERY_SHARE_OFF) {
            helper.setVisible(R.id.al_battery, false);
        } else {
            helper.setVisible(R.id.al_battery, true);
            Integer battery = item.getPhoneBattery();
            if (battery == null) {
                helper.setText(R.id.tv_battery, "");
            } else {
                helper.setText(R.id.tv_battery, battery + "%");
            }
        }
        // In this adapter library, setGone(id, false) sets the view to GONE and true sets it to
        // VISIBLE, so the temperature view is collapsed on every row.
        helper.setGone(R.id.tv_temperature, false);
        // The signed-in user's own row collapses the distance block. Every other row shows it with
        // the distance text.
        if (CacheManager.isCurrentUser(item.getUserId())) {
            helper.setGone(R.id.ll_distance, false);
        } else {
            helper.setGone(R.id.ll_distance, true);
            helper.setText(R.id.tv_distance, item.getDistance());
        }

        // The listener is attached again on each bind and captures this bind's item, so a recycled
        // row opens the member it currently shows, passed as the "memberId" extra.
        helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FamilyMemberDetailActivity.class);
                intent.putExtra("memberId", item.getMemberId());
                context.startActivity(intent);
            }
        });
    }
}
