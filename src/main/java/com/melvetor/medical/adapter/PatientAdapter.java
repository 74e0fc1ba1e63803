/*
 * Shows family members as selectable patient chips. The checked chip gets the theme fill with
 * white text, and the others get the background fill with dark text. Tapping a chip clears the
 * check flag on every item, checks the tapped one, redraws the list, and then tells an optional
 * listener which member and position were chosen.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.View;

import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PatientAdapter extends BaseQuickAdapter<FamilyMemberResult.MemberListBean, BaseViewHolder> {
    private Context context;
    /**
     * Optional. While it is null, a tap only changes the selection.
     */
    private OnSelectPatientListener onSelectPatientListener;

    public PatientAdapter(List<FamilyMemberResult.MemberListBean> data, Context context) {
        super(R.layout.item_mydoctor_family, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberResult.MemberListBean item) {
        AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.al_patient_bg);
        helper.setText(R.id.tv_patient_name, item.getUserName());
        helper.setOnClickListener(R.id.al_patient_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first leaves at most one checked member after the tap.
                List<FamilyMemberResult.MemberListBean> memberListBeans = getData();
                for (FamilyMemberResult.MemberListBean memberListBean : memberListBeans) {
                    memberListBean.setCheck(false);
                }
                item.setCheck(true);
                notifyDataSetChanged();
                if (onSelectPatientListener != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows later moves. RecyclerView gives -1 (NO_POSITION) if the row is no
                    // longer in the adapter.
                    onSelectPatientListener.onSelect(item, helper.getAdapterPosition());
                }
            }
        });
        if (item.isCheck()) {
            ansenLinearLayout.setSolidColor(context.getResources().getColor(R.color.newThemeColor));
            helper.setTextColor(R.id.tv_patient_name, context.getResources().getColor(R.color.white));
        } else {
            ansenLinearLayout.setSolidColor(context.getResources().getColor(R.color.background));
            helper.setTextColor(R.id.tv_patient_name, context.getResources().getColor(R.color.color_333333));
        }
        // Runs after either branch has set the fill colour, so the chip's background is rebuilt
        // with it.
        ansenLinearLayout.resetBackground();
    }

    public void setOnSelectPatientListener(OnSelectPatientListener onSelectPatientListener) {
        this.onSelectPatientListener = onSelectPatientListener;
    }

    /**
     * Callback that receives the newly checked member and its adapter position after the list has
     * been redrawn.
     */
    public interface OnSelectPatientListener {
        void onSelect(FamilyMemberResult.MemberListBean memberBean, int pos);
    }
}
