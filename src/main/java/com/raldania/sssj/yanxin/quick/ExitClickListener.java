/*
 * On click, closes the current FGSDK dialog, finishes the activity held by the given InitCallback,
 * then ends the whole process with status 0.
 */
package com.raldania.sssj.yanxin.quick;

import android.view.View;

import com.fivegame.fgsdk.api.FGSDKApi;

class ExitClickListener implements View.OnClickListener {
    final InitCallback initCallback;

    public void onClick(View view) {
        FGSDKApi.dialogDismiss();
        this.initCallback.activity.finish();
        System.exit(0);
    }

    ExitClickListener(InitCallback initCallback) {
        this.initCallback = initCallback;
    }
}
