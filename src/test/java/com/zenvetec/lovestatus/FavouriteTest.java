/*
 * Robolectric tests that drive the favourites flow through the real screens, from the launcher
 * each time via Screens. They cover toggling the heart on a shown status, persistence across a new
 * launch, removal by a confirmed long press, and opening a favourite in a pager to copy it. Each
 * check looks at both the screen and the rows DataBaseClass returns, so view and storage must
 * agree. The counts assume every test starts with an empty favourite table, and the status texts
 * come from StatusTest.LOVE.
 */
package com.zenvetec.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetec.lovestatus.Activity.FavouriteActivity;
import com.zenvetec.lovestatus.Activity.FavouriteDisplayStatus;
import com.zenvetec.lovestatus.Database.DataBaseClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    /**
     * Heart state is read as the resource id the drawable was created from, so on and off are told
     * apart by favouritehearton versus favouriteheart.
     */
    static int heart(Activity display) {
        return shadowOf(((ImageView) display.findViewById(R.id.favimageview)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A new DataBaseClass on the application context counts the rows in the favourite table,
     * independent of any screen.
     */
    static int favourites() {
        return new DataBaseClass(RuntimeEnvironment.getApplication()).getFavoriteData().getCount();
    }

    /** Taps the heart on the status at statusRow of the Love category. */
    static void favourite(int statusRow) throws Exception {
        // Category row 1 is Love, so statusRow indexes StatusTest.LOVE.
        Screens.openStatus(1, statusRow).findViewById(R.id.favimageview).performClick();
    }

    /** The favourites screen, opened with the main screen's heart. */
    static Activity openFavourites() throws Exception {
        // A fresh main screen is launched, so anything shown afterwards must come from stored
        // data.
        Activity main = Screens.launch();
        main.findViewById(R.id.favimage).performClick();
        return Screens.next(main);
    }

    @Test
    public void heartTogglesShownStatusAlsoAfterSwipe() throws Exception {
        Activity display = Screens.openStatus(1, 0);
        assertEquals(R.drawable.favouriteheart, heart(display));
        display.findViewById(R.id.favimageview).performClick();
        assertEquals(R.drawable.favouritehearton, heart(display));
        assertEquals("Add to Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(1, favourites());
        display.findViewById(R.id.favimageview).performClick();
        assertEquals(R.drawable.favouriteheart, heart(display));
        assertEquals("Remove from Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favourites());

        // Trace: re-adding page 0 gives 1 favourite. Page 1 shows an empty heart and adding it
        // gives 2. Back on page 0 the heart is filled, and removing it leaves 1. So the heart must
        // follow the page shown, not the page first opened.
        display.findViewById(R.id.favimageview).performClick();
        ViewPager pager = (ViewPager) display.findViewById(R.id.view);
        pager.setCurrentItem(1);
        assertEquals(R.drawable.favouriteheart, heart(display));
        display.findViewById(R.id.favimageview).performClick();
        assertEquals(2, favourites());
        pager.setCurrentItem(0);
        assertEquals(R.drawable.favouritehearton, heart(display));
        display.findViewById(R.id.favimageview).performClick();
        assertEquals(1, favourites());
        // The favourite left is page 1's status, stored under subcategory id "4".
        assertEquals(1, new DataBaseClass(display).isfavourite("4").getCount());
    }

    @Test
    public void favouriteStaysAfterAnotherStart() throws Exception {
        // favourite(1) and openFavourites each launch the app, so the list shows the favourite
        // only if it survives in the database.
        favourite(1);
        Activity favouritesScreen = openFavourites();
        assertEquals(1, ((RecyclerView) favouritesScreen.findViewById(R.id.favouriterecyclerview)).getAdapter().getItemCount());
        assertEquals(StatusTest.LOVE[1], StatusTest.text(
                Screens.row(favouritesScreen, R.id.favouriterecyclerview, 0), R.id.favouritestatustext));
    }

    @Test
    public void mainHeartOpensFavouritesWithHint() throws Exception {
        Activity favouritesScreen = openFavourites();
        assertEquals(FavouriteActivity.class, favouritesScreen.getClass());
        // Opening favourites shows a hint dialog, and its ok button must dismiss it.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.findViewById(R.id.ok).performClick();
        assertFalse(hint.isShowing());
    }

    @Test
    public void longPressAsksAndOnlyYesRemoves() throws Exception {
        favourite(0);
        Activity favouritesScreen = openFavourites();
        RecyclerView list = (RecyclerView) favouritesScreen.findViewById(R.id.favouriterecyclerview);

        // The long press goes to the status text view inside the row, which is where the app
        // listens for it.
        Screens.row(favouritesScreen, R.id.favouriterecyclerview, 0).findViewById(R.id.favouritestatustext).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to remove from favorite!!!",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button must leave both the list and the table unchanged.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs work posted by the click before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, favourites());

        Screens.row(favouritesScreen, R.id.favouriterecyclerview, 0).findViewById(R.id.favouritestatustext).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, favourites());
    }

    @Test
    public void favouriteOpensInPagerAndCopies() throws Exception {
        favourite(0);
        favourite(1);
        Activity favouritesScreen = openFavourites();
        // With two favourites, tapping row 1 must open the pager holding both at index 1.
        Screens.row(favouritesScreen, R.id.favouriterecyclerview, 1).findViewById(R.id.favouritestatustext).performClick();
        Activity display = Screens.next(favouritesScreen);
        assertEquals(FavouriteDisplayStatus.class, display.getClass());
        ViewPager pager = (ViewPager) display.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The favourite pager's copy icon has its own id, copytoclipboardimageview, unlike the
        // status pager's copytoclipboardiv.
        Screens.page(display, R.id.viewpager).findViewById(R.id.copytoclipboardimageview).performClick();
        ClipboardManager clipboard = (ClipboardManager) display.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(StatusTest.LOVE[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
