/*
 * Runs a camera QR scanner and routes each decoded string to one of three outcomes. Text with
 * "family" and a comma opens a join dialog; text with "orderNumber" followed by a colon opens
 * order details; anything else must be an http or https URL on one of the two RetrofitHelper
 * hosts, which is then fetched with the device location and whose reply picks a patient-selection
 * or doctor-registration screen. Scanning starts in initView, the camera is stopped in onStop and
 * the scanner released in onDestroy.
 */
package com.melvetor.medical.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.QRCodeResult;
import com.melvetor.medical.event.JoinFamilyEvent;
import com.melvetor.medical.event.SwitchTabEvent;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.network.retrofit.RetrofitHelper;
import com.melvetor.medical.ui.hospital.SelectPatientCardActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.ui.mall.OrderDetailActivity;
import com.melvetor.medical.ui.patientregister.PatientRegisterDoctorActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.JoinFamilyDialog;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页扫码
 */
public class HomePageQRCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Type values from the scan reply, compared with QRCodeResult.getType() to choose the next
     * screen.
     */
    private final String HOSPITAL_DEPT_QUEUE = "hospitalDeptQueue";
    private final String HOSPITAL_DOCTOR_REPORT = "hospitalDoctorReport";
    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    @Override
    public void initView() {
        mZBarView.setDelegate(this);
        // Restricts decoding to QR codes, so other barcode formats never reach
        // onScanQRCodeSuccess.
        mZBarView.setType(BarcodeType.ONLY_QR_CODE, null);
        mZBarView.startCamera();
        // Starts detection and draws the scan frame; each decoded result arrives in
        // onScanQRCodeSuccess.
        mZBarView.startSpotAndShowRect();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Family codes are comma-separated: for "family,42" the split gives ["family", "42"] and
        // familyId is "42". This test runs first, so any text containing "family" takes this
        // branch.
        if (result.contains("family") && result.split(",").length > 1) {
            String familyId = result.split(",")[1];
            final JoinFamilyDialog joinFamilyDialog = new JoinFamilyDialog(activity, familyId, new JoinFamilyDialog.OnJoinCallBack() {
                @Override
                public void onJoin() {
                    // Opens the main screen, posts a switch to tab index 2 and the join event,
                    // then closes the scanner.
                    startActivity(new Intent(activity, MainActivity.class));
                    EventBus.getDefault().post(new SwitchTabEvent(2));
                    EventBus.getDefault().post(new JoinFamilyEvent());

                    finish();
                }
            });
            // The scanner stays open behind the dialog and only finishes from onJoin.
            joinFamilyDialog.show();
        } else if (result.contains("orderNumber") && result.indexOf(":") > result.indexOf("orderNumber")
                && result.split(":").length > 1) {
            // The first colon must come after "orderNumber": for "orderNumber:A1" the id is "A1";
            // with more colons only the text between the first and second is taken.
            String orderNumber = result.split(":")[1];
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("orderNumber", orderNumber);
            // Both flags are passed as 1 for OrderDetailActivity to read.
            intent.putExtra("isScanCode", 1);
            intent.putExtra("isDfOrder", 1);
            startActivity(intent);
            finish();
        } else {
            // Text that is not a URL on one of the app's hosts just closes the scanner, with no
            // message shown.
            if (!isServiceUrl(result)) {
                finish();
                return;
            }
            Map<String, String> params = new HashMap<>();
            // Each coordinate is sent only when the cached location has it, so a missing value
            // omits lng or lat rather than sending "null".
            Double lng = CacheManager.getLocation().getLongitude();
            if (lng != null) {
                params.put("lng", String.valueOf(lng));
            }
            Double lat = CacheManager.getLocation().getLatitude();
            if (lat != null) {
                params.put("lat", String.valueOf(lat));
            }
            params.put("deviceType", "1");
            params.put("appType", "1");
            // The scanned URL itself is requested with GET, with the parameters above added.
            OkGo.<BaseResult<QRCodeResult>>get(result)
                    .params(params)
                    .execute(new JsonCallback<BaseResult<QRCodeResult>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<QRCodeResult> result) {
                            QRCodeResult obj = result.getData();

                            // A reply with no data does nothing, and a type matching neither
                            // constant leads nowhere.
                            if (obj == null) return;
                            if (obj.getType().equals(HOSPITAL_DEPT_QUEUE)) {
                                /*选择患者*/
                                Intent intent = new Intent(activity, SelectPatientCardActivity.class);
                                // Passes type 4 with the tenant id and hospital name to the
                                // patient-card screen.
                                intent.putExtra("type", 4);
                                intent.putExtra("tenantId", obj.getTenantId());
                                intent.putExtra("tenantName", obj.getHospitalName());
                                startActivity(intent);
                            } else if (obj.getType().equals(HOSPITAL_DOCTOR_REPORT)) {
                                /*跳转医生登记页面*/
                                Intent intent = new Intent(activity, PatientRegisterDoctorActivity.class);
                                intent.putExtra("doctorId", obj.getDoctorId());
                                startActivity(intent);
                            }


                        }
                    });
            // finish runs as soon as the request is sent, so onSuccess later starts its screen
            // from an activity that is already finishing.
            finish();


        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark hint is appended to the current tip and removed by cutting at its first
        // occurrence, which restores the base tip; the contains checks stop it being added twice
        // or cut when absent.
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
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

    @Override
    protected void onStop() {
        // Stopping the camera here frees it while the screen is hidden.
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity is torn down.
        mZBarView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration as feedback for each decoded code.
        vibrator.vibrate(200);
    }

    /**
     * Accepts only http or https URLs whose host equals, ignoring case, the host of BASE_URL or
     * BASE_H5_URL; port and path are not compared. Plain text such as "abc" has no scheme or host
     * and returns false.
     */
    private boolean isServiceUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) return false;
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return false;
        return host.equalsIgnoreCase(Uri.parse(RetrofitHelper.BASE_URL).getHost())
                || host.equalsIgnoreCase(Uri.parse(RetrofitHelper.BASE_H5_URL).getHost());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homepage_qrcode;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, so the id check passes for every bound click.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
