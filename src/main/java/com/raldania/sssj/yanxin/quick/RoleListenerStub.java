/*
 * Implements the listener with empty methods, so both callbacks are ignored.
 */
package com.raldania.sssj.yanxin.quick;

class RoleListenerStub implements com.fivegame.fgsdk.module.gamerole.j {
    final MainActivity activity;

    public void a() {
    }

    public void b() {
    }

    RoleListenerStub(MainActivity activity) {
        this.activity = activity;
    }
}
