/*
 * Receives a pay result and forwards its data to quickPay only when errno equals 1001; null
 * records, other codes and cancels are ignored.
 */
package com.raldania.sssj.yanxin.quick;

import com.fivegame.fgsdk.module.pay.impl.PayListener;
import com.fivegame.fgsdk.module.user.bean.RetRecord;

class PayCallback implements PayListener {
    final MainActivity activity;

    public void onCancel() {
    }

    public void onPay(RetRecord retRecord) {
        if (retRecord == null) {
            return;
        }
        if (retRecord.getErrno() == 1001) {
            this.activity.quickPay(retRecord.getData());
        }
    }

    PayCallback(MainActivity activity) {
        this.activity = activity;
    }
}
