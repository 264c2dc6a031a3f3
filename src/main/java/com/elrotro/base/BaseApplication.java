/*
 * Keeps a static reference to the running Application, set in onCreate; getInstance returns null
 * until that has run.
 */
package com.elrotro.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication mBaseApplication = null;

    public static synchronized BaseApplication getInstance(){
        return mBaseApplication;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBaseApplication = this;
    }
}
