/*
 * Shows one kind of catalogue entry for a category type passed in the launching intent: a left
 * list of categories, and a right list of either merchants (type 1) or products (types 2 to 4).
 * initData starts two independent requests, one for the region tree that feeds the district picker
 * and one for the categories. When the categories arrive, the first one is marked selected, the
 * current location is requested, and the right list is loaded for that category. That load uses
 * the location's coordinates and, unless the user has picked a district, its area code. Tapping a
 * category or picking a district reloads the right list; areaCode, lat and lng are shared by these
 * paths and read at request time.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.RegionResult;
import com.melvetor.medical.bean.mall.MerchantCategoryResult;
import com.melvetor.medical.bean.mall.MerchantListResult;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GDLocationManager;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户分类——按类型展示商户或服务项列表
 */
public class MerchantCategoryActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.rv_parent_category)
    RecyclerView rvParentCategory;
    @BindView(R.id.rv_child_category)
    RecyclerView rvChildCategory;

    private int pageNum;
    /**
     * Read once from the intent in initView; 1 selects the merchant list and 2, 3 or 4 the product
     * list, and it is also sent with the category request.
     */
    private int type;
    /**
     * Set from the location result only while districtName is null, and from the picker
     * afterwards, so a picked district wins over later location results.
     */
    private String areaCode;
    /**
     * Stays null until a location result arrives; a failed location leaves it as it was, and the
     * list request still goes out.
     */
    private Double lat;
    private Double lng;
    private CategoryAdapter categoryAdapter;
    private ProductAdapter productListAdapter;
    private MerchantAdapter merchantAdapter;
    //区域选择
    private String districtName;
    /**
     * Three parallel lists built by getRegionTree: options2Items.get(i) holds the children of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the children of
     * options2Items.get(i).get(j).
     */
    private List<RegionResult> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<RegionResult>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionResult>>> options3Items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_category;
    }

    @Override
    public void initView() {

        setImmersionBar(statusBarView, true);
        // Any type other than 1 to 4 creates neither child adapter, and getMerchantOrProductList
        // then sends no request.
        type = getIntent().getIntExtra("type", 0);
        title.setText(getIntent().getStringExtra("typeName"));

        categoryAdapter = new CategoryAdapter(new ArrayList<>());
        rvParentCategory.setLayoutManager(new LinearLayoutManager(activity));
        rvParentCategory.setAdapter(categoryAdapter);

        switch (type) {
            case 1://商户列表

                merchantAdapter = new MerchantAdapter(new ArrayList<>());
                merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, MerchantDetailActivity.class);
                        intent.putExtra("merchantId", merchantAdapter.getData().get(position).getMerchantId());
                        startActivity(intent);
                    }
                });
                rvChildCategory.setLayoutManager(new LinearLayoutManager(activity));
                rvChildCategory.setAdapter(merchantAdapter);
                break;

            case 2://服务项列表
            case 3:
            case 4:
                productListAdapter = new ProductAdapter(new ArrayList<>());
                productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        DRouter.build("aimi://aijiauser/app/service/productDetail").putExtra("productId", productListAdapter.getData().get(position).getProductId()).start();

                    }
                });
                // Fires only for child views that a row registers with addOnClickListener, which
                // ProductAdapter does for ll_merchant. Tapping the merchant part of a product row
                // therefore opens that merchant instead of the product.
                productListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_merchant:
                                Intent intent = new Intent(activity, MerchantDetailActivity.class);
                                intent.putExtra("merchantId", productListAdapter.getData().get(position).getMerchantId());
                                startActivity(intent);
                                break;
                        }
                    }
                });
                rvChildCategory.setLayoutManager(new LinearLayoutManager(activity));
                rvChildCategory.setAdapter(productListAdapter);
                break;

        }
    }

    @Override
    public void initData() {
        // The two requests run independently; until the region tree has arrived,
        // showSelectDistrictPicker returns without showing anything.
        getRegionTree();
        getPlatformMerchantCategory();

    }

    //获取所有分类——用于分类列表
    private void getPlatformMerchantCategory() {
        MallApi.getPlatformMerchantCategory(null, type,null, new JsonCallback<BaseResult<List<MerchantCategoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MerchantCategoryResult>> result) {
                List<MerchantCategoryResult> data = result.getData();
                // An empty category list leaves both lists as they were and skips the location
                // request.
                if (data.size() <= 0) return;

                // The first category is selected on every load, which also resets any earlier
                // selection when a district pick calls this method again.
                MerchantCategoryResult item = data.get(0);
                item.setCheck(true);
                categoryAdapter.replaceData(data);

                // The list request waits for the location callback, on success or error, so the
                // coordinates are filled before the first request when location succeeds.
                GDLocationManager.getInstance().getCurrentLocation(new GDLocationManager.DGLocationListener() {
                    @Override
                    public void result() {
                        lat = CacheManager.getLocation().getLatitude();
                        lng = CacheManager.getLocation().getLongitude();
                        // Example: on first load districtName is null, so areaCode and the label
                        // come from the location; after the user picks a district, a later reload
                        // keeps the picked areaCode and label and only refreshes lat and lng.
                        if (districtName == null) {
                            areaCode = CacheManager.getLocation().getAdCode();
                            tvLocationAddress.setText(CacheManager.getLocation().getDistrict());
                        }
                        getMerchantOrProductList(item);
                    }

                    @Override
                    public void error() {
                        // On failure the request goes out with whatever areaCode, lat and lng
                        // already hold, which is null on a first load with no district picked.
                        tvLocationAddress.setText("定位失败");
                        getMerchantOrProductList(item);
                    }
                });
            }
        });
    }

    //根据选中的item查询不同项目的列表
    private void getMerchantOrProductList(MerchantCategoryResult item) {
        Long id = item.getPlatformCategoryId();
        switch (type) {
            case 1:
                getMerchantList(id);
                break;
            case 2:
            case 3:
            case 4:
                getProductList(id);
                break;
        }
    }

    //商户列表
    private void getMerchantList(Long id) {
        // One request replaces the whole merchant list, sending the category, coordinates and area
        // code; no further pages are fetched.
        MallApi.getMerchantList(0, 1000, id, null, lat, lng, areaCode, new JsonCallback<BaseResult<List<MerchantListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MerchantListResult>> result) {
                merchantAdapter.replaceData(result.getData());
            }
        });
    }

    //服务项列表
    private void getProductList(Long id) {
        // The product query takes a list of category ids, so the single selected id is wrapped in
        // a one-element list.
        List<Long> longs = new ArrayList<>();
        longs.add(id);
        MallApi.getProductList(1, 1000, null, null, null, null, longs, null, null, null, null, null, new JsonCallback<BaseResult<List<ProductListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ProductListResult>> result) {
                productListAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * 获取所有地区树
     */
    private void getRegionTree() {
        BaseApi.getRegionTree(3, new JsonCallback<BaseResult<List<RegionResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> result) {
                // This local list shadows the field and is copied into it only when non-empty, so
                // an empty reply leaves the picker unable to open.
                List<RegionResult> options1Items = result.getData();
                if (options1Items == null || options1Items.size() == 0) {
                    return;
                }
                MerchantCategoryActivity.this.options1Items = options1Items;
                // Example: if region 0 has two children, c0 with three children and c1 with none,
                // index 0 of options2Items gets [c0, c1] and index 0 of options3Items gets [[three
                // regions], []].
                for (int i = 0; i < options1Items.size(); i++) {
                    ArrayList<RegionResult> options2Items = new ArrayList<>();
                    ArrayList<ArrayList<RegionResult>> options3Items = new ArrayList<>();
                    for (int j = 0; j < options1Items.get(i).getChildren().size(); j++) {
                        options2Items.add(options1Items.get(i).getChildren().get(j));
                        ArrayList<RegionResult> options3 = new ArrayList<>();
                        options3.addAll(options1Items.get(i).getChildren().get(j).getChildren());
                        options3Items.add(options3);
                    }
                    // Rows are appended without clearing the field lists, so a second run of this
                    // method would add a second copy of every row.
                    MerchantCategoryActivity.this.options2Items.add(options2Items);
                    MerchantCategoryActivity.this.options3Items.add(options3Items);
                }

            }
        });
    }

    /**
     * 地区选择器
     */
    private void showSelectDistrictPicker() {

        // Until the region tree has loaded, the picker has no rows, so the tap is ignored.
        if (options1Items.size() == 0) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The three indices follow the nesting order passed to setPicker. The deepest
                // picked level sets areaCode and the label.
                RegionResult region = options3Items.get(options1).get(option2).isEmpty()
                        ? options2Items.get(options1).get(option2)
                        : options3Items.get(options1).get(option2).get(options3);
                areaCode = region.getId();
                districtName = region.getName();
                tvLocationAddress.setText(districtName);
                // Reloading categories reselects the first category and asks for location again;
                // because districtName is now set, the location result updates only lat and lng,
                // and the picked areaCode is used.
                getPlatformMerchantCategory();

            }
        })
                .setTitleText("选择地区")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA)).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    @Override
    public void onDestroy() {
        GDLocationManager.getInstance().destroy();
        super.onDestroy();
    }

    /**
     * Butter Knife routes taps on these four ids here; tv_location_address is also bound to a
     * field, while the other three are only click targets.
     */
    @OnClick({R.id.back, R.id.al_search, R.id.iv_shopping_cart, R.id.tv_location_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_search://搜索
                Intent intent = new Intent(activity, SearchMerchantActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_shopping_cart:
                Intent shoppingCartIntent = new Intent(activity, ShoppingCartActivity.class);
                startActivity(shoppingCartIntent);
                break;
            case R.id.tv_location_address:
                showSelectDistrictPicker();
                break;
        }
    }

    class CategoryAdapter extends BaseQuickAdapter<MerchantCategoryResult, BaseViewHolder> {


        public CategoryAdapter(List<MerchantCategoryResult> data) {
            super(R.layout.item_product_parent_category, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchantCategoryResult item) {
            // The selected row gets a white background and theme-coloured text, and every other
            // row gets the grey background and dark text, so rebinding redraws the highlight.
            if (item.isCheck()) {

                helper.setBackgroundColor(R.id.ll_product_category_name, getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_product_category_name, getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setBackgroundColor(R.id.ll_product_category_name, getResources().getColor(R.color.color_F9F9F9));
                helper.setTextColor(R.id.tv_product_category_name, getResources().getColor(R.color.color_333333));
            }
            helper.setText(R.id.tv_product_category_name, item.getName());
            helper.setOnClickListener(R.id.tv_product_category_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the tapped one keeps exactly one category
                    // checked; notifyDataSetChanged then rebinds all rows so the old highlight
                    // disappears.
                    for (MerchantCategoryResult serviceCategoryResult : getData()) {
                        serviceCategoryResult.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    // The right list reloads for the tapped category with the current areaCode,
                    // lat and lng, without asking for location again.
                    getMerchantOrProductList(item);

                }
            });

        }
    }

    class MerchantAdapter extends BaseQuickAdapter<MerchantListResult, BaseViewHolder> {

        public MerchantAdapter(List<MerchantListResult> data) {
            super(R.layout.item_category_merchant, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchantListResult item) {
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_merchant_thumbnail), item.getThumbnail());

            helper.setText(R.id.tv_merchant_name, item.getMerchantName());
            helper.setText(R.id.tv_merchant_address, item.getMerchantAddress());
            // Example: a comment quantity of 12 shows as 12评价.
            helper.setText(R.id.tv_merchant_evaluation_count, item.getCommentQuantity() + "评价");
            String distance = item.getDistance();
            // Example: a distance of "1.2" shows as 1.2km, while a null or empty distance leaves
            // the text blank rather than showing km alone.
            helper.setText(R.id.tv_merchant_distance, TextUtils.isEmpty(distance) ? "" : distance + "km");
        }
    }

    class ProductAdapter extends BaseQuickAdapter<ProductListResult, BaseViewHolder> {

        public ProductAdapter(List<ProductListResult> data) {
            super(R.layout.item_category_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductListResult item) {
            // Reuses the merchant row's view ids: the product name goes in the merchant-name slot,
            // and the price, prefixed with ￥, goes in the distance slot.
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_merchant_thumbnail), item.getThumbnail());

            helper.setText(R.id.tv_merchant_name, item.getProductName());
            helper.setText(R.id.tv_merchant_address, item.getMerchantName());
            helper.setText(R.id.tv_merchant_evaluation_count, item.getCommentCountValue());
            helper.setText(R.id.tv_merchant_distance, "￥" + item.getAmount());
            // Registering ll_merchant here is what lets the onItemChildClick listener set in
            // initView receive taps on it.
            helper.addOnClickListener(R.id.ll_merchant);
        }
    }
}
