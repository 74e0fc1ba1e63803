// Stand-in for com.zyq.easypermission.EasyPermissionResult: the outcome callbacks of an EasyPermission request; the defaults do nothing.
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {

    /** Every permission asked for is granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** Some permissions were refused. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * Some permissions were refused with "don't ask again". Returning false lets the request
     * offer the app's settings page (when setAutoOpenAppDetails(true) was set).
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }

    /** The user chose to open the app's settings page. */
    public void openAppDetails() {
    }
}
