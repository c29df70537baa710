// Stand-in for the Baidu location SDK's LocationClientOption: keeps the settings the callers make.
// LocationClient reads the scan span (repeat interval) and whether an address is wanted; the other
// settings change nothing for a position taken from the `location` system property.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    private LocationMode mLocationMode;
    private String mCoorType;
    private int mScanSpan;
    private boolean mIsNeedAddress;
    private boolean mIsNeedLocationDescribe;
    private boolean mIsNeedLocationPoiList;
    private boolean mNeedDeviceDirect;
    private boolean mLocationNotify;
    private boolean mIgnoreKillProcess;
    private boolean mIgnoreCacheException;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return mIsNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        mIsNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        mIsNeedLocationPoiList = isNeedLocationPoiList;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        mNeedDeviceDirect = needDeviceDirect;
    }

    public void setLocationNotify(boolean locationNotify) {
        mLocationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        mIgnoreKillProcess = ignoreKillProcess;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        mIgnoreCacheException = ignoreCacheException;
    }
}
