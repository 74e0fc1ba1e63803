/*
 * Shows the signed-in user's family as a list of members and lets the user rename the family and
 * invite new members. When the screen starts, and again when it restarts, it builds a fresh
 * adapter and then loads the member list into it. It also loads the family name and id to set the
 * title and the rename button. Tapping an invite tile stores a relation type in a field and opens
 * an invite dialog that holds the family password. When a SelectPatientEvent arrives later, that
 * stored relation is sent with the join request, and the list is then rebuilt.
 */
package com.melvetor.medical.ui.myfamily;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.family.FamilyInfoResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.family.MainFamilyInfoResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.event.SelectPatientEvent;
import com.melvetor.medical.event.UpdateFamilyEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.InviteFamilyDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFamilyListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced each time setAdapter runs, so getFamilyList fills whichever adapter is current when
     * its response comes back.
     */
    private Adapter adapter;
    /**
     * Written by the footer tiles before the invite dialog opens and read in onEventBus, so a
     * joined member gets the relation of the last tile tapped; it stays 0 if no tile was tapped
     * first.
     */
    private int relation;
    private String patientId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_family_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // Placeholder title, which getMainFamilyInfo overwrites with the family name from the
        // server once that call succeeds.
        title.setText("我的家庭");
        iv_write.setImageResource(R.drawable.address_edit);
    }

    @Override
    public void initData() {
        // The adapter must exist before getFamilyList, because its callback calls
        // adapter.replaceData and would fail on a null adapter.
        setAdapter(new ArrayList<>());
        getFamilyList();
        getMainFamilyInfo();
    }

    /**
     * Each success sets the title and installs a new rename listener that holds this response's
     * familyId, and a successful rename calls this method again to refresh both.
     */
    private void getMainFamilyInfo() {
        FamilyApi.getMainFamilyInfo(new JsonCallback<BaseResult<MainFamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MainFamilyInfoResult> result) {
                MainFamilyInfoResult data = result.getData();
                String familyId = data.getFamilyId();
                title.setText(data.getFamilyName());
                // No other code here sets a listener on iv_write, so the edit icon does nothing
                // until this load succeeds.
                iv_write.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommonDialog(activity, "修改家庭名称", R.layout.dialog_edit_family_name, new CommonDialog.OnContentViewCallBack() {
                            // Filled in getContentView, which has to run before
                            // onPositiveButtonClick reads it.
                            EditText etFamilyName;

                            @Override
                            public void getContentView(View contentView) {
                                etFamilyName = contentView.findViewById(R.id.et_family_name);
                            }

                            @Override
                            public void onPositiveButtonClick(CommonDialog dialog) {
                                String name = etFamilyName.getText().toString().trim();
                                // A name that is empty or only whitespace after trim is rejected
                                // and the dialog stays open.
                                if (TextUtils.isEmpty(name)) {
                                    showToast("请输入家庭名称");
                                    return;
                                }
                                FamilyApi.editFamilyName(familyId, name, new JsonCallback<BaseResult<String>>(MyFamilyListActivity.this.TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> response) {
                                        showToast("修改完成");
                                        // The dialog closes only on a successful rename, so a
                                        // failed request leaves it open for another try.
                                        dialog.dismiss();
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
        });
    }


    /**
     * Rebuilds and reloads the member list so that changes made on screens opened from here show
     * on return; the family name is not reloaded here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setAdapter(new ArrayList<>());
        getFamilyList();
    }

    /**
     * The footer layout is inflated twice because a View can have only one parent: one copy is
     * added as the list footer and the other as the empty view. This keeps the invite tiles on
     * screen whether or not the list has rows.
     */
    private void setAdapter(List<FamilyMemberResult.MemberListBean> list) {
        adapter = new Adapter(R.layout.item_my_family_list, list);
        adapter.setEnableLoadMore(false);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_myfamily_list_footer, null);
        setFooterViewClick(inflate);
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_myfamily_list_footer, null);
        setFooterViewClick(emptyView);
        adapter.addFooterView(inflate);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, FamilyDetailActivity.class);
                // Reads the item from the outer adapter field, not from the callback's adapter
                // parameter, and casts it to Serializable, which throws if MemberListBean does not
                // implement it.
                intent.putExtra("patientResult", (Serializable) MyFamilyListActivity.this.adapter.getData().get(position));
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }


    /**
     * replaceData swaps the whole current list for the server's member list rather than adding to
     * it.
     */
    private void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                List<FamilyMemberResult.MemberListBean> memberList = result.getData().getMemberList();
                adapter.replaceData(memberList);
            }
        });
    }

    /**
     * Each of the four tiles records its FamilyRelationEnum relation type in the relation field
     * and then opens the invite dialog.
     */
    private void setFooterViewClick(View view) {
        RelativeLayout rlParent = view.findViewById(R.id.rl_parent);
        RelativeLayout rlWife = view.findViewById(R.id.rl_wife);
        RelativeLayout rlChild = view.findViewById(R.id.rl_child);
        AnsenLinearLayout rlOther = view.findViewById(R.id.rl_other);
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relation = FamilyRelationEnum.PARENT.getRelationType();
                showInviteFamilyMemberDialog();
            }
        });
        rlWife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relation = FamilyRelationEnum.WIFE.getRelationType();
                showInviteFamilyMemberDialog();
            }
        });
        rlChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relation = FamilyRelationEnum.CHILD.getRelationType();
                showInviteFamilyMemberDialog();
            }
        });
        rlOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relation = FamilyRelationEnum.OTHER.getRelationType();
                showInviteFamilyMemberDialog();
            }
        });
    }

    /**
     * Asks the server for the family password on every call and shows InviteFamilyDialog only
     * after that request succeeds, so nothing appears if it fails.
     */
    public void showInviteFamilyMemberDialog() {
        FamilyApi.getFamilyPassword(new JsonCallback<BaseResult<FamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyInfoResult> result) {
                String password = result.getData().getPassword();
                new InviteFamilyDialog(activity, 2, password).show();
            }
        });
    }


    /**
     * Each row shows the member's avatar, name and a relation label.
     */
    class Adapter extends BaseQuickAdapter<FamilyMemberResult.MemberListBean, BaseViewHolder> {
        public Adapter(int layoutResId, List<FamilyMemberResult.MemberListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyMemberResult.MemberListBean item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_user_avatar), item.getUserAvatar());
            helper.setText(R.id.tv_user_name, item.getUserName());
            // Maps relation codes to labels: 1 self, 2 parent, 3 wife, 4 child, 99 other. Any
            // other code sets no text on tv_user_relation.
            switch (item.getRelation()) {
                case 1:
                    helper.setText(R.id.tv_user_relation, FamilyRelationEnum.SELF.getRelationName());
                    break;
                case 2:
                    helper.setText(R.id.tv_user_relation, FamilyRelationEnum.PARENT.getRelationName());
                    break;
                case 3:
                    helper.setText(R.id.tv_user_relation, FamilyRelationEnum.WIFE.getRelationName());
                    break;
                case 4:
                    helper.setText(R.id.tv_user_relation, FamilyRelationEnum.CHILD.getRelationName());
                    break;
                case 99:
                    helper.setText(R.id.tv_user_relation, FamilyRelationEnum.OTHER.getRelationName());
                    break;
            }
        }
    }

    /**
     * Runs on the main thread. It sends the selected dweller's id with the relation stored by the
     * last footer tap and, on success, notifies other subscribers with UpdateFamilyEvent, then
     * rebuilds and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectPatientEvent event) {
        PatientResult patientResult = event.patientResult;
        patientId = patientResult.getPatientId();
        FamilyApi.joinFamily(patientResult.getDwellerId(), relation, new JsonCallback<BaseResult<Object>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                EventBus.getDefault().post(new UpdateFamilyEvent());
                showToast("添加成功");
                setAdapter(new ArrayList<>());
                getFamilyList();
            }
        });
    }


    /**
     * The check against R.id.back keeps the handler scoped to the back button, which is the only
     * view bound to it.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
