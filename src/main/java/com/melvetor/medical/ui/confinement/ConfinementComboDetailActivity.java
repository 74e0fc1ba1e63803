/*
 * Shows one confinement package: banners, prices, services, rules and the nearby merchant, with a
 * buy flow that picks a date and opens order confirmation. Loading is a chain of requests:
 * initData requests the package by the "comboId" extra, its callback requests the merchant by the
 * returned merchant id, and that callback stores tenantId before loading coupons. Four tabs and
 * the scroll view stay in step through section offsets that a layout listener refreshes. Coupons
 * are reloaded on onRestart and after each successful claim, which reuses the stored tenantId.
 */
package com.melvetor.medical.ui.confinement;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.DetailImgAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.confinement.ConfinementComboDetailResult;
import com.melvetor.medical.bean.confinement.ConfinementDetailResult;
import com.melvetor.medical.bean.confinement.DayListResult;
import com.melvetor.medical.bean.coupon.CouponResult;
import com.melvetor.medical.network.api.CouponApi;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.AppBarStateChangeListener;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.GoodsBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.dialog.ConfinementSelectTimeDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.BarUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ConfinementComboDetailActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_confinement_pic)
    SimpleDraweeView sdConfinementPic;
    @BindView(R.id.tv_confinement_name)
    TextView tvConfinementName;
    @BindView(R.id.tv_confinement_housingCondition1)
    TextView tvConfinementHousingCondition1;
    @BindView(R.id.tv_confinement_nursingModel)
    TextView tvConfinementNursingModel;
    @BindView(R.id.tv_confinement_distance)
    TextView tvConfinementDistance;
    @BindView(R.id.tv_confinement_address)
    TextView tvConfinementAddress;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_room_orientation)
    TextView tvRoomOrientation;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_realAmount)
    TextView tvRealAmount;
    @BindView(R.id.tv_originAmount)
    TextView tvOriginAmount;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.flowLayout_service)
    TagFlowLayout flowLayoutService;
    @BindView(R.id.list_mom_service)
    NestFullListView listMomService;
    @BindView(R.id.list_baby_service)
    NestFullListView listBabyService;
    @BindView(R.id.tv_consumptionProcess)
    TextView tvConsumptionProcess;
    @BindView(R.id.tv_ruleRemind)
    TextView tvRuleRemind;
    @BindView(R.id.tv_warmPrompt)
    TextView tvWarmPrompt;
    @BindView(R.id.tv_saleAmount)
    TextView tvSaleAmount;
    @BindView(R.id.btn_buy)
    CommonCornerButton btnBuy;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.tv_amount_desc)
    TextView tvAmountDesc;
    @BindView(R.id.v_statusBarHeight)
    View v_statusBarHeight;
    @BindView(R.id.v_statusBarHeight1)
    View v_statusBarHeight1;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.rel_title)
    LinearLayout relTitle;
    @BindView(R.id.rel_title1)
    LinearLayout relTitle1;
    @BindView(R.id.list_coupon)
    NestFullListView listCoupon;
    /**
     * These are the top offsets of the four section containers inside the scroll view. Both tab
     * taps and scroll syncing read them, and they stay 0 until the first layout pass.
     */
    private int tab1Top, tab2Top, tab3Top, tab4Top;
    /**
     * The listener is kept in a field so that onDestroy can remove this same instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * tenantId is set only from the merchant response and holds 0 until then, so coupon requests
     * made earlier send 0.
     */
    private int tenantId;

    @Override
    public void initView() {
        setImmersionBar(true);


        // The order of the tabs must match the switch in onTabSelect and the ranges in
        // onScrollChange: index 0 to 3 maps to llTab1 to llTab4.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabCustomTabEntity("预约时间"));
        tabs.add(new TabCustomTabEntity("妈妈服务"));
        tabs.add(new TabCustomTabEntity("宝宝服务"));
        tabs.add(new TabCustomTabEntity("预约须知"));
        commonTabLayout.setTabData(tabs);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The app bar is collapsed before jumping, so the section scrolls into view with
                // the header already out of the way.
                appBarLayout.setExpanded(false);
                switch (position) {
                    case 0:
                        nestedScrollView.scrollTo(0, tab1Top);
                        break;
                    case 1:
                        nestedScrollView.scrollTo(0, tab2Top);
                        break;
                    case 2:
                        nestedScrollView.scrollTo(0, tab3Top);
                        break;
                    case 3:
                        nestedScrollView.scrollTo(0, tab4Top);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // This picks the tab whose section range contains scrollY. For example, with tops 0, 400,
        // 900 and 1500, scrollY 650 falls in [400, 900) and selects tab 1, while 2000 selects tab
        // 3. A scrollY above tab1Top changes nothing.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= tab1Top && scrollY < tab2Top) {
                    commonTabLayout.setCurrentTab(0);
                } else if (scrollY >= tab2Top && scrollY < tab3Top) {
                    commonTabLayout.setCurrentTab(1);
                } else if (scrollY >= tab3Top && scrollY < tab4Top) {
                    commonTabLayout.setCurrentTab(2);
                } else if (scrollY >= tab4Top) {
                    commonTabLayout.setCurrentTab(3);
                }
            }
        });

        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs after every layout pass, so the offsets follow height changes when
                // banners, lists and texts fill in after the requests return.
                tab1Top = llTab1.getTop();
                tab2Top = llTab2.getTop();
                tab3Top = llTab3.getTop();
                tab4Top = llTab4.getTop();
            }
        };
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);


        title.setText("商品详情");


        // Both status-bar spacers, one per title bar, get the status bar height so that each title
        // row sits below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_statusBarHeight.getLayoutParams();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) v_statusBarHeight1.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        layoutParams1.height = BarUtils.getStatusBarHeight();

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The expanded and intermediate states both show relTitle1. relTitle replaces it
                // only when the header is fully collapsed.
                if (state == State.EXPANDED) {
                    //展开状态
                    relTitle.setVisibility(View.GONE);
                    relTitle1.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    relTitle.setVisibility(View.VISIBLE);
                    relTitle1.setVisibility(View.GONE);
                } else {
                    //中间状态
                    relTitle.setVisibility(View.GONE);
                    relTitle1.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public void initData() {
        // Only the package request starts here, and the merchant and coupon requests follow from
        // its callbacks.
        getConfinementComboDetail();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coupons are re-requested whenever the user returns to this screen, so their receive
        // states are current again.
        getCouponList();
    }

    /**
     * comboId is read from the intent on every call. Null or empty data hides the list, and
     * otherwise a new adapter replaces the old one.
     */
    private void getCouponList() {
        String comboId = getIntent().getStringExtra("comboId");
        CouponApi.getCouponList(comboId, tenantId, new JsonCallback<BaseResult<List<CouponResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CouponResult>> result) {
                List<CouponResult> data = result.getData();
                if (data == null || data.size() == 0) {
                    listCoupon.setVisibility(View.GONE);
                } else {
                    listCoupon.setAdapter(new CouponAdapter(data));
                    listCoupon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getConfinementDetail(String merchantId) {
        // The cached location is passed as longitude then latitude, and the distance in the
        // response is shown below.
        TpsApi.getConfinementDetail(CacheManager.getLocation().getLongitude(), CacheManager.getLocation().getLatitude(), merchantId, new JsonCallback<BaseResult<ConfinementDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConfinementDetailResult> result) {
                ConfinementDetailResult data = result.getData();
                if (data == null) {
                    return;
                }
                FrescoUtil.loadImageFromNet(sdConfinementPic, data.getThumbnailImg());
                tvConfinementName.setText(data.getMerchantName());
                tvConfinementHousingCondition1.setText(data.getHousingCondition());
                tvConfinementNursingModel.setText(data.getNursingModel());
                tvConfinementAddress.setText(data.getAddress());

                Double aDouble = data.getDistance();
                // A missing or zero distance leaves the view untouched. Otherwise, for example,
                // 3.5 is shown as "3.5km".
                if (aDouble != null && aDouble != 0) {
                    tvConfinementDistance.setText(aDouble + "km");
                }
                // tenantId has to be stored before getCouponList runs, because that method reads
                // it.
                tenantId = data.getTenantId();

                getCouponList();
            }
        });
    }

    private void getConfinementComboDetail() {
        String comboId = getIntent().getStringExtra("comboId");
        TpsApi.getConfinementComboDetail(comboId, new JsonCallback<BaseResult<ConfinementComboDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConfinementComboDetailResult> result) {
                ConfinementComboDetailResult data = result.getData();
                // A null payload stops the chain here, so the merchant details and coupons are
                // never requested either.
                if (data == null) {
                    return;
                }

                banner.setImages(data.getBanners())
                        .setImageLoader(new GoodsBannerImageLoader())
                        .start();

                tvComboName.setText(data.getComboName());
                double realAmount = data.getRealAmount();
                double originalAmount = data.getOriginalAmount();
                // The prices are doubles joined as text, so a real amount of 5999 displays as
                // "￥5999.0".
                tvRealAmount.setText("￥" + realAmount);
                tvOriginAmount.setText("￥" + originalAmount);
                // The strike-through is always applied. The original price is made visible only
                // when it exceeds the real price, and otherwise it keeps the visibility set in the
                // layout.
                tvOriginAmount.setPaintFlags(tvOriginAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (originalAmount > realAmount) {
                    tvOriginAmount.setVisibility(View.VISIBLE);
                }

                String gift = data.getGift();
                // The gift line is shown only for non-empty text, and it stays as laid out when
                // the text is null or "".
                if (!TextUtils.isEmpty(gift)) {
                    tvGift.setVisibility(View.VISIBLE);
                    tvGift.setText(gift);
                }

                tvDays.setText(data.getComboDay());
                tvRoomType.setText(data.getRoomInfo());
                tvRoomOrientation.setText(data.getRoomOrientation());
                tvAppointmentTime.setText(data.getAppointmentMonth());

                tvComboName.setText(data.getComboName());
                tvConsumptionProcess.setText(data.getConsumptionProcess());
                tvRuleRemind.setText(data.getRuleRemind());
                tvWarmPrompt.setText(data.getWarmPrompt());

                // Each service name is inflated into its own tag view, created without a parent.
                flowLayoutService.setAdapter(new TagAdapter<String>(data.getServices()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.item_confinement_services, null);
                        TextView tvServiceName = view.findViewById(R.id.tv_service_name);
                        tvServiceName.setText(s);
                        return view;
                    }
                });

                listBabyService.setAdapter(new DetailImgAdapter(data.getBabyService(), activity));
                listMomService.setAdapter(new DetailImgAdapter(data.getMomService(), activity));


                // Deposit and balance are concatenated exactly as they are returned, with no
                // formatting.
                tvAmountDesc.setText("预付：¥" + data.getDepositAmount() + "   到店再付：¥" + data.getBalanceAmount());
                // The buy handler is attached only after the package loads, so a tap before then
                // does not open the date dialog.
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog lists days for this package's id. Choosing one opens order
                        // confirmation with the intent's comboId, the day's room ids and date, and
                        // this screen's merchantId extra.
                        new ConfinementSelectTimeDialog(activity, TAG, data.getComboId(), new ConfinementSelectTimeDialog.OnSelectCallBack() {
                            @Override
                            public void onSelect(DayListResult dayListResult) {
                                Intent intent = new Intent(activity, ConfinementConfirmOrderActivity.class);
                                intent.putExtra("comboId", comboId);
                                // The cast requires getRoomIds to return an ArrayList, and any
                                // other List type throws ClassCastException here.
                                intent.putStringArrayListExtra("roomIds", (ArrayList<String>) dayListResult.getRoomIds());
                                intent.putExtra("beginDate", dayListResult.getDate());
                                intent.putExtra("merchantId", getIntent().getStringExtra("merchantId"));
                                startActivity(intent);
                            }
                        }).show();
                    }
                });
                // The merchant id from the response drives the detail request, while the order
                // screen receives the merchantId intent extra.
                getConfinementDetail(data.getMerchantId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy so the tree observer stops calling into
        // this activity and holding it.
        nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_confinement_combo_detail;
    }

    @OnClick({R.id.back, R.id.back1, 2131298816})
    public void onViewClicked(View view) {
        // Only back and back1 close the screen, and any other bound id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.back:
            case R.id.back1:
                finish();
                break;
        }
    }

    /**
     * The adapter is an inner class, so claim handlers can call this activity's getCouponList,
     * showToast and TAG.
     */
    class CouponAdapter extends NestFullListViewAdapter<CouponResult> {
        public CouponAdapter(List<CouponResult> data) {
            super(R.layout.item_confinement_combo_coupon, data);
        }

        @Override
        public void onBind(int pos, CouponResult itemData, NestFullViewHolder holder) {
            // The label combines the threshold and the discount, so fullMoney 100 with money 20
            // gives "满100减20".
            holder.setText(R.id.tv_full_amount, "满" + itemData.getFullMoney() + "减" + itemData.getMoney());
            // Status 0 gets a claim action, 1 gets a no-op tap, and 2 only changes the label. Any
            // other value leaves the row's label and listener untouched.
            switch (itemData.getReceiveStatus()){
                case 0:
                    holder.setText(R.id.tv_receive,"点击领取");
                    holder.setOnClickListener(R.id.tv_receive, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On success the whole list is fetched again, so this row shows the
                            // new status from the server rather than a locally changed one.
                            CouponApi.receiveCoupon(itemData.getId(), new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    showToast("优惠券领取成功");
                                    getCouponList();
                                }
                            });
                        }
                    });
                    break;
                case 1:
                    holder.setText(R.id.tv_receive,"已领取");
                    // An empty listener makes taps on an already received coupon do nothing.
                    holder.setOnClickListener(R.id.tv_receive, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
                case 2:
                    // No listener is set for this status, so the row keeps whatever listener its
                    // view already had.
                    holder.setText(R.id.tv_receive,"已使用");
                    break;
            }
        }
    }
}
