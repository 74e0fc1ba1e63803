/*
 * Builds the user's account screen in its elderly-friendly layout: a profile header, counters for
 * services, favorites, wallet, points, family groups and community, a grid of bound health devices
 * under a tab bar, and many entries that open other screens. initView wires the scroll-driven
 * title bar, the device grid and the version switch, and initData fills the tab bar.
 * onSupportVisible either fires eight independent requests whose callbacks write straight into the
 * bound views, or shows a logged-out prompt. onViewClicked sends logged-out users to login before
 * routing. The profile request fills qqBound and wxBound, which the settings entry later forwards.
 */
package com.melvetor.medical.ui.main.mine;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.ServiceCountResult;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.family.FamilyGroupResult;
import com.melvetor.medical.bean.health.BindDeviceCategoryResult;
import com.melvetor.medical.bean.health.UserTotalScoreResult;
import com.melvetor.medical.bean.mall.MallFavoriteCountResult;
import com.melvetor.medical.bean.socialworker.CommunityListResult;
import com.melvetor.medical.bean.user.UserProfileResult;
import com.melvetor.medical.bean.wallet.WalletGeneralDataResult;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.account.AccountInfoActivity;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.coupon.MyCouponListActivity;
import com.melvetor.medical.ui.evaluation.EvaluationManagementActivity;
import com.melvetor.medical.ui.favorite.FavoriteActivity;
import com.melvetor.medical.ui.gene.GeneTestListActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.ui.hospital.SelectPatientCardActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity;
import com.melvetor.medical.ui.integral.IntegralActivity;
import com.melvetor.medical.ui.main.community.my.MyCommunityActivity;
import com.melvetor.medical.ui.mall.AddressListActivity;
import com.melvetor.medical.ui.myfamily.FamilyGroupActivity;
import com.melvetor.medical.ui.patient.PatientListActivity;
import com.melvetor.medical.ui.privatedoctor.MyPrivateDoctorListActivity;
import com.melvetor.medical.ui.vip.HealthVipMainActivity;
import com.melvetor.medical.ui.wallet.MyWalletActivity;
import com.melvetor.medical.ui.wallet.psw.SetPasswordActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.main.tab5.DfOrderListActivity;
import com.melvetor.medical.view.main.tab5.MyDoctorActivity;
import com.melvetor.medical.view.main.tab5.order.MyOrderListActivity;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.melvetor.medical.view.message.MessageListActivity;
import com.melvetor.medical.view.setting.SettingsActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.HealthDeviceIntroDialog;
import com.melvetor.medical.widget.dialog.UserQRCodeDialog;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound views and the activity and TAG fields from BaseFragment are shared by every network
 * callback below, so each callback touches only its own views and none depends on another having
 * finished.
 */
