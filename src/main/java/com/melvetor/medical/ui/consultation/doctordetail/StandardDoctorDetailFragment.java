/*
 * Shows one doctor's profile page and routes the user into consultations, group chat, favorites
 * and live reminders. initData reads the doctor id from the host activity's intent and fires
 * independent requests for the profile, the first evaluations, the live notice and, for a
 * logged-in user, the group and favorite status; each callback fills its own part of the screen.
 * The profile response is kept in doctorDetailResult, which the click handlers and the
 * consultation check read, so most taps do nothing until it has arrived. Actions that change
 * server state (favorite, live reminder) re-run the matching status request on success instead of
 * editing the view locally.
 */
package com.melvetor.medical.ui.consultation.doctordetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.adapter.ConsultationEvaluationAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.consultation.DoctorEvaluationResult;
import com.melvetor.medical.bean.consultation.DoctorServiceOrderResult;
import com.melvetor.medical.bean.consultation.JoinGroupStatusResult;
import com.melvetor.medical.bean.live.LiveNoticeResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.enumeration.ConsultationTypeEnum;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.EditIllnessDescActivity;
import com.melvetor.medical.ui.consultation.EvaluationListActivity;
import com.melvetor.medical.ui.consultation.doctor.LiveListFragment;
import com.melvetor.medical.ui.consultation.doctor.article.DoctorArticleFragment;
import com.melvetor.medical.ui.consultation.doctor.video.DoctorVideoFragment;
import com.melvetor.medical.ui.hospital.register.RegisterDoctorDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalDetailActivity;
import com.melvetor.medical.ui.privatedoctor.PrivateDoctorDetailActivity;
import com.melvetor.medical.utils.AppBarStateChangeListener;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.DoctorHospitalDetailDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class StandardDoctorDetailFragment extends BaseFragment {
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_doctor_notice)
    TextView tvDoctorNotice;
    @BindView(R.id.rl_doctor_notice)
    RelativeLayout rlDoctorNotice;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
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
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.tv_text_price)
    TextView tvTextPrice;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.tv_audio_price)
    TextView tvAudioPrice;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    /**
     * Live notice bar; each getLiveNotice response shows or hides it.
     */
    @BindView(R.id.al_live_notice)
    AnsenLinearLayout alLiveNotice;
    @BindView(R.id.tv_live_notice)
    TextView tvLiveNotice;
    @BindView(R.id.tv_live_notice_subscribe_status)
    TextView tvLiveNoticeSubscribeStatus;
    @BindView(R.id.tv_doctor_intro)
    ExpandableTextView tvDoctorIntro;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_join_doctorGroup)
    TextView tvJoinDoctorGroup;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_evaluation)
    RecyclerView rvEvaluation;
    @BindView(R.id.rl_family_consultation)
    RelativeLayout rlFamilyConsultation;
    @BindView(R.id.tv_family_price)
    TextView tvFamilyPrice;
    @BindView(R.id.tv_family_cycle)
    TextView tvFamilyCycle;
    /**
     * Latest profile from getDoctorDetail; null until that response arrives, and null again
     * whenever the server returns no data. onViewClicked, the join-group click and
     * getIsHasDoctorService all read it.
     */
    private DoctorDetailResult doctorDetailResult;

    /**
     * Builds the fragment with an empty argument bundle; the doctor id is not passed here but read
     * later from the host activity's intent extra "doctorId", so the host must supply it.
     */
    public static StandardDoctorDetailFragment newInstance() {
        Bundle args = new Bundle();
        StandardDoctorDetailFragment fragment = new StandardDoctorDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_doctor_detail;
    }

    /**
     * Pushes both title bars below the status bar and switches the compact title row with the app
     * bar's collapse state.
     */
    @Override
    public void initView() {
        setImmersionBar(true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        // Both title bars receive this same params object, so each gets a top margin equal to the
        // status bar height; with a 24px status bar, both start 24px down.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(layoutParams);
        rlTitle2.setLayoutParams(layoutParams);
        // The compact title row shows only when the app bar is fully collapsed; expanded and every
        // in-between offset hide it, so it appears only once the large header has scrolled away.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    llTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    llTitle.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    llTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts all loads for the page; the requests run independently, so their callbacks may arrive
     * in any order, which is why the join-group click re-checks the profile before using it.
     */
    @Override
    public void initData() {
        String doctorId = activity.getIntent().getStringExtra("doctorId");
        getDoctorDetail(doctorId);
        getDoctorEvaluationList(doctorId);
        getLiveNotice(doctorId);
        // Group and favorite status need a logged-in user. Without login no status is fetched and
        // the favorite button is wired straight to saveFavorite, so the tap still reaches the
        // server; with login the button gets its listener only after getFavoriteStatus returns
        // data.
        if (CacheManager.isLogin()) {
            getJoinGroupStatus(doctorId);
            getFavoriteStatus(doctorId);
        } else {
            tvFavorite.setOnClickListener(v -> saveFavorite(doctorId));
        }

        //添加Fragment
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The tabs are lives, articles and videos in this order; the title list passed to the
        // adapter below has to follow the same order.
        fragmentList.add(LiveListFragment.newInstance(doctorId, 1));
        fragmentList.add(DoctorArticleFragment.newInstance(doctorId));
        fragmentList.add(DoctorVideoFragment.newInstance(doctorId));
        // The child fragment manager ties the tab pages to this fragment's lifecycle rather than
        // to the activity's.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(
                getChildFragmentManager(), fragmentList, ConstantPool.DOCTOR_DETAIL_TITLE);
        viewPager.setAdapter(adapter);
        // The tab strip is bound only after the pager has its adapter, from which it builds its
        // tabs.
        slidingPaneLayout.setViewPager(viewPager);
    }

    /**
     * Reads the follow state of this doctor; saveFavorite passes the same 10, so the two calls
     * have to change together.
     */
    private void getFavoriteStatus(String doctorId) {
        UserApi.getFavoriteStatus(10, doctorId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                Integer data = result.getData();
                if (data != null) {
                    // 1 shows the followed label and 0 the follow label; any other value leaves
                    // the text as it was, though the listener below is still attached.
                    switch (data) {
                        case 1:
                            tvFavorite.setText("已关注");
                            break;
                        case 0:
                            tvFavorite.setText("关注");
                            break;
                    }

                    // setOnClickListener replaces any earlier listener, so repeated status loads
                    // never stack handlers.
                    tvFavorite.setOnClickListener(v -> saveFavorite(doctorId));
                }
            }
        });
    }

    /**
     * Sends the follow request and, on success, re-reads the status so the label reflects what the
     * server stored rather than a locally flipped value. Only onSuccess is handled here, so after
     * a failed request the label stays as it was.
     */
    private void saveFavorite(String doctorId) {
        UserApi.saveFavorite(10, doctorId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                getFavoriteStatus(doctorId);
            }
        });
    }

    /**
     * Loads the doctor's upcoming live and fills the notice bar from it.
     */
    private void getLiveNotice(String doctorId) {
        LiveApi.getLiveNotice(doctorId, 1, new JsonCallback<BaseResult<LiveNoticeResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveNoticeResult> result) {
                LiveNoticeResult data = result.getData();
                // Visibility is set before the null check so a refresh that returns no live also
                // hides a bar shown earlier.
                alLiveNotice.setVisibility(data == null ? View.GONE : View.VISIBLE);
                if (data != null) {
                    // The live time is epoch milliseconds, shown as two-digit month and day
                    // followed by hour and minute.
                    tvLiveNotice.setText("直播预告：" + TimeUtils.millis2String(data.getLiveTime(), "MM-dd HH:mm"));
                    // Any non-null isFollow, whatever its value, counts as subscribed and shows
                    // the cancel label; only null shows the subscribe label.
                    if (data.getIsFollow() == null) {
                        tvLiveNoticeSubscribeStatus.setText("订阅开播提醒");
                    } else {
                        tvLiveNoticeSubscribeStatus.setText("取消开播提醒");
                    }
                    // The lambda captures this response's liveId; each refresh installs a new
                    // listener, so a tap acts on the live shown by the latest refresh.
                    tvLiveNoticeSubscribeStatus.setOnClickListener(v -> {
                        addOrCancelLiveFavorite(data.getLiveId(), doctorId);
                    });
                }
            }
        });
    }

    /**
     * Sends the add-or-cancel request by live id and then reloads the whole notice, which redraws
     * the label and rebinds the click with fresh data.
     */
    private void addOrCancelLiveFavorite(String liveId, String doctorId) {
        LiveApi.addOrCancelLiveFavorite(liveId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                getLiveNotice(doctorId);
            }
        });
    }

    /**
     * Fetches whether the user is in the doctor's group, sets the button label and binds the join
     * or enter action.
     */
    private void getJoinGroupStatus(String doctorId) {
        ConsultationApi.getJoinGroupStatus(doctorId, new JsonCallback<BaseResult<JoinGroupStatusResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<JoinGroupStatusResult> result) {
                JoinGroupStatusResult data = result.getData();
                // A null result leaves the button with its layout text and no listener.
                if (data == null) {
                    return;
                }
                // joinStatus is captured by the click lambda below, so a tap uses the status from
                // this response.
                int joinStatus = data.getJoinStatus();
                // 1 shows the enter label; every other value, including 0, shows the join label.
                tvJoinDoctorGroup.setText(joinStatus == 1 ? "进入医生群" : "加入医生群");
                tvJoinDoctorGroup.setOnClickListener(v -> {
                    // Group id and name come from the profile, which loads in a separate request;
                    // until it arrives the tap is ignored.
                    if (doctorDetailResult == null) {
                        return;
                    }
                    String groupId = doctorDetailResult.getGroupId();
                    String groupName = doctorDetailResult.getGroupName();
                    // 0 joins and then enters, 1 enters directly; any other status shows the join
                    // label but the tap does nothing.
                    switch (joinStatus) {
                        case 0:
                            // TAG is qualified with the fragment so the tag comes from the
                            // fragment and not from a member of the enclosing anonymous callback.
                            ConsultationApi.joinDoctorGroup(groupId, groupName, new JsonCallback<BaseResult<String>>(StandardDoctorDetailFragment.this.TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    showToast("加入成功");
                                    enterGroup(groupId, groupName);

                                }
                            });
                            break;
                        case 1:
                            enterGroup(groupId, groupName);
                            break;
                    }
                });
            }

            // Opens the group conversation through a DRouter route, passing the lowercased name of
            // the GROUP conversation type, the group id as target and the group name as title.
            private void enterGroup(String groupId, String groupName) {
                DRouter.build("/app/service/doctorGroupConversation")
                        .putExtra("ConversationType", Conversation.ConversationType.GROUP.getName().toLowerCase())
                        .putExtra("targetId", groupId).putExtra("title", groupName).start();
            }
        });
    }

    /**
     * Loads evaluations for the preview list on this page; the full list is opened through
     * ll_all_evaluation in onViewClicked.
     */
    public void getDoctorEvaluationList(String doctorId) {
        ConsultationApi.getDoctorEvaluationList(1, 1, doctorId, new JsonCallback<BaseResult<List<DoctorEvaluationResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorEvaluationResult>> result) {
                List<DoctorEvaluationResult> data = result.getData();
                if (data != null && data.size() != 0) {
                    // Nested scrolling is turned off so the list does not scroll on its own and
                    // instead moves with the collapsing page around it.
                    rvEvaluation.setNestedScrollingEnabled(false);
                    rvEvaluation.setLayoutManager(new LinearLayoutManager(activity));
                    ConsultationEvaluationAdapter adapter = new ConsultationEvaluationAdapter(activity, data);
                    rvEvaluation.setAdapter(adapter);
                } else {
                    // An empty or null result hides the list entirely instead of leaving a blank
                    // area.
                    rvEvaluation.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the profile, stores it in doctorDetailResult and fills the header, prices, notice,
     * intro and service rows from it. Unlike the other requests here it uses DialogJsonCallback,
     * which also receives the activity.
     */
    public void getDoctorDetail(String doctorId) {
        ConsultationApi.getDoctorDetail(doctorId, new DialogJsonCallback<BaseResult<DoctorDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> result) {
                // Stored before the null check: a null result leaves the field null, so
                // onViewClicked keeps ignoring every tap except back.
                doctorDetailResult = result.getData();
                if (doctorDetailResult == null) {
                    return;
                }
                //头像
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, doctorDetailResult.getDoctorAvatar());
                //姓名
                tvTitle.setText(doctorDetailResult.getDoctorName());
                tvDoctorName.setText(doctorDetailResult.getDoctorName());
                //职称
                tvDoctorTitle.setText(doctorDetailResult.getDoctorLevelName());
                //科室
                tvDoctorDepartment.setText(doctorDetailResult.getDoctorTitle());
                //医院等级
                tvHospitalLevel.setText(doctorDetailResult.getHospitalLevelName());
                //医院类型
                tvHospitalType.setText(doctorDetailResult.getHospitalType());
                tvHospitalName.setText(doctorDetailResult.getHospitalName());
                //评分
                tvDoctorScore.setText(doctorDetailResult.getConsultGrade());
                //接诊量
                tvDoctorOrderCount.setText(doctorDetailResult.getConsultCount());
                //回复速度
                tvDoctorReplySpeed.setText(doctorDetailResult.getReplySpeed());

                //图文咨询
                tvTextPrice.setText("￥" + doctorDetailResult.getImagePrice());
                //语音咨询
                tvAudioPrice.setText("￥" + doctorDetailResult.getVoicePrice());
                //视频咨询
                tvVideoPrice.setText("￥" + doctorDetailResult.getVideoPrice());
                //家庭签约
                tvFamilyPrice.setText("￥" + doctorDetailResult.getFamilyPrice());
                // Family cycle 1 adds a per-month suffix and 2 a per-year suffix; any other value
                // shows the price alone, so price 199 with cycle 3 reads just "￥199".
                tvFamilyCycle.setText(doctorDetailResult.getFamilyCycle() == 1 ? "/月" :
                        doctorDetailResult.getFamilyCycle() == 2 ? "/年" : "");
                //医生公告
                String doctorAnnouncement = doctorDetailResult.getDoctorAnnouncement();
                // Hidden first and shown only for a non-empty announcement, so an empty or null
                // one keeps the bar hidden; the text gets a five-space lead as an indent.
                rlDoctorNotice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(doctorAnnouncement)) {
                    rlDoctorNotice.setVisibility(View.VISIBLE);
                    tvDoctorNotice.setText("     " + doctorAnnouncement);
                }

                //医生简介
                tvDoctorIntro.setContent(doctorDetailResult.getDoctorIntro() + "\n");
                // Any tap that is not a contract action opens the detail dialog with the intro and
                // the expertise list joined by a full-width comma, so expertise A and B becomes
                // "A，B".
                tvDoctorIntro.setExpandOrContractClickListener(type -> {
                    if (!type.equals(StatusType.STATUS_CONTRACT)) {
                        new DoctorHospitalDetailDialog(activity, 1, doctorDetailResult.getDoctorIntro(), TextUtils.join("，", doctorDetailResult.getDoctorExpertiseList())).show();
                    }
                }, false);

                //-- 开通状态 0：关闭，1：开启
                //图文咨询状态
                switch (doctorDetailResult.getImageStatus()) {
                    // Each service row follows its status flag: 0 hides it, 1 shows it, and any
                    // other value leaves the row's current visibility from the layout. The audio,
                    // video and family switches below follow the same rule.
                    case 0:
                        rlText.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlText.setVisibility(View.VISIBLE);
                        break;
                }
                //音频咨询状态
                switch (doctorDetailResult.getVoiceStatus()) {
                    case 0:
                        rlAudio.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlAudio.setVisibility(View.VISIBLE);
                        break;
                }
                //视频咨询状态
                switch (doctorDetailResult.getVideoStatus()) {
                    case 0:
                        rlVideo.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlVideo.setVisibility(View.VISIBLE);
                        break;
                }
                //家庭签约状态
                switch (doctorDetailResult.getFamilyStatus()) {
                    case 0:
                        rlFamilyConsultation.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlFamilyConsultation.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
    }

    /**
     * Handles header, back, evaluation and service-row taps. The intent variable is declared in
     * the first case and reused by later cases, since they share one switch scope.
     */
    @OnClick({R.id.iv_back1, R.id.tv_hospital_name, R.id.sd_doctor_headPic, R.id.iv_back2, R.id.ll_all_evaluation, R.id.rl_text, R.id.rl_audio, R.id.rl_video, R.id.rl_family_consultation})
    public void onViewClicked(View view) {
        // Until the profile has loaded only the two back buttons work; every other case reads
        // doctorDetailResult.
        if (doctorDetailResult == null && view.getId() != R.id.iv_back1 && view.getId() != R.id.iv_back2) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_hospital_name:
                //点击查看医院详情
                Intent intent = new Intent(activity, RegisterHospitalDetailActivity.class);
                // The hospital detail screen takes the tenant id under the key "id", while the
                // doctor screens below take the doctor id under "doctorId".
                intent.putExtra("id", doctorDetailResult.getTenantId());
                startActivity(intent);
                break;
            case R.id.sd_doctor_headPic:
                //点击查看医生详情
                intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent);
                break;
            case R.id.iv_back1:
            case R.id.iv_back2:
                activity.finish();
                break;
            // The three consultation rows first check for an existing service with this doctor
            // before any purchase flow starts.
            case R.id.rl_audio:
                //音频咨询
                getIsHasDoctorService(ConsultationTypeEnum.AUDIO);
                break;
            case R.id.rl_video:
                //视频咨询
                getIsHasDoctorService(ConsultationTypeEnum.VIDEO);
                break;
            case R.id.rl_text:
                //图文咨询
                getIsHasDoctorService(ConsultationTypeEnum.IMAGE_TEXT);
                break;
            //全部评价
            case R.id.ll_all_evaluation:
                intent = new Intent(activity, EvaluationListActivity.class);
                intent.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent);
                break;
            case R.id.rl_family_consultation:
                //点击跳转至私人医生详情页
                intent = new Intent(activity, PrivateDoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks whether the user already holds a service with this doctor before starting a new
     * consultation of the given type. It reads doctorDetailResult at once, so callers must make
     * sure the profile has loaded; onViewClicked does this through its guard.
     */
    public void getIsHasDoctorService(ConsultationTypeEnum type) {
        ConsultationApi.getIsHasDoctorService(doctorDetailResult.getDoctorId(), new JsonCallback<BaseResult<List<DoctorServiceOrderResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<DoctorServiceOrderResult>> result) {
                List<DoctorServiceOrderResult> data = result.getData();
                if (data != null && data.size() != 0) {  // 若已拥有的该医生服务表中有数据，则表明已经拥有了此医生的服务，此处则提示用户
                    // The positive button opens a private chat with the doctor id as target and
                    // the doctor name as title; the negative one only closes the dialog, so no new
                    // order starts.
                    new CommonDialog(activity, "提示", "您已有该医生服务，请直接进入会话，或购买其他医生服务", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            // 直接进入该医生的会话
                            dialog.dismiss();
                            Conversation.ConversationType chatType = Conversation.ConversationType.PRIVATE;
                            RongIM.getInstance().startConversation(activity, chatType, doctorDetailResult.getDoctorId(), doctorDetailResult.getDoctorName());
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    // With no existing service, the chosen type decides both the "from" extra and
                    // the price sent as "amount": image-text sends the image price, audio the
                    // voice price, video the video price. The full profile object also travels
                    // under "doctorDetailResult".
                    switch (type) {
                        case IMAGE_TEXT:
                            Intent intent = new Intent(activity, EditIllnessDescActivity.class);
                            intent.putExtra("from", ConsultationTypeEnum.IMAGE_TEXT);
                            intent.putExtra("doctorDetailResult", doctorDetailResult);
                            intent.putExtra("amount", doctorDetailResult.getImagePrice());
                            startActivity(intent);
                            break;
                        case AUDIO:
                            intent = new Intent(activity, EditIllnessDescActivity.class);
                            intent.putExtra("from", ConsultationTypeEnum.AUDIO);
                            intent.putExtra("doctorDetailResult", doctorDetailResult);
                            intent.putExtra("amount", doctorDetailResult.getVoicePrice());
                            startActivity(intent);
                            break;
                        case VIDEO:
                            intent = new Intent(activity, EditIllnessDescActivity.class);
                            intent.putExtra("from", ConsultationTypeEnum.VIDEO);
                            intent.putExtra("doctorDetailResult", doctorDetailResult);
                            intent.putExtra("amount", doctorDetailResult.getVideoPrice());
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

}
