/*
 * A popup for choosing how results are ordered. Three option views each dismiss the popup and
 * report a type code. A click on the ll container only dismisses.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.melvetor.medical.view.R;

public class RegisterCondition1Pop extends BasePopup {
    OnSelectCallBack onSelectCallBack;
    int rank;

    public RegisterCondition1Pop(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        // Must be non-null, because any option click calls it.
        this.onSelectCallBack = onSelectCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_register_condition1;
    }

    @OnClick({R.id.ll, R.id.tv_count, R.id.tv_distance, R.id.tv_multiple})
    public void onViewClicked(View view) {
        // Mapping: tv_multiple sends 0, tv_distance sends 1, tv_count sends 2. Here dismiss runs
        // before the callback, so the popup is already closing when the caller reacts.
        switch (view.getId()) {
            case R.id.tv_multiple:
                dismiss();
                onSelectCallBack.onSelected(0);
                break;
            case R.id.tv_distance:
                dismiss();
                onSelectCallBack.onSelected(1);
                break;
            case R.id.tv_count:
                dismiss();
                onSelectCallBack.onSelected(2);
                break;
            // The ll case sends no callback, so closing this way leaves the caller's current sort
            // unchanged.
            case R.id.ll:
                dismiss();
                break;
        }
    }

    public interface OnSelectCallBack {
        /**
         * 点击回调
         * @param type 0综合 1距离 2热门程度
         */
        void onSelected(int type);
    }
}
