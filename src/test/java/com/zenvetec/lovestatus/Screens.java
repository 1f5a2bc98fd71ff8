package com.zenvetec.lovestatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: starts screens with the intents the app sends. */
class Screens {

    /** Starts the screen that the intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        // The screen class comes from the intent's component, so only explicit intents can be
        // started here.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so the lists are
        // laid out.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity launch() throws Exception {
        // This is the launcher intent from the manifest, so it returns whichever activity is
        // declared the launcher.
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenvetec.lovestatus"));
    }

    /** The screen that the last press on from started. */
    static Activity next(Activity from) throws Exception {
        // Each call consumes one started intent; a later call gets the following one.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The row view at position, laid out as the screen shows it. */
    static View row(Activity screen, int listId, int position) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        // Only laid-out rows have a holder; a row off screen gives null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page the pager shows now. */
    static View page(Activity screen, int pagerId) {
        ViewPager pager = (ViewPager) screen.findViewById(pagerId);
        // This expects a fragment-based pager adapter; for the current item it hands back the
        // fragment already shown.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** Opens the status at statusRow of the category at categoryRow, from the launcher. */
    static Activity openStatus(int categoryRow, int statusRow) throws Exception {
        Activity main = launch();
        row(main, R.id.recycler, categoryRow).performClick();
        Activity statuses = next(main);
        row(statuses, R.id.recyclerview, statusRow).performClick();
        return next(statuses);
    }
}
