// Stand-in for the Baidu location SDK (com.baidu.location), used by both fronts: the device's
// position is the JVM system property `location`, formatted "lat,lng,address" with the address
// optional (it may itself contain commas), e.g. -Dlocation=40.3769,116.8431,北京市密云区鼓楼大街.
// start() delivers that fix to the registered listeners on the main looper, as the SDK's callback
// does, and with a scan span of 1000 ms or more repeats it every span until stop();
// requestLocation() delivers one fix. Without the property no fix is delivered at all.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (mStarted && mOption.getScanSpan() >= 1000) {
                mHandler.postDelayed(this, mOption.getScanSpan());
            }
        }
    };

    private final Runnable mRequest = new Runnable() {
        @Override
        public void run() {
            deliver();
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mScan);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public int requestLocation() {
        mHandler.post(mRequest);
        return 0;
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mScan);
    }

    private void deliver() {
        String value = System.getProperty("location");
        if (value == null) {
            return;
        }
        String[] parts = value.split(",", 3);
        String address = parts.length > 2 && mOption.isNeedAddress() ? parts[2].trim() : null;
        BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()),
                Double.parseDouble(parts[1].trim()), address);
        for (BDLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
