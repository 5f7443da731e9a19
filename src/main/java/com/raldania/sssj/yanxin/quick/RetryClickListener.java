/*
 * Retry button of the init-failure dialog: dismisses the dialog, then reaches the activity through
 * the owning InitCallback and runs initQuickSdk again.
 */
package com.raldania.sssj.yanxin.quick;

import android.view.View;

import com.fivegame.fgsdk.api.FGSDKApi;

class RetryClickListener implements View.OnClickListener {
    final InitCallback initCallback;

    public void onClick(View view) {
        FGSDKApi.dialogDismiss();
        this.initCallback.activity.initQuickSdk();
    }

    RetryClickListener(InitCallback initCallback) {
        this.initCallback = initCallback;
    }
}
