/*
 * Runs as a JUnit test, or from main, which runs that same test and turns its result into the exit
 * code. The test asks the package manager for the launch intent and builds that activity from the
 * intent's component name. It then reads the toolbar title, the two home buttons' content
 * descriptions and every drawer item title.
 */
package com.norvefen.bit.whatsapp.status;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in Robolectric, the stand-in for the phone. It launches the manifest's
 * launcher activity through its lifecycle to resumed and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Exits with 0 only when every test in the class passed, and with 1 otherwise.
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails here if the package has no launcher activity, because the intent is then null, or
        // if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist before they are read below.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
        System.out.println("Buttons: " + activity.findViewById(R.id.btnEnglish).getContentDescription()
                + ", " + activity.findViewById(R.id.btnHindi).getContentDescription());
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer: " + menu.getItem(i).getTitle());
        }
    }
}
