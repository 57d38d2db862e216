/*
 * Tests the status reader. Each test opens it with the extras of the first English tile: value
 * Alone, position 10 and list list. PAGES[0] is the category title and PAGES[1] to PAGES[4] are
 * its four statuses, so the shown page number indexes the array directly. page() checks the number
 * against the text at every step. Full-page ad requests are counted from Admanager's log lines.
 */
package com.norvefen.bit.whatsapp.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The reader opened on hindistatus/10.txt, as EnglishFragnt_1's first tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class Main_ContainerTest {
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.norvefen.bit.whatsapp.status";
    private static final String[] PAGES = {"Alone", "Alone, but never lonely.", "Some days I just need my own company.",
            "Quiet room, loud thoughts.", "Walking alone is still walking forward."};
    private Main_Container reader;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_Container.class)
                .putExtra("value", "Alone").putExtra("position", 10).putExtra("list", "list");
        reader = Robolectric.buildActivity(Main_Container.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) reader.findViewById(id)).getText().toString();
    }

    private void press(int id, int times) {
        for (int i = 0; i < times; i++) {
            reader.findViewById(id).performClick();
        }
    }

    /** Checks that the shown status is the one on the shown page, and returns that page. */
    private int page() {
        int page = Integer.parseInt(text(R.id.pageNum));
        assertEquals(PAGES[page], text(R.id.tvText));
        return page;
    }

    private long fullPageAdRequests() {
        // A full-page-only request passes a null banner id, which string concatenation writes as
        // "banner null".
        return ShadowLog.getLogsForTag("Admanager").stream().filter(log -> log.msg.contains("banner null")).count();
    }

    @Test
    public void readShowsTheCategoryPagesThroughItAndAsksForAnAdEveryTenthChange() {
        assertEquals("Alone", text(R.id.tvTitle));
        assertEquals("list", text(R.id.tvlist));
        assertEquals("4", text(R.id.tv_total));
        int first = page();
        // Either start page is accepted, so the presses below are counted from first and not from
        // a fixed page.
        assertTrue(first == 1 || first == 2);
        press(R.id.next, 1);
        assertEquals(first + 1, page());
        press(R.id.previous, 1);
        assertEquals(first, page());
        // There is one request after two page changes and a second after eleven.
        assertEquals(1, fullPageAdRequests());
        press(R.id.next, 9);
        assertEquals(2, fullPageAdRequests());
    }

    @Test
    public void pagingWrapsAtBothEnds() {
        // Presses as many times as needed to reach page 4, for example 3 presses from page 1.
        press(R.id.next, 4 - page());
        assertEquals(4, page());
        // Two presses past the last page land on page 1. Two presses back from page 1 land on page
        // 4 again.
        press(R.id.next, 2);
        assertEquals(1, page());
        press(R.id.previous, 2);
        assertEquals(4, page());
        press(R.id.previous, 1);
        assertEquals(3, page());
    }

    @Test
    public void copyPutsTheStatusAndAppNameOnTheClipboard() {
        press(R.id.tvcopy, 1);
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the shown status followed by " via Status Quotes".
        assertEquals(text(R.id.tvText) + " via Status Quotes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStatusWithTheAppLink() {
        press(R.id.tvshare, 1);
        Intent share = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Shared text is the status, " via " and the store link, unlike the drawer's share, which
        // starts with the app name.
        assertEquals(text(R.id.tvText) + " via " + LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() {
        press(R.id.rate, 1);
        Intent rate = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(LINK, rate.getDataString());
    }

    @Test
    public void backAsksForAnAdAndCloses() {
        press(R.id.backbtn, 1);
        // Back makes one full-page request before the reader finishes.
        assertEquals(1, fullPageAdRequests());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void listLabelCloses() {
        press(R.id.tvlist, 1);
        assertTrue(reader.isFinishing());
    }
}
