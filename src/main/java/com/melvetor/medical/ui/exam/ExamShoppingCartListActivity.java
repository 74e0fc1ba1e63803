/*
 * Shows the user's exam-package shopping cart, fetched from ExamDemoApi, and lets them check rows,
 * change quantities, delete checked rows and go to checkout. Each row's checked flag lives on its
 * ExamShoppingCartComboResult in the adapter's data. Every change to that flag or to a quantity is
 * followed by setTotalComboData, which recomputes the total price and count and rebuilds the
 * checkout list from the checked rows. The two select-all boxes, one in the buy bar and one in the
 * delete bar, are kept in step by isSelectAll, and the title bar's right button swaps which bar is
 * shown. A successful delete or an UpdateExamShoppingCartEvent reloads the whole cart and clears
 * both select-all boxes.
 */
package com.melvetor.medical.ui.exam;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamShoppingCartComboNumberResult;
import com.melvetor.medical.bean.examDemo.ExamShoppingCartComboResult;
import com.melvetor.medical.event.UpdateExamShoppingCartEvent;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.DoubleUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class ExamShoppingCartListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rv_shopping_cart)
    RecyclerView rvShoppingCart;
    @BindView(R.id.cb_all_select_buy)
    CheckBox cbAllSelectBuy;
    @BindView(R.id.tv_combo_total)
    TextView tvComboTotal;
    @BindView(R.id.tv_amount_total)
    TextView tvAmountTotal;
    @BindView(R.id.rl_bottom_bug)
    RelativeLayout rlBottomBug;
    @BindView(R.id.cb_all_select_delete)
    CheckBox cbAllSelectDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_bottom_delete)
    RelativeLayout rlBottomDelete;

    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Toggled by the title bar's right button; true while the delete bar is shown in place of the
     * buy bar.
     */
    private boolean isEditShoppingCart;//是否编辑购物车

    /**
     * Checked rows collected by the most recent calculatedTotalComboData call; checkout reads it
     * and passes it on, so it is only current after setTotalComboData has run.
     */
    private ArrayList<ExamShoppingCartComboResult> examShoppingCartComboResultList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_shoppingcart_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("购物车");
        right.setText("管理");

        rvShoppingCart.setLayoutManager(new LinearLayoutManager(activity));
        shoppingCartAdapter = new ShoppingCartAdapter(new ArrayList<>());
        // A row tap opens the combo detail screen with that row's comboId.
        shoppingCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamComboDetailActivity.class);
                intent.putExtra("comboId", shoppingCartAdapter.getData().get(position).getComboId());
                startActivity(intent);
            }
        });
        rvShoppingCart.setAdapter(shoppingCartAdapter);

        // Both select-all boxes get the same listener, so checking either one applies to every
        // row.
        setOnCheckedChangeListener(cbAllSelectBuy);
        setOnCheckedChangeListener(cbAllSelectDelete);
    }

    @Override
    public void initData() {
        initShoppingCart();
    }

    private void setOnCheckedChangeListener(CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a real touch counts: the setChecked calls in isSelectAll and
                // initShoppingCart also fire this listener, and without this check they would
                // overwrite every row's flag.
                if (buttonView.isPressed()) {
                    for (ExamShoppingCartComboResult examShoppingCartComboResult : shoppingCartAdapter.getData()) {
                        examShoppingCartComboResult.setCheck(isChecked);
                    }
                    shoppingCartAdapter.notifyDataSetChanged();
                    setTotalComboData();
                }
            }
        });
    }

    private void initShoppingCart() {
        // Both boxes are cleared before the reload; the isPressed guard keeps these calls from
        // changing any row.
        cbAllSelectBuy.setChecked(false);
        cbAllSelectDelete.setChecked(false);

        ExamDemoApi.getShoppingCartComboList(new JsonCallback<BaseResult<List<ExamShoppingCartComboResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamShoppingCartComboResult>> result) {
                // All rows are replaced by the server list, then totals are recomputed from
                // whatever check flags those rows carry.
                shoppingCartAdapter.replaceData(result.getData());
                setTotalComboData();
            }
        });
    }

    private void setTotalComboData() {
        // Each call rebuilds the checkout list from the checked rows; the count is cast to int, so
        // 3.0 shows as 3.
        tvAmountTotal.setText("￥" + calculatedTotalComboData()[0]);
        tvComboTotal.setText("结算（" + (int) calculatedTotalComboData()[1] + "）");
    }

    class ShoppingCartAdapter extends BaseQuickAdapter<ExamShoppingCartComboResult, BaseViewHolder> {
        public ShoppingCartAdapter(List<ExamShoppingCartComboResult> list) {
            super(R.layout.item_exam_shoppingcart_combo, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamShoppingCartComboResult item) {
            // The check icon is the only display of a row's selection, and it is redrawn from
            // isCheck() on every bind.
            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_check, R.drawable.exam_shoppingcart_check);
            } else {
                helper.setImageResource(R.id.iv_check, R.drawable.exam_shoppingcart_normal);
            }

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_combo_img), item.getComboImage());
            helper.setText(R.id.tv_combo_name, item.getComboName());
            helper.setText(R.id.tv_combo_price, "￥" + item.getComboAmount());
            helper.setText(R.id.tv_combo_project_count, item.getProjectQuantity() + "项目");
            helper.setText(R.id.tv_combo_count, String.valueOf(item.getNumber()));

            helper.setOnClickListener(R.id.iv_check, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flip the flag, rebind only this row, then resync both select-all boxes and
                    // the totals.
                    item.setCheck(!item.isCheck());
                    setData(getData().indexOf(item), item);
                    isSelectAll();
                    setTotalComboData();
                }
            });
            helper.setOnClickListener(R.id.iv_increase, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new quantity is taken from the server's reply rather than incremented
                    // locally, so the row shows what the cart now stores.
                    ExamDemoApi.increaseShoppingCartCombo(item.getCartId(), new JsonCallback<BaseResult<ExamShoppingCartComboNumberResult>>(activity.TAG) {
                        @Override
                        public void onSuccess(BaseResult<ExamShoppingCartComboNumberResult> result) {
                            ExamShoppingCartComboNumberResult examShoppingCartComboNumberResult = result.getData();
                            item.setNumber(examShoppingCartComboNumberResult.getCartNumber());
                            ShoppingCartAdapter.this.setData(ShoppingCartAdapter.this.getData().indexOf(item), item);
                            setTotalComboData();
                        }
                    });
                }
            });
            helper.setOnClickListener(R.id.iv_decrease, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A quantity of 1 is the floor: no request is sent and a toast is shown
                    // instead.
                    if (item.getNumber() == 1) {
                        showToast("该套餐数量不能再减少了~");
                    } else {
                        ExamDemoApi.decreaseShoppingCartCombo(item.getCartId(), new JsonCallback<BaseResult<ExamShoppingCartComboNumberResult>>(activity.TAG) {
                            @Override
                            public void onSuccess(BaseResult<ExamShoppingCartComboNumberResult> result) {
                                ExamShoppingCartComboNumberResult examShoppingCartComboNumberResult = result.getData();
                                item.setNumber(examShoppingCartComboNumberResult.getCartNumber());
                                ShoppingCartAdapter.this.setData(ShoppingCartAdapter.this.getData().indexOf(item), item);
                                setTotalComboData();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Counts unchecked rows; size minus that count equals size only when the count is zero,
     * meaning every row is checked. With an empty cart this also holds, so both boxes become
     * checked. Example: 3 rows with 1 unchecked gives 2 != 3, so both are cleared.
     */
    private void isSelectAll() {
        int check = 0;
        for (ExamShoppingCartComboResult examComboListResult : shoppingCartAdapter.getData()) {
            if (!examComboListResult.isCheck()) {
                check++;
            }
        }
        if (shoppingCartAdapter.getData().size() - check == shoppingCartAdapter.getData().size()) {
            cbAllSelectBuy.setChecked(true);
            cbAllSelectDelete.setChecked(true);
        } else {
            cbAllSelectBuy.setChecked(false);
            cbAllSelectDelete.setChecked(false);
        }
    }

    /**
     * Sums amount times quantity, and quantity, over checked rows only, using DoubleUtil for the
     * arithmetic, and refills the checkout list as it goes. Example: checked rows at 99.5 × 2 and
     * 50 × 1 give {249.0, 3.0}; with nothing checked it returns {0, 0} and leaves the list empty.
     */
    private double[] calculatedTotalComboData() {
        examShoppingCartComboResultList.clear();
        // [0]: total amount, [1]: total number of combos
        double[] price_total = new double[]{0, 0};
        for (ExamShoppingCartComboResult examShoppingCartComboResult : shoppingCartAdapter.getData()) {
            if (examShoppingCartComboResult.isCheck()) {
                examShoppingCartComboResultList.add(examShoppingCartComboResult);
                price_total[0] = DoubleUtil.add(price_total[0], DoubleUtil.mul(examShoppingCartComboResult.getComboAmount(), (double) examShoppingCartComboResult.getNumber()));
                price_total[1] = DoubleUtil.add(price_total[1], (double) examShoppingCartComboResult.getNumber());
            }
        }
        return price_total;
    }

    private void deleteShoppingCartCombo() {
        // The dialog count is the summed quantities, not the number of rows: two checked rows with
        // quantities 2 and 3 send two cartIds and ask about 5 combos.
        List<String> cartIds = new ArrayList<>();
        int count = 0;
        for (ExamShoppingCartComboResult examShoppingCartComboResult : shoppingCartAdapter.getData()) {
            if (examShoppingCartComboResult.isCheck()) {
                cartIds.add(examShoppingCartComboResult.getCartId());
                count += examShoppingCartComboResult.getNumber();
            }
        }
        if (cartIds.size() == 0) {
            showToast("请选择要删除的套餐");
        } else {
            new CommonDialog(activity, "提示", "确认将这" + count + "个套餐删除？", new CommonDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(CommonDialog dialog) {
                    // The dialog closes before the request; on success the cart is reloaded from
                    // the server instead of rows being removed locally.
                    dialog.dismiss();

                    ExamDemoApi.deleteShoppingCartCombo(cartIds, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            initShoppingCart();
                        }
                    });
                }

                @Override
                public void onNegativeButtonClick(CommonDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Delivered on the main thread, so the reload can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateExamShoppingCartEvent event) {
        initShoppingCart();
    }

    @OnClick({R.id.al_combo_total, R.id.back, R.id.right, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_combo_total://结算
                // Relies on the list built by the latest total calculation; with nothing checked
                // it is empty and checkout is refused.
                if (examShoppingCartComboResultList.size() == 0) {
                    showToast("请选择要购买的套餐");
                } else {
                    Intent intent = new Intent(activity, ExamShoppingCartConfirmActivity.class);
                    intent.putParcelableArrayListExtra("examShoppingCartComboResultList", examShoppingCartComboResultList);
                    intent.putExtra("totalAmount", calculatedTotalComboData()[0]);
                    startActivity(intent);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.right:
                if (isEditShoppingCart) {
                    right.setText("管理");
                    rlBottomDelete.setVisibility(View.GONE);
                    rlBottomBug.setVisibility(View.VISIBLE);
                } else {
                    right.setText("完成");
                    rlBottomDelete.setVisibility(View.VISIBLE);
                    rlBottomBug.setVisibility(View.GONE);
                }
                isEditShoppingCart = !isEditShoppingCart;

                // Run after either switch so the select-all box in the newly shown bar matches the
                // current rows.
                isSelectAll();
                break;
            case R.id.tv_delete://删除
                deleteShoppingCartCombo();
                break;
        }
    }
}
