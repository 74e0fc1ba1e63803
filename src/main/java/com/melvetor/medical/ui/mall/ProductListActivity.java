/*
 * Shows a paged, filterable product list that can switch between a one-column list and a
 * two-column grid. Filter choices from MallSelectConditionLayout, a keyboard search and reaching
 * the end of the list all lead to getProductList. That method builds a request from the shared
 * filter fields and pageNum, then merges the reply into the adapter. requestSeq lets only the
 * reply to the latest request change the list, and pageNum advances only after an accepted reply.
 * The isIntegral extra from the launching Intent goes into every request and hides the shopping
 * cart button when it is 1.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ProductListAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.MallSelectConditionLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.mallSelectConditionLayout)
    MallSelectConditionLayout mallSelectConditionLayout;
    @BindView(R.id.et_search_product)
    EditText etSearchProduct;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.iv_list_switch)
    ImageView ivListSwitch;
    @BindView(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private ProductListAdapter productListAdapter;
    /**
     * Next page to request, starting at 1; page 1 replaces the adapter's data while higher pages
     * are appended.
     */
    private int pageNum = 1;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String merchantId;
    /**
     * Category filter, an empty list rather than null until the selection callback supplies one.
     */
    private List<Long> categoryIds = new ArrayList<>();
    private Integer sortType;
    private String searchKey;
    /**
     * Read from the launching Intent; 1 hides the cart button, and the value is passed on every
     * product request.
     */
    private int isIntegral = 0;

    /**
     * True while the grid layout manager is set; it also decides the item type given to newly
     * loaded items, 1 for grid and 0 for list.
     */
    private boolean isLayoutManagerTypeGrid;
    /**
     * Incremented for each request; a reply whose captured number no longer matches is dropped.
     */
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        isIntegral = getIntent().getIntExtra("isIntegral", 0);
        ivShoppingcart.setVisibility(isIntegral == 1 ? View.GONE : View.VISIBLE);
        mallSelectConditionLayout.setOnSelectCallBack(new MallSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(String provinceCode, String cityCode, String areaCode, String merchantId, List<Long> categoryIds, Integer sortType) {
                ProductListActivity.this.provinceCode = provinceCode;
                ProductListActivity.this.cityCode = cityCode;
                ProductListActivity.this.areaCode = areaCode;
                ProductListActivity.this.merchantId = merchantId;
                ProductListActivity.this.categoryIds = categoryIds;
                ProductListActivity.this.sortType = sortType;
                pageNum = 1;
                getProductList();
            }
        });
        etSearchProduct.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // resetParams runs before searchKey is read because it sets searchKey to null;
                    // the filter view is reset too so what it shows matches the cleared filters.
                    resetParams();
                    mallSelectConditionLayout.reset();
                    searchKey = etSearchProduct.getText().toString().trim();
                    getProductList();
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        linearLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        productListAdapter = new ProductListAdapter(new ArrayList<>());
        // Shown by the adapter when its data is empty, for example when page 1 comes back with no
        // items.
        productListAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DRouter.build("aimi://aijiauser/app/service/productDetail").putExtra("productId", productListAdapter.getData().get(position).getProductId()).start();
            }
        });
        productListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the merchant area of a row reacts to child clicks; it opens that product's
                // merchant page.
                if (view.getId() == R.id.ll_merchant) {
                    Intent intent = new Intent(activity, MerchantDetailActivity.class);
                    intent.putExtra("merchantId", productListAdapter.getData().get(position).getMerchantId());
                    startActivity(intent);
                }
            }
        });
        // Registered against rvProduct, so reaching the end of the list requests pageNum, which
        // the last accepted reply has already moved on.
        productListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getProductList();
            }
        }, rvProduct);
        // Starts in list mode, matching isLayoutManagerTypeGrid being false.
        rvProduct.setLayoutManager(linearLayoutManager);
        rvProduct.setAdapter(productListAdapter);
        getProductList();
    }

    private void getProductList() {
        // Read again on each call, so every page and every filtered search is limited by the same
        // categoryCodeList extra.
        String categoryCodeList = getIntent().getStringExtra("categoryCodeList");
        // Example: a search sends request 3 while page 2 from request 2 is still loading. When
        // request 2's reply arrives, seq is 2 but requestSeq is 3, so it is ignored and cannot
        // append old items to the search results.
        final int seq = ++requestSeq;
        MallApi.getProductList(pageNum, 20, provinceCode, cityCode, areaCode, merchantId, categoryIds, sortType, searchKey, null, null, categoryCodeList, isIntegral, new JsonCallback<BaseResult<List<ProductListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ProductListResult>> result) {
                if (seq != requestSeq) {
                    return;
                }
                List<ProductListResult> list = result.getData();
                // A null list ends loading more without touching the shown data or pageNum, even
                // on page 1.
                if (list == null) {
                    productListAdapter.loadMoreEnd();
                    return;
                }
                // Items are tagged before they reach the adapter so each row is bound with the
                // layout currently showing.
                for (ProductListResult item : list) {
                    item.setItemType(isLayoutManagerTypeGrid ? 1 : 0);
                }
                // On page 1 even an empty list replaces the data and clears old results; an empty
                // later page marks the end and returns before pageNum moves on.
                if (pageNum == 1) {
                    productListAdapter.replaceData(list);
                } else if (list.size() == 0) {
                    productListAdapter.loadMoreEnd();
                    return;
                } else {
                    productListAdapter.addData(list);
                }
                productListAdapter.loadMoreComplete();
                // Example: a first reply with 20 items shows them and sets pageNum to 2, so the
                // next load-more asks for page 2.
                pageNum++;
            }
        });
    }

    /**
     * Clears all filters and the search key and restarts paging; isIntegral and requestSeq are
     * left as they are.
     */
    public void resetParams() {
        pageNum = 1;
        provinceCode = null;
        cityCode = null;
        areaCode = null;
        merchantId = null;
        sortType = null;
        searchKey = null;
        categoryIds = new ArrayList<>();
    }

    @OnClick({R.id.back, R.id.iv_product_delete, R.id.iv_list_switch, R.id.iv_shoppingcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_list_switch:
                //列表布局 网格布局切换
                if (isLayoutManagerTypeGrid) {
                    ivListSwitch.setImageResource(R.drawable.mall_grid);
                    //获取当前视图可见范围的第一项位置，以保持Position不变
                    int firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    // 切换布局
                    rvProduct.setLayoutManager(linearLayoutManager);
                    // Every loaded item must get the new type before notifyDataSetChanged, or rows
                    // would be rebound with the grid layout.
                    for (ProductListResult item : productListAdapter.getData()) {
                        item.setItemType(0);
                    }
                    // 更新数据，绑定时根据数据List判断布局类型
                    productListAdapter.notifyDataSetChanged();
                    // 把指定项显示在视图区域的首位
                    linearLayoutManager.scrollToPositionWithOffset(firstItemPosition, 0);
                } else {
                    ivListSwitch.setImageResource(R.drawable.mall_list);
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    rvProduct.setLayoutManager(gridLayoutManager);
                    // Mirrors the branch above: remember the first visible position, swap in the
                    // grid manager, retype every item as 1, rebind and scroll back to that
                    // position.
                    for (ProductListResult item :
                            productListAdapter.getData()) {
                        item.setItemType(1);
                    }
                    productListAdapter.notifyDataSetChanged();
                    gridLayoutManager.scrollToPositionWithOffset(firstItemPosition, 0);
                }
                // 切换条件
                isLayoutManagerTypeGrid = !isLayoutManagerTypeGrid;
                break;
            // Clears the search box only; the list and searchKey keep the last search until a new
            // one is sent.
            case R.id.iv_product_delete:
                etSearchProduct.setText("");
                break;
            case R.id.iv_shoppingcart:
                startActivity(new Intent(activity, ShoppingCartActivity.class));
                break;
            default:
                break;
        }
    }
}
