/*
 * The profile tab: it shows the user's name and avatar, the enterprise they belong to, and a grid
 * of entries that open other screens. getData starts three independent asynchronous requests:
 * signed user-info and complete-info requests through the presenter, and a tenant-list request
 * sent straight through NingBoApi. Results come back through the MineContract.View callbacks,
 * which fill the views and cache qq, wx, wsType and Myentity for later Intents. Data is reloaded
 * on lazy init, whenever the fragment becomes visible, on pull-to-refresh and on three EventBus
 * events. Changing the avatar runs PictureSelector with request code 188, uploads the compressed
 * file in onActivityResult, and shows the returned URL in onSaveSuccess.
 */
package com.melvetor.medical.view.main.tab5;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvetor.medical.api.NingBoApi;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseFragment;
import com.melvetor.medical.bean.MeEntity;
import com.melvetor.medical.bean.MyInfoEntity;
import com.melvetor.medical.bean.MyTenantResult;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.event.SwitchCompanyEvent;
import com.melvetor.medical.event.UpdateUserInfoEvent;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addresslist.AddressListActivity;
import com.melvetor.medical.view.calend.CalendarActivity;
import com.melvetor.medical.view.collectdoctor.FavoriteDoctorActivity;
import com.melvetor.medical.view.evaluate.EvaluateListActivity;
import com.melvetor.medical.view.familyinfo.FamilyInfoListActivity;
import com.melvetor.medical.view.healthrecords.HealthRecordsActivity;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.melvetor.medical.view.message.MessageListActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderListActivity;
import com.melvetor.medical.view.personaldata.PersonalDataActivity;
import com.melvetor.medical.view.queue.QueueActivity;
import com.melvetor.medical.view.register.patient.PatientListActivity;
import com.melvetor.medical.view.setting.SettingsActivity;
import com.melvetor.medical.view.voicehistory.VoiceHistoryActivity;
import com.melvetor.medical.widget.CommonBottomSelectDialog;
import com.melvetor.medical.widget.RoundImageView;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for MinePresenter, which sends results back through the overridden
 * callbacks below.
 */
public class MineFragment extends MVPBaseFragment<MineContract.View, MinePresenter> implements MineContract.View {

