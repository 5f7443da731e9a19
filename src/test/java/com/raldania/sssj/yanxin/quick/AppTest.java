/*
 * Robolectric tests drive the whole flow. The package launch intent opens WelcomeActivity, and a
 * granted permission result leads to MainActivity. The tests then answer the latest alert dialog,
 * call JsBridge methods directly, and check loaded URLs, toasts, the stored role and exits.
 */
package com.raldania.sssj.yanxin.quick;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.shadows.ShadowToast.shownToastCount;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity main;
    MainActivity.JsBridge app;

    /**
     * Checks that the intent really targets the expected activity, then builds it and runs it
     * through setup, which creates, starts and resumes it.
     */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    void start() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.raldania.sssj.yanxin.quick"));
        // new int[1] holds 0, which equals PERMISSION_GRANTED, so the granted branch runs and the
        // welcome screen must finish.
        welcome.onRequestPermissionsResult(1, new String[0], new int[1]);
        assertTrue(welcome.isFinishing());
        main = launch(MainActivity.class, shadowOf(welcome).getNextStartedActivity());
        app = main.new JsBridge();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * A null message skips the text check. Idling the main looper afterwards runs any work the
     * click posted before the test goes on.
     */
    static void click(String message, int button) {
        assertTrue(message == null || message.equals(shadowOf(dialog()).getMessage().toString()));
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the edit field of the QuickSDK login dialog, confirms it and returns the URL the
     * WebView loaded last, which stays unchanged if login failed.
     */
    String login(String name) {
        ((EditText) shadowOf(dialog()).getView()).setText(name);
        click(null, BUTTON_POSITIVE);
        return shadowOf(main.webView).getLastLoadedUrl();
    }

    /**
     * A SecurityManager that allows everything except exit turns System.exit into a
     * SecurityException, so the exit path is seen without ending the test JVM. It is removed in
     * finally even if the assertion fails, and the activity must already be finishing.
     */
    void assertExits(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                throw new SecurityException();
            }
        });
        try {
            assertThrows(SecurityException.class, action::run);
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void startLogsInToGamePage() {
        start();
        assertTrue(login("alice").matches("http://localhost:8080/\\?token=.+"));
        assertFalse(dialog().isShowing());
        assertEquals("alice", main.userInfo.optString("role_id"));
    }

    @Test
    public void offlineInitRetriesAndExits() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        var online = network.getActiveNetworkInfo();
        // Init sees no network only during start. The network is restored before the retry button,
        // so the second init succeeds.
        shadowOf(network).setActiveNetworkInfo(null);
        start();
        shadowOf(network).setActiveNetworkInfo(online);
        click("初始化失败：网络不可用", BUTTON_POSITIVE);
        assertNotNull(login("alice"));
        shadowOf(network).setActiveNetworkInfo(null);
        // With the network gone again, a manual init fails, and its negative button must finish
        // the activity and exit.
        main.initQuickSdk();
        assertExits(() -> click("初始化失败：网络不可用", BUTTON_NEGATIVE));
    }

    @Test
    public void cancelledFailedOrRefusedLoginOffersLoginAgain() {
        start();
        click(null, BUTTON_NEGATIVE);
        assertEquals("取消登录", getTextOfLatestToast());
        click("退出游戏吗？", BUTTON_POSITIVE);
        login("");
        click("登录失败：账号不能为空", BUTTON_POSITIVE);
        // An empty token makes FGSDKApi.quickLogin answer errno 1002, the refused-login case.
        new LoginCallback(main).onSuccess(new UserInfo("alice", ""));
        click("登录失败，请重新登录", BUTTON_POSITIVE);
        assertNotNull(login("alice"));
    }

    @Test
    public void logoutLogsInAgain() {
        start();
        String first = login("alice");
        app.logout();
        assertNull(main.userInfo);
        assertEquals("about:blank", shadowOf(main.webView).getLastLoadedUrl());
        assertNotEquals(first, login("bob"));
    }

    @Test
    public void switchAccount() {
        start();
        String first = login("alice");
        app.switchAccount();
        login("");
        assertEquals("切换账号失败:账号不能为空", getTextOfLatestToast());
        app.switchAccount();
        click(null, BUTTON_NEGATIVE);
        assertEquals("取消切换账号", getTextOfLatestToast());
        app.switchAccount();
        assertNotEquals(first, login("bob"));
    }

    @Test
    public void payIsRefusedByBilling() {
        start();
        login("alice");
        // The first order passes FGSDK, but QuickSDK.pay always reports failure. After the role is
        // cleared, the second pay must reload it, giving two toasts in all.
        app.pay("{\"amount\":6,\"product\":\"60 gems\"}");
        main.setUserInfo(null);
        app.pay("{\"amount\":6}");
        assertNotNull(main.userInfo);
        assertEquals(2, shownToastCount());
    }

    @Test
    public void refusedOrdersAreIgnored() {
        start();
        login("alice");
        // An amount of 0 fails the positive-amount check in FGSDKApi.pay, and no toast may follow.
        app.pay("{\"amount\":0}");
        assertNull(getTextOfLatestToast());
    }

    @Test
    public void paidOrderShowsClosableNotice() {
        start();
        // QuickSDK.pay never reports success, so the success callback is called directly.
        new QuickPayCallback(main).onSuccess("order", "", "");
        click("支付成功，正在发放道具...", BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void backExits() {
        start();
        login("alice");
        assertExits(main::onBackPressed);
    }
}
