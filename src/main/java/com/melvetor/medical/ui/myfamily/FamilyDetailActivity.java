/*
 * Shows one family member handed over by the previous screen and lets the user pick a new relation
 * from a horizontal row of choices, save it, or remove the member. initData copies memberId,
 * familyId and relation from that member and builds one Bean per selectable relation. The Adapter
 * keeps at most one Bean checked and writes its type back into the shared relation field.
 * onViewClicked sends either relation or memberId to FamilyApi, and on success posts
 * UpdateFamilyEvent so subscribers can refresh before the screen closes. A member whose relation
 * is SELF gets a read-only view.
 */
package com.melvetor.medical.ui.myfamily;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.event.UpdateFamilyEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FamilyDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.et_patient_relation)
    TextView etPatientRelation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.al_save)
    AnsenLinearLayout al_save;

    /**
     * Identifies the member for both the remove request and the save request.
     */
    private String memberId;
    /**
     * Sent with memberId when the relation is saved.
     */
    private String familyId;
    /**
     * Relation type that the save button sends; it starts as the member's current relation and the
     * Adapter overwrites it whenever an unchecked choice is tapped.
     */
    private int relation;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家人信息");
        right.setText("移除");
    }

    @Override
    public void initData() {
        // Expects the "patientResult" extra to hold a serialized MemberListBean; every field used
        // below is copied from it before the choice list is built.
        FamilyMemberResult.MemberListBean patientResult = (FamilyMemberResult.MemberListBean) getIntent().getSerializableExtra("patientResult");
        // For the user's own entry the relation is shown as plain text, and the remove button,
        // choice row and save button are hidden, so neither request in onViewClicked can be
        // started from this screen.
        if (patientResult.getRelation() == FamilyRelationEnum.SELF.getRelationType()) {
            etPatientRelation.setText(FamilyRelationEnum.SELF.getRelationName());
            right.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            al_save.setVisibility(View.GONE);
        }
        tvPatientName.setText(patientResult.getUserName());
        relation = patientResult.getRelation();
        memberId = patientResult.getMemberId();
        familyId = patientResult.getFamilyId();
        List<Bean> beanList = new ArrayList<>();
        // Builds the choices in enum declaration order, leaving out PATIENT and SELF. A Bean is
        // checked only when its type equals the current relation. If relation matches none of the
        // listed types, every choice starts unchecked, and saving without a tap sends the original
        // relation unchanged.
        for (FamilyRelationEnum value : FamilyRelationEnum.values()) {
            if (value == FamilyRelationEnum.PATIENT || value == FamilyRelationEnum.SELF) continue;
            Bean bean = new Bean();
            bean.setRelationName(value.getRelationName());
            bean.setType(value.getRelationType());
            if (relation == value.getRelationType()) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
            beanList.add(bean);
        }

        // A horizontal layout makes the relation choices a single scrolling row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new Adapter(beanList));

    }

    /**
     * Draws each relation choice and handles selecting it; the checked state is stored on the Bean
     * objects, so it survives rows being rebound while scrolling.
     */
    class Adapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

        public Adapter(@Nullable List<Bean> data) {
            super(R.layout.item_family_relation, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Bean item) {

            helper.setText(R.id.tv_relation, item.getRelationName());
            AnsenLinearLayout al = helper.getView(R.id.al_relation);

            if (item.isCheck()) {
                // Checked choices get the theme-coloured outline. Unchecked ones use the
                // background colour for both fill and stroke, so their 2px stroke does not stand
                // out.
                al.setSolidColor(getResources().getColor(R.color.EFFAF1));
                al.setStrokeColor(getResources().getColor(R.color.themeColor));
            } else {
                al.setSolidColor(getResources().getColor(R.color.background));
                al.setStrokeColor(getResources().getColor(R.color.background));
            }
            al.setStrokeWidth(2f);
            // Applied once fill, stroke colour and stroke width are all set for this row.
            al.resetBackground();

            al.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the choice that is already checked does nothing. Otherwise every
                    // Bean is unchecked first, so only one stays selected. The whole list is then
                    // redrawn, and the new type becomes the relation sent by the save button.
                    if (!item.isCheck()) {
                        for (Bean bean : getData()) {
                            bean.setCheck(false);
                        }
                        item.setCheck(true);
                        notifyDataSetChanged();
                        relation = item.getType();
                    }

                }
            });
        }
    }

    /**
     * Row model for one relation choice: its enum type, display name and whether it is the
     * selected one.
     */
    class Bean {
        boolean check;
        int type;
        String relationName;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familydetail;
    }


    /**
     * Click handler for back, remove and save; both requests post UpdateFamilyEvent and close the
     * screen only from onSuccess.
     */
    @OnClick({R.id.back, R.id.right, R.id.al_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Removal asks for confirmation first; only the positive button sends
                // deleteMembers with memberId.
                new CommonDialog(activity, "提示", "确认移除此家人?", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        FamilyApi.deleteMembers(memberId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                EventBus.getDefault().post(new UpdateFamilyEvent());
                                showToast("删除成功");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.al_save:
                // Sends the relation currently selected in the Adapter, together with familyId and
                // memberId.
                FamilyApi.updateFamilyMemberUserRelation(familyId, memberId, relation, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        EventBus.getDefault().post(new UpdateFamilyEvent());
                        showToast("保存成功");
                        finish();
                    }
                });
                break;
        }
    }

}
