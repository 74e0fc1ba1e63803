/*
 * A centred dialog that cannot be cancelled, showing a title and content text and leaving the
 * decision to its caller. onCreate sets the layout, binds views with ButterKnife and then sizes
 * the window. The yes and no views forward this dialog to the callback without dismissing it.
 * Three text views open web pages through DRouter and do not close the dialog.
 */
package com.melvetor.medical.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.didi.drouter.api.DRouter;

public class UpdatePrivacyAgreementDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv)
    TextView tv;
    private OnClickCallBack onClickCallBack;
    private Context context;
    /**
     * Title and content are held until onCreate, since the text views do not exist before the
     * layout is set.
     */
    private String title;
    private String content;

    public UpdatePrivacyAgreementDialog(Context context, String title, String content, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.onClickCallBack = onClickCallBack;
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_privacy_agreement);
        // Neither the back key nor an outside tap closes it, so in this class it ends only when a
        // callback dismisses the dialog it is given.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding has to follow setContentView, because ButterKnife searches the window's decor
        // view for the IDs.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Three quarters of the screen width, multiplying before dividing: a 1080 pixel screen
        // gives 3240 / 4 = 810.
        params.width = ScreenUtils.getScreenWidth() * 3 / 4;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        // The text is set after binding, once tvTitle and tv hold their views.
        tvTitle.setText(title);
        tv.setText(content);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.yes, R.id.no, R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yes:
                // The dialog does not dismiss itself; the receiver decides whether to close it.
                onClickCallBack.onPositiveButtonClick(this);
                break;
            case R.id.no:
                onClickCallBack.onNegativeButtonClick(this);
                break;

            case R.id.tv1:
                // Each link starts the same route with a different url extra, and this dialog is
                // not dismissed.
                DRouter.build("aimi://aijiauser/app/webView")
                        .putExtra("url", RetrofitService.WEB_URL_USER_CONTRACT)
                        .start();
                break;
            case R.id.tv2:
                DRouter.build("aimi://aijiauser/app/webView")
                        .putExtra("url", RetrofitService.WEB_URL_USER_PRIVACY_CONTRACT)
                        .start();
                break;

            case R.id.tv3:
                DRouter.build("aimi://aijiauser/app/webView")
                        .putExtra("url", RetrofitService.WEB_URL_USER_LEGAL_DECLARATION)
                        .start();
                break;
        }
    }

    /**
     * Both methods receive the dialog itself, so the caller controls when it closes.
     */
    public interface OnClickCallBack {
        void onPositiveButtonClick(UpdatePrivacyAgreementDialog dialog);

        void onNegativeButtonClick(UpdatePrivacyAgreementDialog dialog);
    }
}
