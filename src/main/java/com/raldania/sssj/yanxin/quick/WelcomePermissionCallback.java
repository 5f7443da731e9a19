/*
 * On the welcome screen, a() opens MainActivity with no transition animation and finishes the
 * welcome activity, so Back does not return to it; b() and c() do nothing.
 */
package com.raldania.sssj.yanxin.quick;

import android.content.Intent;

import com.raldania.gamecenter.permission.f;

class WelcomePermissionCallback implements f {
    final WelcomeActivity activity;

    public void a() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.overridePendingTransition(0, 0);
        this.activity.finish();
    }

    public void b() {
    }

    public void c() {
    }

    WelcomePermissionCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }
}
