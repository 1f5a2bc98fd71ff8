/*
 * Robolectric tests for two buttons on the launcher screen: share must hand the system a
 * plain-text send intent with the store link, and settings must open SettingActivity, whose back
 * arrow finishes it.
 */
package com.zenvetec.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenvetec.lovestatus.Activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void shareSendsStoreLink() throws Exception {
        Activity main = Screens.launch();
        main.findViewById(R.id.share).performClick();
        // The shadow records the intent passed to startActivity without starting anything, so its
        // action, type and text can be checked directly.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Romantic Love Status App: https://play.google.com/store/apps/details?id=com.zenvetec.lovestatus",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsOpensAndBackArrowCloses() throws Exception {
        Activity main = Screens.launch();
        main.findViewById(R.id.settingimageview).performClick();
        Activity settings = Screens.next(main);
        assertEquals(SettingActivity.class, settings.getClass());
        // The title is looked up from the window's decor view, where the toolbar is found.
        assertEquals("Settings", StatusTest.text(settings.getWindow().getDecorView(), R.id.toolbartext));
        settings.findViewById(R.id.backtoolbar).performClick();
        // isFinishing() becomes true once finish() has been called, even though Robolectric does
        // not move on to another screen.
        assertTrue(settings.isFinishing());
    }
}
