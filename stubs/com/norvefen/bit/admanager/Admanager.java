package com.norvefen.bit.admanager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Plain stand-in for the ad manager of the maker's ad library (an ad service is not rebuilt here):
 * it shows no ad and logs each request.
 */
public class Admanager {
    private static final String TAG = "Admanager";

    public void initAdmobAppId(String appId) {
        Log.i(TAG, "app id " + appId);
    }

    public void loadAds(Activity activity, ViewGroup bannerContainer, String bannerId, String fullPageId) {
        Log.i(TAG, activity.getLocalClassName() + " asks for banner " + bannerId + ", full page " + fullPageId);
    }

    /** Leaves the app, as the ad library does once its exit ad is done. */
    public void onBackPressedAds(Activity activity) {
        Log.i(TAG, "back pressed on " + activity.getLocalClassName());
        activity.finish();
    }
}
