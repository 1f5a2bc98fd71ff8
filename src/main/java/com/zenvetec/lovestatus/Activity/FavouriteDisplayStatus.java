/*
 * Pages through the FavouriteData list passed as the "listfav" extra, starting at the index in the
 * "position" extra, with a back button that finishes the activity. The fields subcat_id, status
 * and author start from the intent extras. onPageSelected then replaces them with the entry at the
 * selected index, so they track the page on screen. Each page change also runs an isfavourite
 * query for the new id and reads its count before closing the cursor.
 */
package com.zenvetec.lovestatus.Activity;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.eftimoff.viewpagertransformers.BackgroundToForegroundTransformer;
import com.eftimoff.viewpagertransformers.RotateDownTransformer;
import com.zenvetec.lovestatus.Adapter.FavouriteViewPageradapter;
import com.zenvetec.lovestatus.Database.DataBaseClass;
import com.zenvetec.lovestatus.Model.FavouriteData;
import com.zenvetec.lovestatus.R;

import java.util.ArrayList;

public class FavouriteDisplayStatus extends AppCompatActivity {


    TextView toolbartext;
    ImageView backtoolbar;
    ViewPager viewPager;
    FavouriteViewPageradapter adapter;
    String subcat_id,status,author;
    Bundle bundle;
    DataBaseClass db;
    ArrayList<FavouriteData> favouriteDataArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = FavouriteDisplayStatus.this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        setContentView(R.layout.activity_favourite_display_status);

        toolbartext = (TextView)findViewById(R.id.toolbartext);
        backtoolbar = (ImageView)findViewById(R.id.backtoolbar);

        backtoolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FavouriteDisplayStatus.this.finish();
            }
        });

        db = new DataBaseClass(this);

        String fontpath = "fonts/GloriaHallelujah.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(),fontpath);

        toolbartext.setTypeface(typeface);
        // Must be a decimal string such as "0"; Integer.parseInt below throws on a missing or
        // non-numeric value, so onCreate throws.
        final String itemposition = getIntent().getStringExtra("position");

        favouriteDataArrayList = new ArrayList<FavouriteData>();
        favouriteDataArrayList = (ArrayList<FavouriteData>) getIntent().getSerializableExtra("listfav");

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter and onPageSelected index the same list, so a page position maps directly to
        // a list entry.
        adapter =new FavouriteViewPageradapter(getSupportFragmentManager(),favouriteDataArrayList);

        viewPager.setPageTransformer(true,new BackgroundToForegroundTransformer());
        viewPager.setPageTransformer(true,new RotateDownTransformer());
        viewPager.setAdapter(adapter);
        // The jump happens before the page-change listener exists, so onPageSelected does not run
        // for the starting page; the fields are filled from the extras below instead.
        viewPager.setCurrentItem(Integer.parseInt(itemposition));

        backtoolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FavouriteDisplayStatus.this.finish();
            }
        });

        // These describe the item shown first and stay unchanged until the first page change.
        subcat_id = getIntent().getStringExtra("subcat_id");
        status = getIntent().getStringExtra("status");
        author = getIntent().getStringExtra("author");


        Cursor cursor = db.isfavourite(subcat_id);
        int count = cursor.getCount();
        cursor.moveToFirst();
        cursor.close();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {


                // The position comes from the adapter over favouriteDataArrayList, so
                // get(position) addresses the entry on screen.
                subcat_id = favouriteDataArrayList.get(position).getSubcat_id();
                status = favouriteDataArrayList.get(position).getStatus();
                author = favouriteDataArrayList.get(position).getAuthor();

                final Cursor cursor = db.isfavourite(subcat_id);
                int count = cursor.getCount();
                cursor.moveToFirst();
                cursor.close();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }
}
