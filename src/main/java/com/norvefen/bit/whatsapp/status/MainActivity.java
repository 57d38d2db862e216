/*
 * Hosts the app's screens: a toolbar with a navigation drawer, a fragment container, and ad
 * loading through the Admanager held by AdApplication. onCreate fades in the root layout, colours
 * the status bar and sets the title. It then runs init, which styles the drawer menu items and
 * shows HomeFragment on a first start. changeFrag is how init and HomeFragment switch screens,
 * keeping one back stack entry per tag. onBackPressed walks that stack, handing the last entry to
 * the ad manager instead of popping it.
 */
package com.norvefen.bit.whatsapp.status;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvefen.bit.admanager.AdApplication;
import com.norvefen.bit.admanager.Admanager;
import com.norvefen.bit.admanager.Utils;

public class MainActivity extends AppCompatActivity implements MenuItem.OnMenuItemClickListener {
    private DrawerLayout drawer;
    /**
     * Public, and overwritten by each changeFrag call that commits, so it holds only the most
     * recent transaction.
     */
    public FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private NavigationView navigationView;
    public TextView title;
    private Menu menu;
    private MenuItem home, more, share, like, rate;
    private ActionBarDrawerToggle mDrawerToggle;
    private Window window;
    private Admanager admanager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RelativeLayout rlyt = (RelativeLayout) findViewById(R.id.rlyt);
        AlphaAnimation anim = new AlphaAnimation(0, 1);
        // With fillAfter, the layout stays at full opacity once the 600 ms fade from 0 to 1 ends.
        anim.setFillAfter(true);
        anim.setDuration(600);

        rlyt.startAnimation(anim);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        window = getWindow();
        // Clearing the translucent flag and asking to draw system bar backgrounds lets
        // setStatusBarColor take effect. That method exists only from Lollipop onward, hence the
        // version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorTransparent));
        }

        initTitle();

        // init must run before the menu listeners below are set, because it looks up those items.
        // It also assigns fragmentManager before onBackPressed can use it, and shows HomeFragment
        // unless a recreated activity has its back stack restored.
        init();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
        };

        drawer.setDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the drawer has been laid out, making the toggle
        // icon match the drawer's real open or closed state.
        drawer.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        drawer.addDrawerListener(mDrawerToggle);

        more.setOnMenuItemClickListener(this);
        share.setOnMenuItemClickListener(this);
        like.setOnMenuItemClickListener(this);
        home.setOnMenuItemClickListener(this);
        rate.setOnMenuItemClickListener(this);

        // The cast assumes the application class is AdApplication; the ad ids come from string
        // resources.
        admanager = ((AdApplication) getApplication()).getAdmanager();
        admanager.initAdmobAppId(getString(R.string.app_id));
        admanager.loadAds(this, null, getString(R.string.banner_id), getString(R.string.fullpage_id));
    }

    private void initTitle() {
        title = (TextView) findViewById(R.id.toolbar_title);
        title.setText("whatsapp status");
    }

    private void init() {
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);

        menu = navigationView.getMenu();

        share = menu.findItem(R.id.nav_shareapp);
        applyFontToMenuItem(share);

        home = menu.findItem(R.id.nav_home);
        applyFontToMenuItem(home);

        rate = menu.findItem(R.id.nav_rate);
        applyFontToMenuItem(rate);

        more = menu.findItem(R.id.nav_more);
        applyFontToMenuItem(more);

        like = menu.findItem(R.id.nav_like);
        applyFontToMenuItem(like);

        fragmentManager = getSupportFragmentManager();
        // A recreated activity has a restored, non-empty back stack, so HomeFragment is not added
        // a second time.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            changeFrag(new HomeFragment(), null, "HomeFragment", true);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // A count of 1 means only one entry remains, HomeFragment on a normal start. That
            // entry is not popped; the ad manager's back handler is called instead. Any deeper
            // count pops one screen, and both branches load the full-page ad first.
            if (fragmentManager.getBackStackEntryCount() == 1) {
                admanager.loadAds(this, null, null, getString(R.string.fullpage_id));
                admanager.onBackPressedAds(this);
            } else {
                admanager.loadAds(this, null, null, getString(R.string.fullpage_id));
                fragmentManager.popBackStack();
            }
        }
    }

    private void applyFontToMenuItem(MenuItem mi) {
        // The typeface is created from the asset on every call, once for each of the five menu
        // items.
        Typeface font = Typeface.createFromAsset(getAssets(), "font/Ubuntu-B.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length, so every character uses the asset
        // font.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.nav_home:
                drawer.closeDrawers();
                admanager.loadAds(this, null, null, getString(R.string.fullpage_id));
                changeFrag(new HomeFragment(), null, "HomeFragment", true);
                break;

            case R.id.nav_rate:
                Utils.rateThisApp(this);
                break;

            case R.id.nav_like:
                Utils.rateThisApp(this);
                break;

            case R.id.nav_more:
                Utils.moreapps(this, "TwoBit");
                break;

            case R.id.nav_shareapp:
                Utils.share(this, getString(R.string.app_name));

                break;
        }
        // Returning false leaves the click unconsumed, so the menu can still run its normal item
        // handling afterwards.
        return false;
    }

    public void changeFrag(Fragment fragment, Bundle bundle, String tag, boolean addToBackStack) {
        fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate(tag, 0) pops everything above the entry named tag, but not that
        // entry, and returns true only if it popped something. For example, with Home then
        // MainFragment on the stack, choosing Home pops MainFragment and adds nothing. Choosing
        // MainFragment again pops nothing, but findFragmentByTag finds it, so again nothing is
        // added. Only a tag found in neither place gets a new transaction.
        if (!fragmentManager.popBackStackImmediate(tag, 0) && fragmentManager.findFragmentByTag(tag) == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, tag);
            if (bundle != null)
                fragment.setArguments(bundle);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the transition again on each resume applies the slide animations whenever the
        // activity returns to the foreground.
        overridePendingTransition(R.anim.slide_in_right, R.anim.push_up_out);
    }
}
