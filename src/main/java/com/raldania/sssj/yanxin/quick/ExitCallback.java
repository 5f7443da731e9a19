/*
 * Handles the result of an exit request: a failure shows a short toast with the message, and
 * success finishes the activity and then ends the process.
 */
package com.raldania.sssj.yanxin.quick;

import android.widget.Toast;

import com.quicksdk.notifier.ExitNotifier;

class ExitCallback implements ExitNotifier {
    final MainActivity activity;

    public void onFailed(String message, String trace) {
        Toast.makeText(this.activity, "退出失败：" + message, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess() {
        this.activity.finish();
        System.exit(0);
    }

    ExitCallback(MainActivity activity) {
        this.activity = activity;
    }
}