    Unbinder unbinder;
    @BindView(R.id.img_photo)
    RoundImageView img_photo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_changeCompany)
    TextView tvChangeCompany;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_changeCompany)
    LinearLayout llChangeCompany;
    @BindView(R.id.iv_switchTenant)
    ImageView ivSwitchTenant;
    /**
     * The inflated root is cached, so later onCreateView calls return the same instance without
     * rebinding.
     */
    private View view;

    /**
     * Set as a string from each user-info response; it stays "" until the first response arrives.
     */
    String money = "";
    /**
     * Copied from the user-info response and passed as int extras to SettingsActivity; both stay 0
     * until that response arrives.
     */
    int qq, wx;
    /**
     * Holds the complete-info response only when isOk() is true and null otherwise, so readers
     * must handle null.
     */
    MyInfoEntity Myentity;
    /**
     * Forwarded to PersonalDataActivity and null until the first user-info response.
     */
    private String wsType;

    /**
     * Only the most recent switch dialog is kept, so a new switch can dismiss it and the success
     * callback can close it.
     */
    private CommonBottomSelectDialog commonBottomSelectDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and EventBus registration run only with the first inflation, because EventBus
        // rejects a second registration of the same subscriber.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_mine, container, false);
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            setImmersionBar(true);
        }
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens here, and the refresh listener is installed once, after the views
        // are bound.
        getData();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
                // The requests are asynchronous, so the refresh indicator closes after a fixed 500
                // ms delay, whether or not the responses have arrived.
                smartRefreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * The three requests are not ordered, and their callbacks can arrive in any order.
     */
    private void getData() {
        //获取用户信息
        getUserInfo();
        //查询个人详细信息
        getCompleteInfo();
        getCurrentDwellerTenant();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible again, so returning from a launched
        // screen shows fresh data.
        getData();
    }

    /**
     * 获取居民加入的所有企业
     */
    private void getCurrentDwellerTenant() {
        // The header depends on how many tenants come back: none, exactly one, or two or more.
        NingBoApi.getAllDwellerTenant(new JsonCallback<BaseResult<List<MyTenantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyTenantResult>> o) {
                final List<MyTenantResult> data = o.getData();
                // A null list leaves the header and click listener as they were.
                if (data == null) return;

                //未加入企业
                if (data.size() == 0) {
                    // With no tenants, the arrow is hidden, the app name is shown, and the click
                    // listener becomes a no-op. That replaces any switch listener a multi-tenant
                    // response installed earlier.
                    ivSwitchTenant.setVisibility(View.GONE);
                    tvChangeCompany.setText(getResources().getString(R.string.app_name));
                    llChangeCompany.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    return;
                }

                //只加入一家企业
                if (data.size() == 1) {
                    // With one tenant, its name is shown and switching is disabled the same way.
                    ivSwitchTenant.setVisibility(View.GONE);
                    final MyTenantResult bean = data.get(0);
                    tvChangeCompany.setText(bean.getTenantName());
                    llChangeCompany.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    return;
                }

                //加入多家企业
                tvChangeCompany.setText(data.get(0).getTenantName());
                ivSwitchTenant.setVisibility(View.VISIBLE);
                llChangeCompany.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchDwellerTenant();
                    }
                });
            }
        });
    }

    //获取用户信息
    void getUserInfo() {
        // Builds the timestamped parameter map and signs it with the endpoint path. It adds
        // "verify" only afterwards, so the signature does not cover itself, then sends the whole
        // map to the presenter as JSON. The cast needs RMParams to return a SortedMap.
        Map map = new RMParams(getContext()).Get_MessageInfo(DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) map, "/zsxx/getZsxx");
        map.put("verify", verify);
        mPresenter.getUserInfo(new Gson().toJson(map));
    }

    //查询个人详细信息
    void getCompleteInfo() {
        // Same signing steps as getUserInfo, except that a different endpoint path is passed to
        // getSign.
        Map map = new RMParams(getContext()).Get_MessageInfo(DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) map, "/jzr/findCompleteUser");
        map.put("verify", verify);
        mPresenter.getCompleteInfo(new Gson().toJson(map));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Presenter failures reach the user only as a toast; the views keep their last values.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * Fills the name and avatar and caches the values later passed as Intent extras. An empty URL
     * falls back to the bundled default picture.
     */
    @Override
    public void onUserInfoSuccess(MeEntity entity) {
        MeEntity.DataBean data = entity.getData();
        tv_name.setText(data.getName());
        money = "" + data.getMoney();
        //判断头像图片是否为空
        if (data.getUrl().equals("")) {
            img_photo.setImageResource(R.drawable.me_photo);
        } else {
            Glide.with(getActivity()).load(data.getUrl()).into(img_photo);
        }
        qq = data.getQq();
        wx = data.getWx();
        wsType = data.getWsType();
    }

    @Override
    public void onCompleteUserInfoSuccess(MyInfoEntity bean) {
        // Myentity is overwritten on every response, so a failed reload clears data from an
        // earlier success.
        if (bean.isOk()) {
            Myentity = bean;
        } else {
            Myentity = null;
        }
    }

    @Override
    public void onSaveSuccess(String url) {
        // Shows the URL returned by the avatar upload started in onActivityResult.
        Glide.with(this).load(url).into(img_photo);
    }

    @OnClick({R.id.iv_sign, R.id.ll_discover, R.id.ll_chufang, R.id.ll_doctor, R.id.ll_dangan, R
            .id.ll_family,
            R.id.ll_address, R.id.ll_message, R.id.ll_fapiao, R.id.ll_setting, R.id.img_photo, R
                    .id.ll_payment,
            R.id.ll_patient, R.id.ll_person_info, R.id.ll_queue, R.id.ll_register, R.id.ll_evaluate
            , R.id.ll_reminder})
    public void onViewClicked(View view) {
        // Each id in the annotation list has a matching case; an id added to the list without a
        // case falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_sign:
                Utils.onClickEventObject("id30");
                //签到
                startActivity(new Intent(getActivity(), CalendarActivity.class));
                break;
            case R.id.ll_dangan:
                //档案
                RegisterInformationBean.getInstance().setWhoHealthFiles(0);
                startActivity(new Intent(getContext(), HealthRecordsActivity.class));
                break;
            case R.id.ll_family:
                Utils.onClickEventObject("id114");
                //我的家人
                startActivity(new Intent(getActivity(), FamilyInfoListActivity.class));
                break;
            case R.id.ll_address:
                Utils.onClickEventObject("id118");
                //收货地址管理
                Intent intent = new Intent(getActivity(), AddressListActivity.class);
                intent.putExtra("status", "tab5");
                startActivity(intent);
                break;
            case R.id.ll_doctor:
                Utils.onClickEventObject("id117");
                //我的收藏（即关注的医生）
                startActivity(new Intent(getActivity(), FavoriteDoctorActivity.class));
                break;
            case R.id.ll_message:
                Utils.onClickEventObject("id122");
                //我的消息（即系统消息）
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            case R.id.img_photo:
                //选择图片
                selectPhoto();
                break;
            case R.id.ll_fapiao:
                //语音历史
                startActivity(new Intent(getContext(), VoiceHistoryActivity.class));
                break;
            case R.id.ll_setting:
                Utils.onClickEventObject("id125");
                //设置
                Intent intent2 = new Intent(getActivity(), SettingsActivity.class);
                // These are the values cached by onUserInfoSuccess, or 0 if that response has not
                // arrived yet.
                intent2.putExtra("qq", qq);
                intent2.putExtra("wx", wx);
                startActivity(intent2);
                break;
            case R.id.ll_person_info:
                Utils.onClickEventObject("id100");
                //个人资料
                Intent intent3 = new Intent(getActivity(), PersonalDataActivity.class);
                intent3.putExtra("wsType", wsType);
                startActivity(intent3);
                break;
            case R.id.ll_patient:
                //就诊人
                startActivity(new Intent(getActivity(), PatientListActivity.class));
                break;
            case R.id.ll_queue:
                //排队
                startActivity(new Intent(getActivity(), QueueActivity.class));
                break;
            case R.id.ll_register:
                //挂号
                startActivity(new Intent(getActivity(), RegisterOrderListActivity.class));
                break;
            case R.id.ll_chufang:
                //处方
                ToastUtils.showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_evaluate:
                Utils.onClickEventObject("id98");
                //我的评价
                startActivity(new Intent(getContext(), EvaluateListActivity.class));
                break;
            case R.id.ll_discover:
                //我的发现
                startActivity(new Intent(getContext(), DiscoverActivity.class));
                break;
            case R.id.ll_payment:
                //缴费
                ToastUtils.showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_reminder:
                //用药提醒
                startActivity(new Intent(getActivity(), ReminderMainActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 切换企业
     */
    private void switchDwellerTenant() {
        // Fetches a fresh tenant list instead of reusing the header's response; a null or empty
        // list only shows a toast.
        NingBoApi.getAllDwellerTenant(new JsonCallback<BaseResult<List<MyTenantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyTenantResult>> o) {
                List<MyTenantResult> data = o.getData();
                if (data == null || data.size() == 0) {
                    ToastUtils.showToast("暂无加入的企业");
                    return;
                }

                // Any dialog still showing is closed before the field is replaced, so only one is
                // on screen.
                if (commonBottomSelectDialog != null && commonBottomSelectDialog.isShowing()) {
                    commonBottomSelectDialog.dismiss();
                }
                List<CommonBottomSelectDialog.DialogDataEntity> listData = new ArrayList<>();
                for (MyTenantResult bean : data) {
                    // Each tenant becomes an entry labelled with its name, with its numeric id
                    // stored as a string that is parsed back with Long.valueOf when selected.
                    listData.add(new CommonBottomSelectDialog.DialogDataEntity(bean.getTenantName(), String.valueOf(bean.getId())));
                }

                commonBottomSelectDialog = new CommonBottomSelectDialog(getContext(), "切换企业", listData, new CommonBottomSelectDialog.OnMyTenantResultSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, CommonBottomSelectDialog.DialogDataEntity myTenantResult) {
                        NingBoApi.switchDwellerTenant(Long.valueOf(myTenantResult.getId()), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> o) {
                                ToastUtils.showToast("切换成功");
                                commonBottomSelectDialog.dismiss();
                                // This fragment subscribes to SwitchCompanyEvent itself, so the
                                // post also reloads the header through getCurrentDwellerTenant.
                                EventBus.getDefault().post(new SwitchCompanyEvent());
                            }
                        });
                    }
                });
                commonBottomSelectDialog.show();
            }
        });
    }

    // 选择并压缩头像图片
    private void selectPhoto() {
        // Limits the selection to exactly one image, cropped 1:1 and compressed. The request code
        // 188 must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult code


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with any other request code or result code are passed to super only.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(intent);
            LocalMedia localMedia = localMedias.get(0);
            // compress(true) was set in selectPhoto, so the compressed path is the file that gets
            // uploaded; the file name is sent alongside it.
            String compressPath = localMedia.getCompressPath();
            File file = new File(compressPath.trim());
            //获取文件名
            String name = file.getName();
            //上传
            mPresenter.uploadPhoto(file, name);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String string) {
        // Only this exact string refreshes the user info and complete info; the tenant header is
        // not reloaded here.
        if (string.equals("mumubi")) {
            //获取用户信息
            getUserInfo();
            //查询个人详细信息
            getCompleteInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SwitchCompanyEvent event) {
        // Posted by this fragment after a successful switch, and possibly by other senders; it
        // reloads only the tenant header.
        getCurrentDwellerTenant();
    }

    /**
     * Reloads only the basic user info, not complete info or tenants.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateUserInfoEvent event) {
        //获取用户信息
        getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens only with the first inflation, so the isRegistered check avoids
        // unregistering a subscriber that was never added; unbinder is likewise null if no view
        // was ever bound.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
