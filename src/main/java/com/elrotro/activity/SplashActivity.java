/*
 * Holds the splash layout for a fixed delay, then opens MainActivity and finishes itself. The
 * delayed launch is posted to a Handler in onCreate and removed in onDestroy.
 */
package com.elrotro.activity;

import android.os.Bundle;
import android.os.Handler;

import com.elrotro.R;
import com.elrotro.base.BaseAppCompatActivity;

public class SplashActivity extends BaseAppCompatActivity {


    /**
     * A value of 2000 keeps the splash up for two seconds.
     */
    private int TIME_TO_DELAY_IN_MILLISECONDS = 2000;


    private Handler mHandler = new Handler();

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            launchActivity(MainActivity.class);
            // Finishing after the launch keeps the splash out of the back stack.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler.postDelayed(mRunnable, TIME_TO_DELAY_IN_MILLISECONDS);

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash screen early, as with Back, cancels the pending launch.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getMenuResource() {
        return 0;
    }
}
