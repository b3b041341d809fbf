package com.elritra.lovefailures;

import android.app.Application;

import com.elritra.lovefailures.functions.Remember;

/**
 * Gives Remember its Context once, when the app's process starts.
 */
public class LoveFailuresApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Remember.init(this);
    }
}
