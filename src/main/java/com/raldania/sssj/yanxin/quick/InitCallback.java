/*
 * Reacts to SDK initialization: success sets the activity's initSdkSuccess flag and then starts
 * login, while failure shows a two-button dialog whose buttons retry initialization or exit.
 */
package com.raldania.sssj.yanxin.quick;

import com.fivegame.fgsdk.api.FGSDKApi;
import com.quicksdk.notifier.InitNotifier;

class InitCallback implements InitNotifier {
    final MainActivity activity;

    public void onFailed(String message, String trace) {
        FGSDKApi.showTwoButtonDialog("初始化失败：" + message, "重试", "退出游戏", new RetryClickListener(this), new ExitClickListener(this));
    }

    public void onSuccess() {
        this.activity.initSdkSuccess = true;
        this.activity.quickSdkLogin();
    }

    InitCallback(MainActivity activity) {
        this.activity = activity;
    }
}
