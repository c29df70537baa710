// Stand-in for the Baidu location SDK's listener interface. The miyun front's listener also
// declares onReceivePoi (without @Override); nothing delivers POIs here, so the interface has only
// the location callback.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
