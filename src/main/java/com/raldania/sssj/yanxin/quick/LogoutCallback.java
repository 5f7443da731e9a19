/*
 * After a successful logout, switches the activity back to its login page and starts login again;
 * a failed logout does nothing.
 */
package com.raldania.sssj.yanxin.quick;

import com.quicksdk.notifier.LogoutNotifier;

class LogoutCallback implements LogoutNotifier {
    final MainActivity activity;

    public void onFailed(String message, String trace) {
    }

    public void onSuccess() {
        this.activity.switchLoginPage();
        this.activity.quickSdkLogin();
    }

    LogoutCallback(MainActivity activity) {
        this.activity = activity;
    }
}
