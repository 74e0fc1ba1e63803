/*
 * Shows an elderly-care service screen with a title row offset by the status-bar height, a
 * two-image banner, a four-column grid of at most four service categories, and a paged two-column
 * staggered list of products. initView sets up the category grid and initData fetches the
 * categories into it. onLazyInitView starts the banner, builds the product adapter and loads the
 * first page; each later page is requested by the adapter's load-more callback through
 * getAllProductList. pageNum is the state shared by those calls: it starts at 1, and only an
 * accepted page advances it. Taps on categories, products, the banner and three fixed views open
 * activities, a routed detail page or an H5 page.
 */
package com.melvetor.medical.ui.main.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.bean.mall.ServiceCategoryListResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.main.service.volunteer.VolunteerServiceListActivity;
import com.melvetor.medical.ui.mall.MerchantDetailActivity;
import com.melvetor.medical.ui.mall.ProductListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.utils.image.HealthBannerImageLoader;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.MapUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 康养服务Fragment
 */
public class ElderlyServiceFragment extends BaseFragment {

    /**
     * Filled in by ElderlyServiceFragment_ViewBinding and set back to null by its unbind, so these
     * four views can only be used between those two calls.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    //首页热销商品适配器
    private ProductAdapter productAdapter;
    //商品类型适配器
    private CategoryAdapter categoryAdapter;
    /**
     * Next product page to request: page 1's response replaces the list, later pages append, and
     * each accepted page adds one, so after pages 1 and 2 succeed it is 3.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elderly_service;
    }

    @Override
    public void initView() {
        // The title's top margin is then set to the status-bar height, so the title row starts
        // just below the bar.
        setImmersionBar(true);
        ((FrameLayout.LayoutParams) llTitle.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();//标题与顶部间距
        // Starts empty; getServiceCategoryList fills it, so it must exist before a category
        // response arrives or onSuccess would use a null adapter.
        categoryAdapter = new CategoryAdapter(new ArrayList<ServiceCategoryListResult>());
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, ProductListActivity.class);
            // The code is read from the adapter's current list, so position indexes the same data
            // the grid shows.
            intent.putExtra("categoryCodeList", categoryAdapter.getData().get(position).getCode());
            startActivity(intent);
        });
        // Four columns, so the at most four categories kept below fit in a single row.
        rvCategory.setLayoutManager(new GridLayoutManager(activity, 4));
        rvCategory.setAdapter(categoryAdapter);
    }

    @Override
    public void initData() {
        getServiceCategoryList();
    }

    /**
     * 获取首页分类
     */
    private void getServiceCategoryList() {
        //获取
        MallApi.getServiceCategoryList(new JsonCallback<BaseResult<List<ServiceCategoryListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ServiceCategoryListResult>> result) {
                // With no data the grid keeps whatever it already shows.
                if (result.getData() == null) {
                    return;
                }
                // Keeps the first four in server order: six returned gives the first four, while
                // three returned gives all three.
                List<ServiceCategoryListResult> list = result.getData().stream().limit(4).collect(Collectors.toList());
                // replaceData swaps the whole list, so repeated loads do not pile up duplicates.
                categoryAdapter.replaceData(list);
            }
        });
    }

    /**
     * The adapter and its listeners are set up before the first getAllProductList call, because
     * that call's response writes into productAdapter.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //获取Banner
        getBanner();
        //初始化热售
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two vertical columns; staggered layout lets cards of different heights pack without
        // gaps.
        rvService.setLayoutManager(manager);
        rvService.setItemAnimator(new DefaultItemAnimator());
        productAdapter = new ProductAdapter(new ArrayList<>());
        // Load-more only fires once the listener below is attached to rvService.
        productAdapter.setEnableLoadMore(true);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the routed product detail page with the productId of the tapped item.
                DRouter.build("aimi://aijiauser/app/service/productDetail")
                        .putExtra("productId", productAdapter.getData().get(position).getProductId())
                        .start();
            }
        });
        // Each request fetches the current pageNum, which the previous accepted response has
        // already advanced.
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getAllProductList();/*商品列表*/
            }
        }, rvService);
        rvService.setAdapter(productAdapter);
        getAllProductList();/*商品列表*/
    }


    /**
     * Shows two fixed image URLs through HealthBannerImageLoader; a tap on any slide opens the
     * same merchant detail.
     */
    public void getBanner() {
        //网络地址图片
        List<String> urls = Arrays.asList("https://img12.360buyimg.com/cms/jfs/t25615/275/1939677520/249084/3a63d5ca/5bc00391N071369e8.jpg!q95.jpg",
                "https://img11.360buyimg.com/cms/jfs/t24634/295/1900180574/128558/7b63b228/5bbffed5N2e51c707.jpg!q95.jpg");
        banner.setImages(urls)
                .setImageLoader(new HealthBannerImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        //跳转商户详情
                        Intent intent = new Intent(activity, MerchantDetailActivity.class);
                        // The merchant ID depends only on the APP.IS_TEST_ENVIR flag, not on the
                        // tapped position.
                        String merchantId = APP.IS_TEST_ENVIR ? "1540512597950652417" : "1545321891580211202";//测试环境与正式环境的商户ID
                        intent.putExtra("merchantId", merchantId);
                        startActivity(intent);
                    }
                })
                .start();
    }

    /**
     * These three views get their click listeners in the binding class, and each listener forwards
     * here.
     */
    @OnClick({R.id.iv_volunteer_service, R.id.iv_publish_volunteer_service, R.id.ll_product_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //义工服务
            case R.id.iv_volunteer_service:
                startActivity(new Intent(activity, VolunteerServiceListActivity.class));
                break;
            //发布义工服务
            case R.id.iv_publish_volunteer_service:
                // Opens the H5 page with one query value, modelVersion, which is the cached
                // version type's number turned into a string.
                H5PageUtils.start(RetrofitService.WEB_URL_VOLUNTEERSERVICE_ADDSERVICE,
                        MapUtils.newHashMap(Pair.create("modelVersion", String.valueOf(CacheManager.getVersionType().getType()))));
                break;
            //商品列表
            case R.id.ll_product_category:
                startActivity(new Intent(activity, ProductListActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * 商品列表
     */
    private void getAllProductList() {
        // Asks for page pageNum with 20 items per page; every other filter is null except a fixed
        // 1 in the eighth argument.
        MallApi.getProductList(pageNum, 20, null, null, null
                , null, null, 1, null, null
                , null, null, new JsonCallback<BaseResult<List<ProductListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<ProductListResult>> result) {

                        List<ProductListResult> list = result.getData();
                        //为空
                        if (list == null) {
                            // Null data ends paging without advancing pageNum.
                            productAdapter.loadMoreEnd();//数据显示完成
                            return;
                        }
                        // The first page replaces the list even when it is empty, and still
                        // advances pageNum.
                        if (pageNum == 1) {
                            productAdapter.replaceData(list);
                        } else {
                            // An empty later page ends paging and leaves pageNum unchanged.
                            if (list.size() == 0) {
                                productAdapter.loadMoreEnd();//数据显示完成
                                return;
                            }
                            productAdapter.addData(list);
                        }
                        // Example: with pageNum 2, a 20-item response is appended, loading is
                        // marked complete and pageNum becomes 3.
                        productAdapter.loadMoreComplete();
                        pageNum++;

                    }
                });
    }

    /**
     * Binds each product card: photo, merchant avatar, name, price with a ￥ prefix, merchant name
     * and a coloured type tag.
     */
    class ProductAdapter extends BaseQuickAdapter<ProductListResult, BaseViewHolder> {

        public ProductAdapter(List<ProductListResult> data) {
            super(R.layout.item_elderly_service_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductListResult item) {
            SimpleDraweeView sdImg = helper.getView(R.id.sd_img);
            SimpleDraweeView sdMerchantAvatar = helper.getView(R.id.sd_merchant_avatar);
            FrescoUtil.loadImageFromNet(sdImg, item.getThumbnail());
            FrescoUtil.loadImageFromNet(sdMerchantAvatar, item.getMerchantThumbnail());
            //商品名称
            helper.setText(R.id.tv_product_name, item.getProductName());
            helper.setText(R.id.tv_product_amount, "￥" + item.getAmount());
            //商户名称
            helper.setText(R.id.tv_merchant_name, item.getMerchantName());
            //设置商品类型标签背景色和标签文字
            AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.al_merchantServiceType);
            // Shown again on every bind, because recycled rows are reused for other products.
            ansenLinearLayout.setVisibility(View.VISIBLE);
            // Type 1 gets a green tag reading 商品 and type 2 an orange tag reading 服务.
            switch (item.getProductType()) {
                //1商品
                case 1:
                    ansenLinearLayout.setSolidColor(Color.parseColor("#1AC09E"));
                    helper.setText(R.id.tv_merchantServiceType, "商品");
                    break;
                //2服务
                case 2:
                    ansenLinearLayout.setSolidColor(Color.parseColor("#FB6B00"));
                    helper.setText(R.id.tv_merchantServiceType, "服务");
                    break;
                default:
                    break;
            }
            ansenLinearLayout.resetBackground();
        }
    }

    /**
     * Binds each category cell to its elderly image and name; clicks are handled by the listener
     * set in initView.
     */
    class CategoryAdapter extends BaseQuickAdapter<ServiceCategoryListResult, BaseViewHolder> {
        public CategoryAdapter(List<ServiceCategoryListResult> list) {
            super(R.layout.item_elderly_service_category, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceCategoryListResult item) {
            SimpleDraweeView sdImg = helper.getView(R.id.sd_img);
            FrescoUtil.loadImageFromNet(sdImg, item.getElderlyImg());
            helper.setText(R.id.tv_name, item.getName());
        }
    }

}
