/*
 * Starts X5 browser environment setup as the process starts, with AppInitCallback receiving its
 * progress.
 */
package com.raldania.sssj.yanxin.quick;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

public class MainApplication extends Application {
    public void onCreate() {
        super.onCreate();
        QbSdk.initX5Environment(this, new AppInitCallback(this));
    }
}
