/*
 * Shows one category's products as a list that loads 20 at a time and grows as the user scrolls.
 * initData sets up the adapter and its tap, child-tap and load-more listeners, then requests the
 * first page. getProductList is the single fetch path for both the first page and every later one.
 * The shared pageNum counter decides whether a response replaces or extends the list, and it
 * advances only after a page has been applied.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类列表
 */
public class CategoryProductListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;

    private LinearLayoutManager linearLayoutManager;
    private ProductListAdapter productListAdapter;
    /**
     * These filters are passed unchanged to every page request, so all pages share the same filter
     * values.
     */
    private String provinceCode;
    private String merchantId;
    private Integer sortType;
    private String searchKey;
    private List<Long> categoryIds=new ArrayList<>();
    /**
     * The next page to request, counting from 1. It rises only inside onSuccess, so a request that
     * never succeeds leaves it unchanged and the next load-more asks for the same page again.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_product_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("商品列表");
    }

    @Override
    public void initData() {
        linearLayoutManager = new LinearLayoutManager(activity);
        rvProduct.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; the first page is put in through replaceData in
        // getProductList.
        productListAdapter = new ProductListAdapter(new ArrayList<>());
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product id is read from the adapter's current data at the tapped position,
                // so taps on rows from appended pages resolve correctly.
                DRouter.build("aimi://aijiauser/app/service/productDetail")
                        .putExtra("productId", productListAdapter.getData().get(position).getProductId()).start();
            }
        });
        productListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the merchant area open the merchant page; other child views that
                // report clicks are ignored.
                if (view.getId() == R.id.ll_merchant) {
                    Intent intent = new Intent(activity, MerchantDetailActivity.class);
                    intent.putExtra("merchantId", productListAdapter.getData().get(position).getMerchantId());
                    startActivity(intent);
                }
            }
        });
        // Each load-more request calls getProductList, which fetches whatever page pageNum
        // currently points to.
        productListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getProductList();
            }
        }, rvProduct);
        rvProduct.setAdapter(productListAdapter);
        // The first request goes out with pageNum at 1, which fills the list through replaceData.
        getProductList();
    }
    private void getProductList() {
        // The category id is read from the launching intent on every call, so every page is
        // filtered by the same category.
        String merchantCategoryId = getIntent().getStringExtra("merchantCategoryId"); //商品分类id
        // Pages hold 20 items, and the arguments passed as null are sent unchanged.
        MallApi.getProductList(pageNum, 20, provinceCode, null, null, merchantId, categoryIds,
                sortType, searchKey, merchantCategoryId, null, null, new JsonCallback<BaseResult<List<ProductListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<ProductListResult>> result) {
                        List<ProductListResult> productResultList = result.getData();
                        // A null data list ends paging on any page, and pageNum is not advanced.
                        if (productResultList == null) {
                            productListAdapter.loadMoreEnd();
                            return;
                        }
                        // Page 1 always replaces the list, even when it is empty. On later pages,
                        // an empty result ends paging and anything else is appended.
                        if (pageNum == 1) {
                            productListAdapter.replaceData(productResultList);
                        } else {
                            if (productResultList.size() == 0) {
                                productListAdapter.loadMoreEnd();
                                return;
                            } else {
                                productListAdapter.addData(productResultList);
                            }
                        }
                        productListAdapter.loadMoreComplete();
                        // For example, the first response sets pageNum to 2, so the next load-more
                        // appends page 2, and an empty page 3 would then call loadMoreEnd and
                        // leave pageNum at 3.
                        pageNum++;
                    }
                });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // The back view is the only id bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
