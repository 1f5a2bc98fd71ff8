package com.zenvetec.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetec.lovestatus.Activity.ThoughtsCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StartTest {

    static final String[] NAMES = {"Friendship", "Love", "Mother Father", "Good Morning", "Good Night",
            "Birthday", "Wedding", "Truth", "Happy", "Sad", "Angry", "Romantic", "Break Up", "Time",
            "Success", "Funny", "Exam", "Valentine", "Good Luck"};
    static final int[] ICONS = {R.drawable.friendship, R.drawable.love, R.drawable.mother_father,
            R.drawable.good_moring, R.drawable.good_night, R.drawable.birthday, R.drawable.wedding,
            R.drawable.truth, R.drawable.happy, R.drawable.sad, R.drawable.angry, R.drawable.romantic,
            R.drawable.break_up, R.drawable.time, R.drawable.success, R.drawable.funny, R.drawable.exam,
            R.drawable.valentine, R.drawable.good_luck};

    /** Starts the screen that the intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity launch() throws Exception {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenvetec.lovestatus"));
    }

    /** The row view at position, laid out as the screen shows it. */
    static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 400, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void launcherListsCategoriesInOrderWithIcons() throws Exception {
        Activity main = launch();
        assertEquals(ThoughtsCategoryActivity.class, main.getClass());

        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler);
        assertEquals(NAMES.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            android.view.View cell = row(grid, i);
            assertEquals(NAMES[i], ((TextView) cell.findViewById(R.id.categorytext)).getText().toString());
            ImageView icon = (ImageView) cell.findViewById(R.id.categoryimageview);
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
