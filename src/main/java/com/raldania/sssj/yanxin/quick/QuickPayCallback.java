/*
 * Reports a payment's outcome to the user: cancel shows a short toast, failure shows a long toast
 * with the message, and success shows a one-button dialog that only dismisses itself. Order ids
 * and extras are not read.
 */
package com.raldania.sssj.yanxin.quick;

import android.widget.Toast;

import com.fivegame.fgsdk.api.FGSDKApi;
import com.quicksdk.notifier.PayNotifier;

class QuickPayCallback implements PayNotifier {
    final MainActivity activity;

    public void onCancel(String orderId) {
        Toast.makeText(this.activity, "支付取消", Toast.LENGTH_SHORT).show();
    }

    public void onFailed(String orderId, String message, String trace) {
        Toast.makeText(this.activity, "支付失败：" + message, Toast.LENGTH_LONG).show();
    }

    public void onSuccess(String sdkOrderId, String orderId, String extras) {
        FGSDKApi.showSimpleButtonDialog("支付成功，正在发放道具...", "关闭", view -> {
            FGSDKApi.dialogDismiss();
        });
    }

    QuickPayCallback(MainActivity activity) {
        this.activity = activity;
    }
}
