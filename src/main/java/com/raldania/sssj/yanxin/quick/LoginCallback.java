/*
 * Handles login outcomes. Cancel and failure each build a two-button dialog. Its cancel action
 * finishes the activity and exits the process. Its confirm action dismisses the dialog and calls
 * quickSdkLogin again, so the user is asked again until they log in or quit. Success passes the
 * user info on to quickSdkCheckToken.
 */
package com.raldania.sssj.yanxin.quick;

import android.widget.Toast;

import com.fivegame.bean.a;
import com.fivegame.fgsdk.api.FGSDKApi;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

class LoginCallback implements LoginNotifier {
    final MainActivity activity;

    public void onCancel() {
        Toast.makeText(this.activity, "取消登录", Toast.LENGTH_SHORT).show();
        a dialogInfo = new a();
        dialogInfo.a("退出游戏吗？");
        dialogInfo.c("退出");
        dialogInfo.b("登录");
        dialogInfo.setCancelListener(view -> {
            this.activity.finish();
            System.exit(0);
        });
        dialogInfo.setConfirmListener(view -> {
            FGSDKApi.dialogDismiss();
            this.activity.quickSdkLogin();
        });
        FGSDKApi.showTwoButtonDialog(dialogInfo);
    }

    public void onFailed(String message, String trace) {
        a dialogInfo = new a();
        dialogInfo.a("登录失败：" + message);
        dialogInfo.c("退出");
        dialogInfo.b("重新登录");
        dialogInfo.setCancelListener(view -> {
            this.activity.finish();
            System.exit(0);
        });
        dialogInfo.setConfirmListener(view -> {
            FGSDKApi.dialogDismiss();
            this.activity.quickSdkLogin();
        });
        FGSDKApi.showTwoButtonDialog(dialogInfo);
    }

    public void onSuccess(UserInfo userInfo) {
        // A null user info is ignored, so no dialog appears and no further login step runs.
        if (userInfo == null) {
            return;
        }
        this.activity.quickSdkCheckToken(userInfo);
    }

    LoginCallback(MainActivity activity) {
        this.activity = activity;
    }
}
