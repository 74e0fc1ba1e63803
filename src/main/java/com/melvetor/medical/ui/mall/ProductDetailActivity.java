/*
 * Shows one mall product as a scrolling list. Rows 0 to 3 are copies of the fetched detail with
 * item types 0 to 3, and the rows after them are recommended products laid out in two columns.
 * initView wires the tab bar, adapter and scroll listener, and initData starts getProductDetail,
 * whose callback fills the list and then starts the address, delivery, recommendation, favorite
 * and cart-count requests. Tapping a tab jumps the list, and scrolling the list moves the selected
 * tab and fades between the two title bars. The add-cart, buy and spec rows set skuHandleType
 * before opening one shared SKU dialog, whose callback records the choice, adds it to the cart or
 * opens the order form, while sharing draws a hidden card with a QR code into a bitmap.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.adapter.ProductDetailAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.mall.AddressListResult;
import com.melvetor.medical.bean.mall.Product;
import com.melvetor.medical.bean.mall.ProductDetailResult;
import com.melvetor.medical.bean.mall.ProductListResult;
import com.melvetor.medical.bean.mall.ShoppingCartListResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.MallDataHandler;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.CouponListDialog;
import com.melvetor.medical.widget.dialog.ProductSkuDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fetched detail in productDetailResult and the adapter rows copied from it; the
 * BindView fields must name views present in activity_product_detail, the layout returned by
 * getLayoutId.
 */
