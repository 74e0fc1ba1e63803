/*
 * Shows one doctor's private-doctor detail page, taking the doctor id from the host activity's
 * intent. initView fits the two title bars under the status bar and toggles a compact title on
 * scroll. initData then starts separate requests: the doctor detail always, and the group-join and
 * favorite status only when the user is logged in. The detail response is stored in
 * doctorDetailResult, which the group button and the click handler read later, so those actions do
 * nothing until it arrives. Favorite and group actions reload their own status after success,
 * which rewrites the button labels and replaces their listeners.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.consultation.JoinGroupStatusResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.hospital.register.RegisterDoctorDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalDetailActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.DoctorHospitalDetailDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imlib.model.Conversation;

public class StandardPrivateDoctorDetailFragment extends BaseFragment {

    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_type)
    TextView tvHospitalType;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_doctor_score)
    TextView tvDoctorScore;
    @BindView(R.id.tv_doctor_order_Count)
    TextView tvDoctorOrderCount;
    @BindView(R.id.tv_doctor_reply_speed)
    TextView tvDoctorReplySpeed;
    @BindView(R.id.tv_doctor_intro)
    ExpandableTextView tvDoctorIntro;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_join_doctorGroup)
    TextView tvJoinDoctorGroup;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * The arguments bundle stays empty; the doctor id is read from the activity intent in
     * initData, so the host activity must carry a doctorId extra.
     */
    public static StandardPrivateDoctorDetailFragment newInstance() {

        Bundle bundle = new Bundle();
        StandardPrivateDoctorDetailFragment fragment = new StandardPrivateDoctorDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_private_doctor_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        //根据状态栏高度设置标题栏
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        llp.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(llp);
        rlTitle2.setLayoutParams(llp);
        //设置滑动监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The compact title appears only once the scroll passes 80dp converted to pixels;
                // at density 3 that is 240px, so scrollY 240 keeps it hidden and 241 shows it.
                if (scrollY > SizeUtils.dp2px(80))
                    llTitle.setVisibility(View.VISIBLE);
                else llTitle.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // This may be null if the extra is absent; it is passed unchanged to every request below.
        String doctorId = activity.getIntent().getStringExtra("doctorId");
        getDoctorDetail(doctorId);
        //获取医生圈状态
        if (CacheManager.isLogin()){
            getJoinGroupStatus(doctorId);
            //获取收藏状态
            getFavoriteStatus(doctorId);
        }else {
            // A logged-out user gets a direct save action; the label changes only after
            // saveFavorite succeeds and reloads the status.
            tvFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveFavorite(doctorId);
                }
            });
        }
    }


    /**
     * Sends the first argument 10, the same value saveFavorite sends. The click listener is
     * attached only when the status is non-null, so for a logged-in user the button does nothing
     * until this returns. A status other than 0 or 1 keeps the old label but still attaches the
     * listener.
     */
    private void getFavoriteStatus(final String doctorId) {
        UserApi.getFavoriteStatus(10, doctorId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                Integer status = result.getData();
                if (status != null) {
                    switch (status) {
                        case 1://已关注
                            tvFavorite.setText("已关注");
                            break;
                        case 0://关注
                            tvFavorite.setText("关注");
                            break;
                    }
                    tvFavorite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveFavorite(doctorId);
                        }
                    });
                }
            }
        });
    }

    /**
     * On success it re-runs getFavoriteStatus, which rewrites the label from the server's answer
     * and replaces the click listener.
     */
    private void saveFavorite(final String doctorId) {
        UserApi.saveFavorite(10,  doctorId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                //更新收藏状态
                getFavoriteStatus(doctorId);
            }
        });
    }

    /**
     * joinStatus is fixed when the response arrives, while the group id and name are read from
     * doctorDetailResult at click time, so a tap before the detail loads is ignored. Status 1
     * opens the chat and 0 joins first; any other value shows the join label, but the click does
     * nothing.
     */
    private void getJoinGroupStatus(String doctorId) {
        ConsultationApi.getJoinGroupStatus(doctorId, new JsonCallback<BaseResult<JoinGroupStatusResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<JoinGroupStatusResult> result) {
                JoinGroupStatusResult groupStatusResult = result.getData();
                // Null data leaves the button's earlier label and listener in place.
                if (groupStatusResult == null) return;
                final int joinStatus = groupStatusResult.getJoinStatus();
                tvJoinDoctorGroup.setText(joinStatus == 1 ? "进入医生群" : "加入医生群");
                tvJoinDoctorGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (doctorDetailResult == null) return;
                        final String groupId=doctorDetailResult.getGroupId();
                        final String groupName=doctorDetailResult.getGroupName();

                        switch (joinStatus) {
                            case 0://加入群
                                // After a join succeeds the chat opens at once and the join
                                // status is loaded again.
                                ConsultationApi.joinDoctorGroup(groupId, groupName, new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> result) {
                                        showToast("加入成功");
                                        getJoinGroupStatus(doctorId);
                                        //进入群聊
                                        enterGroup(groupId, groupName);
                                    }
                                });
                                break;
                            case 1://进入群聊
                                enterGroup(groupId, groupName);
                                break;
                        }
                    }
                });
            }

            // This is declared on the callback object so the nested join callback can reach it. It
            // opens the group conversation through a DRouter route, passing the lowercased GROUP
            // type name, the group id as target and the group name as title.
            private void enterGroup(String groupId, String groupName) {
                DRouter.build("/app/service/doctorGroupConversation")
                        .putExtra("ConversationType", Conversation.ConversationType.GROUP.getName().toLowerCase())
                        .putExtra("targetId", groupId)
                        .putExtra("title", groupName).start();
            }
        });
    }

    /**
     * Null until a detail response carries data, and set back to null if a later response has
     * none; every click path except back checks it first.
     */
    private DoctorDetailResult doctorDetailResult;

    public void getDoctorDetail(String doctorId) {
        ConsultationApi.getDoctorDetail(doctorId, new DialogJsonCallback<BaseResult<DoctorDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> result) {
                // Assigned before the null check, so an empty response clears any earlier detail
                // and disables the dependent actions.
                doctorDetailResult = result.getData();
                if (doctorDetailResult == null) return;
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, doctorDetailResult.getDoctorAvatar());
                tvTitle.setText(doctorDetailResult.getDoctorName());
                tvDoctorName.setText(doctorDetailResult.getDoctorName());
                tvDoctorTitle.setText(doctorDetailResult.getDoctorLevelName());
                tvDoctorDepartment.setText(doctorDetailResult.getDoctorTitle());
                tvHospitalLevel.setText(doctorDetailResult.getHospitalLevelName());
                tvHospitalType.setText(doctorDetailResult.getHospitalType());
                tvHospitalName.setText(doctorDetailResult.getHospitalName());
                tvDoctorScore.setText(doctorDetailResult.getConsultGrade());
                tvDoctorOrderCount.setText(doctorDetailResult.getConsultCount());
                tvDoctorReplySpeed.setText(doctorDetailResult.getReplySpeed());
                // A newline is appended to the intro before it goes to the expandable view.
                tvDoctorIntro.setContent(doctorDetailResult.getDoctorIntro() + "\n");
                tvDoctorIntro.setExpandOrContractClickListener(type -> {
                    // Any state other than contract opens a dialog with the full intro and the
                    // expertise list joined with a full-width comma.
                    if (!type.equals(StatusType.STATUS_CONTRACT)) {
                        new DoctorHospitalDetailDialog(activity, 1, doctorDetailResult.getDoctorIntro(),
                                TextUtils.join("，", doctorDetailResult.getDoctorExpertiseList())).show();
                    }
                },false);
                // The price suffix comes from familyStatus: 1 gives per person per month, 2 per
                // person per year, and anything else nothing. For example, familyPrice 300 with
                // status 1 shows 300元/人/月, and with status 0 it shows 300元/.
                tvPrice.setText(doctorDetailResult.getFamilyPrice()+"元/" + (doctorDetailResult.getFamilyStatus()==1?"人/月":doctorDetailResult.getFamilyStatus()==2?"人/年":"") );
            }
        });
    }

    @OnClick({R.id.iv_back1, R.id.iv_back2, R.id.sd_doctor_headPic,R.id.tv_hospital_name,R.id.btn_select_family})
    public void onViewClicked(View view) {
        // The back buttons always finish the activity; the other targets need doctorDetailResult,
        // so they are ignored until the detail has loaded.
        if (doctorDetailResult == null && view.getId() != R.id.iv_back1 && view.getId() != R.id.iv_back2) return;
        switch (view.getId()) {
            case R.id.tv_hospital_name://跳转到医院详情
                Intent hospitalIntent = new Intent(activity, RegisterHospitalDetailActivity.class);
                // The hospital screen receives the tenant id under the key id.
                hospitalIntent.putExtra("id", doctorDetailResult.getTenantId());
                startActivity(hospitalIntent);
                break;
            case R.id.iv_back1:
            case R.id.iv_back2:
                activity.finish();
                break;
            case R.id.sd_doctor_headPic://跳转到医生详情
                Intent doctorIntent = new Intent(activity, RegisterDoctorDetailActivity.class);
                doctorIntent.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(doctorIntent);
                break;
            case R.id.btn_select_family://选择家庭组成员
                // Passes the doctor id and the family price on to the member selection screen.
                Intent groupIntent = new Intent(activity, SelectFamilyGroupActivity.class);
                groupIntent.putExtra("doctorId",doctorDetailResult.getDoctorId());
                groupIntent.putExtra("familyPrice",doctorDetailResult.getFamilyPrice());
                startActivity(groupIntent);
                break;
        }
    }
}
