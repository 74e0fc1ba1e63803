/*
 * Shows one doctor's profile, consultation prices, review preview, live-stream notice and content
 * tabs, using the doctor id read from the host activity's "doctorId" intent extra. initView sets
 * up the title bars and the collapsing header; initData then starts independent requests whose
 * callbacks fill their own views as responses arrive. The detail response is kept in
 * doctorDetailResult, which the group-chat button, the click handler and the consultation check
 * all read, so those actions do nothing until it has loaded. The favourite and live-reminder
 * buttons send a change and then query the status again to redraw their label.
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

/**
 * Fields are bound by ButterKnife to views of the layout from getLayoutId; tv_title and viewpager
 * use ids from library R classes rather than this module's.
 */
public class ElderlyDoctorDetailFragment extends BaseFragment {

    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.rl_doctor_notice)
    RelativeLayout rlDoctorNotice;
    @BindView(R.id.tv_doctor_notice)
    TextView tvDoctorNotice;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_join_doctorGroup)
    TextView tvJoinDoctorGroup;
    @BindView(R.id.tv_doctor_intro)
    ExpandableTextView tvDoctorIntro;
    @BindView(R.id.rv_evaluation)
    RecyclerView rvEvaluation;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_text_price)
    TextView tvTextPrice;
    @BindView(R.id.tv_audio_price)
    TextView tvAudioPrice;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(io.rong.callkit.R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.al_live_notice)
    AnsenLinearLayout alLiveNotice;
    @BindView(R.id.tv_live_notice)
    TextView tvLiveNotice;
    @BindView(R.id.tv_live_notice_subscribe_status)
    TextView tvLiveNoticeSubscribeStatus;

    /**
     * Latest detail from getDoctorDetail; it stays null until that request succeeds with data, and
     * every click path checks it before use.
     */
    private DoctorDetailResult doctorDetailResult;

    /**
     * The arguments bundle stays empty; initData reads the doctor id from the activity intent, not
     * from these arguments.
     */
    public static ElderlyDoctorDetailFragment newInstance() {
        Bundle bundle = new Bundle();
        ElderlyDoctorDetailFragment fragment = new ElderlyDoctorDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // Immersion mode lets content draw under the status bar, so the title bars get a top
        // margin equal to its height; the cast requires rlTitle1's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(layoutParams);
        // rlTitle2 gets the same params object, so both bars share that margin.
        rlTitle2.setLayoutParams(layoutParams);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The compact title is shown only when the app bar is fully collapsed; the
                // expanded state and any in-between offset both hide it.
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
        // The extra is not checked, so a missing id is passed on as null to every request and tab
        // below.
        String doctorId = activity.getIntent().getStringExtra("doctorId");

        // These three requests run whether or not the user is logged in and may finish in any
        // order.
        getDoctorDetail(doctorId);
        getDoctorEvaluationList(doctorId);
        getLiveNotice(doctorId);

        // Join and favourite status are queried only for a logged-in user. When logged out, the
        // favourite button still gets a listener that calls saveFavorite directly, and its label
        // keeps the text set by the layout.
        if (CacheManager.isLogin()) {
            getJoinGroupStatus(doctorId);
            getFavoriteStatus(doctorId);
        } else {
            tvFavorite.setOnClickListener(view -> {
                saveFavorite(doctorId);
            });
        }

        // Tabs are, in order, live list, articles and videos; ConstantPool.DOCTOR_DETAIL_TITLE
        // supplies the titles in that order. The child fragment manager makes the tab fragments
        // children of this fragment.
        ArrayList<Fragment> doctorInfoFragments = new ArrayList<>();
        doctorInfoFragments.add(LiveListFragment.newInstance(doctorId, 1));
        doctorInfoFragments.add(DoctorArticleFragment.newInstance(doctorId));
        doctorInfoFragments.add(DoctorVideoFragment.newInstance(doctorId));
        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), doctorInfoFragments, ConstantPool.DOCTOR_DETAIL_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        slidingPaneLayout.setViewPager(viewPager);
    }

    /**
     * Maps the returned state to the button label: 0 gives the follow label, 1 the followed label,
     * and any other value leaves the text unchanged. The click listener is attached only when the
     * data is non-null.
     */
    private void getFavoriteStatus(String doctorId) {
        UserApi.getFavoriteStatus(10, doctorId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                Integer type = result.getData();
                if (type != null) {
                    switch (type) {
                        case 0:
                            tvFavorite.setText("关注");
                            break;
                        case 1:
                            tvFavorite.setText("已关注");
                            break;
                        default:
                            break;
                    }

                    tvFavorite.setOnClickListener(view -> {
                        saveFavorite(doctorId);
                    });
                }
            }
        });
    }

    /**
     * 点击关注的按钮
     *
     * @param favoriteTo
     */
    private void saveFavorite(String favoriteTo) {
        // After a successful save the status is fetched again instead of being changed locally, so
        // the label shows what the server returned; onSuccess is the only override here.
        UserApi.saveFavorite(10, favoriteTo, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                getFavoriteStatus(favoriteTo);
            }
        });
    }

    /**
     * 获取某个医生的直播公告
     *
     * @param doctorId
     */
    private void getLiveNotice(String doctorId) {
        // The notice bar is hidden when the response has no data. The reminder label depends only
        // on whether isFollow is null: null offers to subscribe, and any other value offers to
        // cancel. Each response installs a new listener that captures its own live id.
        LiveApi.getLiveNotice(doctorId, 1, new JsonCallback<BaseResult<LiveNoticeResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveNoticeResult> result) {
                LiveNoticeResult liveNoticeResult = result.getData();
                alLiveNotice.setVisibility(liveNoticeResult == null ? View.GONE : View.VISIBLE);
                if (liveNoticeResult != null) {
                    // Live time is read as epoch milliseconds and formatted as month-day
                    // hour:minute; for example, 1 March at 14:05 shows as 03-01 14:05.
                    tvLiveNotice.setText("直播预告：" + TimeUtils.millis2String(liveNoticeResult.getLiveTime(), "MM-dd HH:mm"));
                    if (liveNoticeResult.getIsFollow() == null) {
                        tvLiveNoticeSubscribeStatus.setText("订阅开播提醒");
                    } else {
                        tvLiveNoticeSubscribeStatus.setText("取消开播提醒");
                    }
                    tvLiveNoticeSubscribeStatus.setOnClickListener(v -> {
                        addOrCancelLiveFavorite(liveNoticeResult.getLiveId(), doctorId);
                    });
                }
            }
        });
    }

    /**
     * The same call serves both subscribe and cancel; the notice is reloaded afterwards so the
     * label follows the new isFollow value.
     */
    private void addOrCancelLiveFavorite(String liveId, String doctorId) {
        LiveApi.addOrCancelLiveFavorite(liveId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                getLiveNotice(doctorId);
            }
        });
    }

    private void getJoinGroupStatus(String doctorId) {
        ConsultationApi.getJoinGroupStatus(doctorId, new JsonCallback<BaseResult<JoinGroupStatusResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<JoinGroupStatusResult> baseBean) {
                if (baseBean.getData() == null) {
                    return;
                }
                final int joinStatus = baseBean.getData().getJoinStatus();
                // The label reads enter-chat when joinStatus is 1 and join-chat otherwise.
                // joinStatus is captured when the listener is built, so it keeps this response's
                // value until the status is fetched again.
                tvJoinDoctorGroup.setText(joinStatus == 1 ? "进入群聊" : "加入群聊");
                tvJoinDoctorGroup.setOnClickListener(view -> {
                    // The group id and name come from the doctor detail rather than this response,
                    // so the click is ignored until getDoctorDetail has stored data.
                    if (doctorDetailResult == null) {
                        return;
                    }
                    String groupId = doctorDetailResult.getGroupId();
                    String groupName = doctorDetailResult.getGroupName();
                    // Status 0 joins first and enters the group only after the join call succeeds,
                    // status 1 enters at once, and any other value does nothing.
                    switch (joinStatus) {
                        case 0:
                            ConsultationApi.joinDoctorGroup(groupId, groupName, new JsonCallback<BaseResult<String>>(ElderlyDoctorDetailFragment.this.TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> baseBean) {
                                    showToast("加入成功");
                                    enterGroup(groupId, groupName);
                                }
                            });
                            break;
                        case 1:
                            enterGroup(groupId, groupName);
                            break;
                        default:
                            break;
                    }
                });
            }

            // Opens the group conversation route, passing the group conversation type's name in
            // lower case, with the group id as target. Declaring it on this callback lets the
            // nested join callback reach it too.
            private void enterGroup(String groupId, String groupName) {
                DRouter.build("/app/service/doctorGroupConversation")
                        .putExtra("ConversationType", Conversation.ConversationType.GROUP.getName().toLowerCase())
                        .putExtra("targetId", groupId)
                        .putExtra("title", groupName).start();
            }
        });
    }

    public void getDoctorEvaluationList(String doctorId) {
        ConsultationApi.getDoctorEvaluationList(1, 1, doctorId, new JsonCallback<BaseResult<List<DoctorEvaluationResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorEvaluationResult>> baseBean) {
                List<DoctorEvaluationResult> doctorEvaluationResults = baseBean.getData();
                // A null or empty list hides the RecyclerView. Otherwise each success sets a
                // vertical layout manager and a new adapter, with nested scrolling off so the list
                // moves with the outer scroll.
                if (doctorEvaluationResults != null && doctorEvaluationResults.size() != 0) {
                    //不滑动
                    rvEvaluation.setNestedScrollingEnabled(false);
                    rvEvaluation.setLayoutManager(new LinearLayoutManager(activity));
                    ConsultationEvaluationAdapter consultationEvaluationAdapter = new ConsultationEvaluationAdapter(activity, doctorEvaluationResults);
                    rvEvaluation.setAdapter(consultationEvaluationAdapter);
                } else {
                    rvEvaluation.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取医生详情
     */
    public void getDoctorDetail(String doctorId) {
        ConsultationApi.getDoctorDetail(doctorId, new DialogJsonCallback<BaseResult<DoctorDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> baseResult) {
                // The field is assigned before the null check, so a response without data also
                // resets it to null and keeps the detail-dependent clicks disabled.
                doctorDetailResult = baseResult.getData();
                if (doctorDetailResult == null) {
                    return;
                }

                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, doctorDetailResult.getDoctorAvatar());
                tvTitle.setText(doctorDetailResult.getDoctorName());
                tvDoctorName.setText(doctorDetailResult.getDoctorName());
                tvDoctorTitle.setText(doctorDetailResult.getDoctorLevelName());
                tvDoctorDepartment.setText(doctorDetailResult.getDeptName());
                tvHospitalLevel.setText(doctorDetailResult.getHospitalLevelName());

                // Each price is the currency sign joined to the getter's value with no formatting,
                // so a value of 30 shows as ￥30.
                tvTextPrice.setText("￥" + doctorDetailResult.getImagePrice());
                tvAudioPrice.setText("￥" + doctorDetailResult.getVoicePrice());
                tvVideoPrice.setText("￥" + doctorDetailResult.getVideoPrice());

                String doctorAnnouncement = doctorDetailResult.getDoctorAnnouncement();
                // The row is hidden first and shown only for a non-empty announcement, so a
                // response without one hides a row made visible earlier. The leading spaces indent
                // the text's first line.
                rlDoctorNotice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(doctorAnnouncement)) {
                    rlDoctorNotice.setVisibility(View.VISIBLE);
                    tvDoctorNotice.setText("     " + doctorAnnouncement);
                }

                // A newline is appended to the intro. Any click status other than contract opens
                // DoctorHospitalDetailDialog with the intro and the expertise list joined by a
                // full-width comma; for example, [A, B] becomes A，B.
                tvDoctorIntro.setContent(doctorDetailResult.getDoctorIntro() + "\n");
                tvDoctorIntro.setExpandOrContractClickListener((StatusType type) -> {
                    if (type.equals(StatusType.STATUS_CONTRACT)) {
                        return;
                    }

                    new DoctorHospitalDetailDialog(activity, 1, doctorDetailResult.getDoctorIntro(),
                            TextUtils.join("，", doctorDetailResult.getDoctorExpertiseList())).show();
                }, false);

                // Each consultation row follows its status: 0 hides it, 1 shows it, and any other
                // value leaves its visibility unchanged. The rows are also the click targets that
                // start a consultation.
                switch (doctorDetailResult.getImageStatus()) {
                    case 0:
                        rlText.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlText.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }

                switch (doctorDetailResult.getVoiceStatus()) {
                    case 0:
                        rlAudio.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlAudio.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }

                switch (doctorDetailResult.getVideoStatus()) {
                    case 0:
                        rlVideo.setVisibility(View.GONE);
                        break;
                    case 1:
                        rlVideo.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elderly_doctor_detail;
    }

    @OnClick({R.id.iv_back1, R.id.iv_back2,
            R.id.sd_doctor_headPic,
            R.id.ll_all_evaluation,
            R.id.rl_text, R.id.rl_audio, R.id.rl_video})
    public void onViewClicked(View view) {
        // Until the detail has loaded only the two back buttons respond, because every other
        // target reads doctorDetailResult, and getIsHasDoctorService relies on this check having
        // passed.
        if (doctorDetailResult == null && view.getId() != R.id.iv_back1 && view.getId() != R.id.iv_back2) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back1:
            case R.id.iv_back2:
                activity.finish();
                break;
            case R.id.sd_doctor_headPic:
                // The avatar and the all-reviews row pass the doctor id from the loaded detail,
                // not the id from the intent.
                Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                intent.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent);
                break;
            case R.id.ll_all_evaluation:
                intent = new Intent(activity, EvaluationListActivity.class);
                intent.putExtra("doctorId", doctorDetailResult.getDoctorId());
                startActivity(intent);
                break;
            case R.id.rl_text:
                getIsHasDoctorService(ConsultationTypeEnum.IMAGE_TEXT);
                break;
            case R.id.rl_audio:
                getIsHasDoctorService(ConsultationTypeEnum.AUDIO);
                break;
            case R.id.rl_video:
                getIsHasDoctorService(ConsultationTypeEnum.VIDEO);
                break;
            default:
                break;
        }
    }

    /**
     * Any non-empty result opens a prompt whose positive button starts a private RongIM chat
     * targeting the doctor id; a null or empty result opens the illness-description screen for the
     * chosen type instead.
     */
    public void getIsHasDoctorService(ConsultationTypeEnum consultationTypeEnum) {
        ConsultationApi.getIsHasDoctorService(doctorDetailResult.getDoctorId(), new JsonCallback<BaseResult<List<DoctorServiceOrderResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorServiceOrderResult>> result) {
                List<DoctorServiceOrderResult> doctorServiceOrderResults = result.getData();
                if (doctorServiceOrderResults != null && doctorServiceOrderResults.size() != 0) {
                    new CommonDialog(activity, "提示", "您已有该医生服务，请直接进入会话，或购买其他医生服务", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, doctorDetailResult.getDoctorId(), doctorDetailResult.getDoctorName());
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    // Each branch passes the chosen type as from, the whole detail as
                    // doctorDetailResult, and the matching price as amount: the image price for
                    // image-text, the voice price for audio and the video price for video.
                    switch (consultationTypeEnum) {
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
                        default:
                            break;
                    }
                }
            }
        });
    }
}
