/*
 * Shows one family member's profile, fetched from the health API with ids passed in the launching
 * intent, and lets an editable viewer change the member's relation or remove the member. initData
 * starts the fetch. Its success callback fills the views, masks the ID number and phone, and only
 * then wires the health-record and relation rows, so those rows do nothing until data arrives. A
 * relation change and a removal each post an UpdateFamilyEvent on EventBus after the server
 * succeeds, and a removal also closes the screen.
 */
package com.melvetor.medical.ui.myfamily;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.UserHealthInfoResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.event.UpdateFamilyEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class FamilyMemberDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.sd_headPic)
    SimpleDraweeView sdHeadPic;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_healthRecord)
    LinearLayout llHealthRecord;
    @BindView(R.id.ll_familyDoctor)
    LinearLayout llFamilyDoctor;
    @BindView(R.id.ll_relation)
    LinearLayout llRelation;
    /**
     * Set from the intent in getUserHealthInfo and read by the remove handler, so it stays null
     * until that method has run.
     */
    private String memberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_member_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家庭成员信息");
        // Only the label is set here; whether the remove action is visible is decided later from
        // the isEditable extra.
        right.setText("移除");
    }

    @Override
    public void initData() {
        getUserHealthInfo();
    }

    /**
     * Reads every intent extra at once: relation defaults to -1 and isEditable to false when
     * absent, so a caller that omits isEditable gets a read-only screen with the remove action
     * hidden.
     */
    private void getUserHealthInfo() {
        String userId = getIntent().getStringExtra("userId");
        memberId = getIntent().getStringExtra("memberId");
        String familyId = getIntent().getStringExtra("familyId");
        int relation = getIntent().getIntExtra("relation", -1);
        boolean isEditable = getIntent().getBooleanExtra("isEditable", false);
        right.setVisibility(isEditable?View.VISIBLE:View.GONE);
        HealthApi.getUserHealthInfo(userId, new JsonCallback<BaseResult<UserHealthInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserHealthInfoResult> result) {
                UserHealthInfoResult userHealthInfoResult = result.getData();
                // With no data the method returns, leaving every view blank and both rows without
                // click listeners.
                if (userHealthInfoResult == null) {
                    return;
                }
                FrescoUtil.loadImageFromNet(sdHeadPic, userHealthInfoResult.getAvatar());
                tvRealName.setText(userHealthInfoResult.getRealname());
                // The relation label comes from the intent extra, not from the response.
                tvRelation.setText(FamilyRelationEnum.getRelationName(relation));
                // The ID number and phone are shown only in masked form.
                tvIdcard.setText(IdCardUtil.desensitizedIdNumber(userHealthInfoResult.getIdcard()));
                // Age is derived from the ID card number and left blank when that number is empty,
                // so the age conversion is never given an empty string.
                tvAge.setText(TextUtils.isEmpty(userHealthInfoResult.getIdcard()) ? "" : String.valueOf(IdCardUtil.getAgeByCard(userHealthInfoResult.getIdcard())));
                // A null gender shows blank, 1 shows 男, and any other value, for example 0 or 2,
                // shows 女.
                tvGender.setText(userHealthInfoResult.getGender() == null ? "" : userHealthInfoResult.getGender() == 1 ? "男" : "女");
                tvPhone.setText(PhoneUtil.desensitizedPhoneNumber(userHealthInfoResult.getPhone()));
                tvCompany.setText(userHealthInfoResult.getCompanyName());
                tvAddress.setText(userHealthInfoResult.getAddress());
                // Opens the health record with the userId from the response, not the userId extra
                // used for the fetch.
                llHealthRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, NewHealthRecordMainActivity.class);
                        intent.putExtra("userId", userHealthInfoResult.getUserId());
                        startActivity(intent);
                    }
                });
                llRelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is attached even on read-only screens but does nothing
                        // unless isEditable was true.
                        if (isEditable){
                            showSelectRelationDialog(relation,familyId,memberId);
                        }
                    }
                });

            }
        });
    }

    /**
     * Builds one choice per relation kind and shows them in a plain list dialog. Choosing one
     * sends the new type to the server and updates the label only after success.
     */
    private void showSelectRelationDialog(int relationType, String familyId, String memberId) {
        List<Bean> list = new ArrayList<>();
        for (FamilyRelationEnum familyRelationEnum : FamilyRelationEnum.values()) {
            // PATIENT and SELF are never offered as relations for a member.
            if (familyRelationEnum == FamilyRelationEnum.PATIENT || familyRelationEnum == FamilyRelationEnum.SELF){
                continue;
            }
            Bean bean = new Bean();
            bean.setRelationName(familyRelationEnum.getRelationName());
            bean.setType(familyRelationEnum.getRelationType());
            // Marks the member's current relation; with the default relationType of -1, a row is
            // marked only if some relation kind has type -1.
            if (relationType == familyRelationEnum.getRelationType()){

                bean.setCheck(true);
            }else {
                bean.setCheck(false);
            }
            list.add(bean);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The labels are built from list in the same order, so the index i the dialog reports
        // points straight back into list.
        builder.setItems(list.stream().map(bean -> bean.getRelationName()).collect(Collectors.toList()).toArray(new CharSequence[0]),
        new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // Nothing changes locally when an item is tapped; the label waits for the server's
                // success callback.
                FamilyApi.updateFamilyMemberUserRelation(familyId, memberId, list.get(i).getType(), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        // Other screens that listen for UpdateFamilyEvent are told first, then the
                        // label shows the chosen name, looked up with the captured index i.
                        EventBus.getDefault().post(new UpdateFamilyEvent());
                        tvRelation.setText(list.get(i).getRelationName());
                    }
                });
            }
        });
        AlertDialog createDialog = builder.create();
        createDialog.show();
    }


    /**
     * Shared click handler for back and the remove action, told apart by view id.
     */
    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Removal needs confirmation; cancelling only closes the dialog.
                CommonDialog dialog = new CommonDialog(activity, "提示", "确认移除此家人?", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog commonDialog) {
                        // The dialog is dismissed before the delete request, so a slow request
                        // leaves no dialog on screen.
                        commonDialog.dismiss();
                        // Deletes by memberId alone; familyId is not sent.
                        FamilyApi.deleteMembers(memberId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> stringBaseResult) {
                                // Only onSuccess is overridden here, so the screen closes only
                                // after a successful delete, once listeners have been told.
                                EventBus.getDefault().post(new UpdateFamilyEvent());
                                showToast("删除成功");
                                finish();
                            }


                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                    }
                });
                dialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * One row of the relation dialog: the relation's type code, its display name and whether it is
     * the member's current relation.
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

}
