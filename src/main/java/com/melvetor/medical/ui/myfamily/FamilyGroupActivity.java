/*
 * Shows the families the user belongs to as a horizontal row and the members of the selected
 * family as a vertical list. It also offers actions to switch, rename, invite into, quit and
 * dissolve a family. getMainFamilyInfo fetches the main family, then the full family list, marks
 * the matching family as checked and loads its members. It runs on start, on every restart, after
 * a rename and after quitting or dissolving. The activity and both adapters share isEditable and
 * the selected family's userId: isEditable is true when that userId equals the cached user id, and
 * FamilyMemberAdapter uses the same id to label the managing member.
 */
package com.melvetor.medical.ui.myfamily;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyGroupResult;
import com.melvetor.medical.bean.family.FamilyInfoResult;
import com.melvetor.medical.bean.family.MainFamilyInfoResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.ui.widget.TieTieAppWidgetProvider;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.InviteFamilyDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FamilyGroupActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.rv_family_member)
    RecyclerView rvFamilyMember;
    @BindView(R.id.iv_more_operation)
    ImageView ivMoreOperation;
    @BindView(R.id.al_invite)
    AnsenLinearLayout alInvite;

    /**
     * Both adapters are created once in initView; later loads only replace their data.
     */
    private FamilyGroupAdapter familyGroupAdapter;
    private FamilyMemberAdapter familyMemberAdapter;

    /**
     * True when the selected family's userId equals the cached user id. It decides whether the
     * dissolve option is offered and is passed on to the member detail screen.
     */
    private boolean isEditable;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家庭组");

        familyGroupAdapter = new FamilyGroupAdapter(new ArrayList<>());
        rvFamily.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvFamily.setAdapter(familyGroupAdapter);

        familyMemberAdapter = new FamilyMemberAdapter(new ArrayList<>());
        familyMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, FamilyMemberDetailActivity.class);
                FamilyGroupResult.MemberListBean memberListBean = familyMemberAdapter.getData().get(position);
                intent.putExtra("userId", memberListBean.getUserId());
                intent.putExtra("relation", memberListBean.getRelation());
                intent.putExtra("memberId", memberListBean.getMemberId());
                intent.putExtra("isEditable", isEditable);
                intent.putExtra("familyId", memberListBean.getFamilyId());
                startActivity(intent);
            }
        });

        rvFamilyMember.setLayoutManager(new LinearLayoutManager(activity));
        rvFamilyMember.setAdapter(familyMemberAdapter);

        alInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite code is requested from the server on every tap and shown in
                // InviteFamilyDialog only after the request succeeds.
                FamilyApi.getFamilyPassword(new JsonCallback<BaseResult<FamilyInfoResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<FamilyInfoResult> result) {
                        String familyCode = result.getData().getPassword();
                        new InviteFamilyDialog(activity, 2, familyCode).show();
                    }
                });

            }
        });
    }

    @Override
    public void initData() {
        getMainFamilyInfo();
    }

    /**
     * Reloads whenever the user comes back to this screen, for example from
     * FamilyMemberDetailActivity, so changes made there appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getMainFamilyInfo();
    }

    /**
     * The two requests are chained. The family list is requested only after the main family id is
     * known, because that id picks which family is checked.
     */
    final void getMainFamilyInfo() {
        FamilyApi.getMainFamilyInfo(new JsonCallback<BaseResult<MainFamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MainFamilyInfoResult> result) {
                MainFamilyInfoResult mainFamilyInfoResult = result.getData();
                FamilyApi.getFamilyListWithMemberInfo(new JsonCallback<BaseResult<List<FamilyGroupResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<FamilyGroupResult>> result) {
                        List<FamilyGroupResult> data = result.getData();
                        // The family whose id equals the main family id is checked, and its
                        // members and owner id are loaded. If no family matches, or the list is
                        // empty, the member list keeps its previous content while the group row is
                        // still replaced.
                        for (FamilyGroupResult familyGroupResult : data) {
                            if (familyGroupResult.getFamilyId().equals(mainFamilyInfoResult.getFamilyId())) {
                                familyGroupResult.setCheck(true);
                                isEditable = familyGroupResult.getUserId().equals(CacheManager.getUserId());
                                // setUserId has to run before replaceData, because binding each
                                // member row compares the member against this userId.
                                familyMemberAdapter.setUserId(familyGroupResult.getUserId());
                                familyMemberAdapter.replaceData(familyGroupResult.getMemberList());
                            }
                        }
                        // The group row is replaced after the loop, so it is drawn with the check
                        // flag already set.
                        familyGroupAdapter.replaceData(data);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_group;
    }

    /**
     * Draws each family as an avatar and a name, enlarging the selected one, and handles switching
     * to or renaming a family.
     */
    class FamilyGroupAdapter extends BaseQuickAdapter<FamilyGroupResult, BaseViewHolder> {

        public FamilyGroupAdapter(@Nullable List<FamilyGroupResult> data) {
            super(R.layout.item_family_group, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FamilyGroupResult item) {
            boolean check = item.isCheck();

            TextView view = helper.getView(R.id.tv_group_name);

            helper.setImageResource(R.id.iv_group_avatar, check ? R.drawable.family_group_check : R.drawable.family_group_normal);
            view.setText(item.getFamilyName());
            // The selected family gets 14sp text and the checked avatar; the others get 12sp and
            // the normal avatar.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(check ? com.chad.library.R.dimen.sp_14 : R.dimen.sp_12));
            view.setTextColor(getResources().getColor(check ? com.chinaums.pppay.R.color.color_666666 : R.color.color_333333));
            // The edit icon shows only on the selected family, and only when that family's userId
            // equals the cached user id.
            helper.setGone(R.id.iv_group_edit, check && item.getUserId().equals(CacheManager.getUserId()));

            helper.setOnClickListener(R.id.iv_group_avatar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check mark moves immediately. The cached family id, the widget,
                    // isEditable and the member list change only after switchFamily succeeds.
                    for (FamilyGroupResult datum : getData()) {
                        datum.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();


                    FamilyApi.switchFamily(item.getFamilyId(), new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            // Stores the new family id locally and asks the app widget provider to
                            // update so it follows the switch.
                            CacheManager.setFamilyId(item.getFamilyId());
                            TieTieAppWidgetProvider.requestUpdate(activity);

                            isEditable = item.getUserId().equals(CacheManager.getUserId());
                            familyMemberAdapter.setUserId(item.getUserId());
                            familyMemberAdapter.replaceData(item.getMemberList());
                        }
                    });

                }
            });

            helper.setOnClickListener(R.id.iv_group_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a rename dialog prefilled with the current name. It is dismissed only
                    // after editFamilyName succeeds, and an empty entry shows a toast and leaves
                    // it open.
                    new CommonDialog(activity, "修改家庭名称", R.layout.dialog_edit_family_name, new CommonDialog.OnContentViewCallBack() {
                        EditText etFamilyName;

                        @Override
                        public void getContentView(View contentView) {
                            etFamilyName = contentView.findViewById(R.id.et_family_name);
                            etFamilyName.setText(item.getFamilyName());
                        }

                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            // The name is trimmed first, so one made only of spaces counts as
                            // empty.
                            String familyName = etFamilyName.getText().toString().trim();
                            if (TextUtils.isEmpty(familyName)) {
                                showToast("请输入家庭名称");
                                return;
                            }
                            FamilyApi.editFamilyName(item.getFamilyId(), familyName, new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    showToast("修改完成");
                                    dialog.dismiss();
                                    // Reloads everything instead of patching this item, so the row
                                    // shows the name as stored on the server.
                                    getMainFamilyInfo();
                                }
                            });

                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });

        }
    }

    /**
     * Lists the members of the selected family. userId is that family's userId and decides which
     * member gets the manager label.
     */
    class FamilyMemberAdapter extends BaseQuickAdapter<FamilyGroupResult.MemberListBean, BaseViewHolder> {

        String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public FamilyMemberAdapter(@Nullable List<FamilyGroupResult.MemberListBean> data) {
            super(R.layout.item_family_member, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FamilyGroupResult.MemberListBean item) {

            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_member_avatar), item.getUserAvatar());

            // The real name is preferred; the nickname is used when the real name is null or
            // empty.
            helper.setText(R.id.tv_member_name, !TextUtils.isEmpty(item.getUserRealname()) ? item.getUserRealname() : item.getUserNickName());
            // The member whose id equals the family's userId gets the "管理" label in orange tones.
            // Every other member gets their relation name on a green badge.
            boolean b = userId.equals(item.getUserId());
            helper.setText(R.id.tv_user_relation, b ? "管理" : FamilyRelationEnum.getRelationName(item.getRelation()));
            helper.setTextColor(R.id.tv_user_relation, Color.parseColor(b ? "#E98D07" : "#6DDEA8"));
            AnsenLinearLayout al = helper.getView(R.id.al_user_relation);
            al.setSolidColor(Color.parseColor(b ? "#FFEDD2" : "#C6F8EE"));
            al.resetBackground();
        }

    }

    /**
     * Handles the back button and the more-operations menu.
     */
    @OnClick({R.id.back, R.id.iv_more_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.iv_more_operation:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                List<String> operationList = new ArrayList<>();
                operationList.add("退出家庭");

                // Quit is always item 0, and dissolve is added as item 1 only when isEditable, so
                // which maps straight to the action below. For example, a user who does not own
                // the family sees one item, so which can only be 0.
                if (isEditable) {
                    operationList.add("解散家庭");
                }
                builder.setItems(operationList.toArray(new CharSequence[0]), (dialog, which) -> {
                    new CommonDialog(activity, "提示", which == 0 ? "确定退出该家庭吗？" : "确定解散该家庭吗？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            switch (which) {
                                // Neither request passes a family id from this screen; both reload
                                // the screen through getMainFamilyInfo on success.
                                case 0:
                                    // 退出家庭
                                    FamilyApi.quitFamily(new JsonCallback<BaseResult<String>>(TAG) {
                                        @Override
                                        public void onSuccess(BaseResult<String> result) {
                                            showToast("退出成功");
                                            getMainFamilyInfo();
                                        }
                                    });
                                    break;
                                case 1:
                                    // 解散家庭
                                    FamilyApi.deleteFamily(new JsonCallback<BaseResult<String>>(TAG) {
                                        @Override
                                        public void onSuccess(BaseResult<String> result) {
                                            showToast("解散成功");
                                            getMainFamilyInfo();
                                        }
                                    });
                                    break;
                            }

                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                });
                builder.create().show();
                break;
        }
    }
}
