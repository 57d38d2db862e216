package com.norvefen.bit.admanager;

import android.app.Application;

/**
 * Stand-in for the Application class of the maker's ad library, which is not served: it holds the
 * app's one Admanager.
 */
public class AdApplication extends Application {
    private Admanager admanager;

    public Admanager getAdmanager() {
        if (admanager == null) {
            admanager = new Admanager();
        }
        return admanager;
    }
}
