/*
 * Receives the QbSdk pre-initialization callbacks and only logs them: core completion and view
 * completion go to the debug log, with the view's loaded flag.
 */
package com.raldania.sssj.yanxin.quick;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class AppInitCallback implements QbSdk.PreInitCallback {
    final MainApplication application;

    public void onCoreInitFinished() {
        Log.d("onCoreInitFinished", "finish");
    }

    public void onViewInitFinished(boolean loaded) {
        Log.d("onViewInitFinished", " onViewInitFinished is " + loaded);
    }

    AppInitCallback(MainApplication mainApplication) {
        this.application = mainApplication;
    }
}
