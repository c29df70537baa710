/*
 * checkPermission reduces the requested permissions to those not yet granted. It either answers at
 * once or asks the system for the rest under one request code. onRequestPermissionsResult then
 * gives the stored listener a single agree or deny and drops it, so a repeated or foreign result
 * reaches no one.
 */
package com.calrobex.life.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. The activity must pass its onRequestPermissionsResult here; the
 * listener of the last checkPermission call gets the answer.
 */
public class PermissionHelper {

    /**
     * Results that arrive with any other code belong to the activity's other requests and are
     * ignored.
     */
    private static final int REQUEST_CODE = 0x70;

    private Activity mActivity;
    private OnPermissionListener mListener;

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void checkPermission(OnPermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // When everything is already granted, the listener runs before checkPermission
            // returns, and mListener is left as it was.
            listener.onAgreePermission();
        } else {
            mListener = listener;
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mListener == null) {
            return;
        }
        OnPermissionListener listener = mListener;
        // Cleared before calling out, so a listener that calls checkPermission again can store its
        // own listener.
        mListener = null;
        // An empty result means the request was cancelled, which counts as denied.
        boolean granted = grantResults.length > 0;
        // Every result must be granted; for example, [GRANTED, DENIED] leads to
        // onDeniedPermission.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onAgreePermission();
        } else {
            listener.onDeniedPermission();
        }
    }

    public interface OnPermissionListener {

        void onAgreePermission();

        void onDeniedPermission();
    }
}
