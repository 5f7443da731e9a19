/*
 * Hosts the game in a WebView and connects two SDKs. QuickSDK handles init, login, account
 * switching, payment and exit, while FGSDK checks the QuickSDK token, loads the role and takes
 * orders. On creation FGSDK is initialized first, then QuickSDK. After login, quickSdkCheckToken
 * passes uid and token to FGSDK, and webViewLoadUrl opens the game URL and loads the role. The
 * role JSON kept in userInfo feeds quickPay, and logout clears it and blanks the page.
 */
package com.raldania.sssj.yanxin.quick;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fivegame.fgsdk.api.FGSDKApi;
import com.fivegame.fgsdk.utils.DialogUtils;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;

public class MainActivity extends Activity {
    boolean initSdkSuccess;
    WebView webView;
    JSONObject userInfo;
    private final DialogUtils dialogUtils = new DialogUtils();

    /**
     * Page scripts see this as app. WebView calls these methods on a background thread, so each
     * call is posted to the UI thread before it reaches the SDKs.
     */
    public class JsBridge {
        @JavascriptInterface
        public void pay(String orderJson) {
            runOnUiThread(() -> FGSDKApi.pay(orderJson, new PayCallback(MainActivity.this)));
        }

        @JavascriptInterface
        public void logout() {
            runOnUiThread(() -> QuickSDK.logout(MainActivity.this, new LogoutCallback(MainActivity.this)));
        }

        @JavascriptInterface
        public void switchAccount() {
            runOnUiThread(() -> QuickSDK.switchAccount(MainActivity.this, new SwitchAccountCallback(MainActivity.this)));
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "app");
        setContentView(webView);
        FGSDKApi.init(this, new RoleListenerStub(this));
        initQuickSdk();
    }

    void initQuickSdk() {
        QuickSDK.init(this, new InitCallback(this));
    }

    void quickSdkLogin() {
        // Login waits on a successful QuickSDK init; otherwise init is retried instead of logging
        // in.
        if (initSdkSuccess) {
            QuickSDK.login(this, new LoginCallback(this));
        } else {
            initQuickSdk();
        }
    }

    void quickSdkCheckToken(UserInfo userInfo) {
        FGSDKApi.quickLogin(userInfo.uid, userInfo.token, new UserAuthListener(this));
    }

    void switchLoginPage() {
        this.userInfo = null;
        webView.loadUrl("about:blank");
    }

    void webViewLoadUrl(String url) {
        dialogUtils.dismissLoadingDialog();
        webView.loadUrl(url);
        FGSDKApi.loadRole(new RoleLoadCallback(this, null));
    }

    void setUserInfo(JSONObject userInfo) {
        this.userInfo = userInfo;
    }

    void quickPay(JSONObject order) {
        // With no stored role, the order goes to RoleLoadCallback together with a fresh role load
        // instead of going straight to QuickSDK.
        if (userInfo == null) {
            FGSDKApi.loadRole(new RoleLoadCallback(this, order));
        } else {
            QuickSDK.pay(this, order, userInfo, new QuickPayCallback(this));
        }
    }

    DialogUtils getDialogUtils() {
        return dialogUtils;
    }

    public void onBackPressed() {
        QuickSDK.exit(this, new ExitCallback(this));
    }
}
