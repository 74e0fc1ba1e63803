/*
 * Shows a psychologist's profile page for the doctor id passed in the launching intent. initData
 * starts several independent requests: the profile, evaluations, the live-notice banner and, for a
 * logged-in user, the group-join and follow status. Each request fills its own part of the layout
 * when it succeeds. The profile is kept in doctorDetailResult, which the later click handlers
 * read, so most of them do nothing until it has arrived. Follow, live-reminder and join actions
 * call their API and then re-run the matching status request to redraw the label, while a tap on a
 * consultation row checks for an existing service before opening the order form or the existing
 * chat.
 */
package com.melvetor.medical.ui.consultation.psychologist;

import android.content.Intent;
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
import com.melvetor.medical.base.BaseActivity;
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

public class PsychologistDoctorDetailActivity extends BaseActivity {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Compact title bar; initView shows it only while the app bar is fully collapsed.
     */
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * rlTitle1 and rlTitle2 both get a top margin equal to the status-bar height in initView.
     */
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;

    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_join_doctorGroup)
    TextView tvJoinDoctorGroup;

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
    @BindView(R.id.tv_text_price)
    TextView tvTextPrice;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.tv_audio_price)
    TextView tvAudioPrice;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_doctor_notice)
    RelativeLayout rlDoctorNotice;

    @BindView(R.id.tv_doctor_notice)
    TextView tvDoctorNotice;

    /**
     * Expanding this text does not just unfold it: the expand click opens a detail dialog, set up
     * in getDoctorDetail.
     */
    @BindView(R.id.tv_doctor_intro)
    ExpandableTextView tvDoctorIntro;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.rv_evaluation)
    RecyclerView rvEvaluation;
    /**
     * Despite its name, this is the tab strip that initData binds to viewPager.
     */
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;


    /**
     * Live-notice banner; getLiveNotice hides it whenever the response carries no notice.
     */
    @BindView(R.id.al_live_notice)
    AnsenLinearLayout alLiveNotice;
    @BindView(R.id.tv_live_notice)
    TextView tvLiveNotice;
    @BindView(R.id.tv_live_notice_subscribe_status)
    TextView tvLiveNoticeSubscribeStatus;


    /**
     * Null until getDoctorDetail succeeds with data. onViewClicked, the join-group click and
     * getIsHasDoctorService all read it, and it is also handed to the order screen as an intent
     * extra.
     */
    private DoctorDetailResult doctorDetailResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_psychologist_doctor_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // The cast requires rlTitle1's parent to be a LinearLayout; any other parent makes this
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        // Pushes the title row down by the status-bar height so its contents sit below the status
        // bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(layoutParams);
        // The same params object is given to rlTitle2, so both rows share one instance and one
        // margin.
        rlTitle2.setLayoutParams(layoutParams);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed state shows the compact title; the expanded state and
                // every in-between state hide it.
                if (state == State.EXPANDED) {
                    llTitle.setVisibility(View.GONE);

                } else if (state == State.COLLAPSED) {
                    llTitle.setVisibility(View.VISIBLE);

                } else {
                    llTitle.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void initData() {
        // A missing extra gives null, which is passed unchanged to every request and fragment
        // below.
        String doctorId = getIntent().getStringExtra("doctorId");
        // These requests run without any ordering between them, so their callbacks can land in any
        // order; that is why the click handlers check doctorDetailResult first.
        getDoctorDetail(doctorId);
        getDoctorEvaluationList(doctorId);
        getLiveNotice(doctorId);
        // For a logged-in user, the status callbacks attach the click listeners themselves. For a
        // logged-out user, the follow listener is attached directly and the follow label keeps its
        // layout text.
        if (CacheManager.isLogin()) {
            getJoinGroupStatus(doctorId);
            getFavoriteStatus(doctorId);
        } else {
            // The label changes only if this save succeeds, because that success triggers
            // getFavoriteStatus, which then sets both the label and the listener.
            tvFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveFavorite(doctorId);
                }
            });
        }

        // The fragment list goes to CommonFragmentAdapter together with the DOCTOR_DETAIL_TITLE
        // titles, so keep both in step when adding, removing or reordering tabs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveListFragment.newInstance(doctorId, 1));
        fragments.add(DoctorArticleFragment.newInstance(doctorId));
        fragments.add(DoctorVideoFragment.newInstance(doctorId));
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.DOCTOR_DETAIL_TITLE);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter, because SlidingTabLayout throws if the ViewPager has no
        // adapter when it is bound.
        slidingPaneLayout.setViewPager(viewPager);
    }

    /**
     * A status of 0 gives the follow label and 1 gives the followed label. Any other value keeps
     * the current text but still rebinds the click, and null data leaves both the label and the
     * click untouched.
     */
    private void getFavoriteStatus(String doctorId) {
        UserApi.getFavoriteStatus(10, doctorId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> response) {
                Integer status = response.getData();
                if (status != null) {
                    switch (status) {
                        case 0:
                            tvFavorite.setText("关注");
                            break;
                        case 1:
                            tvFavorite.setText("已关注");
                            break;
                    }
                    // setOnClickListener replaces the previous listener, so a refresh after each
                    // save does not stack extra handlers.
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
     * The same save call is made whichever label is showing. Only onSuccess is handled, and it
     * ignores the response body and re-fetches the status, so the label always reflects what the
     * server reports after a successful save.
     */
    private void saveFavorite(String doctorId) {
        UserApi.saveFavorite(10, doctorId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                getFavoriteStatus(doctorId);
            }
        });
    }

    private void getLiveNotice(String doctorId) {
        LiveApi.getLiveNotice(doctorId, 1, new JsonCallback<BaseResult<LiveNoticeResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveNoticeResult> response) {
                LiveNoticeResult result = response.getData();
                // Visibility is decided on every refresh, so a notice that has disappeared on the
                // server hides the banner again.
                alLiveNotice.setVisibility(result==null?View.GONE:View.VISIBLE);
                if (result != null) {
                    // Formats the live time, given in milliseconds, as month-day hour:minute using
                    // the device's default time zone.
                    tvLiveNotice.setText("直播预告：" + TimeUtils.millis2String(result.getLiveTime(), "MM-dd HH:mm"));
                    // Any non-null isFollow, whatever its value, shows the cancel-reminder label;
                    // only null shows the subscribe label.
                    if (result.getIsFollow() == null) {
                        tvLiveNoticeSubscribeStatus.setText("订阅开播提醒");
                    } else {
                        tvLiveNoticeSubscribeStatus.setText("取消开播提醒");
                    }
                    // The listener captures this response's result, so every refresh rebinds the
                    // toggle to the latest liveId.
                    tvLiveNoticeSubscribeStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addOrCancelLiveFavorite(result.getLiveId(), doctorId);
                        }
                    });
                }
            }
        });
    }

    /**
     * One call both adds and cancels the reminder. A successful response re-runs getLiveNotice,
     * which redraws the label and rebinds the click.
     */
    private void addOrCancelLiveFavorite(String liveId, String doctorId) {
        LiveApi.addOrCancelLiveFavorite(liveId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                getLiveNotice(doctorId);
            }
        });
    }

    /**
     * Runs only for a logged-in user. A null result leaves the button with its layout text and no
     * click handler.
     */
    private void getJoinGroupStatus(String doctorId) {
        ConsultationApi.getJoinGroupStatus(doctorId, new JsonCallback<BaseResult<JoinGroupStatusResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<JoinGroupStatusResult> response) {
                JoinGroupStatusResult result = response.getData();
                if (result == null) {
                    return;
                }
                int joinStatus = result.getJoinStatus();
                // A status of 1 shows the enter-group label; every other value shows the
                // join-group label.
                tvJoinDoctorGroup.setText(joinStatus == 1 ? "进入医生群" : "加入医生群");
                tvJoinDoctorGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The group id and name come from the profile, so clicks are ignored until
                        // getDoctorDetail has stored it.
                        if (doctorDetailResult == null) {
                            return;
                        }
                        String groupId = doctorDetailResult.getGroupId();
                        String groupName = doctorDetailResult.getGroupName();
                        // joinStatus is the value captured when this listener was attached; a
                        // successful join below does not re-fetch it. A value other than 0 or 1
                        // makes the click do nothing.
                        switch (joinStatus) {
                            case 0:
                                ConsultationApi.joinDoctorGroup(groupId, groupName, new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> response) {
                                        showToast("加入成功");
                                        enterGroup(groupId, groupName);
                                    }
                                });
                                break;
                            case 1:
                                enterGroup(groupId, groupName);
                                break;
                        }
                    }

                    // Opens the group chat through a DRouter path. It passes the lowercased group
                    // conversation-type name, the group id as targetId and the group name as
                    // title.
                    private void enterGroup(String groupId, String groupName) {
                        DRouter.build("/app/service/doctorGroupConversation")
                                .putExtra("ConversationType", Conversation.ConversationType.GROUP.getName().toLowerCase())
                                .putExtra("targetId", groupId)
                                .putExtra("title", groupName)
                                .start();
                    }
                });
            }
        });
    }

    /**
     * Hides rvEvaluation when the response list is null or empty; otherwise it shows the returned
     * evaluations in a vertical list.
     */
    public void getDoctorEvaluationList(String doctorId) {
        ConsultationApi.getDoctorEvaluationList(1, 1, doctorId, new JsonCallback<BaseResult<List<DoctorEvaluationResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorEvaluationResult>> response) {
                List<DoctorEvaluationResult> data = response.getData();
                if (data == null || data.size() == 0) {
                    rvEvaluation.setVisibility(View.GONE);
                    return;
                }
                // Nested scrolling is turned off so the list moves with the enclosing scrolling
                // page instead of scrolling on its own.
                rvEvaluation.setNestedScrollingEnabled(false);
                rvEvaluation.setLayoutManager(new LinearLayoutManager(activity));
                ConsultationEvaluationAdapter adapter = new ConsultationEvaluationAdapter(activity, data);
                rvEvaluation.setAdapter(adapter);
            }
        });
    }

    public void getDoctorDetail(String doctorId) {
        ConsultationApi.getDoctorDetail(doctorId, new DialogJsonCallback<BaseResult<DoctorDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> response) {
                // The field is assigned before the null check, so a response without data also
                // clears any profile stored earlier.
                doctorDetailResult = response.getData();
                if (doctorDetailResult == null) {
                    return;
                }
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
                // Prices are concatenated exactly as returned, after the currency sign; a null
                // price would display as the text null.
                tvTextPrice.setText("￥" + doctorDetailResult.getImagePrice());
                tvAudioPrice.setText("￥" + doctorDetailResult.getVoicePrice());
                tvVideoPrice.setText("￥" + doctorDetailResult.getVideoPrice());

                String doctorAnnouncement = doctorDetailResult.getDoctorAnnouncement();
                // The notice row is hidden first so that a later load with an empty announcement
                // does not leave an earlier notice showing.
                rlDoctorNotice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(doctorAnnouncement)) {
                    rlDoctorNotice.setVisibility(View.VISIBLE);
                    // Leading spaces indent the first line of the announcement text.
                    tvDoctorNotice.setText("     " + doctorAnnouncement);
                }
                tvDoctorIntro.setContent(doctorDetailResult.getDoctorIntro() + "\n");
                // Every click except one that reports the contracted status opens the detail
                // dialog, which shows the full intro and the expertise list joined with a
                // full-width comma. A null expertise list makes TextUtils.join throw.
                tvDoctorIntro.setExpandOrContractClickListener((status) -> {
                    if (!status.equals(StatusType.STATUS_CONTRACT)) {
                        new DoctorHospitalDetailDialog(activity, 1, doctorDetailResult.getDoctorIntro(), TextUtils.join("，", doctorDetailResult.getDoctorExpertiseList())).show();
                    }
                }, false);
                //判断当前医生提供的服务
                int imageStatus = doctorDetailResult.getImageStatus();
                // The same pattern is used for text, voice and video: 0 hides the row and 1 shows
                // it, while any other value leaves the row as the layout or the previous load set
                // it.
                switch (imageStatus) {
                    case 0:
                        rlText.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlText.setVisibility(View.VISIBLE);
                        break;
                }
                int voiceStatus = doctorDetailResult.getVoiceStatus();
                switch (voiceStatus) {
                    case 0:
                        rlAudio.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlAudio.setVisibility(View.VISIBLE);
                        break;
                }
                int videoStatus = doctorDetailResult.getVideoStatus();
                switch (videoStatus) {
                    case 0:
                        rlVideo.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlVideo.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }


    /**
     * ButterKnife routes clicks on all listed ids to this one method.
     */
    @OnClick({R.id.iv_back1, R.id.iv_back2, R.id.sd_doctor_headPic, R.id.ll_all_evaluation,
            R.id.rl_text, R.id.rl_audio, R.id.rl_video, R.id.tv_psychologist_order})
    public void onViewClicked(View view) {
        // Before the profile has loaded, only the two back buttons respond, because every other
        // branch reads doctorDetailResult.
        if (doctorDetailResult == null && view.getId() != R.id.iv_back1 && view.getId() != R.id.iv_back2) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_text:
                getIsHasDoctorService(ConsultationTypeEnum.IMAGE_TEXT);
                break;
            case R.id.rl_audio:
                getIsHasDoctorService(ConsultationTypeEnum.AUDIO);
                break;
            case R.id.rl_video:
                getIsHasDoctorService(ConsultationTypeEnum.VIDEO);
                break;
            case R.id.sd_doctor_headPic:
                Intent intent3 = new Intent(activity, RegisterDoctorDetailActivity.class);
                intent3.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent3);
                break;
            case R.id.iv_back1:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.ll_all_evaluation:
                Intent intent2 = new Intent(activity, EvaluationListActivity.class);
                intent2.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Expects doctorDetailResult to be non-null; onViewClicked guarantees this before calling. A
     * null or empty list means the user has no existing service with this doctor, so the order
     * form opens with the chosen type and its matching price. A non-empty list shows a dialog
     * offering the existing chat instead.
     */
    public void getIsHasDoctorService(ConsultationTypeEnum consultationTypeEnum) {
        ConsultationApi.getIsHasDoctorService(doctorDetailResult.getDoctorId(), new JsonCallback<BaseResult<List<DoctorServiceOrderResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorServiceOrderResult>> response) {
                List<DoctorServiceOrderResult> data = response.getData();
                // The intent is built up front but is used only in the no-existing-service branch.
                Intent intent = new Intent(activity, EditIllnessDescActivity.class);
                intent.putExtra("type", 1);
                if (data == null || data.size() == 0) {
                    switch (consultationTypeEnum) {
                        case IMAGE_TEXT:
                            intent.putExtra("from", ConsultationTypeEnum.IMAGE_TEXT);
                            intent.putExtra("doctorDetailResult", doctorDetailResult);
                            // Each branch sends the price that matches its own row, for example
                            // the voice price for AUDIO, as the amount extra.
                            intent.putExtra("amount", doctorDetailResult.getImagePrice());
                            startActivity(intent);
                            break;
                        case AUDIO:
                            intent.putExtra("from", ConsultationTypeEnum.AUDIO);
                            intent.putExtra("doctorDetailResult", doctorDetailResult);
                            intent.putExtra("amount", doctorDetailResult.getVoicePrice());
                            startActivity(intent);
                            break;
                        case VIDEO:
                            intent.putExtra("from", ConsultationTypeEnum.VIDEO);
                            intent.putExtra("doctorDetailResult", doctorDetailResult);
                            intent.putExtra("amount", doctorDetailResult.getVideoPrice());
                            startActivity(intent);
                            break;
                    }
                    return;
                }
                // Any non-empty list triggers this dialog, whatever consultation type the existing
                // services are for.
                new CommonDialog(activity, "提示", "您已有该医生服务，请直接进入会话，或购买其他医生服务", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                        // Opens a private conversation whose target id is the doctor id, titled
                        // with the doctor's name.
                        RongIM.getInstance().startConversation(activity, conversationType, doctorDetailResult.getDoctorId(), doctorDetailResult.getDoctorName());
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                    }
                }).show();

            }
        });

    }
}
