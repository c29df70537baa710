// Stand-in for the UMeng share SDK's UMShareAPI. Sharing goes through the system share chooser
// (see com.calrobex.life.utils.ShareUtil), which reports nothing back, so there are no pending
// share callbacks for onActivityResult to finish.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Activity activity) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
