/*
 * Shows the user's cart grouped by merchant, with each merchant row nesting its product rows, and
 * keeps a checkout bar (all-select box, selected count, total amount) in step with the server.
 * Each user action (select merchant, select product, select all, change quantity, delete) is sent
 * through MallApi, and on success getShoppingCartList refetches the whole cart, so the server
 * holds the selection and quantity state and the screen is rebuilt from it. Each refetch also
 * builds two things from the checked items: a per-merchant payload for the amount request and a
 * filtered merchant list that is handed to FillOrderActivity. The cart is fetched in initData and
 * again in onRestart.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.CalculateSkuAmountDTO;
import com.melvetor.medical.bean.mall.ProductSkuListBean;
import com.melvetor.medical.bean.mall.ShoppingCartAmountResult;
import com.melvetor.medical.bean.mall.ShoppingCartListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @BindView(R.id.rv_shopping_cart)
    RecyclerView rvShoppingCart;
    /**
     * Built once in initView; each refetch swaps its rows through replaceData rather than creating
     * a new adapter.
     */
    private MallShoppingCartAdapter mallShoppingCartAdapter;
    @BindView(R.id.cb_all_select_buy)
    CheckBox cbAllSelectBuy;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_product_count)
    TextView tvProductCount;
    @BindView(R.id.al_product_count)
    AnsenLinearLayout alProductCount;
    @BindView(R.id.rl_bottom_buy)
    LinearLayout rlBottomBuy;
    @BindView(R.id.cb_all_select_delete)
    CheckBox cbAllSelectDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_bottom_delete)
    RelativeLayout rlBottomDelete;
    private boolean isEditShoppingCart;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_shoppingcart;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("购物车");
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(activity));
        mallShoppingCartAdapter = new MallShoppingCartAdapter(new ArrayList<>());
        // Shown by the adapter whenever the data list is empty, for example after the last item is
        // deleted.
        mallShoppingCartAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_mall_shoppingcart_empty, null));
        rvShoppingCart.setAdapter(mallShoppingCartAdapter);
        cbAllSelectBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 防止死循环，使其只走一次
                if (!buttonView.isPressed()) {
                    return;
                }
                // Sends 1 to select everything and 0 to clear it; the box's final state is then
                // reset from the refetched data, not kept from this tap.
                MallApi.checkAllShoppingCartSku(isChecked ? 1 : 0, new JsonCallback<BaseResult<String>>(ShoppingCartActivity.this.TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        getShoppingCartList();
                    }

                });
            }
        });
    }

    @Override
    public void initData() {
        getShoppingCartList();


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches when the user comes back from another activity, such as the order page or
        // product detail, so server-side changes made there show up.
        getShoppingCartList();
    }

    /**
     * Fetches the cart, derives the checkout state from items whose checkStatus is 1, fills the
     * adapter, then requests the total amount in a second call.
     */
    final void getShoppingCartList() {
        MallApi.getShoppingCartList(new JsonCallback<BaseResult<List<ShoppingCartListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ShoppingCartListResult>> response) {
                List<ShoppingCartListResult> data = response.getData();
                // Holds copies of merchants trimmed to their checked items only; this is the list
                // passed to the order page.
                List<ShoppingCartListResult> checkedShoppingCartList = new ArrayList<>();
                CalculateSkuAmountDTO calculateSkuAmountDTO = new CalculateSkuAmountDTO();
                List<CalculateSkuAmountDTO.FillListBean> fillList = new ArrayList<>();
                //选中sku的总数量，用作结算门店sku总个数
                int skuNumSum = 0;
                // Counts merchants whose own checkStatus is 1, which is reported by the server
                // separately from the item statuses; it drives only the all-select box.
                int merchantCheckedNum = 0;
                for (ShoppingCartListResult shoppingCartListResult : data) {
                    CalculateSkuAmountDTO.FillListBean fillListBean = new CalculateSkuAmountDTO.FillListBean();
                    ShoppingCartListResult shoppingCart = new ShoppingCartListResult();
                    List<ProductSkuListBean> skuList = new ArrayList<>();
                    List<ShoppingCartListResult.CartListBean> checkedCartList = new ArrayList<>();
                    // Example: a merchant with a checked item of quantity 2 and an unchecked item
                    // of quantity 3 adds one ProductSkuListBean, one checked CartListBean and 2 to
                    // skuNumSum.
                    for (ShoppingCartListResult.CartListBean cartListBean : shoppingCartListResult.getCartList()) {
                        if (cartListBean.getCheckStatus() == 1) {
                            checkedCartList.add(cartListBean);
                            skuList.add(new ProductSkuListBean(cartListBean.getProductId(), cartListBean.getProductSkuId(), cartListBean.getQuantity()));
                            skuNumSum = skuNumSum + cartListBean.getQuantity();
                        }
                    }
                    if (shoppingCartListResult.getCheckStatus() == 1) {
                        merchantCheckedNum++;
                    }
                    // A merchant with no checked items is left out of both the amount payload and
                    // the order list.
                    if (skuList.size() != 0) {
                        fillListBean.setOrderItemList(skuList);
                        fillListBean.setMerchantId(shoppingCartListResult.getMerchantId());
                        fillList.add(fillListBean);
                        shoppingCart.setCartList(checkedCartList);
                        shoppingCart.setMerchantId(shoppingCartListResult.getMerchantId());
                        shoppingCart.setMerchantName(shoppingCartListResult.getMerchantName());
                        shoppingCart.setMerchantServiceType(shoppingCartListResult.getMerchantServiceType());
                        checkedShoppingCartList.add(shoppingCart);
                    }
                }
                calculateSkuAmountDTO.setFillList(fillList);
                // Checked only when every merchant is checked: 3 of 3 gives true, 2 of 3 false; an
                // empty cart gives 0 == 0 but the first test keeps it false.
                cbAllSelectBuy.setChecked(!(merchantCheckedNum == 0) && merchantCheckedNum == data.size());
                tvProductCount.setText("结算(" + skuNumSum + ")");
                // Effectively final copy so the click listener below can capture the count.
                int finalSkuNumSum = skuNumSum;
                //跳转到填写信息页面
                tvProductCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalSkuNumSum == 0) {
                            showToast("请选择要购买的商品");
                        } else {
                            Intent intent = new Intent(activity, FillOrderActivity.class);
                            // The cast works because the list was created as an ArrayList; each
                            // element must be Parcelable for the extra to be written.
                            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) checkedShoppingCartList);
                            intent.putExtra("from", 2);
                            startActivity(intent);
                        }
                    }
                });
                // The adapter gets the full cart, unchecked items included, while checkout uses
                // only the filtered data built above.
                mallShoppingCartAdapter.replaceData(data);
                // Sent even when fillList is empty; the total text updates only when this second
                // response arrives, after the list is already shown.
                MallApi.calculateShoppingCartAmount(calculateSkuAmountDTO, new JsonCallback<BaseResult<ShoppingCartAmountResult>>(ShoppingCartActivity.this.TAG) {
                    @Override
                    public void onSuccess(BaseResult<ShoppingCartAmountResult> response) {
                        ShoppingCartAmountResult data = response.getData();
                        tvTotalAmount.setText("￥" + data.getAmount());
                    }
                });
            }
        });
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;


        }
    }

    /**
     * 购物车门店
     */
    public class MallShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartListResult, BaseViewHolder> {

        public MallShoppingCartAdapter(List<ShoppingCartListResult> list) {
            super(R.layout.item_mall_shoppingcart, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShoppingCartListResult item) {
            // Sends the opposite of the current merchant status (1 becomes 0, anything else
            // becomes 1), then refetches the cart.
            helper.setOnClickListener(R.id.iv_merchant_select, v -> MallApi.checkMerchant(item.getMerchantId(), item.getCheckStatus() == 1 ? 0 : 1, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<String> response) {
                    getShoppingCartList();
                }
            }));
            helper.setText(R.id.tv_merchant_name, item.getMerchantName());
            NestFullListView lv = helper.getView(R.id.list_product);
            List<ShoppingCartListResult.CartListBean> cartList = item.getCartList();

            // The icon reflects the server status from the last fetch, not a local toggle.
            helper.setImageResource(R.id.iv_merchant_select, item.getCheckStatus() == 1 ? R.drawable.mall_shoppingcart_check : R.drawable.mall_shoppingcart_normal);
            // A new ProductAdapter is set on every bind because recycled rows may hold another
            // merchant's items.
            lv.setAdapter(new ProductAdapter(cartList));

        }

        /**
         * 门店下商品
         */
        class ProductAdapter extends NestFullListViewAdapter<ShoppingCartListResult.CartListBean> {

            public ProductAdapter(List<ShoppingCartListResult.CartListBean> cartList) {
                super(R.layout.item_mall_shoppingcart_product, cartList);
            }

            @Override
            public void onBind(int pos, ShoppingCartListResult.CartListBean cartListBean, NestFullViewHolder holder) {
                // Unlike checkMerchant, only the cart id is sent, with no target status.
                holder.setOnClickListener(R.id.iv_product_select, v -> MallApi.checkProduct(cartListBean.getCartId(), new DialogJsonCallback<BaseResult<String>>(MallShoppingCartAdapter.TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        getShoppingCartList();

                    }
                }));
                FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_project_img), cartListBean.getProductImage());
                holder.setText(R.id.tv_product_name, cartListBean.getProductName());
                holder.setText(R.id.tv_product_sku_mame, cartListBean.getSku());
                holder.setText(R.id.tv_product_price, "￥" + cartListBean.getSkuAmount());
                holder.setText(R.id.tv_sku_quantity_input, String.valueOf(cartListBean.getQuantity()));
                NestFullListView lv = holder.getView(R.id.list_product_label);
                // One label row is inflated for each string in the product's label list.
                NestFullListViewAdapter<String> nestFullListViewAdapter = new NestFullListViewAdapter<String>(R.layout.item_mall_product_label, cartListBean.getLabelList()) {
                    @Override
                    public void onBind(int pos, String s, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_product_label_name, s);
                    }
                };
                lv.setAdapter(nestFullListViewAdapter);

                // A status other than 0 or 1 leaves whatever icon the reused view already had.
                switch (cartListBean.getCheckStatus()) {
                    case 0:
                        holder.setImageResource(R.id.iv_product_select, R.drawable.mall_shoppingcart_normal);
                        break;
                    case 1:
                        holder.setImageResource(R.id.iv_product_select, R.drawable.mall_shoppingcart_check);
                        break;
                    default:
                        break;
                }
                TextView btnMinus = holder.getView(R.id.btn_sku_quantity_minus);
                // At quantity 1 or less the minus button is disabled, so this screen cannot lower
                // a quantity below 1.
                if (cartListBean.getQuantity() <= 1) {
                    btnMinus.setEnabled(false);
                } else {
                    btnMinus.setEnabled(true);
                }
                // Each quantity change refetches the whole cart, which also recomputes the
                // selected count and the total amount.
                holder.setOnClickListener(R.id.btn_sku_quantity_minus, v -> {
                    MallApi.reduceSkuNumber(cartListBean.getCartId(), new DialogJsonCallback<BaseResult<String>>(activity.TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> response) {
                            getShoppingCartList();

                        }
                    });
                });
                holder.setOnClickListener(R.id.btn_sku_quantity_plus, v -> {
                    MallApi.addSkuNumber(cartListBean.getCartId(), new DialogJsonCallback<BaseResult<String>>(activity.TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> response) {
                            getShoppingCartList();

                        }
                    });
                });
                holder.setOnClickListener(R.id.ll_rootView, v -> {
                    DRouter.build("aimi://aijiauser/app/service/productDetail").putExtra("productId", cartListBean.getProductId()).start();
                });
                // Returning true consumes the long press so the click listener on the same view,
                // which opens product detail, does not fire too.
                holder.setOnLongClickListener(R.id.ll_rootView, v -> {
                    new CommonDialog(activity, "提示", "确定删除此商品？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            // The dialog is dismissed before the request, so a failed delete
                            // leaves the cart unchanged with no reload.
                            MallApi.deleteShoppingCartSku(cartListBean.getCartId(), new JsonCallback<BaseResult<String>>(MallShoppingCartAdapter.TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> response) {
                                    showToast("删除成功");
                                    getShoppingCartList();
                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                    return true;
                });

            }


        }
    }


}
