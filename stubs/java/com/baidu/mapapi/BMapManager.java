// Stand-in for BMapManager of the Baidu Map SDK 2.x, the map engine. init() starts the engine and
// checks the app's key, which is a licence check against Baidu's service; there is no such
// service here, so the key is always refused: the listener's onGetPermissionState gets
// PERMISSION_REFUSED (non-zero) on the main looper, as the SDK reports its check. Maps and search
// (the stand-ins in com.baidu.mapapi.map and .search) work without the engine.
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {
    static final int PERMISSION_REFUSED = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BMapManager(Context context) {
    }

    public boolean init(final MKGeneralListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetPermissionState(PERMISSION_REFUSED);
            }
        });
        return true;
    }
}
