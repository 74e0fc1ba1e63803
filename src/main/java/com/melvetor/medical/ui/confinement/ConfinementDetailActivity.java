/*
 * Shows a confinement merchant's detail page: merchant information, a horizontal list of coupons,
 * and a list of combo packages with their coupon tags. initData reads merchantId and beginDate
 * from the launch intent and starts the detail and combo requests. The detail response stores
 * tenantId and only then asks for coupons, because that request needs the tenant. Returning to the
 * screen repeats the detail request, and through it the coupon request, but does not repeat the
 * combo request. Taps open the intro screen or a combo detail screen, and a room row's buy button
 * opens the confirm-order screen with the combo id, room id and date.
 */
package com.melvetor.medical.ui.confinement;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.confinement.ConfinementComboListResult;
import com.melvetor.medical.bean.confinement.ConfinementDetailResult;
import com.melvetor.medical.bean.coupon.CouponResult;
import com.melvetor.medical.network.api.CouponApi;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ConfinementDetailActivity extends BaseActivity {
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.sd_confinement_pic)
    SimpleDraweeView sdConfinementPic;
    @BindView(R.id.tv_confinement_name)
    TextView tvConfinementName;
    @BindView(R.id.tv_confinement_housingCondition1)
    TextView tvConfinementHousingCondition1;
    @BindView(R.id.tv_confinement_housingCondition2)
    TextView tvConfinementHousingCondition2;
    @BindView(R.id.tv_confinement_nursingModel)
    TextView tvConfinementNursingModel;
    @BindView(R.id.tv_confinement_work_time)
    TextView tvConfinementWorkTime;
    @BindView(R.id.tv_confinement_address)
    TextView tvConfinementAddress;
    @BindView(R.id.nestFullListView)
    NestFullListView nestFullListView_combo;
    @BindView(R.id.ll_confinement_guide)
    LinearLayout llConfinementGuide;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the launch intent, where -1 means no date was passed. It goes to the combo list
     * request and to the confirm-order screen.
     */
    private Long beginDate;
    private String merchantId;
    // 租户id
    private int tenantId;

    /**
     * Created with an empty list in initView and refilled by every coupon response.
     */
    private CouponAdapter couponAdapter;

    @Override
    public void initView() {
        setImmersionBar(true);
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        // Moves the title bar down by the status bar height so that its content sits below the
        // status bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(layoutParams);
        // rlTitle2 gets the very same LayoutParams object, so both bars share one top margin.
        rlTitle2.setLayoutParams(layoutParams);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the compact title row once the page is scrolled past 80 dp, converted to
                // pixels for the device. For example, at density 3 the threshold is 240 px.
                if (scrollY > SizeUtils.dp2px(80)) {
                    llTitle.setVisibility(View.VISIBLE);
                } else {
                    llTitle.setVisibility(View.GONE);
                }
            }
        });
        rvCoupon.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        couponAdapter = new CouponAdapter(new ArrayList<>());
        rvCoupon.setAdapter(couponAdapter);
    }

    @Override
    public void initData() {
        // getLongExtra returns -1 when the extra is missing, so beginDate is never null after this
        // line.
        beginDate = getIntent().getLongExtra("beginDate", -1L);
        merchantId = getIntent().getStringExtra("merchantId");
        // The two requests run independently and update separate views, so they may finish in
        // either order.
        getConfinementDetail();
        getConfinementComboList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail and, through it, the coupons each time the screen comes back. Coupon
        // states therefore reflect anything claimed or used elsewhere, while the combo list stays
        // as first loaded.
        getConfinementDetail();
    }

    private void getConfinementDetail() {
        TpsApi.getConfinementDetail(merchantId, new JsonCallback<BaseResult<ConfinementDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConfinementDetailResult> result) {
                ConfinementDetailResult data = result.getData();
                // A null payload keeps whatever was shown before and skips the coupon request.
                if (data == null) {
                    return;
                }
                FrescoUtil.loadImageFromNet(sdConfinementPic, data.getThumbnailImg());
                tvConfinementName.setText(data.getMerchantName());
                tvTitle.setText(data.getMerchantName());
                tvConfinementHousingCondition1.setText(data.getHousingCondition());
                tvConfinementHousingCondition2.setText(data.getLivingCondition());
                tvConfinementNursingModel.setText(data.getNursingModel());
                tvConfinementWorkTime.setText("营业时间：" + data.getWorkingTime());
                tvConfinementAddress.setText(data.getAddress());
                // The listener captures this response's data, so a later refresh replaces it with
                // the newer coordinates and address.
                llConfinementGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MapUtils.intoGaoDeMap(activity, data.getLat(), data.getLng(), data.getAddress());
                    }
                });

                // The coupon request depends on tenantId, so it is chained here rather than
                // started from initData.
                tenantId = data.getTenantId();
                getCouponList();
            }
        });

    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList() {

        CouponApi.getCouponList(null, tenantId, new JsonCallback<BaseResult<List<CouponResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CouponResult>> result) {
                List<CouponResult> data = result.getData();
                // A null list is swapped for an empty one so the adapter is cleared rather than
                // handed null.
                couponAdapter.replaceData(data == null ? new ArrayList<>() : data);
            }
        });
    }

    private void getConfinementComboList() {
        // Hides both the empty message and the list while the request is pending, so neither
        // appears before the result is known.
        tvNoData.setVisibility(View.GONE);
        nestFullListView_combo.setVisibility(View.GONE);
        TpsApi.getConfinementComboList(merchantId, beginDate, new JsonCallback<BaseResult<List<ConfinementComboListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ConfinementComboListResult>> result) {
                List<ConfinementComboListResult> data = result.getData();
                // An empty or missing list shows the no-data text instead of the list.
                if (data == null || data.size() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                    nestFullListView_combo.setVisibility(View.GONE);
                    return;
                }
                tvNoData.setVisibility(View.GONE);
                nestFullListView_combo.setVisibility(View.VISIBLE);

                // A fresh adapter is built for each response rather than updating the existing
                // one.
                nestFullListView_combo.setAdapter(new ComboAdapter(data));
            }
        });
    }

    /**
     * Either back icon closes the screen, and the detail row opens the intro screen for the same
     * merchant.
     */
    @OnClick({R.id.iv_back1, R.id.iv_back2, R.id.ll_confinement_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.ll_confinement_detail: {
                Intent intent = new Intent(activity, ConfinementIntroActivity.class);
                intent.putExtra("merchantId", merchantId);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confinement_detail;
    }

    /**
     * 月子套餐适配器
     */
    class ComboAdapter extends NestFullListViewAdapter<ConfinementComboListResult> {

        public ComboAdapter(List<ConfinementComboListResult> mData) {
            super(R.layout.item_combo_list, mData);
        }

        @Override
        public void onBind(int pos, final ConfinementComboListResult jp, NestFullViewHolder holder) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_combo_pic), jp.getImgUrl());
            holder.setText(R.id.tv_combo_name, jp.getComboName());
            holder.setText(R.id.tv_housingCondition, jp.getHousingCondition());
            holder.setText(R.id.tv_combo_originalAmount, "￥" + jp.getOriginalAmount());
            TextView tvOriginalAmount = (TextView) holder.getView(R.id.tv_combo_originalAmount);
            // ORs in the strike-through flag so the original price is crossed out and the other
            // paint flags are kept.
            tvOriginalAmount.setPaintFlags(tvOriginalAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The real amount gets the suffix 起 as a starting price. For example, an amount of
            // 8800 shows as ￥8800起.
            holder.setText(R.id.tv_combo_realAmount, "￥" + jp.getRealAmount() + "起");
            TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tagFlowLayout);
            // The tapped tag's position is ignored, so every tag leads to the same combo detail.
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public void onTagClick(View view, int position, FlowLayout parent) {
                    Intent intent = new Intent(activity, ConfinementComboDetailActivity.class);
                    intent.putExtra("comboId", jp.getComboId());
                    startActivity(intent);
                }
            });
            tagFlowLayout.setAdapter(new TagAdapter<String>(jp.getCouponList()) {
                @Override
                public View getView(FlowLayout parent, int position, String name) {
                    // Inflated with a null parent, so the layout's root layout_ attributes are not
                    // applied against the flow layout.
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.item_confinement_coupon, null);
                    TextView tvCoupon = inflate.findViewById(R.id.tv_coupon_name);
                    tvCoupon.setText(name);
                    return inflate;
                }
            });
            holder.setText(R.id.tv_appointmentMonth, jp.getAppointmentMonth());
            holder.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ConfinementComboDetailActivity.class);
                    intent.putExtra("comboId", jp.getComboId());
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * 房间适配器
     */
    class RoomAdapter extends NestFullListViewAdapter<ConfinementComboListResult.RoomVOListBean> {
        /**
         * The combo this room belongs to, passed on to the confirm-order screen.
         */
        String comboId;

        public RoomAdapter(String comboId, List<ConfinementComboListResult.RoomVOListBean> mData) {
            super(R.layout.item_combo_room_list, mData);
            this.comboId = comboId;
        }

        @Override
        public void onBind(int pos, final ConfinementComboListResult.RoomVOListBean jp, NestFullViewHolder holder) {
            // Builds one summary line. For example, room 101 facing south with 45 m² and 28 days
            // gives "101房间 | south | 45m² | 28天".
            holder.setText(R.id.tv_room_condition, jp.getRoomNumber() + "房间 | " + jp.getRoomOrientation() + " | " + jp.getRoomSqm() + "m² | " + jp.getComboDay() + "天");
            holder.setText(R.id.tv_room_refund_info, jp.getRefundOfTime() + "  " + jp.getRoomFloorCount() + "层");
            holder.setText(R.id.tv_amount, "￥" + jp.getRealPrice());
            holder.setOnClickListener(R.id.tv_buy, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops the purchase when no due date came with the intent (the -1 default)
                    // and asks the user to choose one.
                    if (beginDate == null || beginDate == -1L) {
                        showToast("请选择预产期");
                        return;
                    }
                    Intent intent = new Intent(activity, ConfinementConfirmOrderActivity.class);
                    intent.putExtra("comboId", comboId);
                    intent.putExtra("roomId", jp.getRoomId());
                    intent.putExtra("beginDate", beginDate);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * 优惠券适配器
     */
    class CouponAdapter extends BaseQuickAdapter<CouponResult, BaseViewHolder> {

        public CouponAdapter(List<CouponResult> data) {
            super(R.layout.item_confinement_detail_coupon, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponResult item) {
            helper.setText(R.id.tv_coupon_amount, "￥" + item.getMoney());
            helper.setText(R.id.tv_full_amount, "满" + item.getFullMoney() + "元可用");
            // Judging by the labels, 0 is unclaimed, 1 is claimed and 2 is used. Any other value
            // leaves the text and listener of whichever item this recycled holder showed before.
            switch (item.getReceiveStatus()) {
                case 0:
                    helper.setText(R.id.tv_receive, "点击领取");
                    helper.setOnClickListener(R.id.ll_receive, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Claims the coupon by its id. On success the whole list is reloaded,
                            // so this item's status and button come back from the server.
                            CouponApi.receiveCoupon(item.getId(), new JsonCallback<BaseResult<String>>(TAG) {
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
                    helper.setText(R.id.tv_receive, "去使用");
                    helper.setOnClickListener(R.id.ll_receive, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, ConfinementComboDetailActivity.class);
                            // Opens the combo detail with the coupon's commodityId as the combo
                            // id.
                            intent.putExtra("comboId", item.getCommodityId());
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    helper.setText(R.id.tv_receive, "已使用");
                    // Removes any listener left from a recycled holder, so a used coupon does
                    // nothing when tapped. The cast chooses the View.OnClickListener overload.
                    helper.setOnClickListener(R.id.ll_receive, (View.OnClickListener) null);
                    break;
            }

        }
    }

}
