/*
 * Shows a centred agreement prompt that cannot be cancelled. Its body text carries three clickable
 * titles, each opening its own web address with an ACTION_VIEW intent, and taps on its two buttons
 * go back to the caller. The caller passes an OnClickCallBack to the constructor. onCreate
 * inflates the layout, binds the views through ButterKnife, sizes the window and builds the styled
 * text. onViewClicked then sends taps on the no and yes buttons to that callback. The dialog never
 * dismisses itself, so closing it is left to the callback.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.blankj.utilcode.util.SpanUtils;

public class PrivacyAgreementDialog extends Dialog {

    @BindView(R.id.tv)
    TextView tv;
    private Context context;

    public PrivacyAgreementDialog(Context context, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.onClickCallBack = onClickCallBack;
        this.context = context;
    }

    private OnClickCallBack onClickCallBack;

    /**
     * The caller implements this. Each method receives this dialog so the caller can dismiss it
     * and act on the choice.
     */
    public interface OnClickCallBack {
        void onPositiveButtonClick(PrivacyAgreementDialog dialog);

        void onNegativeButtonClick(PrivacyAgreementDialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);

        // Neither a touch outside nor the back key closes the dialog, so only the buttons can end
        // it, through the callback.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // This must follow setContentView, because binding looks up tv, no and yes in the inflated
        // layout and throws if any of them is missing.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1081 px wide screen gives 1081 *
        // 3 / 4 = 3243 / 4 = 810 px.
        params.width = ScreenUtils.getScreenWidth() * 3 / 4;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        // Each setForegroundColor or setClickSpan call styles the text appended just before it,
        // and create() writes the finished text into tv. The false passed to setClickSpan leaves
        // the clickable titles without an underline.
        SpanUtils.with(tv)
                .append("你可阅读")
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .append("《用户协议》")
                .setClickSpan(context.getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starting the activity through the context given to the constructor lets
                        // the system pick which app shows the page.
                        Uri uri = Uri.parse(RetrofitService.WEB_URL_USER_CONTRACT);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                })
                .append("、")
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .append("《隐私政策》")
                .setClickSpan(context.getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(RetrofitService.WEB_URL_USER_PRIVACY_CONTRACT);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                })
                .append("、")
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .append("《法律声明》")
                .setClickSpan(context.getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(RetrofitService.WEB_URL_USER_LEGAL_DECLARATION);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                })
                .append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .create();
    }

    @OnClick({R.id.no, R.id.yes})
    public void onViewClicked(View view) {
        // A view with any other id is ignored.
        switch (view.getId()) {
            case R.id.no:
                onClickCallBack.onNegativeButtonClick(this);
                break;
            case R.id.yes:
                onClickCallBack.onPositiveButtonClick(this);
                break;
        }
    }
}
