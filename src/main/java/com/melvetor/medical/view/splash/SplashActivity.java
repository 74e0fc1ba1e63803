/*
 * Decides the first screen at launch. When the stored privacy flag is still true, the privacy
 * dialog is shown and only consent leads on; declining closes the app screen. Consent saves the
 * flag, initialises third-party platforms and then calls startNext, which chooses between the
 * guide and the main screen.
 */
package com.melvetor.medical.view.splash;

import android.content.Intent;
import android.os.Bundle;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.config.AppThirdPlatformConfig;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.SpUtils;
import com.melvetor.medical.view.guide.GuideActivity;
import com.melvetor.medical.widget.dialog.PrivacyAgreementDialog;

/**
 * 启动页：首次启动先弹隐私协议，同意后初始化第三方平台；首次进入显示引导页，否则进入首页。
 */
public class SplashActivity extends MVPBaseActivity<SplashModel.View, SplashPresneter> implements SplashModel.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as true, so a fresh install always sees the dialog.
        if ((boolean) SpUtils.get(this, ConstantPool.IS_SHOW_PRIVACY_AGREEMENT_DIALOG, true)) {
            new PrivacyAgreementDialog(this, new PrivacyAgreementDialog.OnClickCallBack() {
                @Override
                public void onPositiveButtonClick(PrivacyAgreementDialog dialog) {
                    dialog.dismiss();
                    // The flag is saved before init, so the next launch skips the dialog.
                    SpUtils.put(SplashActivity.this, ConstantPool.IS_SHOW_PRIVACY_AGREEMENT_DIALOG, false);
                    // Third-party platforms are initialised here only after the user has agreed.
                    AppThirdPlatformConfig.getInstance().init();
                    startNext();
                }

                @Override
                public void onNegativeButtonClick(PrivacyAgreementDialog dialog) {
                    // 不同意则退出
                    dialog.dismiss();
                    // Nothing is saved on refusal, so the dialog appears again on the next launch.
                    finish();
                }
            }).show();
        } else {
            startNext();
        }
    }

    /**
     * 首次进入（firstguide 未置为 false）显示引导页，否则进入首页
     */
    private void startNext() {
        // FIRST_GUIDE defaults to true when unset and is not changed here, so the guide keeps
        // opening until other code stores false.
        if ((boolean) SpUtils.get(this, ConstantPool.FIRST_GUIDE, true)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // The splash screen closes so that Back from the next screen does not return to it.
        finish();
    }
}
