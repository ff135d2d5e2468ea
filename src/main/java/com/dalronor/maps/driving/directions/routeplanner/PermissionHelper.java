/*
 * Checks runtime permissions for an activity and either reports success at once through
 * PermissionCallback or asks the system to prompt the user. Below API 23, permissions are granted
 * at install, so success is reported without any check. Otherwise any missing permission triggers
 * ActivityCompat.requestPermissions with request code 100, and the outcome arrives in the
 * activity's onRequestPermissionsResult. openAppSettings is a separate static route to this app's
 * system details screen.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /**
     * The package: URI selects this app's details page, and the activity's onActivityResult later
     * receives requestCode.
     */
    public static void openAppSettings(Activity activity, int requestCode){
        String packageName = activity.getPackageName();//获取app包名
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);//应用全局设置界面
        intent.setData(Uri.parse("package:" + packageName));
        activity.startActivityForResult(intent, requestCode);
    }
    public Activity activity;
    public PermissionCallback callback;
    public boolean showRationale;
    public String[] permissions;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String[] permissions, boolean showRationale, PermissionCallback callback) {
        this.callback = callback;

        // A null or empty array counts as all granted: the callback fires at once, and
        // showRationale and permissions keep their previous values.
        if(permissions == null || permissions.length == 0) {
            if(callback != null)
                callback.onPermissionGranted();
            return;
        }

        this.showRationale = showRationale;
        this.permissions = permissions;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null)
                callback.onPermissionGranted();
        } else {
            List<String> mPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(activity, permission)
                        == PackageManager.PERMISSION_GRANTED;

                if (!granted)
                    mPermissionList.add(permission);
            }

            // If even one permission is missing, the whole permissions array is passed, not just
            // mPermissionList. For example, with CAMERA granted and LOCATION missing, both still
            // go to the system.
            if(mPermissionList.size() > 0) {
                ActivityCompat.requestPermissions(activity,
                        permissions, 100);
            } else {
                if(this.callback != null)
                    this.callback.onPermissionGranted();
            }
        }
    }

    /**
     * Within requestPermissions only onPermissionGranted is fired; the other two methods are never
     * called from this class.
     */
    public interface PermissionCallback {
        void onPermissionGranted();
        void onShowRationale(String[] permissions);
        void onPermissionDenied(String[] permissions);
    }
}
