/*
 * Application subclass that stores itself in a static field at startup, then starts the ads SDK
 * and Firebase Analytics.
 */
package com.bradalia.thanksgivingwallpapers.application;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import mobileads.AdsInitializer;

public class ApplicationManager extends Application {

    public static ApplicationManager instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        ApplicationManager.instance = this;
        AdsInitializer.getInstance().initialize(this, null);
        FirebaseAnalytics.getInstance(this);
    }
}
