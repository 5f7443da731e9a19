package com.raldania.sssj.yanxin.quick;

import android.widget.Toast;

import com.fivegame.fgsdk.api.FGSDKApi;
import com.quicksdk.notifier.PayNotifier;

class QuickPayCallback implements PayNotifier {
    final MainActivity activity;

    public void onCancel(String str) {
        Toast.makeText(this.activity, "支付取消", Toast.LENGTH_SHORT).show();
    }

    public void onFailed(String str, String str2, String str3) {
        // The second argument is shown as the failure reason.
        Toast.makeText(this.activity, "支付失败：" + str2, Toast.LENGTH_LONG).show();
    }

    /**
     * Success only shows a closable notice; nothing in this callback delivers items itself.
     */
    public void onSuccess(String str, String str2, String str3) {
        FGSDKApi.showSimpleButtonDialog("支付成功，正在发放道具...", "关闭", view -> {
            FGSDKApi.dialogDismiss();
        });
    }

    QuickPayCallback(MainActivity activity) {
        this.activity = activity;
    }
}
