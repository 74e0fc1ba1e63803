/*
 * Scans codes with a ZBar camera view once camera permission is granted, or lets the user type a
 * device number instead. The grant callback attaches this activity as the scan delegate and starts
 * the camera, and mCameraGranted lets onRestart restart it. onStop stops the camera and onDestroy
 * releases the view. A successful scan vibrates, passes the text to ScanResultActivity as "code",
 * and closes the scanner. A low-light callback adds or removes a flashlight hint in the scan box.
 */
package com.melvetor.medical.view.watch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.List;

public class QRCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    /**
     * Set only in the grant callback, so onRestart never starts the camera before permission has
     * been given.
     */
    private boolean mCameraGranted;

    @Override
    public void initView() {
        //请求相机权限
        EasyPermission.build()
                .mRequestCode(586)
                .mPerms(Manifest.permission.CAMERA)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo("拍照权限使用说明", "用于扫描二维码服务"))
                .mResult(new EasyPermissionResult() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // The delegate must be set before scanning starts so onScanQRCodeSuccess
                        // reaches this activity.
                        mZBarView.setDelegate(QRCodeActivity.this);
                        mZBarView.setType(BarcodeType.ALL, null); // 识别所有类型的码
                        mZBarView.startCamera();
                        mZBarView.startSpotAndShowRect();
                        mCameraGranted = true;
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permission) {
                        super.onPermissionsDismiss(requestCode, permission);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permission) {
                        return super.onDismissAsk(requestCode, permission);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).requestPermission();

    }

    @Override
    public void onScanQRCodeSuccess(String code) {
        // A 200 ms vibration confirms the scan.
        vibrate();
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra("code", code);
        startActivity(intent);
        // Finishing means Back from the result screen does not return to the scanner.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The hint is appended once and later cut off. For example, tip "A" becomes
        // "A\n环境过暗，请打开闪光灯" when dark, and indexOf cuts it back to "A" once bright; the contains
        // checks prevent a duplicate hint.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onRestart() {
        super.onRestart();
        // The camera stopped in onStop is restarted only if it was ever granted.
        if (mCameraGranted) {
            mZBarView.startCamera();
            mZBarView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        // Stopping in onStop frees the camera while the activity is not visible.
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_back, R.id.iv_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_input:
                // Manual entry replaces the scanner instead of being stacked above it.
                startActivity(new Intent(this, InputWatchDeviceNumberActivity.class));
                finish();
                break;
        }
    }
}
