/*
 * Shows a full-screen dialog holding one network image and a close button, and reports which of
 * the two the user tapped. The caller passes the image URL and an OnClickCallBack to the
 * constructor. onCreate inflates the layout, binds the views, stretches the window and starts
 * loading the image.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdsDialog extends Dialog {

    @BindView(R.id.sd_ads)
    SimpleDraweeView sdAds;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Context context;
    private OnClickCallBack onClickCallBack;
    private String imgUrl;

    public AdsDialog(Context context, String imgUrl, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.onClickCallBack = onClickCallBack;
        this.imgUrl = imgUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ads);
        // Outside touches and the back key do not close it, so tapping the image or the close
        // button is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // This has to follow setContentView, because the binding looks the views up in the window
        // that the layout filled.
        ButterKnife.bind(this);

        //设置fullScreen
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // MATCH_PARENT on both axes replaces whatever size the commonDialog style gives the
        // window.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        FrescoUtil.loadImageFromNet(sdAds, imgUrl);
    }

    @OnClick({R.id.sd_ads, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sd_ads:
                // Each branch dismisses first and then notifies; onClickCallBack must be non-null
                // here.
                dismiss();
                onClickCallBack.onAdsClick();
                break;
            case R.id.iv_close:
                dismiss();
                onClickCallBack.onCloseClick();
                break;
        }
    }

    public interface OnClickCallBack {
        void onAdsClick();

        void onCloseClick();
    }

}
