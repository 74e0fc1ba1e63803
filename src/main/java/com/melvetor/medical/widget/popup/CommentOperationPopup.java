/*
 * Small delete menu for a comment or reply. It reuses BasePopup's inflation and binding but
 * replaces the dimmed full-screen window with a transparent one sized to its content. A tap on
 * delete is reported through OnSelectCallBack before the popup dismisses.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.melvetor.medical.view.R;

/**
 * 评论和回复 删除
 */
public class CommentOperationPopup extends BasePopup {
    private final Context context;
    private OnSelectCallBack onSelectCallBack;

    public CommentOperationPopup(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);

        // These settings override the ones BasePopup's constructor just applied, so they must come
        // after super.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        this.context = context;
        this.onSelectCallBack = onSelectCallBack;

        init();
    }


    public void init() {

    }


    /**
     * Both ids end in dismiss; only tv_delete notifies the callback first.
     */
    @OnClick({R.id.tv_delete, R.id.rootView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                onSelectCallBack.delete();
                break;
            case R.id.rootView:
                break;
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_comment_operation;
    }

    public interface OnSelectCallBack {
        void delete();
    }
}
