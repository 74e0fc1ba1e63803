/*
 * Provides a four-part filter bar (region, merchant, filter, sort) where tapping a row opens a
 * dropdown popup anchored under it. Each popup is built on first open and reused. Its selection
 * callback stores the choice in fields shared by all four popups, then reports the whole current
 * set (region codes, merchant id, category ids, sort type) through OnSelectCallBack. Opening a row
 * highlights it with an up arrow. Its dismiss listener then shows either the highlighted or the
 * default look, depending on that row's selection flag. setOnSelectCallBack must be called before
 * any selection, because every popup callback invokes it directly.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.mall.MallMerchantListResult;
import com.melvetor.medical.bean.mall.ProductCategoryResult;
import com.melvetor.medical.bean.mall.ProductSortTypeResult;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.MallFilterPopupWindow;
import com.melvetor.medical.widget.popup.MallMerchantPopupWindow;
import com.melvetor.medical.widget.popup.MallRegionPopupWindow;
import com.melvetor.medical.widget.popup.MallSortTypePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MallSelectConditionLayout extends FrameLayout {
    /**
     * Views from here to llSort are assigned by the binding class right after inflation. Each ll_*
     * row is the click target, its tv_* shows the label and its iv_* shows the arrow.
     */
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_region)
    ImageView ivRegion;
    @BindView(R.id.ll_region)
    LinearLayout llRegion;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.iv_merchant)
    ImageView ivMerchant;
    @BindView(R.id.ll_merchant)
    LinearLayout llMerchant;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    /**
     * Kept for colour lookups and for building the popups, which are created long after init
     * returns.
     */
    private Context context;

    /**
     * Each popup is null until its row is first tapped and is then kept for reuse, so it is built
     * only once per layout instance.
     */
    private MallSortTypePopupWindow mallSortTypePopupWindow;
    private MallMerchantPopupWindow mallMerchantPopupWindow;
    private MallFilterPopupWindow mallFilterPopupWindow;
    private MallRegionPopupWindow mallRegionPopupWindow;

    private OnSelectCallBack onSelectCallBack;

    /**
     * The current selection, sent in full with every callback. Region codes stay null until a
     * region is chosen, and the region branches null out the levels below the chosen one.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String merchantId;
    /**
     * The same list instance is cleared, refilled and passed on every callback, so a receiver
     * keeping the reference sees later changes.
     */
    private List<Long> categoryIds = new ArrayList<>();
    /**
     * Boxed so it can be null, and is reported as null, until a sort option is picked.
     */
    private Integer sortType;

    /**
     * The flags only decide how each row looks after its popup closes. Once set, a flag stays true
     * until reset().
     */
    private boolean sortIsSelect;
    private boolean merchantIsSelect;
    private boolean regionIsSelect;
    private boolean filterIsSelect;

    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }

    public MallSelectConditionLayout(Context context) {
        this(context, null);
    }

    public MallSelectConditionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors funnel here with a null attribute set and a zero style, so init
     * runs exactly once per instance.
     */
    public MallSelectConditionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout.
        // Binding must come after this, because it looks the views up by id inside this view.
        inflater.inflate(R.layout.layout_mall_select_condition, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Hides the region, merchant and filter rows, leaving only sort. Nothing in this class makes
     * them visible again.
     */
    public void setOnlySortVisible() {
        llRegion.setVisibility(GONE);
        llMerchant.setVisibility(GONE);
        llFilter.setVisibility(GONE);
    }

    /**
     * Restores every row's default label, grey text and black down arrow, and clears all four
     * flags. The stored codes, merchant id, category ids and sort type are not cleared, so the
     * next selection still reports them.
     */
    public void reset() {
        merchantIsSelect = false;
        filterIsSelect = false;
        sortIsSelect = false;
        regionIsSelect = false;

        tvRegion.setText("地区");
        tvRegion.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivRegion.setImageResource(R.drawable.consultation_black_down_arrow);

        tvMerchant.setText("商户");
        tvMerchant.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivMerchant.setImageResource(R.drawable.consultation_black_down_arrow);

        tvFilter.setText("筛选项");
        tvFilter.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivFilter.setImageResource(R.drawable.consultation_black_down_arrow);

        tvSort.setText("排序");
        tvSort.setTextColor(context.getResources().getColor(R.color.color_333333));
        ivSort.setImageResource(R.drawable.consultation_black_down_arrow);
    }

    /**
     * Called by the binding's click listeners on the four rows; it only delegates to click.
     */
    @OnClick({R.id.ll_region, R.id.ll_merchant, R.id.ll_filter, R.id.ll_sort})
    public void onViewClicked(View view) {
        click(view);
    }

    /**
     * Public, so a caller can open a popup programmatically by passing one of the four row views.
     * Any other id is ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_region:
                showRegionPopupWindow();
                break;
            case R.id.ll_merchant:
                showMerchantPopupWindow();
                break;
            case R.id.ll_filter:
                showFilterPopupWindow();
                break;
            case R.id.ll_sort:
                showSortTypePopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the sort row with an up arrow before the popup shows. The dismiss listener later
     * replaces that look.
     */
    private void showSortTypePopupWindow() {
        tvSort.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivSort.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (mallSortTypePopupWindow == null) {
            mallSortTypePopupWindow = new MallSortTypePopupWindow("", context, new MallSortTypePopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(ProductSortTypeResult mallSortTypeResult) {
                    // Label and sortType are updated before the callback, so the callback already
                    // receives the new sortType.
                    tvSort.setText(mallSortTypeResult.getValue());
                    sortType = mallSortTypeResult.getType();
                    onSelectCallBack.onSelected(provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType);
                    sortIsSelect = true;
                }
            });
            mallSortTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // An open popup always shows the up arrow. On close, a row that has had a
                    // selection keeps the theme colour with a blue down arrow, and otherwise
                    // returns to grey with a black down arrow.
                    if (sortIsSelect) {
                        tvSort.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                        ivSort.setImageResource(R.drawable.consultation_blue_down_arrow);
                    } else {
                        tvSort.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivSort.setImageResource(R.drawable.consultation_black_down_arrow);
                    }
                }
            });
        }
        // Reopening reuses the same popup instance, so whatever state the popup keeps between
        // showings carries over.
        mallSortTypePopupWindow.showAsDropDown(llSort);
    }

    public void showMerchantPopupWindow() {
        tvMerchant.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivMerchant.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (mallMerchantPopupWindow == null) {
            mallMerchantPopupWindow = new MallMerchantPopupWindow("", context, new MallMerchantPopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(MallMerchantListResult result) {
                    // The merchant name becomes the row label, and only the merchant id enters the
                    // reported state.
                    tvMerchant.setText(result.getMerchantName());
                    merchantId = result.getMerchantId();
                    onSelectCallBack.onSelected(provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType);
                    merchantIsSelect = true;
                }
            });
            mallMerchantPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (merchantIsSelect) {
                        tvMerchant.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                        ivMerchant.setImageResource(R.drawable.consultation_blue_down_arrow);
                    } else {
                        tvMerchant.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivMerchant.setImageResource(R.drawable.consultation_black_down_arrow);
                    }
                }
            });
        }
        // The popup drops down anchored to the merchant row.
        mallMerchantPopupWindow.showAsDropDown(llMerchant);
    }

    public void showFilterPopupWindow() {
        tvFilter.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivFilter.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (mallFilterPopupWindow == null) {
            mallFilterPopupWindow = new MallFilterPopupWindow("", context, new MallFilterPopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(List<ProductCategoryResult> productCategoryResultList) {
                    // An empty result list leaves categoryIds empty, yet filterIsSelect still
                    // becomes true, so the row stays highlighted.
                    categoryIds.clear();
                    for (ProductCategoryResult result : productCategoryResultList) {
                        // Only each result's platform category id is kept.
                        categoryIds.add(result.getPlatformCategoryId());
                    }
                    onSelectCallBack.onSelected(provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType);
                    filterIsSelect = true;
                }
            });
            mallFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (filterIsSelect) {
                        tvFilter.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                        ivFilter.setImageResource(R.drawable.consultation_blue_down_arrow);
                    } else {
                        tvFilter.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivFilter.setImageResource(R.drawable.consultation_black_down_arrow);
                    }
                }
            });
        }
        mallFilterPopupWindow.showAsDropDown(llFilter);
    }

    public void showRegionPopupWindow() {
        tvRegion.setTextColor(context.getResources().getColor(R.color.newThemeColor));
        ivRegion.setImageResource(R.drawable.consultation_blue_up_arrow);
        if (mallRegionPopupWindow == null) {
            // Unlike the other popups, this one is built without the leading string argument.
            mallRegionPopupWindow = new MallRegionPopupWindow(context, new MallRegionPopupWindow.OnSelectCallBack() {
                @Override
                public void onSelected(final SelectCityEvent selectCityEvent) {
                    // Set before the branches, so any region selection, including the nationwide
                    // one, leaves the row highlighted on dismiss.
                    regionIsSelect = true;
                    // The checks run from widest to narrowest. The "全国" province name clears all
                    // three codes. Otherwise a city name of "全部" keeps only the province.
                    // Otherwise a district name of "全部" keeps province and city. Otherwise all
                    // three codes are kept. For example, a chosen province with city "全部" labels
                    // the row with the province name and reports provinceCode with null city and
                    // area codes. The names compared in each branch must be non-null when that
                    // branch is reached.
                    if (selectCityEvent.getProvinceName().equals("全国")) {
                        tvRegion.setText("全国");
                        provinceCode = null;
                        cityCode = null;
                        areaCode = null;
                        onSelectCallBack.onSelected(provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType);
                    } else if (selectCityEvent.getCityName().equals("全部")) {
                        tvRegion.setText(selectCityEvent.getProvinceName());
                        provinceCode = selectCityEvent.getProvinceCode();
                        cityCode = null;
                        areaCode = null;
                        onSelectCallBack.onSelected(provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType);
                    } else if (selectCityEvent.getDistrictName().equals("全部")) {
                        tvRegion.setText(selectCityEvent.getCityName());
                        provinceCode = selectCityEvent.getProvinceCode();
                        cityCode = selectCityEvent.getCityCode();
                        areaCode = null;
                        onSelectCallBack.onSelected(provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType);
                    } else {
                        tvRegion.setText(selectCityEvent.getDistrictName());
                        provinceCode = selectCityEvent.getProvinceCode();
                        cityCode = selectCityEvent.getCityCode();
                        areaCode = selectCityEvent.getDistrictCode();
                        onSelectCallBack.onSelected(provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType);
                    }
                }
            });
            mallRegionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (regionIsSelect) {
                        tvRegion.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                        ivRegion.setImageResource(R.drawable.consultation_blue_down_arrow);
                    } else {
                        tvRegion.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ivRegion.setImageResource(R.drawable.consultation_black_down_arrow);
                    }
                }
            });
        }
        // The popup drops down anchored to the region row.
        mallRegionPopupWindow.showAsDropDown(llRegion);
    }

    /**
     * Receives the complete current filter state after any single change. Every argument except
     * categoryIds may be null when nothing has been chosen for it.
     */
    public interface OnSelectCallBack {
        void onSelected(String provinceCode, String cityCode, String areaCode, String merchantId, List<Long> categoryIds, Integer sortType);
    }
}
