/*
 * Splash screen that shows its layout for about one second, then starts MainActivity from a
 * CountDownTimer whose onFinish builds the intent. Back presses are ignored meanwhile.
 */
package com.dalrivo.deviceInfo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.dalrivo.deviceInfo.R;
import com.dalrivo.rdalibrary.utils.IntentUtils;

public class SplashActivity extends BaseActivity {

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onCreate(Bundle savedInstanceState) {
        super.create(savedInstanceState, R.layout.activity_splash);

        scheduleMainStart();
    }

    @Override
    public void onBackPressed() {

    }

    private void scheduleMainStart() {
        // Set CountDownTimer to fire onFinish method after 1 sec
        new CountDownTimer(1000, 2000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // prepare intent to MainActivity
                Intent intent = IntentUtils.createIntent();
                intent.setClass(SplashActivity.this, MainActivity.class);

                // call start activity
                startActivity(intent);
            }
        }.start();
    }
}
