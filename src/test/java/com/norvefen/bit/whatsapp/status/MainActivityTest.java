/*
 * Tests MainActivity under Robolectric. The @Before method gives each test a new activity that has
 * been set up to resumed. The helpers press views and drawer items or open grid tiles, then run
 * the main looper so that queued work, such as committed fragment changes, has finished before
 * anything is checked. Started activities are read back from the activity's shadow, oldest first.
 */
package com.norvefen.bit.whatsapp.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // JUnit runs this before each test, so no test sees screens, back stack or started intents
        // left by another test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks queued on the main looper, so a screen the click switched to exists
        // before findViewById looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Menu drawerMenu() {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    private Intent drawerItem(int id) {
        // Flags 0 run the item's selection handling as a tap would.
        drawerMenu().performIdentifierAction(id, 0);
        // Returns the oldest intent this activity has started and not yet handed out, and removes
        // it from the queue. It is null if no intent was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTitleHomeButtonsDrawerInItsFontAndAsksForAds() {
        assertEquals("whatsapp status", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(activity.findViewById(R.id.btnEnglish).isShown() && activity.findViewById(R.id.btnHindi).isShown());
        Menu menu = drawerMenu();
        assertEquals(5, menu.size());
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "font/Ubuntu-B.ttf");
        for (int i = 0; i < menu.size(); i++) {
            // Fails with ClassCastException if a title is a plain String, and spans[0] fails if a
            // title carries no CustomTypefaceSpan.
            Spanned title = (Spanned) menu.getItem(i).getTitle();
            CustomTypefaceSpan[] spans = title.getSpans(0, title.length(), CustomTypefaceSpan.class);
            TextPaint paint = new TextPaint();
            spans[0].updateDrawState(paint);
            assertEquals(font, paint.getTypeface());
        }
        // Depends on the text that Admanager.loadAds writes to the log under this tag.
        assertTrue(ShadowLog.getLogsForTag("Admanager").stream()
                .anyMatch(log -> log.msg.contains("banner banner-id, full page fullpage-id")));
    }

    /**
     * Checks the six page dots by the drawable resource each one was loaded from. Only the dot at
     * index shown may be the big one.
     */
    private void assertOnlyBigDot(int shown) {
        int[] dots = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
        for (int i = 0; i < dots.length; i++) {
            ImageView dot = activity.findViewById(dots[i]);
            assertEquals(i == shown ? R.mipmap.bigdot : R.mipmap.smalldot, shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void englishShowsSixPagesWhoseDotFollowsClicksAndSwipes() {
        click(R.id.btnEnglish);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertOnlyBigDot(0);
        pager.beginFakeDrag();
        // Dragging left by 60% of the width passes the halfway point, so the pager settles on the
        // next page, going from 0 to 1.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        assertEquals(1, pager.getCurrentItem());
        assertOnlyBigDot(1);
        // btn5 is the fifth dot, so it selects page index 4.
        click(R.id.btn5);
        assertEquals(4, pager.getCurrentItem());
        assertOnlyBigDot(4);
    }

    private Intent openTile(int page, int tile) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Passing false jumps to the page without animation. The idle call then lets the adapter
        // create that page's fragment.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        // For a page it has already created, FragmentStatePagerAdapter.instantiateItem returns
        // that fragment rather than a new one.
        GridView grid = ((Fragment) adapter.instantiateItem(pager, page)).getView().findViewById(R.id.gvEnglish);
        // Calls the grid's OnItemClickListener with position tile, as a tap on that child would.
        grid.performItemClick(grid.getChildAt(tile), tile, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void englishTileOpensItsCategory() {
        click(R.id.btnEnglish);
        Intent intent = openTile(1, 1);
        assertEquals(Main_Container.class.getName(), intent.getComponent().getClassName());
        assertEquals("Childhood", intent.getStringExtra("value"));
        assertEquals("list", intent.getStringExtra("list"));
        // Page 1 holds the second English fragment, whose numbering starts at 22, so its tile 1
        // gives 22 + 1 = 23.
        assertEquals(23, intent.getIntExtra("position", -1));
        Main_Container reader = Robolectric.buildActivity(Main_Container.class, intent).setup().get();
        assertEquals("Childhood", ((TextView) reader.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("4", ((TextView) reader.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void hindiButtonOpensItsCategoryFromItsUtf16File() {
        click(R.id.btnHindi);
        click(R.id.navin);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("नवीन", intent.getStringExtra("value"));
        assertEquals("लिस्ट", intent.getStringExtra("list"));
        // navin is the last of the Hindi numbers 0 to 9.
        assertEquals(9, intent.getIntExtra("position", -1));
        Main_Container reader = Robolectric.buildActivity(Main_Container.class, intent).setup().get();
        String status = ((TextView) reader.findViewById(R.id.tvText)).getText().toString();
        // Every character must be a space, a comma, a danda or from the Devanagari block U+0900 to
        // U+097F. A file decoded with the wrong charset yields other characters. The status is
        // passed as the failure message.
        assertTrue(status, status.matches("[\\u0900-\\u097F ,।]+"));
    }

    @Test
    public void drawerHomeReturnsToTheExistingHomeScreen() {
        Object home = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        click(R.id.btnEnglish);
        drawerMenu().performIdentifierAction(R.id.nav_home, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // assertSame proves that going home reused the fragment made at start, and that no new
        // home screen was created.
        assertSame(home, activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void drawerRateLikeMoreAndShareStartTheStoreAndShareIntents() {
        String link = "https://play.google.com/store/apps/details?id=com.norvefen.bit.whatsapp.status";
        assertEquals(link, drawerItem(R.id.nav_rate).getDataString());
        assertEquals(link, drawerItem(R.id.nav_like).getDataString());
        assertTrue(drawerItem(R.id.nav_more).getDataString().endsWith("developer?id=TwoBit"));
        Intent share = drawerItem(R.id.nav_shareapp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the app name, one space, then the store link.
        assertEquals("Status Quotes " + link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheDrawerThenPopsTheScreenThenLeavesAtHome() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(R.id.btnEnglish);
        // Opens without animation, so the drawer is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The drawer slides shut on frames that Robolectric does not draw: run its last step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll runs one settling step of the drawer, because Robolectric draws no frames
        // to run it.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START) && activity.findViewById(R.id.viewPager) != null);
        // With the drawer shut, the second back pops the English screen and returns to the home
        // screen. The third back, at home, finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.btnEnglish) != null && !activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatingKeepsTheShownScreenAndItsBackStack() {
        // Builds its own controller instead of using the @Before activity, because recreate() is
        // called on the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click(R.id.btnHindi);
        // Destroys the activity and builds a new one from its saved state. The Hindi screen
        // returns, and back still reaches home, so the back stack was restored too.
        activity = controller.recreate().get();
        assertTrue(activity.findViewById(R.id.navin) != null);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.btnEnglish) != null && !activity.isFinishing());
    }
}
