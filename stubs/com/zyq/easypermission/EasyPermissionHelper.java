// Stand-in for com.zyq.easypermission.EasyPermissionHelper: takes the activity's permission and settings results for the pending EasyPermission request and calls its result.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    EasyPermission pending;
    private Activity settingsActivity;

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        final EasyPermission request = pending;
        if (request == null || request.requestCode != requestCode) {
            return;
        }
        pending = null;
        List<String> refused = new ArrayList<>();
        List<String> neverAsk = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAsk.add(permissions[i]);
                }
            }
        }
        if (refused.isEmpty()) {
            request.result.onPermissionsAccess(requestCode);
            return;
        }
        request.result.onPermissionsDismiss(requestCode, refused);
        if (neverAsk.isEmpty() || request.result.onDismissAsk(requestCode, neverAsk) || !request.autoOpenAppDetails) {
            return;
        }
        // Refused for good: offer the app's settings page; its result comes back in onActivityResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (request.alertInfo != null) {
            builder.setTitle(request.alertInfo.getTitle()).setMessage(request.alertInfo.getMessage());
        }
        builder.setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    request.result.openAppDetails();
                    pending = request;
                    settingsActivity = activity;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, requestCode);
                })
                .show();
    }

    /** Back from the settings page: reports access if everything is granted now. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyPermission request = pending;
        if (request == null || request.requestCode != requestCode || settingsActivity == null) {
            return;
        }
        pending = null;
        if (request.denied(settingsActivity).isEmpty()) {
            request.result.onPermissionsAccess(requestCode);
        }
        settingsActivity = null;
    }
}
