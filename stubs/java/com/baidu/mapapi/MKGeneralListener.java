// Stand-in for MKGeneralListener of the Baidu Map SDK 2.x: the map engine's reports on the network
// and on the key check (see BMapManager).
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
