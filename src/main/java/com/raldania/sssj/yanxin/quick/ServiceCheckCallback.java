/*
 * Once the service check calls back, formats the host URL with the stored login token and loads it
 * in the activity's web view; the result object is not read.
 */
package com.raldania.sssj.yanxin.quick;

import com.fivegame.fgsdk.api.FGSDKApi;
import com.fivegame.fgsdk.module.g.e;
import com.fivegame.fgsdk.utils.LibSysUtils;

import org.json.JSONObject;

class ServiceCheckCallback implements e {
    final UserAuthListener authListener;
    final String token;

    public void a(JSONObject result) {
        this.authListener.activity.webViewLoadUrl(LibSysUtils.FormatString(FGSDKApi.getHostUrl(), this.token));
    }

    ServiceCheckCallback(UserAuthListener userAuthListener, String token) {
        this.authListener = userAuthListener;
        this.token = token;
    }
}
