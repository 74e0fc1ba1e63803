/*
 * Shows a centered confirm dialog with a title, a body and two buttons. The body is either plain
 * text or a layout supplied by the caller. The button labels default to the Chinese for confirm
 * and cancel. The constructors only store settings. The platform runs onCreate when the dialog is
 * first shown, and onCreate inflates dialog_common, binds the views, sizes the window and fills in
 * the text. Button taps reach onViewClicked through the generated binding, which forwards them to
 * the callback given at construction.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class CommonDialog extends Dialog {

    /**
     * Kept only for inflating the custom body in onCreate.
     */
    private Context context;
    private String title;
    private String content;
    /**
     * 0 means no custom body, which is the default for the text constructors. Any nonzero id makes
     * onCreate inflate that layout instead of showing content.
     */
    private int contentLayoutId;
    @BindView(R.id.ll_contentView)
    LinearLayout llContentView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_common_dialog_cancel)
    TextView tvCommonDialogCancel;
    @BindView(R.id.tv_common_dialog_ensure)
    TextView tvCommonDialogEnsure;
    /**
     * Set only by the layout-id constructors. onCreate calls it without a null check whenever
     * contentLayoutId is nonzero.
     */
    private OnContentViewCallBack onContentViewCallBack;
    private OnClickCallBack onClickCallBack;
    private boolean isCanceledOnTouchOutside = false;
    private String positiveButtonText = "确定";
    private String negativeButtonText = "取消";

    /**
     * Text-body constructor. The button labels keep their defaults, and isCanceledOnTouchOutside
     * stays false.
     */
    public CommonDialog(Context context, String title, String content, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.onClickCallBack=onClickCallBack;
        this.title=title;
        this.content=content;
    }
    public CommonDialog(Context context, String title, String content,String positiveButtonText,String negativeButtonText, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.onClickCallBack=onClickCallBack;
        this.title=title;
        this.content=content;
        this.positiveButtonText=positiveButtonText;
        this.negativeButtonText=negativeButtonText;
    }
    public CommonDialog(Context context, String title, String content,String positiveButtonText,String negativeButtonText, boolean isCanceledOnTouchOutside, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.onClickCallBack=onClickCallBack;
        this.title=title;
        this.content=content;
        this.positiveButtonText=positiveButtonText;
        this.negativeButtonText=negativeButtonText;
        this.isCanceledOnTouchOutside=isCanceledOnTouchOutside;
    }
    public CommonDialog(Context context, String title, String content, boolean isCanceledOnTouchOutside, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.onClickCallBack=onClickCallBack;
        this.title=title;
        this.content=content;
        this.isCanceledOnTouchOutside=isCanceledOnTouchOutside;
    }
    /**
     * Custom-body constructor. The same object serves as both the content callback and the click
     * callback, since OnContentViewCallBack extends OnClickCallBack. content is left null.
     */
    public CommonDialog(Context context, String title, int contentLayoutId, OnContentViewCallBack onContentViewCallBack) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.title=title;
        this.contentLayoutId=contentLayoutId;
        this.onContentViewCallBack=onContentViewCallBack;
        this.onClickCallBack=onContentViewCallBack;
    }
    public CommonDialog(Context context, String title, int contentLayoutId, String positiveButtonText,String negativeButtonText,OnContentViewCallBack onContentViewCallBack) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.title=title;
        this.contentLayoutId=contentLayoutId;
        this.onContentViewCallBack=onContentViewCallBack;
        this.onClickCallBack=onContentViewCallBack;
        this.positiveButtonText=positiveButtonText;
        this.negativeButtonText=negativeButtonText;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Outside taps and Back close the dialog only when isCanceledOnTouchOutside is set, and the
        // buttons do not dismiss it either.
        // Each callback receives the dialog so it can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // Must follow setContentView so the annotated views exist; every view field used below is
        // null before this call.
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is 80% of the screen width, so a 1080 px wide screen gives an 864 px dialog.
        // The height follows the content.
        layoutParams.width = (int)(ScreenUtils.getScreenWidth()*0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        tvTitle.setText(title);
        if (contentLayoutId!=0){
            tvContent.setVisibility(View.GONE);
            llContentView.setVisibility(View.VISIBLE);
            // With llContentView passed as root, the inflated views are attached to it. The call
            // returns llContentView itself, not the root of the inflated layout.
            View view = LayoutInflater.from(context).inflate(contentLayoutId,llContentView);
            // The callback receives the filled container before the dialog appears, so it can find
            // and set up its custom views.
            onContentViewCallBack.getContentView(view);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            llContentView.setVisibility(View.GONE);
            tvContent.setText(content);
        }
        // Labels are applied last. A null label passed to a six- or seven-argument constructor
        // overrides the default and reaches setText.
        tvCommonDialogCancel.setText(negativeButtonText);
        tvCommonDialogEnsure.setText(positiveButtonText);
    }

    @OnClick({R.id.tv_common_dialog_cancel, R.id.tv_common_dialog_ensure})
    public void onViewClicked(View view) {
        // Neither branch dismisses the dialog, so it stays open until the callback closes it.
        switch (view.getId()) {
            case R.id.tv_common_dialog_cancel:
                onClickCallBack.onNegativeButtonClick(this);
                break;
            case R.id.tv_common_dialog_ensure:
                onClickCallBack.onPositiveButtonClick(this);
                break;
        }
    }
    /**
     * 获取自定义子布局
     */
    public interface OnContentViewCallBack extends OnClickCallBack{
        /**
         * Called once from onCreate with the container that holds the inflated custom layout.
         */
        void getContentView(View view);
    }
    /**
     * Receives the button taps. The layout-id constructors take it through OnContentViewCallBack.
     */
    public interface OnClickCallBack {
        void onNegativeButtonClick(CommonDialog dialog);
        void onPositiveButtonClick(CommonDialog dialog);
    }
}
