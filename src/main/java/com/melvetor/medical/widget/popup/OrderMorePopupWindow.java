/*
 * A fixed-width popup offering two order actions. A click on the delete or after-sale view reports
 * a code to the callback given to the constructor. A click on any of the three bound views, the
 * root included, then dismisses the popup.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.melvetor.medical.view.R;

public class OrderMorePopupWindow extends BasePopup {

    private final Context context;
    private OnSelectCallBack onSelectCallBack;

    public OrderMorePopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        // 设置弹窗的背景颜色
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        // 设置弹窗的宽度和高度
        setWidth((int) context.getResources().getDimension(R.dimen.dp_120));
        // Width comes from the dp_120 dimension, converted to pixels. Height follows the content.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        // Must be non-null, because both action clicks call it without a check.
        this.onSelectCallBack = onSelectCallBack;
        init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_order_more;
    }

    public void init() {
    }

    @OnClick({R.id.rootView, R.id.tv_order_afterSale, R.id.tv_order_delete})
    public void onViewClicked(View view) {
        // A rootView click matches no case and falls through to dismiss, so tapping outside the
        // actions closes the popup without a callback.
        switch (view.getId()) {
            case R.id.tv_order_delete:
                onSelectCallBack.onSelect(2);
                break;
            case R.id.tv_order_afterSale:
                onSelectCallBack.onSelect(1);
                break;
        }
        // Runs after the callback, so the caller sees the selection while the popup is still
        // showing.
        dismiss();
    }

    /**
     * onSelect receives 1 for after-sale and 2 for delete. No other value is sent.
     */
    public interface OnSelectCallBack {
        /**
         * 选中
         */
        void onSelect(int position);
    }
}
