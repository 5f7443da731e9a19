/*
 * Completes authentication. A valid result shows a loading dialog and starts a service check that
 * carries the api_token; that check's callback loads the game URL. Any other result shows a dialog
 * offering a new login or an exit.
 */
package com.raldania.sssj.yanxin.quick;

import com.fivegame.fgsdk.api.FGSDKApi;
import com.fivegame.fgsdk.module.user.bean.RetRecord;
import com.fivegame.fgsdk.module.user.impl.UserListener;
import com.fivegame.fgsdk.utils.LibSysUtils;

class UserAuthListener implements UserListener {
    final MainActivity activity;

    public void afterAuth(RetRecord retRecord) {
        // Failure is any of: a null record, errno other than 1001, null data or an empty
        // api_token.
        if (retRecord == null || retRecord.getErrno() != 1001 || retRecord.getData() == null || LibSysUtils.isEmpty(retRecord.getData().optString("api_token"))) {
            FGSDKApi.showTwoButtonDialog("登录失败，请重新登录", "重新登录", "退出游戏", view -> {
                FGSDKApi.dialogDismiss();
                this.activity.quickSdkLogin();
            }, view -> {
                FGSDKApi.dialogDismiss();
                this.activity.finish();
                System.exit(0);
            });
            return;
        }
        this.activity.getDialogUtils().showRunMThreadLoadingMessageDialog(this.activity, "正在进入游戏...");
        // The token is read again here and handed to ServiceCheckCallback, which formats it into
        // the host URL.
        FGSDKApi.checkOpenService(new ServiceCheckCallback(this, retRecord.getData().optString("api_token")));
    }

    public void beforeAuth() {
    }

    public void doAuth() {
    }

    UserAuthListener(MainActivity activity) {
        this.activity = activity;
    }
}
