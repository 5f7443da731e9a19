/*
 * Handles account switching. Cancel and failure only show toasts. Success logs out the current
 * session, switches to the login page and checks the new user's token, in that order.
 */
package com.raldania.sssj.yanxin.quick;

import android.widget.Toast;

import com.fivegame.fgsdk.api.FGSDKApi;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.SwitchAccountNotifier;

class SwitchAccountCallback implements SwitchAccountNotifier {
    final MainActivity activity;

    public void onCancel() {
        Toast.makeText(this.activity, "取消切换账号", Toast.LENGTH_SHORT).show();
    }

    public void onFailed(String message, String trace) {
        Toast.makeText(this.activity, "切换账号失败:" + message, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(UserInfo userInfo) {
        // A null user info stops here, before any logout, so the current session is left as it is.
        if (userInfo == null) {
            return;
        }
        FGSDKApi.quickLogOut();
        this.activity.switchLoginPage();
        this.activity.quickSdkCheckToken(userInfo);
    }

    SwitchAccountCallback(MainActivity activity) {
        this.activity = activity;
    }
}
