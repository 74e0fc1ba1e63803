/*
 * Lets the user pick members of their family groups and create a private-doctor order for them.
 * initData fetches the main family first, then every group with its members, and marks the main
 * family's group as checked. FamilyGroupAdapter shows the groups in a horizontal row; tapping one
 * refills FamilyMemberAdapter with that group's members. The two ID and name lists hold the
 * selection across group switches and drive the price summary. The create-order button sends the
 * selected IDs and, on success, opens payment and closes this screen.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.CreateConsultationOrderResult;
import com.melvetor.medical.bean.family.FamilyGroupResult;
import com.melvetor.medical.bean.family.MainFamilyInfoResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DoubleUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择家人下单
 */
public class SelectFamilyGroupActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.rv_family_member)
    RecyclerView rvFamilyMember;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    private FamilyGroupAdapter familyGroupAdapter;
    private FamilyMemberAdapter familyMemberAdapter;

    /**
     * Selected member IDs and display names, kept in the same order. They survive switching
     * between groups, so a member can be selected from more than one group's list.
     */
    private List<String> userIdList = new ArrayList<>();
    private List<String> userNameList = new ArrayList<>();
    private boolean isEditable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_family_group;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择家人下单");
        familyGroupAdapter = new FamilyGroupAdapter(new ArrayList<>());
        rvFamily.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvFamily.setAdapter(familyGroupAdapter);
        familyMemberAdapter = new FamilyMemberAdapter(new ArrayList<>());
        // Toggles one member. An unchecked member whose ID is already in userIdList was selected
        // through another group, so the tap is refused with a toast instead of adding a duplicate.
        // Otherwise the ID and name are added or removed, the bean's check flag is flipped and the
        // summary is rebuilt.
        familyMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            FamilyGroupResult.MemberListBean member = familyMemberAdapter.getData().get(position);
            // The real name is preferred and the nickname is the fallback. convert uses the same
            // rule, so the removed name matches the one that was added.
            String name = !TextUtils.isEmpty(member.getUserRealname()) ? member.getUserRealname() : member.getUserNickName();
            if (!member.isCheck()) {
                if (userIdList.contains(member.getUserId())) {
                    showToast("您已选择该家人");
                    return;
                } else {
                    userIdList.add(member.getUserId());
                    userNameList.add(name);
                }
            } else {
                userIdList.remove(member.getUserId());
                userNameList.remove(name);
            }
            member.setCheck(!member.isCheck());
            familyMemberAdapter.notifyDataSetChanged();
            // The total comes from the number of selected names and the familyPrice extra, which
            // defaults to 0.0 when absent, combined through DoubleUtil.mul.
            tvDesc.setText("选择家人：" + TextUtils.join("、", userNameList) + "\n\n" + "合计价格：" + DoubleUtil.mul(Double.valueOf(userNameList.size()), Double.valueOf(getIntent().getDoubleExtra("familyPrice", 0.0))) + "元");
        });
        rvFamilyMember.setLayoutManager(new LinearLayoutManager(activity));
        rvFamilyMember.setAdapter(familyMemberAdapter);
    }

    @Override
    public void initData() {
        getMainFamilyInfo();
    }

    /**
     * Makes two calls in sequence. The group list is requested only after the main-family call
     * succeeds, because its familyId is needed to decide which group starts checked.
     */
    private void getMainFamilyInfo() {
        FamilyApi.getMainFamilyInfo(new JsonCallback<BaseResult<MainFamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MainFamilyInfoResult> result) {
                MainFamilyInfoResult mainFamilyInfoResult = result.getData();
                FamilyApi.getFamilyListWithMemberInfo(new JsonCallback<BaseResult<List<FamilyGroupResult>>>(SelectFamilyGroupActivity.this.TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<FamilyGroupResult>> groupResponse) {
                        List<FamilyGroupResult> groups = groupResponse.getData();
                        for (FamilyGroupResult group : groups) {
                            // For the matching group, setUserId must run before replaceData.
                            // FamilyMemberAdapter.convert compares against userId and would fail
                            // on a null value. If no group matches, the member list stays empty
                            // until the user taps a group.
                            if (group.getFamilyId().equals(mainFamilyInfoResult.getFamilyId())) {
                                group.setCheck(true);
                                // isEditable is true only when the group's owner is the logged-in
                                // user.
                                isEditable = group.getUserId().equals(CacheManager.getUserId());
                                familyMemberAdapter.setUserId(group.getUserId());
                                familyMemberAdapter.replaceData(group.getMemberList());
                            }
                        }
                        familyGroupAdapter.replaceData(groups);
                    }
                });
            }
        });
    }

    @OnClick({R.id.back, R.id.al_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_create_order:
                String doctorId = getIntent().getStringExtra("doctorId");
                // An order needs at least one selected member. An empty selection stops here with
                // a toast and makes no request.
                if (userIdList.size() == 0) {
                    showToast("请选择家人");
                    return;
                }
                ConsultationApi.createPrivateDoctorOrder(doctorId, userIdList, new DialogJsonCallback<BaseResult<CreateConsultationOrderResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<CreateConsultationOrderResult> result) {
                        CreateConsultationOrderResult resultData = result.getData();
                        // The payment screen gets the consultation ID, order number and amount
                        // returned by the server. This screen then finishes, so going back skips
                        // the selection step.
                        PayActivity.start(SelectFamilyGroupActivity.this.activity, 14, resultData.getConsultId(), resultData.getOrderNumber(), resultData.getAmount());
                        SelectFamilyGroupActivity.this.finish();
                    }
                });
                break;
        }
    }

    /**
     * Shows one family group per item. The checked group gets the checked icon, the larger sp_14
     * text size and the color_666666 text color.
     */
    class FamilyGroupAdapter extends BaseQuickAdapter<FamilyGroupResult, BaseViewHolder> {
        public FamilyGroupAdapter(List<FamilyGroupResult> list) {
            super(R.layout.item_family_group, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyGroupResult item) {
            boolean hasChecked = item.isCheck();
            TextView tvGroupName = helper.getView(R.id.tv_group_name);
            helper.setImageResource(R.id.iv_group_avatar, hasChecked ? R.drawable.family_group_check : R.drawable.family_group_normal);
            tvGroupName.setText(item.getFamilyName());
            tvGroupName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(hasChecked ? R.dimen.sp_14 : R.dimen.sp_12));
            tvGroupName.setTextColor(hasChecked ? getResources().getColor(R.color.color_666666) : getResources().getColor(R.color.color_333333));
            helper.setOnClickListener(R.id.iv_group_avatar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exactly one group stays checked: every group is cleared, then this one is
                    // set. Member check flags live on the member beans, so returning to a group
                    // shows its earlier checks.
                    for (FamilyGroupResult resultBean : getData()) {
                        resultBean.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    familyMemberAdapter.setUserId(item.getUserId());
                    familyMemberAdapter.replaceData(item.getMemberList());
                }
            });
        }
    }

    /**
     * Shows each member of the current group with a relation tag and a check icon. userId is the
     * group owner's ID and must be set before rows are drawn.
     */
    class FamilyMemberAdapter extends BaseQuickAdapter<FamilyGroupResult.MemberListBean, BaseViewHolder> {
        String userId;

        public FamilyMemberAdapter(List<FamilyGroupResult.MemberListBean> list) {
            super(R.layout.item_family_member_select, list);
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyGroupResult.MemberListBean item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_member_avatar), item.getUserAvatar());
            helper.setText(R.id.tv_member_name, !TextUtils.isEmpty(item.getUserRealname()) ? item.getUserRealname() : item.getUserNickName());
            // The group owner is tagged "管理" with orange colors. Other members show their relation
            // name from FamilyRelationEnum on a green tag.
            boolean mainMember = userId.equals(item.getUserId());
            helper.setText(R.id.tv_user_relation, mainMember ? "管理" : FamilyRelationEnum.getRelationName(item.getRelation()));
            helper.setTextColor(R.id.tv_user_relation, Color.parseColor(mainMember ? "#E98D07" : "#6DDEA8"));
            AnsenLinearLayout alUserRelation = helper.getView(R.id.al_user_relation);
            alUserRelation.setSolidColor(Color.parseColor(mainMember ? "#FFEDD2" : "#C6F8EE"));
            // After setSolidColor, resetBackground is called on the same layout before the row is
            // drawn.
            alUserRelation.resetBackground();
            helper.setImageResource(R.id.iv_check, item.isCheck() ? R.drawable.login_agree_check : R.drawable.login_agree_normal);
        }
    }
}
