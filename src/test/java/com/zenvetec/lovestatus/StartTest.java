/*
 * Checks that the launcher opens ThoughtsCategoryActivity and that its grid shows the categories
 * in a fixed order, each with its own icon. NAMES and ICONS are parallel arrays: index i of each
 * describes the cell at adapter position i. A category added, removed or moved in the app needs
 * the same change in both arrays.
 */
package com.zenvetec.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetec.lovestatus.Activity.ThoughtsCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static final String[] NAMES = {"Friendship", "Love", "Mother Father", "Good Morning", "Good Night",
            "Birthday", "Wedding", "Truth", "Happy", "Sad", "Angry", "Romantic", "Break Up", "Time",
            "Success", "Funny", "Exam", "Valentine", "Good Luck"};
    /**
     * Resource names are used exactly as the app declares them.
     */
    static final int[] ICONS = {R.drawable.friendship, R.drawable.love, R.drawable.mother_father,
            R.drawable.good_moring, R.drawable.good_night, R.drawable.birthday, R.drawable.wedding,
            R.drawable.truth, R.drawable.happy, R.drawable.sad, R.drawable.angry, R.drawable.romantic,
            R.drawable.break_up, R.drawable.time, R.drawable.success, R.drawable.funny, R.drawable.exam,
            R.drawable.valentine, R.drawable.good_luck};

    @Test
    public void launcherListsCategoriesInOrderWithIcons() throws Exception {
        Activity main = Screens.launch();
        assertEquals(ThoughtsCategoryActivity.class, main.getClass());

        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler);
        // Comparing the item count first fails on an extra or missing category before any cell is
        // read.
        assertEquals(NAMES.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            // Screens.row returns the laid-out cell, so every position must be bound on screen at
            // once for this loop to reach it.
            View cell = Screens.row(main, R.id.recycler, i);
            assertEquals(NAMES[i], ((TextView) cell.findViewById(R.id.categorytext)).getText().toString());
            ImageView icon = (ImageView) cell.findViewById(R.id.categoryimageview);
            // Drawables have no useful equality, so the icon is matched by the resource id it was
            // created from.
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
