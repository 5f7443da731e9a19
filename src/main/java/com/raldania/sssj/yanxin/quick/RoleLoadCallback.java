/*
 * Handles a role load result. When errno equals 1001, the data object is stored on the activity
 * through setUserInfo. Pay parameters given at construction are then paid through quickPay.
 * Failures are ignored.
 */
package com.raldania.sssj.yanxin.quick;

import com.fivegame.fgsdk.module.gamerole.LoadRoleListener;

import org.json.JSONObject;

class RoleLoadCallback implements LoadRoleListener {
    final MainActivity activity;
    final JSONObject payParams;

    public void loadSuccess(JSONObject result) {
        if (result == null) {
            return;
        }
        if (result.optInt("errno") == 1001) {
            this.activity.setUserInfo(result.optJSONObject("data"));
            // With null payParams, only the user info is updated.
            if (this.payParams != null) {
                this.activity.quickPay(this.payParams);
            }
        }
    }

    public void loadFailed(JSONObject result) {
    }

    RoleLoadCallback(MainActivity activity, JSONObject payParams) {
        this.activity = activity;
        this.payParams = payParams;
    }
}
