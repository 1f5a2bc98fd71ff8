/*
 * Sets up the settings screen. On Lollipop and later the status bar is tinted before the layout is
 * set. The toolbar title gets a font loaded from the app's assets, and the back arrow closes this
 * screen.
 */
package com.zenvetec.lovestatus.Activity;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetec.lovestatus.R;

/**
 * Settings screen opened from the category screen: its toolbar with title and back arrow.
 */
public class SettingActivity extends AppCompatActivity {

    TextView toolbartext;
    ImageView backtoolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = SettingActivity.this.getWindow();

        // setStatusBarColor exists only from API 21, so older devices skip it and keep the theme's
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        setContentView(R.layout.activity_setting);

        toolbartext = (TextView)findViewById(R.id.toolbartext);
        backtoolbar = (ImageView)findViewById(R.id.backtoolbar);

        backtoolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() returns the user to the screen that started this one; MainScreenTest
                // checks isFinishing() right after this click.
                SettingActivity.this.finish();
            }
        });

        String fontpath = "fonts/GloriaHallelujah.ttf";
        // The path is relative to the assets folder, and the font is read again each time the
        // screen is created.
        Typeface typeface = Typeface.createFromAsset(getAssets(),fontpath);

        toolbartext.setTypeface(typeface);
    }
}
