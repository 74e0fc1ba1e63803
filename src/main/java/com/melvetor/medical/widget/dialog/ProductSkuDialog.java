/*
 * Bottom-sheet dialog that lets the user pick one SKU of a product and, when showQuantity is true,
 * a purchase quantity, then hands both to the Callback. The SkuSelectScrollView listener keeps
 * selectedSku in step with the user's picks, and every change goes through showSkuInfo, which
 * repaints image, price, stock and hint and then refreshes the plus and minus buttons. The
 * quantity lives only as text in the EditText: getQuantity parses it, setQuantity writes it back
 * within 1..stock, and the text watcher updates the buttons after any edit. Submit checks the
 * selection and stock before dismissing and calling onAdded.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.bean.mall.Product;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择商品规格（和购买数量）。选好规格后点确定回调 onAdded(规格, 数量) 并关闭。
 * showQuantity 为 false 时只选规格，不显示数量
 */
public class ProductSkuDialog extends Dialog {

    @BindView(R.id.ib_sku_close)
    ImageButton ibSkuClose;
    @BindView(R.id.tv_sku_info)
    TextView tvSkuInfo;
    @BindView(R.id.tv_sku_selling_price)
    TextView tvSkuSellingPrice;
    @BindView(R.id.tv_sku_selling_price_unit)
    TextView tvSkuSellingPriceUnit;
    @BindView(R.id.ll_sku_price)
    LinearLayout llSkuPrice;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.tv_sku_quantity_label)
    TextView tvSkuQuantityLabel;
    @BindView(R.id.tv_sku_quantity)
    TextView tvSkuQuantity;
    @BindView(R.id.btn_sku_quantity_minus)
    TextView btnSkuQuantityMinus;
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.btn_sku_quantity_plus)
    TextView btnSkuQuantityPlus;
    @BindView(R.id.btn_submit)
    CommonCornerButton btnSubmit;
    @BindView(R.id.iv_sku_logo)
    SimpleDraweeView ivSkuLogo;
    @BindView(R.id.rl_sku_quantity)
    RelativeLayout rlSkuQuantity;
    @BindView(R.id.ll_sku_quantity)
    LinearLayout ll_sku_quantity;

    /**
     * When false the quantity rows are hidden and submit always reports quantity 1 with no stock
     * check.
     */
    private final boolean showQuantity;
    private final Product product;
    private final Callback callback;
    /**
     * Null until a full SKU is chosen; while null, showSkuInfo and both stock bounds fall back to
     * product-level values.
     */
    private Sku selectedSku;

    public ProductSkuDialog(Context context, boolean showQuantity, Product product, Callback callback) {
        super(context, R.style.commonDialog);
        this.showQuantity = showQuantity;
        this.product = product;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_sku);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // The window is stretched to full width, pinned to the bottom and given the slide
        // animation, so the dialog behaves as a bottom sheet.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);

        rlSkuQuantity.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
        ll_sku_quantity.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
        tvSkuSellingPriceUnit.setText("/" + product.getMeasurementUnit());
        // Starts at 1, the lowest quantity that setQuantity and submit accept.
        etSkuQuantityInput.setText("1");
        ibSkuClose.setOnClickListener(v -> dismiss());
        // Both buttons go through setQuantity, which ignores steps below 1 or above stock; e.g.
        // with stock 3 and text "3", a plus press leaves the text at 3.
        btnSkuQuantityMinus.setOnClickListener(v -> setQuantity(getQuantity() - 1));
        btnSkuQuantityPlus.setOnClickListener(v -> setQuantity(getQuantity() + 1));
        etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateQuantityButtons();
            }
        });

        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onUnselected(SkuAttribute unselectedAttribute) {
                // Deselecting any attribute clears the whole SKU, which returns the view to
                // product-level info and the "请选择" hint.
                selectedSku = null;
                showSkuInfo();
            }

            @Override
            public void onSelect(SkuAttribute selectAttribute) {
                // Takes whatever the scroll view reports as selected; a null result is shown as
                // product-level info.
                selectedSku = scrollSkuList.getSelectedSku();
                showSkuInfo();
            }

            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                showSkuInfo();
            }
        });
        // The list is handed to the scroll view before the single-SKU check below, which selects
        // from that same list.
        scrollSkuList.setSkuList(product.getSkus());
        // 只有一个规格时直接选中
        if (product.getSkus() != null && product.getSkus().size() == 1) {
            selectedSku = product.getSkus().get(0);
            scrollSkuList.setSelectedSku(selectedSku);
        }
        // Called even with nothing selected, so the product image, price and hint appear as soon
        // as the dialog opens.
        showSkuInfo();

        btnSubmit.setOnClickListener(v -> {
            if (selectedSku == null) {
                // With no SKU chosen, the hint text (e.g. "请选择：颜色 尺码") doubles as the toast
                // message.
                ToastUtils.showToast(getContext(), tvSkuInfo.getText().toString());
                return;
            }
            int quantity = showQuantity ? getQuantity() : 1;
            // Unparseable text becomes 0 through getQuantity and fails the lower bound; e.g. stock
            // 5 with "8" typed shows the stock toast and keeps the dialog open.
            if (showQuantity && (quantity < 1 || quantity > selectedSku.getStockQuantity())) {
                ToastUtils.showToast(getContext(), "库存不足");
                return;
            }
            // The dialog is dismissed before the callback runs, so onAdded is called with the
            // dialog already closed.
            dismiss();
            callback.onAdded(selectedSku, quantity);
        });
    }

    /**
     * 按当前选中的规格显示图片、价格、库存和提示
     */
    private void showSkuInfo() {
        if (selectedSku == null) {
            FrescoUtil.loadImageFromNet(ivSkuLogo, product.getMainImage());
            // Prices are in cents and divided as doubles: sellingPrice 1990 shows "￥19.9"; when
            // isIntegral is 1 a points value is shown instead.
            tvSkuSellingPrice.setText(product.getIsIntegral() == 1
                    ? product.getMinIntegral() + "积分"
                    : "￥" + product.getSellingPrice() / 100.00);
            tvSkuQuantity.setText("库存" + product.getStockQuantity() + product.getMeasurementUnit());
            // 提示还没选的规格，例如 "请选择：颜色 尺码"
            Set<String> keys = new LinkedHashSet<>();
            // The LinkedHashSet keeps each attribute key once, in first-seen order across all
            // SKUs, so keys shared by several SKUs are not repeated in the hint.
            if (product.getSkus() != null) {
                for (Sku sku : product.getSkus()) {
                    for (SkuAttribute attribute : sku.getAttributes()) {
                        keys.add(attribute.getKey());
                    }
                }
            }
            tvSkuInfo.setText("请选择：" + TextUtils.join(" ", keys));
        } else {
            FrescoUtil.loadImageFromNet(ivSkuLogo, selectedSku.getMainImage());
            tvSkuSellingPrice.setText(selectedSku.getIsIntegral() == 1
                    ? selectedSku.getIntegralValue() + "积分"
                    : "￥" + selectedSku.getSellingPrice() / 100.00);
            tvSkuQuantity.setText("库存" + selectedSku.getStockQuantity() + product.getMeasurementUnit());
            // Values follow the SKU's own attribute order, e.g. "已选：红色 XL".
            List<String> values = new ArrayList<>();
            for (SkuAttribute attribute : selectedSku.getAttributes()) {
                values.add(attribute.getValue());
            }
            tvSkuInfo.setText("已选：" + TextUtils.join(" ", values));
        }
        // Refreshed here because the stock limit changes with the selection.
        updateQuantityButtons();
    }

    /**
     * Returns 0 for empty or non-numeric text, which disables minus and fails the submit check.
     */
    private int getQuantity() {
        try {
            return Integer.parseInt(etSkuQuantityInput.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setQuantity(int quantity) {
        // The upper bound is the selected SKU's stock, or the product's stock when no SKU is
        // chosen.
        int stock = selectedSku != null ? selectedSku.getStockQuantity() : product.getStockQuantity();
        if (quantity < 1 || quantity > stock) {
            return;
        }
        etSkuQuantityInput.setText(String.valueOf(quantity));
        // Moves the cursor to the end so further typing appends.
        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().length());
    }

    private void updateQuantityButtons() {
        int stock = selectedSku != null ? selectedSku.getStockQuantity() : product.getStockQuantity();
        int quantity = getQuantity();
        // Minus is enabled only above 1 and plus only below stock; with stock 0 and quantity 1
        // both are disabled.
        btnSkuQuantityMinus.setEnabled(quantity > 1);
        btnSkuQuantityPlus.setEnabled(quantity < stock);
    }

    public interface Callback {
        /**
         * @param sku      选中的规格
         * @param quantity 数量（不显示数量时为 1）
         */
        void onAdded(Sku sku, int quantity);
    }
}
