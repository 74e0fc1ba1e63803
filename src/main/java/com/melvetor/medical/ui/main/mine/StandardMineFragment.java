/*
 * Builds the standard-layout "mine" tab, which shows the logged-in user's profile, counts, wallet,
 * community and bound health-device categories. Each time the fragment becomes visible, it either
 * fires a batch of independent network requests or resets the header to a login prompt. The
 * requests have no ordering between them, and each success callback writes only its own views. The
 * profile callback also stores the qq and wx values that are later forwarded to settings. One
 * click handler sends every listed entry through a login check, then routes to an activity, a
 * DRouter path or an H5 page. An inner adapter draws the device grid, greying out unbound
 * categories.
 */
package com.melvetor.medical.ui.main.mine;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.ServiceCountResult;
import com.melvetor.medical.bean.family.FamilyGroupResult;
import com.melvetor.medical.bean.health.BindDeviceCategoryResult;
import com.melvetor.medical.bean.health.UserTotalScoreResult;
import com.melvetor.medical.bean.mall.MallFavoriteCountResult;
import com.melvetor.medical.bean.mall.MallOrderCountResult;
import com.melvetor.medical.bean.socialworker.CommunityListResult;
import com.melvetor.medical.bean.user.UserProfileResult;
import com.melvetor.medical.bean.wallet.WalletGeneralDataResult;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.melvetor.medical.network.RetrofitService;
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
import com.melvetor.medical.ui.confinement.ConfinementOrderListActivity;
import com.melvetor.medical.ui.consultation.OrderListActivity;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.coupon.MyCouponListActivity;
import com.melvetor.medical.ui.evaluation.EvaluationManagementActivity;
import com.melvetor.medical.ui.exam.jmsscrby.ExamOrderListActivity;
import com.melvetor.medical.ui.favorite.FavoriteActivity;
import com.melvetor.medical.ui.gene.GeneOrderListActivity;
import com.melvetor.medical.ui.gene.GeneTestListActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.ui.hospital.SelectPatientCardActivity;
import com.melvetor.medical.ui.hospital.payment.MyPaymentRecordListActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderListActivity;
import com.melvetor.medical.ui.integral.IntegralActivity;
import com.melvetor.medical.ui.main.community.my.MyCommunityActivity;
import com.melvetor.medical.ui.mall.AddressListActivity;
import com.melvetor.medical.ui.mall.AfterSaleRecordListActivity;
import com.melvetor.medical.ui.myfamily.FamilyGroupActivity;
import com.melvetor.medical.ui.patient.PatientListActivity;
import com.melvetor.medical.ui.resthome.ResthomeOrderListActivity;
import com.melvetor.medical.ui.vip.HealthVipMainActivity;
import com.melvetor.medical.ui.wallet.MyWalletActivity;
import com.melvetor.medical.ui.wallet.psw.SetPasswordActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.about.AboutActivity;
import com.melvetor.medical.view.buy.GoodsOrderListActivity;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.main.tab5.DfOrderListActivity;
import com.melvetor.medical.view.main.tab5.MyDoctorActivity;
import com.melvetor.medical.view.main.tab5.order.MyOrderListActivity;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.melvetor.medical.view.setting.SettingsActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.dialog.HealthDeviceIntroDialog;
import com.melvetor.medical.widget.dialog.UserQRCodeDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MapUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 我的Tab标准版本
 */