public class ElderlyMineFragment extends BaseFragment {


    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.rv_base_device)
    RecyclerView rvBaseDevice;

    /**
     * Created empty in initView and refilled whole by getBindDeviceCategoryList; the grid it feeds
     * is visible only while the first tab is selected.
     */
    private DeviceAdapter deviceAdapter;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_headPic)
    SimpleDraweeView sdHeadPic;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.layout_titleBar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.tv_patientCount)
    TextView tvPatientCount;
    @BindView(R.id.tv_couponCount)
    TextView tvCouponCount;
    @BindView(R.id.tv_favoriteCount)
    TextView tvFavoriteCount;
    @BindView(R.id.tv_walletAmount)
    TextView tvWalletAmount;
    @BindView(R.id.tv_integralCount)
    TextView tvIntegralCount;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_model_version)
    TextView tvModelVersion;
    @BindView(R.id.tv_family_group_count)
    TextView tvFamilyGroupCount;
    @BindView(R.id.tv_product_favorite)
    TextView tvProductFavorite;
    @BindView(R.id.tv_merchant_favorite)
    TextView tvMerchantFavorite;
    @BindView(R.id.tv_product_view)
    TextView tvProductView;
    
    /**
     * Both flags stay 0 until a profile response with data arrives; the settings entry sends
     * whatever they hold at tap time as the "qq" and "wx" extras, so a tap before the response
     * passes 0.
     */
    int qqBound=0;
    int wxBound=0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elderly_mine;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The floating title bar appears only once the content has scrolled past the dp_26
                // dimension; for example, if that resolves to 78 px, scrollY 79 shows the bar and
                // scrollY 78 or less hides it again.
                if (scrollY > getResources().getDimensionPixelSize(R.dimen.dp_26)) {
                    layoutTitleBar.setVisibility(View.VISIBLE);
                } else {
                    layoutTitleBar.setVisibility(View.GONE);
                }
            }
        });
        
        deviceAdapter = new DeviceAdapter(new ArrayList<>());
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, the same list the grid displays, so it
            // always points at the tapped device.
            BindDeviceCategoryResult item = deviceAdapter.getData().get(position);
            // A null or 0 status counts as not bound, the same test convert uses to grey out the
            // icon, so every grey icon opens the intro dialog for that device number instead of
            // its statistics.
            if (item.getStatus() == null || item.getStatus() == 0) {
                
                HealthDeviceIntroDialog dialog = new HealthDeviceIntroDialog(activity, item.getNo());
                dialog.show();
            } else {
                // For a bound device the device number picks the statistics screen; there is no
                // default branch, so a bound device with any other number does nothing on tap.
                switch (item.getNo()) {
                    case "AIMI_BLOODPRESSURE_B07T":
                        //血压
                        startActivity(new Intent(activity, BloodPressureStatisticActivity.class));
                        break;
                    case "AIMI_BLOODSUGAR_BGM503":
                        //血糖
                        startActivity(new Intent(activity, BloodSugarStatisticActivity.class));
                        break;
                    case "AIMI_BLOODOXYGEN_PC-60NW":
                        //血氧
                        startActivity(new Intent(activity, BloodOxygenStatisticActivity.class));
                        break;
                    case "AIMI_ECG_YZB0092":
                        //心电
                        startActivity(new Intent(activity, ECGStatisticActivity.class));
                        break;
                }
            }
        });
        // Four columns, so devices wrap to a new row after every fourth item.
        rvBaseDevice.setLayoutManager(new GridLayoutManager(activity, 4));
        rvBaseDevice.setAdapter(deviceAdapter);
        
        // The label names the version the user would switch to, not the one in use: standard shows
        // the switch-to-elderly text and any other stored type shows the switch-to-standard text.
        tvModelVersion.setText(CacheManager.getVersionType() == VersionTypeEnum.STANDARD_VERSION ? "切换适老版" : "切换标准版");
        
        tvModelVersion.setOnClickListener(v -> {
            CommonDialog commonDialog = new CommonDialog(activity, "提示", "版本切换相应设置需重启爱家医生才能生效", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog commonDialog) {
                    // Flips the stored version type: STANDARD becomes ELDERLY and any other value
                    // becomes STANDARD, so repeated confirms alternate between the two.
                    CacheManager.setVersionType(CacheManager.getVersionType() == VersionTypeEnum.STANDARD_VERSION ? VersionTypeEnum.ELDERLY_VERSION : VersionTypeEnum.STANDARD_VERSION);
                    commonDialog.dismiss();
                    // The dialog text says the switch only applies after a restart, so the app is
                    // relaunched right after saving; passing true also kills the current process,
                    // so nothing after this line should be relied on.
                    AppUtils.relaunchApp(true);
                }
                
                @Override
                public void onNegativeButtonClick(CommonDialog commonDialog) {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        });
        
    }

    @Override
    public void initData() {
        // Four fixed tabs whose titles are plain text; only their position matters to the listener
        // below.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabCustomTabEntity("基础版"));
        mTabEntities.add(new TabCustomTabEntity("家庭版"));
        mTabEntities.add(new TabCustomTabEntity("尊享版"));
        mTabEntities.add(new TabCustomTabEntity("至尊版"));
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only position 0 shows the device grid; positions 1 to 3 hide it and put nothing
                // else in its place here.
                rvBaseDevice.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // When logged in, the eight requests start together with no ordering between them, so
        // their results may land in any order; each callback writes only its own views.
        if (CacheManager.isLogin()) {
            getUserProfile();
            getServicesCount();
            getMallFavoriteCount();
            getFamilyListWithMemberInfo();
            getWalletGeneralData();
            getUserTotalIntegral();
            getMyCommunity();
            getBindDeviceCategoryList();
        } else {
            // The logged-out branch resets only the avatar and nickname to a grey login prompt;
            // the counters and community name keep whatever a previous logged-in pass wrote into
            // them.
            FrescoUtil.loadImageFromNet(sdHeadPic, "");
            tvNickname.setText("点击登录");
            tvNickname.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    private void getBindDeviceCategoryList() {
        HealthDataApi.getBindDeviceCategoryList(new JsonCallback<BaseResult<List<BindDeviceCategoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceCategoryResult>> result) {
                List<BindDeviceCategoryResult> list = result.getData();
                // replaceData swaps the whole list, so devices the server no longer returns
                // disappear from the grid.
                deviceAdapter.replaceData(list);
            }
        });
    }

    private void getMyCommunity() {
        SocialWorkerApi.getMyCommunity(new JsonCallback<BaseResult<CommunityListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<CommunityListResult> result) {
                CommunityListResult data = result.getData();
                // Visibility is set before the null check so that a missing community hides the
                // name view instead of leaving an old name on screen.
                tvCommunityName.setVisibility(data == null ? View.GONE : View.VISIBLE);
                if (data == null) {
                    return;
                }
                tvCommunityName.setText(data.getName());
            }
        });
    }

    private void getWalletGeneralData() {
        // Unlike the other loaders this uses DialogJsonCallback, which is given the host activity
        // along with TAG.
        WalletApi.getWalletGeneralData(new DialogJsonCallback<BaseResult<WalletGeneralDataResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<WalletGeneralDataResult> result) {
                WalletGeneralDataResult data = result.getData();
                tvWalletAmount.setText(String.valueOf(data.getTotalAmount()));
            }
        });
    }

    private void getFamilyListWithMemberInfo() {
        FamilyApi.getFamilyListWithMemberInfo(new JsonCallback<BaseResult<List<FamilyGroupResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FamilyGroupResult>> result) {
                List<FamilyGroupResult> list = result.getData();
                // Shows the number of family groups with a suffix, so a list of 3 groups becomes
                // "3个".
                tvFamilyGroupCount.setText(list.size() + "个");
            }
        });
    }

    private void getMallFavoriteCount() {
        MallApi.getMallFavoriteCount(new JsonCallback<BaseResult<MallFavoriteCountResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MallFavoriteCountResult> result) {
                MallFavoriteCountResult data = result.getData();
                // Each of the three counts passes through getFavoriteCount, so large values show
                // as "99+" after the fixed prefix.
                tvProductFavorite.setText("商品收藏 " + getFavoriteCount(data.getProductFavoriteCount()));
                tvMerchantFavorite.setText("店铺关注 " + getFavoriteCount(data.getMerchantFavoriteCount()));
                tvProductView.setText("浏览记录 " + getFavoriteCount(data.getViewCount()));
            }
        });
    }

    /**
     * Caps a displayed count at two digits: 120 gives "99+", 99 gives "99", and 0 or any negative
     * value is passed through unchanged as its own digits.
     */
    private String getFavoriteCount(int count) {
        if (count > 99) {
            return "99+";
        } else {
            return String.valueOf(count);
        }
    }

    private void getServicesCount() {
        UserApi.getServicesCount(new JsonCallback<BaseResult<ServiceCountResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ServiceCountResult> result) {
                ServiceCountResult data = result.getData();
                // Concatenating with an empty string turns each count into text, so setText is
                // never handed an int, which Android would treat as a string resource id.
                tvPatientCount.setText("" + data.getOfPatientCount());
                tvFavoriteCount.setText("" + data.getCollectCount());
                tvCouponCount.setText("" + data.getCouponCount());
            }
        });
    }

    private void getUserProfile() {
        UserApi.getUserProfile(new JsonCallback<BaseResult<UserProfileResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserProfileResult> result) {
                UserProfileResult data = result.getData();
                // A response without data leaves the header and both bound flags as they were.
                if (data == null) {
                    return;
                }
                // Kept in fields because the settings entry forwards them later, long after this
                // callback returns.
                qqBound=data.getQqBound();
                wxBound=data.getWxBound();
                FrescoUtil.loadImageFromNet(sdHeadPic, data.getAvatar());

                // The title view takes the name while the nickname view takes the user name; they
                // are two separate profile fields.
                title.setText(data.getName());
                tvNickname.setText(data.getUserName());

                // Switches the nickname from the grey used for the logged-out prompt to the normal
                // dark text colour.
                tvNickname.setTextColor(getResources().getColor(R.color.color_333333));
            }
        });
    }

    /**
     * 查询用户当前的积分
     */
    private void getUserTotalIntegral() {
        // The integral value is turned into text with String.valueOf for the same reason the
        // service counts are concatenated with an empty string.
        PaymentApi.getUserTotalIntegral(new JsonCallback<BaseResult<UserTotalScoreResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserTotalScoreResult> result) {
                UserTotalScoreResult data = result.getData();
                tvIntegralCount.setText(String.valueOf(data.getIntegral()));
            }
        });
    }

    /**
     * A single ButterKnife handler serves every listed view id; the id picks the destination in
     * the switch below.
     */
    @OnClick({R.id.ll_health_service_register, R.id.ll_health_service_doctor, R.id.ll_health_service_consult,
            R.id.ll_health_service_box, R.id.ll_health_service_archives, R.id.ll_health_service_payment,
            R.id.iv_setting, R.id.right, R.id.iv_vip, R.id.iv_message, R.id.ll_new_order_tab1, R.id.ll_new_order_tab2,
            R.id.ll_new_order_tab3, R.id.ll_new_order_tab4, R.id.ll_new_order_tab5, R.id.iv_doctor, R.id.ll_person_info
            , R.id.ll_patientCount, R.id.ll_coupon, R.id.ll_favoriteCount, R.id.ll_integral, R.id.rl_family_group
            , R.id.ll_health_service_report, R.id.ll_product_favorite, R.id.ll_merchant_favorite, R.id.ll_product_view
            , R.id.ll_health_service_gene, R.id.ll_tools_company, R.id.ll_tools_address, R.id.ll_wallet
            , R.id.ll_tools_evaluate, R.id.ll_tools_card})

    public void onViewClicked(View view) {
        // The login check runs before any routing, so every listed entry, settings and the QR card
        // included, opens login instead while logged out.
        if (!CacheManager.isLogin()) {
            startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Pre-built for the order list and reused by the first four order tabs, which only add a
        // type extra; the settings case replaces it with its own intent.
        Intent intent = new Intent(activity, MyOrderListActivity.class);
        switch (view.getId()) {
            case R.id.ll_health_service_register:
                //挂号预约
                startActivity(new Intent(activity, RegisterHospitalListActivity.class));
                break;
            case R.id.ll_health_service_doctor:
                //我的医生
                startActivity(new Intent(activity, MyDoctorActivity.class));
                break;
            case R.id.ll_health_service_gene:
                //基因检测
                startActivity(new Intent(activity, GeneTestListActivity.class));
                break;
            case R.id.ll_health_service_consult:
                //在线问诊
                startActivity(new Intent(activity, ConsultationMainActivity.class));
                break;
            case R.id.ll_health_service_box:
                //服药提醒
                startActivity(new Intent(activity, ReminderMainActivity.class));
                break;
            case R.id.ll_health_service_archives:
                //健康档案
                startActivity(new Intent(activity, NewHealthRecordMainActivity.class));
                break;
            case R.id.ll_health_service_payment:
                //缴费查询
                Intent intent1 = new Intent(activity, SelectPatientCardActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.ll_health_service_report:
                //报告查询
                Intent intent2 = new Intent(activity, SelectPatientCardActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            
            case R.id.iv_vip:
                //会员
                startActivity(new Intent(activity, HealthVipMainActivity.class));
                break;
            // There is no break here, so tapping either the settings icon or the right title
            // button falls through to the same settings launch.
            case R.id.iv_setting:
                //设置
            case R.id.right:
                //设置
                intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("qq",qqBound);
                intent.putExtra("wx",wxBound);
                startActivity(intent);
                break;
            case R.id.iv_message:
                //消息
                startActivity(new Intent(activity, MessageListActivity.class));
                break;
            case R.id.iv_doctor:
                //我的私人医生
                startActivity(new Intent(activity, MyPrivateDoctorListActivity.class));
                break;
            // The four order tabs map to type extras out of screen order: tab1 sends 0, tab2 sends
            // 3, tab3 sends 1 and tab4 sends 4, while tab5 opens a separate order list with no
            // extra.
            case R.id.ll_new_order_tab1:
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_new_order_tab2:
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.ll_new_order_tab3:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_new_order_tab4:
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.ll_new_order_tab5:
                startActivity(new Intent(activity, DfOrderListActivity.class));
                break;
            case R.id.ll_person_info:
                //个人信息
                startActivity(new Intent(activity, AccountInfoActivity.class));
                break;
            case R.id.ll_patientCount:
                //患者
                startActivity(new Intent(activity, PatientListActivity.class));
                break;
            case R.id.ll_coupon:
                //优惠券
                startActivity(new Intent(activity, MyCouponListActivity.class));
                break;
            case R.id.ll_favoriteCount:
                //我的收藏
                startActivity(new Intent(activity, FavoriteActivity.class));
                break;
            // Product favorites, merchant follows and browsing history all route to one DRouter
            // path and differ only by tabIndex, 0, 1 and 2 respectively, even though the cases
            // appear here in the order 0, 2, 1.
            case R.id.ll_product_favorite:
                //跳转我的收藏
                DRouter.build("/app/service/mall/favoriteList")
                        .putExtra("tabIndex", 0)
                        .start();
                break;
            case R.id.ll_product_view:
                //跳转我的收藏
                DRouter.build("/app/service/mall/favoriteList")
                        .putExtra("tabIndex", 2)
                        .start();
                break;
            case R.id.ll_merchant_favorite:
                //跳转我的收藏
                DRouter.build("/app/service/mall/favoriteList")
                        .putExtra("tabIndex", 1)
                        .start();
                break;
            case R.id.ll_integral:
                //我的积分
                startActivity(new Intent(activity, IntegralActivity.class));
                break;
            case R.id.rl_family_group:
                //我的家庭
                startActivity(new Intent(activity, FamilyGroupActivity.class));
                break;
            case R.id.ll_tools_company:
                //我的单位
                startActivity(new Intent(activity, MyCommunityActivity.class));
                break;
            case R.id.ll_tools_address:
                //收货地址
                startActivity(new Intent(activity, AddressListActivity.class));
                break;
            case R.id.ll_tools_evaluate:
                //我的评估
                startActivity(new Intent(activity, EvaluationManagementActivity.class));
                break;
            case R.id.ll_wallet:
                //我的钱包
                WalletApi.getWalletGeneralData(new DialogJsonCallback<BaseResult<WalletGeneralDataResult>>(TAG, getActivity()) {
                    @Override
                    public void onSuccess(BaseResult<WalletGeneralDataResult> result) {
                        WalletGeneralDataResult data = result.getData();
                        // A passwordSetting of exactly 1 opens the wallet; any other value sends
                        // the user to set a payment password first.
                        if (data.getPasswordSetting() == 1) {
                            startActivity(new Intent(getActivity(), MyWalletActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), SetPasswordActivity.class));
                        }
                    }
                });
                break;

            case R.id.ll_tools_card:
                //二维码名片
                new UserQRCodeDialog(activity).show();
                break;
        }
    }

    /**
     * An inner adapter, so each row can reach the enclosing fragment; each grid cell is inflated
     * from item_base_device and shows one device category.
     */
    class DeviceAdapter extends BaseQuickAdapter<BindDeviceCategoryResult, BaseViewHolder> {

        public DeviceAdapter(List<BindDeviceCategoryResult> list) {
            super(R.layout.item_base_device, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindDeviceCategoryResult item) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.sd_device_img);

            Paint paint = new Paint(); //去色
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 renders the icon in greyscale and 1 leaves its colours untouched; the
            // null-or-0 status test matches the click handler, so grey icons are exactly the
            // unbound devices.
            colorMatrix.setSaturation(item.getStatus() == null || item.getStatus() == 0 ? 0 : 1); //设置图片去色
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(colorMatrixColorFilter);
            // Attaching the filter through a hardware layer paint greys the whole view, including
            // whatever image Fresco loads into it later; it is rebuilt on every bind because
            // recycled cells may still carry the previous item's filter.
            simpleDraweeView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);

            // The image loads after the filter is set, so it never appears in colour for an
            // unbound device.
            FrescoUtil.loadImageFromNet(simpleDraweeView, item.getImage());
            helper.setText(R.id.tv_device_name, item.getName());
        }
    }
}