public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_title_1)
    LinearLayout ll_title_1;
    @BindView(R.id.ll_title_top_1)
    View ll_title_top_1;
    @BindView(R.id.ll_title_top)
    View ll_title_top;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.ll_add_cart)
    AnsenLinearLayout ll_add_cart;
    @BindView(R.id.ll_buy)
    AnsenLinearLayout ll_buy;
    @BindView(R.id.ll_shoppingCart)
    LinearLayout ll_shoppingCart;
    @BindView(R.id.ll_product_favorite)
    LinearLayout llProductFavorite;
    @BindView(R.id.tv_product_favorite)
    TextView tvProductFavorite;
    @BindView(R.id.iv_product_favorite)
    ImageView ivProductFavorite;
    @BindView(R.id.al_scroll_top)
    AnsenLinearLayout alScrollTop;
    @BindView(R.id.al_helpMe)
    AnsenLinearLayout al_helpMe;
    @BindView(R.id.ll_merchant)
    LinearLayout ll_merchant;
    @BindView(R.id.tv_shoppingCart_quantity)
    TextView tvShoppingCartQuantity;
    //分享产品页
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;
    /**
     * The thumbnail, name, amount and QR code views sit inside rlProductInfo and are filled by
     * shareProduct just before the card is drawn.
     */
    @BindView(R.id.sd_product_thumbnail)
    SimpleDraweeView sdProductThumbnail;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_amount)
    TextView tvProductAmount;
    @BindView(R.id.iv_product_QRCode)
    ImageView ivProductQRCode;
    //数据
    private int ll_title_height;
    /**
     * Assigned only when the detail request succeeds; shareProduct returns early while it is null,
     * and onActivityResult and getShoppingCartQuantity read it.
     */
    private ProductDetailResult productDetailResult;
    private ProductDetailAdapter productDetailAdapter;
    /**
     * Created on the first showSkuDialog call and reused after that.
     */
    private ProductSkuDialog productSkuDialog;

    @Override
    public void initView() {
        setImmersionBar(true);
        // Example: a 135px dp_45 plus a 72px status bar gives 207px.
        ll_title_height = (int) (getResources().getDimension(R.dimen.dp_45) + BarUtils.getStatusBarHeight());
        // Both spacer views get the status bar height so the content of each title bar sits below
        // the immersive status bar requested above.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_title_top.getLayoutParams();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ll_title_top_1.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        layoutParams1.height = BarUtils.getStatusBarHeight();
        // The four tab labels follow list rows 0 to 3 in order, so a tab index equals the adapter
        // position it jumps to.
        ArrayList<CustomTabEntity> strings = new ArrayList<>();
        strings.add(new TabCustomTabEntity("商品"));
        strings.add(new TabCustomTabEntity("评价"));
        strings.add(new TabCustomTabEntity("详情"));
        strings.add(new TabCustomTabEntity("推荐"));
        commonTabLayout.setTabData(strings);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Ends any gesture in progress first so the jump below is not undone by a scroll
                // still running.
                forceStopRecyclerViewScroll(rvProduct);
                switch (position) {
                    // Besides jumping, tab 0 sets the title bars to the state onScrolled computes
                    // at the very top: ll_title hidden and ll_title_1 opaque.
                    case 0:
                        ((LinearLayoutManager) rvProduct.getLayoutManager()).scrollToPositionWithOffset(0, ll_title_height);
                        ll_title.setAlpha(0);
                        ll_title_1.setAlpha(1);
                        break;
                    case 1:
                        ((LinearLayoutManager) rvProduct.getLayoutManager()).scrollToPositionWithOffset(1, ll_title_height);
                        break;
                    case 2:

                        ((LinearLayoutManager) rvProduct.getLayoutManager()).scrollToPositionWithOffset(2, ll_title_height);
                        break;
                    case 3:
                        ((LinearLayoutManager) rvProduct.getLayoutManager()).scrollToPositionWithOffset(3, ll_title_height);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts empty; getProductDetail replaces the data once the detail arrives, and
        // getRecommendProductList appends rows after that.
        productDetailAdapter = new ProductDetailAdapter(activity, new ArrayList<>());

        productDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductDetailResult productDetailResult = productDetailAdapter.getData().get(position);
                // Only recommendation rows (type 4) open another detail page; taps on rows 0 to 3
                // do nothing here.
                if (productDetailResult.getItemType() == 4) {
                    //跳转产品详情
                    DRouter.build("aimi://aijiauser/app/service/productDetail")
                            .putExtra("productId", productDetailResult.getProduct().getProductId())
                            .start();
                }
            }
        });

        productDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductDetailResult productDetailResult = productDetailAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.al_merchant_info:
                        //进入小店详情页面
                        Intent mallIntent = new Intent(activity, MerchantDetailActivity.class);
                        mallIntent.putExtra("merchantId", productDetailResult.getMerchantInfo().getMerchantId());
                        startActivity(mallIntent);
                        break;
                    case R.id.ll_evaluation:
                        //进入评价页面
                        Intent intent = new Intent(activity, EvaluationListActivity.class);
                        intent.putExtra("productDetailResult", productDetailResult);
                        startActivity(intent);
                        break;
                    // Takes the merchant id from the row's product, while al_merchant_info above
                    // takes it from merchantInfo.
                    case R.id.ll_merchant:
                        //进入小店详情页面
                        Intent mallIntent2 = new Intent(activity, MerchantDetailActivity.class);
                        mallIntent2.putExtra("merchantId", productDetailResult.getProduct().getMerchantId());
                        startActivity(mallIntent2);
                        break;
                    case R.id.ll_product_favorite:
                        // After the save, the status is queried again instead of being toggled
                        // locally, so the icon and text show the server's answer.
                        UserApi.saveFavorite(20, productDetailResult.getProductId(), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                //修改收藏状态
                                getFavoriteStatus(productDetailResult.getProductId());
                            }
                        });
                        break;
                    case R.id.ll_select_address:
                        // Request code 1; the chosen address comes back through onActivityResult,
                        // which ignores the code and only needs the addressListResult extra.
                        Intent intentAddress = new Intent(activity, AddressListActivity.class);
                        intentAddress.putExtra("from", 1);
                        startActivityForResult(intentAddress, 1);
                        break;
                    case R.id.ll_select_sku:
                        // Picking a spec from the list only records the choice in row 0; see the
                        // SELECT_SKU case in onAdded.
                        skuHandleType = SELECT_SKU;
                        showSkuDialog(productDetailResult);
                        break;
                    case R.id.ll_select_coupon:
                        showCouponDialog(productDetailResult);
                        break;
                    default:
                        break;
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        productDetailAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Rows 0 to 3 take both spans and fill the width; each recommendation row takes
                // one span, so positions 4 and 5 share a line, then 6 and 7.
                if (position <= 3) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        //禁止动画效果
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) rvProduct.getItemAnimator();
        // With change animations off, the notifyItemChanged(0) calls from the address and SKU
        // updates redraw row 0 without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        rvProduct.setLayoutManager(gridLayoutManager);
        rvProduct.setAdapter(productDetailAdapter);
        //recyclerview和tab滚动联动
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动到第二个位置到时候，每次第一个位置就已经看不见了，所以拿第二个view.getTop来刷新位置
                int position = gridLayoutManager.findFirstVisibleItemPosition() + 1;
                View view = gridLayoutManager.findViewByPosition(position);
                if (null != view) {
                    int top = view.getTop();
                    // Example: with row 1 first visible, position is 2; while row 2's top is more
                    // than ll_title_height below the list top, tab 1 is selected, and once it
                    // reaches the bottom of the title bar, tab 2 is. Positions above 3 leave the
                    // tab as it was.
                    if (position >= 0 && position <= 3) {
                        //其他位置都属于吸顶的位置，需要减掉标题栏的高度
                        if (top - ll_title_height <= 0) {
                            commonTabLayout.setCurrentTab(position);
                        } else {
                            commonTabLayout.setCurrentTab(position - 1);
                        }
                    }
                    // The scroll-to-top button shows once the first visible row is 1 or later,
                    // that is once the list has moved past the product row.
                    alScrollTop.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
                }
                //改变标题栏的透明度
                if (gridLayoutManager.findFirstVisibleItemPosition() == 0) {
                    View firstView = gridLayoutManager.findViewByPosition(0);
                    int firstViewTop = firstView.getTop();
                    float imageHeight = getResources().getDimension(R.dimen.dp_280);
                    // Example with a 280dp image: a top of 0 gives percent 1, so ll_title is
                    // hidden and ll_title_1 opaque; a top of -140dp gives 0.5 for both; a top of
                    // -280dp makes ll_title opaque and ll_title_1 hidden.
                    float percent = (firstViewTop + imageHeight) / imageHeight;
                    ll_title.setAlpha(1 - percent);
                    ll_title_1.setAlpha(percent);
                }
            }
        });
        // Jumps straight to row 0 without animation and without the title offset used by the tab
        // jumps.
        alScrollTop.setOnClickListener(v -> ((LinearLayoutManager) rvProduct.getLayoutManager()).scrollToPosition(0));
    }

    @Override
    public void initData() {
        // Every other request starts from the detail callback, because each one needs the fetched
        // detail.
        getProductDetail();
    }

    /**
     * 领取优惠券
     *
     * @param productDetailResult
     */
    private void showCouponDialog(ProductDetailResult productDetailResult) {
        // The dialog gets TAG together with the product and tenant ids, and is shown as soon as it
        // is built.
        new CouponListDialog(TAG, productDetailResult.getProductId(),
                productDetailResult.getTenantId(), activity).show();
    }

    private void getShoppingCartQuantity() {
        MallApi.getShoppingCartQuantity(new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                // A null or zero count hides the badge; otherwise the count is shown, and anything
                // above 99 becomes "99+", so 150 shows "99+".
                final Integer quantity = result.getData();
                if (quantity == null || quantity == 0) {
                    tvShoppingCartQuantity.setVisibility(View.GONE);
                } else {
                    tvShoppingCartQuantity.setVisibility(View.VISIBLE);
                    tvShoppingCartQuantity.setText(String.valueOf(quantity));
                    if (quantity > 99) {
                        tvShoppingCartQuantity.setText("99+");
                    }
                    //积分不能购物车
                    tvShoppingCartQuantity.setVisibility(productDetailResult.getIsIntegral() == 1 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    private void getProductDetail() {
        // The productId extra from the launching intent is passed to the request unchanged.
        MallApi.getProductDetail(getIntent().getStringExtra("productId"), new JsonCallback<BaseResult<ProductDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ProductDetailResult> result) {
                // Stored before the row copies are made, so later callbacks, onActivityResult and
                // shareProduct can read it.
                productDetailResult = result.getData();
                final List<ProductDetailResult> productDetailResultList = new ArrayList<>();

                // Each row gets its own deep copy through a Gson round trip, so setting the item
                // type, address name or SKU name on one row leaves the other rows and the stored
                // field untouched.
                ProductDetailResult productDetailResult_product = GsonUtils.fromJson(GsonUtils.toJson(productDetailResult), ProductDetailResult.class);
                productDetailResult_product.setItemType(0);
                productDetailResultList.add(productDetailResult_product);

                ProductDetailResult productDetailResult_evaluation = GsonUtils.fromJson(GsonUtils.toJson(productDetailResult), ProductDetailResult.class);
                productDetailResult_evaluation.setItemType(1);
                productDetailResultList.add(productDetailResult_evaluation);

                ProductDetailResult productDetailResult_detail = GsonUtils.fromJson(GsonUtils.toJson(productDetailResult), ProductDetailResult.class);
                productDetailResult_detail.setItemType(2);
                productDetailResultList.add(productDetailResult_detail);

                ProductDetailResult productDetailResult_parameter = GsonUtils.fromJson(GsonUtils.toJson(productDetailResult), ProductDetailResult.class);
                productDetailResult_parameter.setItemType(3);
                productDetailResultList.add(productDetailResult_parameter);

                // Replacing the data with exactly four rows keeps positions 0 to 3 matched to the
                // tabs; recommendations are appended after them.
                productDetailAdapter.replaceData(productDetailResultList);
                //获取收货地址和配送方式
                getDefaultAddress(productDetailResult);
                // The four requests started here run independently and may finish in any order;
                // each one changes different views or rows.
                getRecommendProductList(productDetailResult);
                getFavoriteStatus(productDetailResult.getProductId());
                getShoppingCartQuantity();

                //隐藏积分购买项
                llProductFavorite.setVisibility(productDetailResult.getIsIntegral() == 1 ? View.GONE : View.VISIBLE);
                ll_shoppingCart.setVisibility(productDetailResult.getIsIntegral() == 1 ? View.GONE : View.VISIBLE);
                al_helpMe.setVisibility(productDetailResult.getIsIntegral() == 1 ? View.GONE : View.VISIBLE);

                // The add-cart button is hidden for integral products, while the buy button stays
                // visible.
                ll_add_cart.setVisibility(productDetailResult.getIsIntegral() == 1 ? View.GONE : View.VISIBLE);
                // These are the default listeners; setAddress may replace them once the delivery
                // check answers.
                ll_add_cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skuHandleType = ADD_CART;
                        showSkuDialog(productDetailResult);
                    }
                });
                ll_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skuHandleType = CREATE_ORDER;
                        showSkuDialog(productDetailResult);
                    }
                });
                ll_merchant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button only shows a fixed offline toast.
                        showToast("客服暂时不在线");
                    }
                });
                ll_shoppingCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity, ShoppingCartActivity.class));
                    }
                });

                llProductFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserApi.saveFavorite(20, productDetailResult.getProductId(), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                //修改收藏状态
                                getFavoriteStatus(productDetailResult.getProductId());
                            }
                        });
                    }
                });
            }
        });
    }


    //获取默认地址
    private void getDefaultAddress(ProductDetailResult productDetailResult) {
        MallApi.getDefaultAddress(new JsonCallback<BaseResult<AddressListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<AddressListResult> result) {
                final AddressListResult addressListResult = result.getData();
                if (addressListResult != null) {
                    setAddress(addressListResult, productDetailResult);
                }
            }
        });
    }

    private void setAddress(AddressListResult addressListResult, ProductDetailResult productDetailResult) {
        // Row 0 holds the address text, made by joining the address and detail strings with no
        // separator; the row is then redrawn.
        productDetailAdapter.getData().get(0).setAddressName(addressListResult.getAddress() + addressListResult.getDetail());
        productDetailAdapter.notifyItemChanged(0);
        //查询该商品在当前收货地址的配送方式
        //该小店所属商户自主配送的情况下可以直接配送
        if (productDetailResult.getMerchantInfo().getMerchantServiceType() == 1) {
        } else {
            // An empty or null list of delivery ways dims both buttons to half opacity and makes
            // them only show a not-for-sale toast; a non-empty list restores full opacity and the
            // SKU-dialog listeners. When merchantServiceType is 1, no request is made and the
            // buttons keep the listeners they already had.
            MallApi.getDistributionWay(addressListResult.getUserAddressId(),
                    productDetailResult.getMerchantInfo().getMerchantId(),
                    productDetailResult.getProductId(),
                    new JsonCallback<BaseResult<List<Integer>>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<List<Integer>> result) {
                            if (result.getData() == null || result.getData().size() == 0) {
                                ll_add_cart.setAlpha(0.5f);
                                ll_buy.setAlpha(0.5f);
                                ll_add_cart.setOnClickListener(v -> showToast("该地区暂不支持售卖"));
                                ll_buy.setOnClickListener(v -> showToast("该地区暂不支持售卖"));
                            } else {
                                ll_add_cart.setAlpha(1.0f);
                                ll_buy.setAlpha(1.0f);
                                ll_add_cart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        skuHandleType = ADD_CART;
                                        showSkuDialog(productDetailResult);
                                    }
                                });
                                ll_buy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        skuHandleType = CREATE_ORDER;
                                        showSkuDialog(productDetailResult);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with no change when there is no result intent or no address in it, for example
        // when the picker is closed without a choice.
        if (data == null) return;
        final AddressListResult addressListResult = (AddressListResult) data.getSerializableExtra("addressListResult");
        if (addressListResult == null) return;
        // Passes the stored detail, which is present because the address row is only in the list
        // after the detail has loaded.
        setAddress(addressListResult, productDetailResult);
    }

    private void getFavoriteStatus(String productId) {
        UserApi.getFavoriteStatus(20, productId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                //修改收藏状态
                ivProductFavorite.setImageResource(result.getData() == 1 ? R.drawable.mall_like : R.drawable.mall_unlike);
                tvProductFavorite.setText(result.getData() == 1 ? "已收藏" : "收藏");
            }
        });
    }


    /**
     * 强制停止RecyclerView滚动
     */
    public void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // A synthetic ACTION_CANCEL stamped with the current time at point 0,0 ends any touch
        // gesture the list is tracking.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    /**
     * 获取推荐产品列表
     *
     * @param productDetailResult
     */
    private void getRecommendProductList(ProductDetailResult productDetailResult) {
        // Asks for page 1 with size 100 for the same merchant and integral flag; each result
        // becomes a type 4 row added after rows 0 to 3, so it gets one span.
        MallApi.getRecommendProductList(1, 100, productDetailResult.getMerchantInfo().getMerchantId(), productDetailResult.getIsIntegral(), new JsonCallback<BaseResult<List<ProductListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ProductListResult>> result) {
                for (ProductListResult productListResult : result.getData()) {
                    ProductDetailResult productDetailResultRecommend = new ProductDetailResult();
                    productDetailResultRecommend.setItemType(4);
                    productDetailResultRecommend.setProduct(productListResult);
                    productDetailAdapter.addData(productDetailResultRecommend);
                }
            }
        });
    }

    /**
     * Values for skuHandleType, which the button that opens the SKU dialog sets and onAdded reads
     * when the user confirms.
     */
    private final int SELECT_SKU = 1;
    private final int ADD_CART = 2;
    private final int CREATE_ORDER = 3;
    private int skuHandleType;

    //弹出选择规格弹窗
    private void showSkuDialog(ProductDetailResult productDetailResult) {
        // The product is built on every call, but only the first call passes it to the dialog.
        Product product = MallDataHandler.generateProduct(productDetailResult);
        // The dialog and its callback are built once, so the product and productDetailResult they
        // capture come from the first call; later calls only show the dialog again, while
        // skuHandleType is read at confirm time.
        if (productSkuDialog == null) {
            productSkuDialog = new ProductSkuDialog(activity, true, product, new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(Sku sku, int quantity) {
                    //保存购物车或生成订单
                    String skuName = "";
                    // Builds the label from each attribute value followed by two spaces, then the
                    // quantity and unit; values Red and L with quantity 2 and unit box give "Red
                    // L  2box".
                    for (SkuAttribute skuAttribute : sku.getAttributes()) {
                        skuName = skuName + skuAttribute.getValue() + "  ";
                    }
                    skuName = skuName + quantity + product.getMeasurementUnit();
                    productDetailAdapter.getData().get(0).setSkuName(skuName);
                    productDetailAdapter.notifyItemChanged(0);
                    // Every path first writes the label into row 0, and SELECT_SKU stops there.
                    switch (skuHandleType) {
                        case SELECT_SKU:

                            break;
                        case ADD_CART:
                            addShoppingCart(productDetailResult.getProductId(), sku.getId(), quantity);
                            break;
                        case CREATE_ORDER:
                            List<ShoppingCartListResult> shoppingCartListResultList = new ArrayList<>();
                            ShoppingCartListResult shoppingCartListResult = new ShoppingCartListResult();
                            List<ShoppingCartListResult.CartListBean> cartList = new ArrayList<>();
                            // Builds a one-item cart for the order form with a null first
                            // argument; the selling price is divided by 100.00, so 1999 becomes
                            // 19.99.
                            ShoppingCartListResult.CartListBean cartListBean = new ShoppingCartListResult.CartListBean(null,
                                    sku.getId(), productDetailResult.getProductId(), productDetailResult.getProductName(),
                                    sku.getMainImage(), skuName, sku.getSellingPrice() / 100.00, quantity);
                            cartListBean.setIsIntegral(sku.getIsIntegral());
                            cartListBean.setIntegralValue(sku.getIntegralValue());
                            cartListBean.setPlatformCategoryCode(productDetailResult.getPlatformCategoryCode());

                            cartList.add(cartListBean);
                            shoppingCartListResult.setCartList(cartList);
                            // The merchant fields come from merchantInfo, so the order form sees
                            // the same merchant and service type that setAddress checked.
                            shoppingCartListResult.setMerchantId(productDetailResult.getMerchantInfo().getMerchantId());
                            shoppingCartListResult.setMerchantName(productDetailResult.getMerchantInfo().getMerchantName());
                            shoppingCartListResult.setMerchantServiceType(productDetailResult.getMerchantInfo().getMerchantServiceType());

                            shoppingCartListResultList.add(shoppingCartListResult);
                            Intent intent = new Intent(activity, FillOrderActivity.class);
                            // The cast holds because the list was built as an ArrayList; it is
                            // passed under the key "list" with from set to 1.
                            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) shoppingCartListResultList);
                            intent.putExtra("from", 1);

                            //去生成订单
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
        productSkuDialog.show();
    }

    //加入到购物车
    private void addShoppingCart(String productId, String skuId, int skuQuantity) {
        // On success the badge is reloaded from the server instead of adding the quantity locally.
        MallApi.addSingleSkuToCart(productId, skuId, skuQuantity, new JsonCallback<BaseResult<String>>(TAG) {

            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("加入购物车成功！");
                getShoppingCartQuantity();

            }
        });
    }

    @OnClick({R.id.back, R.id.back_1, R.id.iv_share,R.id.al_helpMe})
    public void onViewClicked(View view) {
        // Both back buttons finish the screen, one for each title bar; the share icon and
        // al_helpMe both start shareProduct.
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_1:
                finish();
                break;
            case R.id.iv_share:
            case R.id.al_helpMe:
                shareProduct();
                break;
        }
    }

    private void shareProduct() {
        // There is nothing to share until the detail has loaded.
        if (productDetailResult == null) {
            return;
        }
        // The card is made visible so it can be measured and drawn; tapping it hides it again.
        rlProductInfo.setVisibility(View.VISIBLE);
        rlProductInfo.setOnClickListener(v -> rlProductInfo.setVisibility(View.GONE));
        tvProductName.setText(productDetailResult.getProductName());
        tvProductAmount.setText("￥" + productDetailResult.getAmount());
        // The QR code holds the share page address with the product id as a query parameter, drawn
        // in black at the dp_110 size.
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(RetrofitService.WEB_URL_SHARE_PRODUCTINFO + "?productId=" + productDetailResult.getProductId(), 
                (int) activity.getResources().getDimension(R.dimen.dp_110), Color.BLACK);
        ivProductQRCode.setImageBitmap(qr);
        // The card is drawn only once the thumbnail has been set, so the picture is included.
        sdProductThumbnail.getHierarchy().setFadeDuration(0);
        // Passing the old controller lets Fresco reuse it when the card is shared again.
        sdProductThumbnail.setController(Fresco.newDraweeControllerBuilder()
                .setUri(productDetailResult.getThumbnail())
                .setOldController(sdProductThumbnail.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    // The image is set again each time the card is shown again, so only the first
                    // result of this tap shares.
                    private boolean shared;

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        shareOnce();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // A failed load still shares, so the card goes out without its picture
                        // rather than not at all.
                        shareOnce();
                    }

                    private void shareOnce() {
                        // The flag belongs to this listener, and each tap builds a new listener,
                        // so each tap shares at most once.
                        if (!shared) {
                            shared = true;
                            shareProductCard();
                        }
                    }
                })
                .build());
    }

    private void shareProductCard() {
        // ShareUtils runs the callback when it is done, and the callback hides the card again.
        ShareUtils.shareImage(activity, productShareView2Bitmap(), () -> {
                rlProductInfo.setVisibility(View.GONE);
        });
    }

    public Bitmap productShareView2Bitmap() {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // Measured with AT_MOST screen bounds so the card takes its own size, then laid out at
        // 0,0, because getWidth and getHeight only hold real values after layout.
        rlProductInfo.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        rlProductInfo.layout(0, 0, rlProductInfo.getMeasuredWidth(),
                rlProductInfo.getMeasuredHeight());
        // RGB_565 stores no alpha and uses two bytes per pixel, half of what ARGB_8888 uses.
        Bitmap bitmap = Bitmap.createBitmap(rlProductInfo.getWidth(),
                rlProductInfo.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        rlProductInfo.draw(canvas);
        return bitmap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }
}
