// Stand-in for the Baidu location SDK's BDLocation: one fix built by LocationClient from the
// `location` system property.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeServerError = 167;

    private final double mLatitude;
    private final double mLongitude;
    private final String mAddrStr;

    BDLocation(double latitude, double longitude, String addrStr) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddrStr = addrStr;
    }

    /** A fix from the property is a device fix, reported as GPS. */
    public int getLocType() {
        return TypeGpsLocation;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** The address part of the property, or null when it has none or no address was asked for. */
    public String getAddrStr() {
        return mAddrStr;
    }

    /** The property gives no accuracy, so the fix is taken as exact. */
    public float getRadius() {
        return 0f;
    }
}
