// Stand-in for com.wuhenzhizao.sku.view.OnSkuListener: told what a SkuSelectScrollView tap selected or cleared.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {
    void onUnselected(SkuAttribute unselectedAttribute);

    void onSelect(SkuAttribute selectAttribute);

    /** Every attribute has a value and they name this SKU. */
    void onSkuSelected(Sku sku);
}
