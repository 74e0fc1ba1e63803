/*
 * Shows one hospital registration order: it fetches the order from HospitalApi, fills the patient,
 * visit and payment text views, draws a barcode, and shows the status icon, tip and bottom buttons
 * that fit the order's status. initData, pull-to-refresh and onRestart all run the same fetch.
 * Each success overwrites the cached result and id, and only then calls setBarCode and
 * setOrderStatus, which both read that cache. For an unpaid order a countdown drives the tip text
 * and a timeout dialog. Cancel, return and delete each post an UpdateRegisterOrderListEvent on
 * success and then leave through onBackClick.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterOrderDetailResult;
import com.melvetor.medical.event.UpdateRegisterOrderListEvent;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.utils.TimeCountDownRefresh;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class RegisterOrderDetailActivity extends BaseActivity {


    /**
     * 订单状态图标
     */
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    /**
     * 显示取号时间
     */
    @BindView(R.id.rl_getNumber_time)
    RelativeLayout rlGetNumberTime;
    /**
     * Row holding the payment time; setOrderStatus hides it first and shows it again only for
     * order statuses 2, 4, 5 and 6.
     */
    @BindView(R.id.rl_pay_time)
    RelativeLayout rlPayTime;
    /**
     * 条形码
     */
    @BindView(R.id.al_barCode)
    AnsenLinearLayout alBarCode;
    @BindView(R.id.iv_barCode)
    ImageView ivBarCode;
    @BindView(R.id.tv_barCode)
    TextView tvBarCode;
    @BindView(R.id.tv_barCodeTips)
    TextView tvBarCodeTips;
    /**
     * 支付超时提示或取消退款提示
     */
    @BindView(R.id.tv_orderStatusTip)
    TextView tvOrderStatusTip;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_IDCard)
    TextView tvIDCard;
    @BindView(R.id.tv_register_patientCard)
    TextView tvRegisterPatientCard;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_register_hospital)
    TextView tvRegisterHospital;
    @BindView(R.id.tv_register_department)
    TextView tvRegisterDepartment;
    @BindView(R.id.tv_register_doctor)
    TextView tvRegisterDoctor;
    @BindView(R.id.tv_register_price)
    TextView tvRegisterPrice;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_getNumber_time)
    TextView tvGetNumberTime;
    @BindView(R.id.tv_pay_orderNumber)
    TextView tvPayOrderNumber;
    @BindView(R.id.tv_register_notice)
    TextView tvRegisterNotice;
    /**
     * 取消挂号底部按钮
     */
    @BindView(R.id.al_cancel_order)
    AnsenLinearLayout alCancelOrder;
    /**
     * 支付挂号底部按钮
     */
    @BindView(R.id.al_pay_order)
    AnsenLinearLayout alPayOrder;
    /**
     * 删除挂号订单底部按钮
     */
    @BindView(R.id.al_delete_order)
    AnsenLinearLayout alDeleteOrder;
    /**
     * Null until the first successful fetch; setBarCode, setOrderStatus and the pay button all
     * read from it, so they depend on that fetch having completed.
     */
    private RegisterOrderDetailResult registerOrderDetailResult;
    /**
     * First read from the Intent, and -1 if the extra is absent. Each successful fetch then
     * replaces it with the server's id, and that is the value cancel, return and delete send.
     */
    private Long hisRegOrderId;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Non-null only while an unpaid-order countdown is running; cancelCountDownTimer cancels it
     * and sets it back to null.
     */
    private TimeCountDownRefresh timeCountDownRefresh;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("挂号订单详情");
        // A pull-to-refresh runs the same fetch; the fetch callbacks call finishRefresh on both
        // success and error so the spinner stops either way.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRegisterOrderDetail();
            }
        });
    }

    @Override
    public void initData() {
        getRegisterOrderDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again whenever the screen comes back, for example from the H5PayActivity opened
        // by the pay button, so the status, buttons and countdown are redrawn from fresh data.
        getRegisterOrderDetail();
    }

    public void getRegisterOrderDetail() {

        // The Intent is consulted only while the id is still null; after a success the server's id
        // is kept and reused on later refreshes.
        if (hisRegOrderId == null) {
            hisRegOrderId = getIntent().getLongExtra("hisRegOrderId", -1);
        }

        String aimiOrderNo = getIntent().getStringExtra("aimiOrderNo");

        // A non-empty orderNumber extra wins; otherwise aimiOrderNo is sent, and it may itself be
        // null. For example, orderNumber "" with aimiOrderNo "A1" sends "A1".
        String orderNumber = null;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orderNumber"))) {
            orderNumber = getIntent().getStringExtra("orderNumber");
        } else {
            orderNumber = aimiOrderNo;
        }


        HospitalApi.getRegisterOrderDetail(hisRegOrderId, orderNumber, new JsonCallback<BaseResult<RegisterOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RegisterOrderDetailResult> result) {
                smartRefreshLayout.finishRefresh();
                registerOrderDetailResult = result.getData();
                // Keep the server's id so later cancel, return and delete requests use it rather
                // than the launch extra.
                hisRegOrderId = registerOrderDetailResult.getHisRegOrderId();
                //初始化数据
                tvPatientName.setText(registerOrderDetailResult.getPatientName());
                // Gender 1 shows 男 and 2 shows 女; any other value leaves whatever text the view
                // already had.
                switch (registerOrderDetailResult.getPatientGender()) {
                    case 1:
                        tvPatientSex.setText("男");
                        break;
                    case 2:
                        tvPatientSex.setText("女");
                        break;
                }
                tvPatientAge.setText(registerOrderDetailResult.getPatientAge() + "岁");
                tvIDCard.setText(IdCardUtil.desensitizedIdNumber(registerOrderDetailResult.getPatientIdcard()));
                tvRegisterPatientCard.setText(registerOrderDetailResult.getPatientCardNo());
                // The visit date in millis is formatted as yyyy-MM-dd, then a space and the
                // Chinese weekday name for the same instant.
                tvRegisterDate.setText(TimeUtils.millis2String(registerOrderDetailResult.getVisitingDate(), "yyyy-MM-dd") + " " + TimeUtils.getChineseWeek(registerOrderDetailResult.getVisitingDate()));
                // Time flag 1 adds the prefix 上午 and flag 2 adds 下午; any other flag adds no
                // prefix. The time point is then appended, e.g. flag 2 with "14:30" gives
                // "下午14:30".
                tvRegisterTime.setText((registerOrderDetailResult.getVisitingTimeFlag() == 1 ? "上午" : registerOrderDetailResult.getVisitingTimeFlag() == 2 ? "下午" : "") + registerOrderDetailResult.getVisitingTimePoint());
                tvRegisterHospital.setText(registerOrderDetailResult.getHospitalName());
                tvRegisterDepartment.setText(registerOrderDetailResult.getDeptName());
                tvRegisterDoctor.setText(registerOrderDetailResult.getDoctorName());
                tvRegisterPrice.setText(registerOrderDetailResult.getRegFee() + "元");
                // Payment statuses 1 to 4 map to pending, paid, refunding and refunded; any other
                // value leaves the previous text.
                switch (registerOrderDetailResult.getPaymentStatus()) {
                    case 1:
                        tvPayStatus.setText("待支付");
                        break;
                    case 2:
                        tvPayStatus.setText("已支付");
                        break;
                    case 3:
                        tvPayStatus.setText("退款中");
                        break;
                    case 4:
                        tvPayStatus.setText("已退款");
                        break;
                }
                // Both times use TimeUtils' default date-time pattern. Their rows are only made
                // visible for the statuses set in setOrderStatus.
                tvPayTime.setText(TimeUtils.millis2String(registerOrderDetailResult.getPaymentTime()));
                tvGetNumberTime.setText(TimeUtils.millis2String(registerOrderDetailResult.getTakeNumberTime()));
                tvPayOrderNumber.setText(registerOrderDetailResult.getHisOrderNo());
                tvRegisterNotice.setText(registerOrderDetailResult.getMedicalNotice());

                /**
                 * 设置条形码
                 */
                setBarCode();

                /**
                 * 隐藏/显示相应控件
                 */
                setOrderStatus();
            }

            @Override
            public void onError(Response<BaseResult<RegisterOrderDetailResult>> response) {
                super.onError(response);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    public void setBarCode() {
        String barCodeContent = registerOrderDetailResult.getBarCodeContent();
        String barCodeTips = registerOrderDetailResult.getBarCodeTips();
        // An empty or null barcode content hides the whole barcode block instead of encoding
        // anything.
        if (!TextUtils.isEmpty(barCodeContent)) {
            alBarCode.setVisibility(View.VISIBLE);
            new Thread(new Runnable(){
                @Override
                public void run() {
                    // Encoding runs on a worker thread. The width is the screen width less 24dp
                    // and the height is 60dp; on a 1080px-wide screen at density 3 that gives 1008
                    // by 180 pixels.
                    Bitmap bitmap_barCodeContent = QRCodeEncoder.syncEncodeBarcode(barCodeContent, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24), SizeUtils.dp2px(60), 0);
                    // Views may only be touched on the main thread, so the bitmap, tip and content
                    // text are posted back with runOnUiThread.
                    runOnUiThread(new Runnable(){
                        public void run() {
                            tvBarCodeTips.setText(barCodeTips);
                            ivBarCode.setImageBitmap(bitmap_barCodeContent);
                            tvBarCode.setText(barCodeContent);
                        }
                    });
                }
            }).start();
        } else {
            alBarCode.setVisibility(View.GONE);
        }
    }

    public void setOrderStatus() {
        // Stop any running countdown and hide every optional view before applying the new status,
        // so a redraw after a refresh does not keep buttons or tips left over from the previous
        // status.
        cancelCountDownTimer();
        tvOrderStatusTip.setVisibility(View.GONE);
        alCancelOrder.setVisibility(View.GONE);
        alPayOrder.setVisibility(View.GONE);
        alDeleteOrder.setVisibility(View.GONE);
        rlPayTime.setVisibility(View.GONE);
        rlGetNumberTime.setVisibility(View.GONE);
        // Statuses 1 to 7 each pick an icon and the views to show; any other value keeps the old
        // icon and leaves everything hidden.
        switch (registerOrderDetailResult.getOrderStatus()) {
            //待支付
            case 1:
                ivOrderStatus.setImageResource(R.drawable.register_order_status_wait_pay);
                alCancelOrder.setVisibility(View.VISIBLE);
                alPayOrder.setVisibility(View.VISIBLE);
                tvOrderStatusTip.setVisibility(View.VISIBLE);
                //设置未支付倒计时
                timeCountDownRefresh = new TimeCountDownRefresh(
                        registerOrderDetailResult.getUnpaidExpiredTime() - TimeUtils.getNowMills(),
                        1000,
                        tvOrderStatusTip, "请在", "内完成支付，超时号源将自动取消", new TimeCountDownRefresh.onTimeEndListener() {
                    @Override
                    public void onFinish() {
                        //弹窗提示支付超时
                        new CommonDialog(activity, "提示", "支付已超时", new CommonDialog.OnClickCallBack() {
                            @Override
                            public void onPositiveButtonClick(CommonDialog commonDialog) {
                                commonDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onNegativeButtonClick(CommonDialog commonDialog) {
                                commonDialog.dismiss();
                                finish();
                            }
                        }).show();
                    }
                });
                timeCountDownRefresh.start();
                break;
            //已支付
            case 2:
                ivOrderStatus.setImageResource(R.drawable.register_order_status_complete_pay);
                rlPayTime.setVisibility(View.VISIBLE);
                break;
            //已取消
            case 3:
                ivOrderStatus.setImageResource(R.drawable.register_order_status_cancel);
                alDeleteOrder.setVisibility(View.VISIBLE);
                break;
            //待取号
            case 4:
                ivOrderStatus.setImageResource(R.drawable.register_order_status_wait_get_number);
                alCancelOrder.setVisibility(View.VISIBLE);
                rlPayTime.setVisibility(View.VISIBLE);
                break;
            //已取号
            case 5:
                ivOrderStatus.setImageResource(R.drawable.register_order_status_complete_get_number);
                rlPayTime.setVisibility(View.VISIBLE);
                rlGetNumberTime.setVisibility(View.VISIBLE);
                break;
            //已退号
            case 6:
                ivOrderStatus.setImageResource(R.drawable.register_order_status_returen_number);
                rlPayTime.setVisibility(View.VISIBLE);
                // The refund-timing tip appears only while the payment is refunding (3) or
                // refunded (4).
                if (registerOrderDetailResult.getPaymentStatus()==3||registerOrderDetailResult.getPaymentStatus()==4){
                    tvOrderStatusTip.setVisibility(View.VISIBLE);
                    tvOrderStatusTip.setText("退款将在" + registerOrderDetailResult.getRefundDays() + "个工作日内退回至原支付方式，请注意查收！");
                }
                break;
            //号源作废
            case 7:
                ivOrderStatus.setImageResource(R.drawable.register_order_status_void);
                break;
        }
        // A returnReg flag of 1 shows the cancel button whatever the order status is; the cancel
        // dialog then calls returnRegisterOrder instead of cancelRegisterOrder.
        if (registerOrderDetailResult.getReturnRegStatus() == 1) {
            alCancelOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDownTimer() {
        if (timeCountDownRefresh != null) {
            timeCountDownRefresh.cancel();
            timeCountDownRefresh = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is hidden; onRestart then fetches again and
        // setOrderStatus starts a new timer if the order is still unpaid.
        cancelCountDownTimer();
    }

    @OnClick({R.id.back, R.id.al_cancel_order, R.id.al_pay_order, R.id.al_delete_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackClick();
                break;
            case R.id.al_cancel_order:
                showCancelRegisterOrderDialog();
                break;
            case R.id.al_pay_order:
                // Hands the payment page URL, its referer and the order id to H5PayActivity; this
                // screen stays on the back stack.
                Intent intent = new Intent(activity, H5PayActivity.class);
                intent.putExtra("h5PayUrl", registerOrderDetailResult.getH5PayUrl());
                intent.putExtra("h5PayReferer", registerOrderDetailResult.getH5PayReferer());
                intent.putExtra("hisRegOrderId", registerOrderDetailResult.getHisRegOrderId());
                startActivity(intent);
                break;
            case R.id.al_delete_order:
                showDeleteRegisterOrderDialog();
                break;
        }
    }

    public void showCancelRegisterOrderDialog() {
        new CommonDialog(activity, "提示", "确定取消该订单?", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog commonDialog) {
                //取消订单
                if (registerOrderDetailResult.getReturnRegStatus() == 1) {
                    returnRegisterOrder();
                } else {
                    cancelRegisterOrder();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }
        }).show();
    }

    public void showDeleteRegisterOrderDialog() {
        new CommonDialog(activity, "提示", "确定删除该订单?", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog commonDialog) {
                //删除订单
                deleteRegisterOrder();
                commonDialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }
        }).show();
    }

    public void cancelRegisterOrder() {
        // Only success is handled here; on failure no event is posted and the screen stays open.
        HospitalApi.cancelRegisterOrder(hisRegOrderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                EventBus.getDefault().post(new UpdateRegisterOrderListEvent());
                showToast("取消成功");
                onBackClick();
            }
        });
    }

    public void returnRegisterOrder() {
        // This is the same flow as cancelRegisterOrder and shows the same toast, but it calls the
        // return endpoint.
        HospitalApi.returnRegisterOrder(hisRegOrderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                EventBus.getDefault().post(new UpdateRegisterOrderListEvent());
                showToast("取消成功");
                onBackClick();
            }
        });
    }

    public void deleteRegisterOrder() {
        // The delete button appears only for status 3, so this call is reached from cancelled
        // orders.
        HospitalApi.deleteRegisterOrder(hisRegOrderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                EventBus.getDefault().post(new UpdateRegisterOrderListEvent());
                showToast("删除成功");
                onBackClick();
            }
        });
    }

    /**
     * 返回
     */
    public void onBackClick() {
        // A null or empty "from" extra, or "from_register_order_list", closes the screen.
        // "from_register_h5pay" opens DepartmentRegisterActivity without finishing this one, and
        // any other value does nothing.
        String from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)) {
            finish();
        } else {
            switch (from) {
                case "from_register_order_list":
                    finish();
                    break;
                case "from_register_h5pay":
                    startActivity(new Intent(activity, DepartmentRegisterActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The system back button follows the same routing as the title-bar back button.
        onBackClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_order_detail;
    }
}
