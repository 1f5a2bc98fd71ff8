/*
 * Robolectric tests for the path from a category to its statuses and on to the status pager. They
 * check the extra sent for the Love row, the statuses listed, the page the pager opens at, and
 * sharing and copying the shown status. The tests rely on the bundled data giving Love exactly the
 * two statuses in LOVE, in list order; FavouriteTest reuses these texts too.
 */
package com.zenvetec.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvetec.lovestatus.Activity.DisplayStatusActivity;
import com.zenvetec.lovestatus.Activity.ThoughtsSubCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    /**
     * Order matters: index i is the expected text of list row i and of pager page i.
     */
    static final String[] LOVE = {"You are the reason my heart smiles every day.",
            "Love is not what you say, it is what you do for each other."};

    /**
     * Shared by the other test classes to read a TextView's text under any view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryOpensItsOwnStatuses() throws Exception {
        Activity main = Screens.launch();
        // Row 1 is Love, the second entry of StartTest.NAMES, and its category id is sent as the
        // string "2".
        Screens.row(main, R.id.recycler, 1).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("2", sent.getStringExtra("catid"));

        // The captured intent is started as given, so the status screen sees exactly the extras
        // the adapter put in.
        Activity statuses = Screens.start(sent);
        assertEquals(ThoughtsSubCategoryActivity.class, statuses.getClass());
        assertEquals("Love", text(statuses.getWindow().getDecorView(), R.id.toolbartext));
        RecyclerView list = (RecyclerView) statuses.findViewById(R.id.recyclerview);
        // Checking the count first catches statuses from another category leaking into the list.
        assertEquals(LOVE.length, list.getAdapter().getItemCount());
        for (int i = 0; i < LOVE.length; i++) {
            assertEquals(LOVE[i], text(Screens.row(statuses, R.id.recyclerview, i), R.id.statustext));
        }
    }

    @Test
    public void statusOpensInPagerAtTappedOneAndSwipes() throws Exception {
        Activity display = Screens.openStatus(1, 1);
        assertEquals(DisplayStatusActivity.class, display.getClass());
        ViewPager pager = (ViewPager) display.findViewById(R.id.view);
        assertEquals(LOVE.length, pager.getAdapter().getCount());
        // The pager must open at the tapped row's index, here 1, not at the first page.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(LOVE[1], text(Screens.page(display, R.id.view), R.id.q));

        // Screens.page gets the fragment for the current item, so after this swipe the text read
        // is page 0's.
        pager.setCurrentItem(0);
        assertEquals(LOVE[0], text(Screens.page(display, R.id.view), R.id.q));
    }

    @Test
    public void shareSendsShownStatus() throws Exception {
        Activity display = Screens.openStatus(1, 1);
        Screens.page(display, R.id.view).findViewById(R.id.shareimageview).performClick();
        // Share must send the text of the page shown, LOVE[1], as plain text.
        Intent sent = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(LOVE[1], sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsShownStatusOnClipboard() throws Exception {
        Activity display = Screens.openStatus(1, 1);
        Screens.page(display, R.id.view).findViewById(R.id.copytoclipboardiv).performClick();
        ClipboardManager clipboard = (ClipboardManager) display.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LOVE[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Besides filling the clipboard, the copy must confirm with this toast text.
        assertEquals("Copy to ClipBoard", ShadowToast.getTextOfLatestToast());
    }
}
