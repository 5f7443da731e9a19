/*
 * Asks for READ_PHONE_STATE as soon as the screen is created. Once the first result comes back
 * granted, it runs WelcomePermissionCallback.
 */
package com.raldania.sssj.yanxin.quick;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class WelcomeActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied or empty result does nothing, which leaves the welcome screen open.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new WelcomePermissionCallback(this).a();
        }
    }
}
