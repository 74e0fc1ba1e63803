// Stand-in for com.zyq.easypermission.EasyPermission: a chained runtime-permission request made through ActivityCompat on the foreground activity, answered through EasyPermissionHelper.
package com.zyq.easypermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {
    int requestCode;
    String[] perms = new String[0];
    boolean autoOpenAppDetails;
    PermissionAlertInfo alertInfo;
    EasyPermissionResult result = new EasyPermissionResult() {
    };

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    /** Reports access at once when everything is granted, else asks the foreground activity. */
    public void requestPermission() {
        Activity activity = ActivityUtils.getTopActivity();
        List<String> denied = denied(activity != null ? activity : Utils.getApp());
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
            return;
        }
        if (activity == null) {
            result.onPermissionsDismiss(requestCode, denied);
            return;
        }
        EasyPermissionHelper.getInstance().pending = this;
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    List<String> denied(Context context) {
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        return denied;
    }
}
