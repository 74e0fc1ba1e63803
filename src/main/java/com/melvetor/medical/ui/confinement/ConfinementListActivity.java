/*
 * Lists confinement centers, filtered by search keyword, area, sort order, housing condition and
 * nursing model. It also shows a banner of promotions. The filter choices live in fields that
 * getConfinementList sends with each request. Four paths change those fields and reload the list:
 * the search action on the keyboard, the filter layout's callback, and a SelectCityEvent from the
 * city picker. initData loads the banner and the first list. Each successful list response builds
 * a new adapter, and tapping a row opens ConfinementDetailActivity for that merchant.
 */
package com.melvetor.medical.ui.confinement;

import android.content.Intent;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.BannerResult;
import com.melvetor.medical.bean.confinement.ConfinementListResult;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.SelectCityActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.HomePageBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConfinementSelectConditionLayout;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 月子中心列表
 */
public class ConfinementListActivity extends BaseActivity {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_confinement)
    RecyclerView rvConfinement;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.confinementSelectConditionLayout)
    ConfinementSelectConditionLayout confinementSelectConditionLayout;

    /**
     * These fields hold the current query. A null field is sent to the list API as null, and the
     * fields start null except sortingType.
     */
    private String keyWord;
    private String cityCode;
    private String provinceCode;
    private String housingCondition;
    private String nursingModel;
    /**
     * The sort starts at 0, the same value a new keyword search resets it to.
     */
    private Integer sortingType = 0;
    private Long beginDate; //该时间需要传给详情接口

    @Override
    public void initView() {
        setImmersionBar();

        //因为设置了沉浸式状态栏后会脱离视图流，所以这里获取了状态栏的高度，为状态栏下的视图预留出来位置
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
        // The margin is set on the existing layout params object, pushing the title bar below the
        // status bar by its measured height.
        params.topMargin = BarUtils.getStatusBarHeight();

        //禁止输入表情和特殊字符
        etSearch.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyword is read on every editor action, even one that is not a search. A
                // later filter change then sends this text even if search was never pressed.
                keyWord = etSearch.getText().toString().trim();
                // Only the search action reloads the list; other actions update the keyword and
                // return false, so the system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search clears the sort, housing and nursing choices and resets the
                    // filter layout to match. The results then depend on the keyword and the area
                    // picked (province and city) only.
                    confinementSelectConditionLayout.reset();
                    sortingType = 0;
                    housingCondition = null;
                    nursingModel = null;

                    // The list is reloaded only after the filter fields have been reset, so the
                    // request carries sort 0 and null housing and nursing values.
                    getConfinementList();
                    //关闭软键盘
                    KeyboardUtils.hideSoftInput(activity);
                    // Returning true marks the search action as handled.
                    return true;
                }

                return false;
            }
        });

        // The filter layout reports all three choices at once, and they replace the stored values
        // before the list is reloaded. The keyword and area stay as they were.
        confinementSelectConditionLayout.setOnSelectCallBack(new ConfinementSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer sortingType, String housingCondition, String nursingModel) {
                ConfinementListActivity.this.sortingType = sortingType;
                ConfinementListActivity.this.housingCondition = housingCondition;
                ConfinementListActivity.this.nursingModel = nursingModel;
                getConfinementList();
            }
        });

    }


    @Override
    public void initData() {
        // The banner and list requests are independent, and either may finish first.
        getBanner();
        getConfinementList();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confinement_list;
    }

    /**
     * 获取轮播图
     */
    public void getBanner() {
        // The first argument tells the banner API which set of banners to return; it is passed
        // through unchanged.
        MediaApi.getBanner(2, new JsonCallback<BaseResult<List<BannerResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BannerResult>> result) {
                List<BannerResult> list = result.getData();
                // An empty or missing list hides the banner completely instead of leaving an empty
                // slot.
                if (list == null || list.size() == 0) {
                    banner.setVisibility(View.GONE);
                    return;
                }
                List<String> images = new ArrayList<>();
                for (BannerResult bannerResult : list) {
                    images.add(bannerResult.getImgUrl());
                }

                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The click listener closes over the response list, so the tapped position
                        // picks the route URL of the same entry whose image was shown there.
                        DRouter.build(list.get(position).getRouteUrl()).start();
                    }
                });

                // The banner's inner ViewPager is looked up by id so that a 5 dp gap can be set
                // between its pages before the banner starts.
                ViewPager viewPager = banner.findViewById(R.id.bannerViewPager);
                viewPager.setPageMargin(SizeUtils.dp2px(5));
                banner.setImages(images)
                        .setImageLoader(new HomePageBannerImageLoader())
                        .start();

            }
        });
    }

    /**
     * 获取月子中心列表
     */
    public void getConfinementList() {
        // Page 1 with a page size of 1000 is requested, so one response holds up to 1000 centers
        // and no further pages are fetched. Latitude and longitude come from
        // CacheManager.getLocation(), which is called once for each coordinate.
        TpsApi.getConfinementList(1, 1000, sortingType, housingCondition, nursingModel, provinceCode, cityCode, keyWord, CacheManager.getLocation().getLatitude(), CacheManager.getLocation().getLongitude(), new JsonCallback<BaseResult<List<ConfinementListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ConfinementListResult>> result) {
                List<ConfinementListResult> list = result.getData();
                // A null list leaves the adapter already on screen, so the previous results stay
                // visible.
                if (list == null) {
                    return;
                }
                // The layout manager and adapter are replaced on each response, so the new list
                // fully replaces the old one rather than adding to it.
                rvConfinement.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(list);
                // The empty view is shown in place of rows when the response list is empty but not
                // null.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // The row is read from the adapter's own data by the clicked position,
                        // which matches the list this adapter was built with.
                        ConfinementListResult confinementListResult = adapter.getData().get(position);
                        Intent intent = new Intent(activity, ConfinementDetailActivity.class);
                        intent.putExtra("merchantId", confinementListResult.getMerchantId());
                        intent.putExtra("tenantId", confinementListResult.getTenantId());
                        // beginDate is sent as a boxed Long, so the detail screen receives
                        // whatever this field holds at the time of the tap.
                        intent.putExtra("beginDate", beginDate);
                        startActivity(intent);
                    }
                });
                rvConfinement.setAdapter(adapter);
            }
        });
    }

    /**
     * Both ids are handled by one method; any other id falls through to default and does nothing.
     */
    @OnClick({R.id.back, R.id.ll_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_city:
                startActivity(new Intent(activity, SelectCityActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The event is delivered on the main thread, so the city label and the list can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectCityEvent event) {
        // Choosing "全国" clears both area codes, so the next request is not limited to any province
        // or city.
        if (event.getProvinceName().equals("全国")) {
            tvCity.setText("全国");
            provinceCode = null;
            cityCode = null;
            getConfinementList();
            return;
        }

        // City "全部" means the whole province: the province code is kept and the city code is
        // cleared. Any other city sets both codes.
        if (event.getCityName().equals("全部")) {
            tvCity.setText(event.getProvinceName());
            provinceCode = event.getProvinceCode();
            cityCode = null;
        } else {
            tvCity.setText(event.getCityName());
            provinceCode = event.getProvinceCode();
            cityCode = event.getCityCode();
        }


        // The reload keeps the current keyword and filter choices and changes only the area.
        getConfinementList();
    }

    class Adapter extends BaseQuickAdapter<ConfinementListResult, BaseViewHolder> {

        public Adapter(List<ConfinementListResult> data) {
            super(R.layout.item_confinement, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfinementListResult item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_confinement_pic), item.getThumbnailImg());
            helper.setText(R.id.sd_confinement_name, item.getMerchantName());
            // The distance is shown as received with "km" appended, for example 3.2 becomes
            // "3.2km".
            helper.setText(R.id.sd_confinement_distance, item.getDistance() + "km");
            helper.setText(R.id.tv_area, item.getAreaName());
            helper.setText(R.id.tv_housingCondition, item.getHousingCondition());
            helper.setText(R.id.tv_nursingModel, item.getNursingModel());

            // Only merchant type 1 sets this label; for other types the view is not written here
            // and keeps its current text.
            if (item.getMerchantType() == 1) {
                helper.setText(R.id.tv_type, "月子中心");
            }

            TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);
            // Each coupon name becomes one tag, inflated from item_confinement_coupon, and the
            // tags wrap across lines inside the TagFlowLayout.
            tagFlowLayout.setAdapter(new TagAdapter<String>(item.getCouponList()) {
                @Override
                public View getView(FlowLayout parent, int position, String couponName) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_confinement_coupon, null);
                    ((TextView) view.findViewById(R.id.tv_coupon_name)).setText(couponName);
                    return view;
                }
            });
        }
    }
}