public class StandardMineFragment extends BaseFragment {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_base_device)
    RecyclerView rvBaseDevice;
    @BindView(R.id.tv_model_version)
    TextView tvModelVersion;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Shown or hidden only by the scroll listener in initView.
     */
    @BindView(R.id.layout_titleBar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.sd_headPic)
    SimpleDraweeView sdHeadPic;
    @BindView(R.id.tv_patientCount)
    TextView tvPatientCount;
    @BindView(R.id.tv_favoriteCount)
    TextView tvFavoriteCount;
    @BindView(R.id.tv_couponCount)
    TextView tvCouponCount;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_walletAmount)
    TextView tvWalletAmount;
    @BindView(R.id.tv_family_group_count)
    TextView tvFamilyGroupCount;
    @BindView(R.id.tv_integralCount)
    TextView tvIntegralCount;
    /**
     * Badges for the wait-pay, in-progress and wait-comment counts, filled through
     * setMallOrderCount. The status-2 and status-4 entries have click targets but no badge view
     * here.
     */
    @BindView(R.id.tv_mall_order_status_0_count)
    TextView tvMallOrderStatus0Count;
    @BindView(R.id.tv_mall_order_status_1_count)
    TextView tvMallOrderStatus1Count;
    @BindView(R.id.tv_mall_order_status_3_count)
    TextView tvMallOrderStatus3Count;
    @BindView(R.id.tv_product_favorite)
    TextView tvProductFavorite;
    @BindView(R.id.tv_merchant_favorite)
    TextView tvMerchantFavorite;
    @BindView(R.id.tv_product_view)
    TextView tvProductView;

    //业务变量
    private DeviceAdapter deviceAdapter;
    /**
     * Copied from the profile response and passed unchanged to SettingsActivity as the "qq" and
     * "wx" extras. As int fields they stay 0 until a profile response arrives, so opening settings
     * before then sends 0 for both.
     */
    int qq;
    int wx;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Wires the scroll listener, the device grid and the version switch. No data is loaded here;
     * the grid starts empty and is filled later by getBindDeviceCategoryList from
     * onSupportVisible.
     */
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // The threshold is read again from the dimension resource on every scroll event. Only a
        // scrollY strictly above it shows the title bar, so at scrollY equal to the threshold the
        // bar is still gone.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //dp转px
            int threshold = getResources().getDimensionPixelSize(R.dimen.dp_26);
            if (scrollY > threshold) {
                layoutTitleBar.setVisibility(View.VISIBLE);
            } else {
                layoutTitleBar.setVisibility(View.GONE);
            }
        });
        // Starts with an empty list so the RecyclerView can be attached now. replaceData swaps in
        // the real categories when the request returns.
        deviceAdapter = new DeviceAdapter(new ArrayList<>());
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            BindDeviceCategoryResult bindDeviceCategoryResult = deviceAdapter.getData().get(position);
            // A null status and a status of 0 are both treated as unbound; any other value counts
            // as bound. The adapter's convert uses the same test to grey the icon, so a grey tile
            // always opens the intro dialog.
            if (bindDeviceCategoryResult.getStatus() == null || bindDeviceCategoryResult.getStatus() == 0) {
                //未绑定的用户，弹出设备绑定提示dialog；
                HealthDeviceIntroDialog dialog = new HealthDeviceIntroDialog(activity, bindDeviceCategoryResult.getNo());
                dialog.show();
            } else {
                //已绑定的用户，判定更多/测量记录界面；
                int index = -1;
                // Works in two steps: the device number is mapped to an index, then the index
                // picks the statistics screen. A number not listed leaves index at -1, which falls
                // to the default case, so tapping a bound but unknown device does nothing.
                switch (bindDeviceCategoryResult.getNo()) {
                    case "AIMI_ECG_YZB0092":
                        index = 3;
                        break;
                    case "AIMI_BLOODPRESSURE_B07T":
                        index = 0;
                        break;
                    case "AIMI_BLOODOXYGEN_PC-60NW":
                        index = 2;
                        break;
                    case "AIMI_BLOODSUGAR_BGM503":
                        index = 1;
                        break;
                    default:
                        break;
                }

                // Index 0 opens blood pressure, 1 blood sugar, 2 blood oxygen and 3 ECG, matching
                // the number mapping above.
                switch (index) {
                    case 0:
                        //血压
                        startActivity(new Intent(activity, BloodPressureStatisticActivity.class));
                        break;
                    case 1:
                        //血糖
                        startActivity(new Intent(activity, BloodSugarStatisticActivity.class));
                        break;
                    case 2:
                        //血氧
                        startActivity(new Intent(activity, BloodOxygenStatisticActivity.class));
                        break;
                    case 3:
                        //心电
                        startActivity(new Intent(activity, ECGStatisticActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        // Four columns, so five categories, for example, take two rows with one tile on the
        // second.
        rvBaseDevice.setLayoutManager(new GridLayoutManager(activity, 4));
        rvBaseDevice.setAdapter(deviceAdapter);

        //适老化管理
        tvModelVersion.setText(CacheManager.getVersionType() == VersionTypeEnum.STANDARD_VERSION?"切换适老版":"切换标准版");
        // The label names the mode the user would switch to, not the current one. A change is
        // applied only after the confirmation dialog.
        tvModelVersion.setOnClickListener(v-> {
            CommonDialog dialog = new CommonDialog(activity, "提示", "版本切换相应设置需重启爱家医生才能生效", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog mLoginDialog) {
                    // Reads the current type again at click time and stores the other one, so each
                    // confirm flips between the standard and elderly versions. The app is then
                    // relaunched, because the setting takes effect only on restart.
                    CacheManager.setVersionType(CacheManager.getVersionType() == VersionTypeEnum.STANDARD_VERSION?VersionTypeEnum.ELDERLY_VERSION:VersionTypeEnum.STANDARD_VERSION);
                    mLoginDialog.dismiss();
                    //重启应用
                    AppUtils.relaunchApp(true);
                }

                @Override
                public void onNegativeButtonClick(CommonDialog mLoginDialog) {
                    // Cancel only closes the dialog; the stored version type is untouched.
                    mLoginDialog.dismiss();
                }
            });
            dialog.show();
        });
    }

    /**
     * Left empty because all loading happens in onSupportVisible, which refreshes the data on
     * every return to the tab rather than once.
     */
    @Override
    public void initData() {

    }

    /**
     * Runs each time the fragment becomes visible, so returning to the tab repeats all nine
     * requests below. Only the wallet request uses DialogJsonCallback, which is given the
     * activity; the rest use JsonCallback.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //已登录时，刷新列表数据；未登录，重置文案信息
        if (CacheManager.isLogin()) {
            getUserProfile();
            getServicesCount();
            getMallFavoriteCount();
            getMallOrderCount();
            getFamilyListWithMemberInfo();
            getWalletGeneralData();
            getUserTotalIntegral();
            getMyCommunity();
            getBindDeviceCategoryList();
        } else {
            FrescoUtil.loadImageFromNet(sdHeadPic, "");
            // Shows the login prompt in the lighter grey color. getUserProfile switches the text
            // back to the darker color once a profile arrives.
            tvNickname.setText("点击登录");
            tvNickname.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }


    /**
     * 获取设备列表数据
     */
    private void getBindDeviceCategoryList() {
        // replaceData swaps the whole list, so categories missing from a new response disappear
        // from the grid, and each remaining item is drawn again through convert.
        HealthDataApi.getBindDeviceCategoryList(new JsonCallback<BaseResult<List<BindDeviceCategoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceCategoryResult>> result) {
                deviceAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * 获取我的社区信息
     */
    private void getMyCommunity() {
        SocialWorkerApi.getMyCommunity(new JsonCallback<BaseResult<CommunityListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<CommunityListResult> result) {
                CommunityListResult communityListResult = result.getData();
                // Visibility is set before the null check, so a null community hides the label and
                // keeps its old text. A non-null one shows the label and replaces the name.
                tvCommunityName.setVisibility(communityListResult == null ? View.GONE : View.VISIBLE);
                if (communityListResult == null) {
                    return;
                }
                tvCommunityName.setText(communityListResult.getName());
            }
        });
    }


    /**
     * 获取钱包信息
     */
    private void getWalletGeneralData() {
        // The total amount is shown with String.valueOf, so its text follows the Java string form
        // of whatever type getTotalAmount returns.
        WalletApi.getWalletGeneralData(new DialogJsonCallback<BaseResult<WalletGeneralDataResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<WalletGeneralDataResult> result) {
                WalletGeneralDataResult walletGeneralDataResult = result.getData();
                tvWalletAmount.setText(String.valueOf(walletGeneralDataResult.getTotalAmount()));
            }
        });
    }

    /**
     * 获取家庭列表
     */
    private void getFamilyListWithMemberInfo() {
        FamilyApi.getFamilyListWithMemberInfo(new JsonCallback<BaseResult<List<FamilyGroupResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FamilyGroupResult>> result) {
                List<FamilyGroupResult> familyGroupResults = result.getData();
                // Shows the number of family groups with a unit suffix, for example a list of
                // three groups gives "3个".
                tvFamilyGroupCount.setText(familyGroupResults.size() + "个");
            }
        });
    }

    /**
     * 获取商城订单数量
     */
    private void getMallOrderCount() {
        MallApi.getMallOrderCount(new JsonCallback<BaseResult<MallOrderCountResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MallOrderCountResult> result) {
                MallOrderCountResult mallOrderCountResult = result.getData();
                // The three counts go to the status 0, 1 and 3 badges in that order.
                setMallOrderCount(tvMallOrderStatus0Count, mallOrderCountResult.getWaitPayOrderCount());
                setMallOrderCount(tvMallOrderStatus1Count, mallOrderCountResult.getProgressOrderCount());
                setMallOrderCount(tvMallOrderStatus3Count, mallOrderCountResult.getWaitCommentOrderCount());
            }
        });
    }

    /**
     * A count of 0 hides the badge; 1 to 99 is shown as is; anything above 99 is capped. For
     * example, 150 gives "99+", and 99 gives "99". A negative count is neither 0 nor above 99, so
     * it is shown as its plain number.
     */
    private void setMallOrderCount(TextView textView, int count) {
        textView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        textView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * 获取商城收藏数、关注数、浏览记录数
     */
    private void getMallFavoriteCount() {
        MallApi.getMallFavoriteCount(new JsonCallback<BaseResult<MallFavoriteCountResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MallFavoriteCountResult> result) {
                MallFavoriteCountResult mallFavoriteCountResult = result.getData();
                // Each label gets a fixed prefix followed by the formatted count. The three labels
                // match the favoriteList tab indexes 0, 1 and 2 used in onViewClicked.
                tvProductFavorite.setText("商品收藏 " + getFavoriteCount(mallFavoriteCountResult.getProductFavoriteCount()));
                tvMerchantFavorite.setText("店铺关注 " + getFavoriteCount(mallFavoriteCountResult.getMerchantFavoriteCount()));
                tvProductView.setText("浏览记录 " + getFavoriteCount(mallFavoriteCountResult.getViewCount()));
            }
        });
    }

    /**
     * 格式化商城商品收藏数、店铺关注数、浏览记录数
     */
    private String getFavoriteCount(int count) {
        // Uses the same 99+ cap as setMallOrderCount but never hides anything, so a count of 0
        // gives, for example, "商品收藏 0".
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * 获取我的服务数量
     */
    private void getServicesCount() {
        UserApi.getServicesCount(new JsonCallback<BaseResult<ServiceCountResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ServiceCountResult> result) {
                ServiceCountResult resultData = result.getData();
                // Concatenating with an empty string turns each count into text, whatever its
                // numeric type.
                tvPatientCount.setText("" + resultData.getOfPatientCount());
                tvFavoriteCount.setText("" + resultData.getCollectCount());
                tvCouponCount.setText("" + resultData.getCouponCount());
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserProfile() {
        UserApi.getUserProfile(new JsonCallback<BaseResult<UserProfileResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserProfileResult> result) {
                UserProfileResult userProfileResult = result.getData();
                // A null profile returns early, leaving the header and the qq and wx values as
                // they were.
                if (userProfileResult == null) {
                    return;
                }
                qq = userProfileResult.getQqBound();
                wx = userProfileResult.getWxBound();
                FrescoUtil.loadImageFromNet(sdHeadPic, userProfileResult.getAvatar());
                title.setText(userProfileResult.getName());
                tvNickname.setText(userProfileResult.getUserName());
                // Restores the darker text color after the grey used for the logged-out prompt.
                tvNickname.setTextColor(getResources().getColor(R.color.color_333333));
            }
        });
    }

    /**
     * 获取积分数量
     */
    private void getUserTotalIntegral() {
        PaymentApi.getUserTotalIntegral(new JsonCallback<BaseResult<UserTotalScoreResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserTotalScoreResult> result) {
                UserTotalScoreResult integralData = result.getData();
                // The total integral is written as its String.valueOf form; the request is only
                // made while logged in.
                tvIntegralCount.setText(String.valueOf(integralData.getIntegral()));
            }
        });
    }

    /**
     * ButterKnife routes taps on every listed id to this one method. Every listed id has its own
     * case below, and the login check runs before any of them.
     */
    @OnClick({R.id.ll_person_info, R.id.ll_new_order_tab1, R.id.ll_new_order_tab2,
            R.id.ll_new_order_tab3, R.id.ll_new_order_tab4, R.id.ll_new_order_tab5,
            R.id.ll_mall_order_status_0,R.id.ll_mall_order_status_1,R.id.ll_mall_order_status_2,R.id.ll_mall_order_status_3,R.id.ll_mall_order_status_4,
            R.id.ll_order_mall,R.id.ll_order_onlineConsultation,
            R.id.ll_order_psychologist, R.id.ll_order_specialist, R.id.ll_order_exam, R.id.ll_order_gene, R.id.ll_order_all,
            R.id.ll_product_favorite, R.id.ll_merchant_favorite, R.id.ll_product_view,
            R.id.iv_vip, R.id.ll_wallet,
            R.id.ll_health_service_doctor, R.id.ll_health_service_consult, R.id.ll_health_service_register, R.id.ll_health_service_payment, R.id.ll_health_service_report, R.id.ll_health_service_gene,
            R.id.ll_health_service_archives, R.id.ll_health_service_box,
            R.id.ll_service, R.id.ll_tools_card, R.id.ll_tools_address, R.id.ll_tools_evaluate, R.id.ll_tools_activity,R.id.ll_tools_company,R.id.ll_tools_activityMerchant,
            R.id.rl_family_group, R.id.ll_patientCount, R.id.ll_favoriteCount, R.id.ll_coupon,
            R.id.iv_setting, R.id.iv_qrCode,R.id.right,R.id.ll_integral,R.id.ll_order_register,R.id.ll_order_payment})
    public void onViewClicked(View view) {
        //这些入口都要求登录，统一登录拦截
        if (!CacheManager.isLogin()) {
            // When logged out, any of these taps opens the login screen and stops there, so no
            // target screen or request is started.
            startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Prepared for MyOrderListActivity and used as is by order tabs 1 to 4, which only add a
        // "type" extra. Other cases assign a new intent or ignore this one.
        Intent intent = new Intent(activity, MyOrderListActivity.class);
        switch (view.getId()) {
            case R.id.ll_person_info:
                startActivity(new Intent(activity, AccountInfoActivity.class));
                break;
            case R.id.ll_mall_order_status_0:
                // Mall order statuses 0 to 3 open the same route with tabIndex one higher, for
                // example status_2 gives tabIndex 3. Status 4 opens the after-sale screen instead.
                DRouter.build("/app/service/mall/orderList")
                        .putExtra("tabIndex", 1)
                        .start();
                break;
            case R.id.ll_mall_order_status_1:
                DRouter.build("/app/service/mall/orderList")
                        .putExtra("tabIndex", 2)
                        .start();
                break;
            case R.id.ll_mall_order_status_2:
                DRouter.build("/app/service/mall/orderList")
                        .putExtra("tabIndex", 3)
                        .start();
                break;
            case R.id.ll_mall_order_status_3:
                DRouter.build("/app/service/mall/orderList")
                        .putExtra("tabIndex", 4)
                        .start();
                break;
            case R.id.ll_mall_order_status_4:
                startActivity(new Intent(activity, AfterSaleRecordListActivity.class));
                break;
            // Both ids open settings with the cached qq and wx values, so the behavior is the same
            // whichever control is tapped.
            case R.id.right:
            case R.id.iv_setting:
                Intent settingIntent = new Intent(activity, SettingsActivity.class);
                settingIntent.putExtra("qq", qq);
                settingIntent.putExtra("wx", wx);
                startActivity(settingIntent);
                break;
            case R.id.ll_order_mall:
                startActivity(new Intent(activity, GoodsOrderListActivity.class));
                break;
            case R.id.ll_order_specialist:
                //专科
                intent = new Intent(activity, OrderListActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.ll_order_psychologist:
                //心理咨询服务
                intent = new Intent(activity, OrderListActivity.class);
                intent.putExtra("from", 3);
                startActivity(intent);
                break;
            case R.id.ll_order_register:
                //挂号
                intent = new Intent(activity, RegisterOrderListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_integral:
                startActivity(new Intent(activity, IntegralActivity.class));
                break;
            case R.id.ll_order_payment:
                //缴费
                startActivity(new Intent(activity, MyPaymentRecordListActivity.class));
                break;
            case R.id.ll_order_exam:
                startActivity(new Intent(activity, ExamOrderListActivity.class));
                break;
            case R.id.ll_order_gene:
                startActivity(new Intent(activity, GeneOrderListActivity.class));
                break;
            case R.id.ll_order_all:
                startActivity(new Intent(activity, ResthomeOrderListActivity.class));
                break;
            case R.id.ll_order_onlineConsultation:
                //在线问诊
                intent = new Intent(activity, OrderListActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            // The order tabs do not map in sequence: tab1 sends type 0, tab2 type 3, tab3 type 1
            // and tab4 type 4. Tab5 opens DfOrderListActivity with no extra.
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
                intent = new Intent(activity, DfOrderListActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_product_favorite:
                // The favoriteList tab indexes follow the label order set in getMallFavoriteCount:
                // 0 product favorites, 1 shop follows, 2 browsing history.
                DRouter.build("/app/service/mall/favoriteList")
                        .putExtra("tabIndex", 0)
                        .start();
                break;
            case R.id.ll_merchant_favorite:
                DRouter.build("/app/service/mall/favoriteList")
                        .putExtra("tabIndex", 1)
                        .start();
                break;
            case R.id.ll_product_view:
                DRouter.build("/app/service/mall/favoriteList")
                        .putExtra("tabIndex", 2)
                        .start();
                break;
            case R.id.iv_vip:
                startActivity(new Intent(activity, HealthVipMainActivity.class));
                break;
            case R.id.ll_wallet:
                // The wallet data is fetched again at tap time instead of using the earlier
                // response, so the choice reflects the current password state. Only
                // passwordSetting 1 opens the wallet; any other value opens the set-password
                // screen.
                WalletApi.getWalletGeneralData(new DialogJsonCallback<BaseResult<WalletGeneralDataResult>>(TAG, getActivity()) {
                    @Override
                    public void onSuccess(BaseResult<WalletGeneralDataResult> result) {
                        WalletGeneralDataResult walletGeneralDataResult = result.getData();
                        if (walletGeneralDataResult.getPasswordSetting() == 1) {
                            startActivity(new Intent(getActivity(), MyWalletActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), SetPasswordActivity.class));
                        }
                    }
                });
                break;

            case R.id.ll_health_service_doctor:
                //我的医生
                startActivity(new Intent(activity, MyDoctorActivity.class));
                break;
            case R.id.ll_health_service_consult:
                //在线问诊
                startActivity(new Intent(activity, ConsultationMainActivity.class));
                break;
            case R.id.ll_health_service_register:
                //预约挂号
                startActivity(new Intent(activity, RegisterHospitalListActivity.class));
                break;
            case R.id.ll_health_service_payment:
                // SelectPatientCardActivity is reused for two flows, with type 1 for payment and
                // type 2 for reports.
                intent = new Intent(activity, SelectPatientCardActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_health_service_report:
                //检验检查报告查询 需先选择就诊卡
                intent = new Intent(activity, SelectPatientCardActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_health_service_gene:
                startActivity(new Intent(activity, GeneTestListActivity.class));
                break;
            case R.id.ll_health_service_archives:
                //个人健康档案
                startActivity(new Intent(activity, NewHealthRecordMainActivity.class));
                break;
            case R.id.ll_health_service_box:
                //家庭用药
                startActivity(new Intent(activity, ReminderMainActivity.class));
                break;
            case R.id.rl_family_group:
                startActivity(new Intent(activity, FamilyGroupActivity.class));
                break;
            case R.id.ll_patientCount:
                startActivity(new Intent(activity, PatientListActivity.class));
                break;
            case R.id.ll_favoriteCount:
                startActivity(new Intent(activity, FavoriteActivity.class));
                break;
            case R.id.ll_coupon:
                startActivity(new Intent(activity, MyCouponListActivity.class));
                break;
            case R.id.ll_service:
                startActivity(new Intent(activity, ConfinementOrderListActivity.class));
                break;
            case R.id.ll_tools_address:
                startActivity(new Intent(activity, AddressListActivity.class));
                break;
            case R.id.ll_tools_card:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.ll_tools_evaluate:
                startActivity(new Intent(activity, EvaluationManagementActivity.class));
                break;
            case R.id.ll_tools_company:
                //我的社区
                startActivity(new Intent(activity, MyCommunityActivity.class));
                break;
            case R.id.ll_tools_activity:
                //我的活动
                Double longitude = CacheManager.getLocation().getLongitude();
                Double latitude = CacheManager.getLocation().getLatitude();
                if (longitude == null || latitude == null) {
                    //地址信息尚未获取
                    showToast("未获取到定位信息");
                    H5PageUtils.start(RetrofitService.WEB_URL_SOCIALWORKER_RESIDENTACTIVITY_MYACTIVITYLIST,null);
                    return;
                }
                H5PageUtils.start(RetrofitService.WEB_URL_SOCIALWORKER_RESIDENTACTIVITY_MYACTIVITYLIST, MapUtils.newHashMap(Pair.create("lng", String.valueOf(longitude)), Pair.create("lat", String.valueOf(latitude))));
                break;
            case R.id.ll_tools_activityMerchant:
                // This page always opens with no parameters, unlike the activity list above.
                H5PageUtils.start(RetrofitService.WEB_URL_SOCIALWORKER_RESIDENTACTIVITY_MERCHANT_MERCHANTSTEP,null);
                break;
            case R.id.iv_qrCode:
                new UserQRCodeDialog(activity).show();
                break;
            default:
                break;
        }
    }

    //设备列表
    class DeviceAdapter extends BaseQuickAdapter<BindDeviceCategoryResult, BaseViewHolder> {

        /**
         * Every row uses the item_base_device layout. The list passed in becomes the adapter's
         * data, which replaceData later swaps out.
         */
        public DeviceAdapter(List<BindDeviceCategoryResult> data) {
            super(R.layout.item_base_device, data);
        }

        //未绑定的设备图片设置为灰色的
        // 创建一个设置了SaturationMatrix的画笔
        // 通过 ColorMatrix 控制饱和度 = 0 变为灰度图
        // 通过Paint 画笔绘制 达到图片变灰的效果
        @Override
        protected void convert(BaseViewHolder helper, BindDeviceCategoryResult item) {
            // Each bind creates a new Paint with a saturation matrix: 0 for unbound items, where
            // status is null or 0, and 1 for bound ones, which leaves colors unchanged. Because
            // the matrix is set on every bind, a recycled view never keeps the grey of an earlier
            // item.
            SimpleDraweeView sdDeviceImg = helper.getView(R.id.sd_device_img);
            Paint p = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(item.getStatus() == null || item.getStatus() == 0? 0 : 1);
            p.setColorFilter(new ColorMatrixColorFilter(cm));

            // The Paint is attached as the view's hardware layer paint, so its color filter
            // applies when the layer is drawn. This covers the whole tile, including the image
            // Fresco loads afterward.
            sdDeviceImg.setLayerType(View.LAYER_TYPE_HARDWARE, p);
            FrescoUtil.loadImageFromNet(sdDeviceImg, item.getImage());
            helper.setText(R.id.tv_device_name, item.getName());
        }
    }
}
