/*
 * Binds family members into rows that show a name and a circular avatar; the member whose check
 * flag is set gets a theme-coloured name, a larger avatar and a theme-coloured ring. The selection
 * lives in each item's check flag, which this adapter only reads. convert runs for every bound row
 * and sets the size, margin and ring in both branches, so a recycled row never keeps the look of
 * the member it showed before.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FamilyAdapter extends BaseQuickAdapter<FamilyMemberResult.MemberListBean, BaseViewHolder> {
    /**
     * Used only to resolve colours and dimensions from resources while binding.
     */
    Context context;

    public FamilyAdapter(Context context, List<FamilyMemberResult.MemberListBean> data) {
        super(R.layout.item_family_commemoration_day, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberResult.MemberListBean item) {
        // A null or empty user name shows a fixed placeholder text instead of a blank label.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getUserName()) ? "(未实名)" : item.getUserName());
        helper.setTextColor(R.id.tv_user_name, item.isCheck() ? context.getResources().getColor(R.color.newThemeColor) : context.getResources().getColor(R.color.color_333333));
        SimpleDraweeView sd_user_avatar = helper.getView(R.id.sd_user_avatar);
        FrescoUtil.loadImageFromNet(sd_user_avatar, item.getUserAvatar());
        //设置LinearLayout布局代码
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) sd_user_avatar.getLayoutParams();

        // The cast requires the avatar's parent to be a LinearLayout. Checked gives a 45dp square
        // with 0 top margin and unchecked gives 40dp with a 5dp margin, so both end 45dp below the
        // top (0+45 and 5+40) and the avatars stay bottom-aligned.
        if (item.isCheck()) {
            linearLayout.width = (int) context.getResources().getDimension(R.dimen.dp_45);
            linearLayout.height = (int) context.getResources().getDimension(R.dimen.dp_45);
            linearLayout.topMargin = (int) context.getResources().getDimension(R.dimen.dp_0);
            RoundingParams roundingParams = RoundingParams.asCircle();
            roundingParams.setBorder(context.getResources().getColor(R.color.newThemeColor), context.getResources().getDimension(R.dimen.dp_2));
            sd_user_avatar.getHierarchy().setRoundingParams(roundingParams);
        } else {
            linearLayout.width = (int) context.getResources().getDimension(R.dimen.dp_40);
            linearLayout.height = (int) context.getResources().getDimension(R.dimen.dp_40);
            linearLayout.topMargin = (int) context.getResources().getDimension(R.dimen.dp_5);
            RoundingParams roundingParams = RoundingParams.asCircle();
            // The unchecked ring keeps the same 2dp width but uses a transparent colour, so the
            // circular crop stays and only the visible border goes away.
            roundingParams.setBorder(context.getResources().getColor(R.color.transparent), context.getResources().getDimension(R.dimen.dp_2));
            sd_user_avatar.getHierarchy().setRoundingParams(roundingParams);
        }

    }
}
