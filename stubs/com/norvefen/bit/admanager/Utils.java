package com.norvefen.bit.admanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Small working replacement for the store helpers of the maker's ad library, which is not served:
 * each starts the real Android intent.
 */
public class Utils {
    private static final String STORE = "https://play.google.com/store/apps/";

    public static String getAppLink(Context context) {
        return STORE + "details?id=" + context.getPackageName();
    }

    public static void rateThisApp(Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink(context))));
    }

    public static void moreapps(Context context, String publisher) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "developer?id=" + Uri.encode(publisher))));
    }

    public static void share(Context context, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, appName + " " + getAppLink(context));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
