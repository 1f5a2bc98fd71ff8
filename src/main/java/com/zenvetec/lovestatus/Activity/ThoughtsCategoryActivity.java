/*
 * Loads the category table into a two-column grid, pairs each row with a drawable from
 * categoryimages by row order, and passes the list to CategoryAdapter. The toolbar offers share,
 * favourites and settings. Share sends a plain-text message and settings opens SettingActivity.
 * Favourites opens FavouriteActivity either directly or after an interstitial ad closes. The
 * database is prepared with CreateDataBase and then OpenDataBase before the category query, and
 * both the cursor and the database are closed once the list is copied.
 */
package com.zenvetec.lovestatus.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.zenvetec.lovestatus.Adapter.CategoryAdapter;
import com.zenvetec.lovestatus.Database.DataBaseClass;
import com.zenvetec.lovestatus.Model.CategoryData;
import com.zenvetec.lovestatus.R;

import java.io.IOException;
import java.util.ArrayList;

public class ThoughtsCategoryActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ArrayList<CategoryData> categorydataArrayList;
    TextView toolbartext;
    ImageView favimage,settingimageview,share;
    AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Indexed by cursor row, not by cat_id: row 0 gets friendship, row 1 gets love, and so on. It
     * holds 19 drawables, so the query must return at most 19 rows, in the order that matches
     * these images. A 20th row would make categoryimages[19] throw ArrayIndexOutOfBoundsException.
     */
    int categoryimages[] = {R.drawable.friendship,R.drawable.love,R.drawable.mother_father,R.drawable.good_moring,R.drawable.good_night,R.drawable.birthday,
            R.drawable.wedding,R.drawable.truth,R.drawable.happy,R.drawable.sad,R.drawable.angry,R.drawable.romantic,R.drawable.break_up,R.drawable.time
            ,R.drawable.success,R.drawable.funny,R.drawable.exam,R.drawable.valentine,R.drawable.good_luck};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = ThoughtsCategoryActivity.this.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        setContentView(R.layout.thoughtscategory);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loaded once here; onAdClosed requests a fresh ad, because an interstitial is shown once
        // per load.
        interstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest1);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {




                Intent intent = new Intent(ThoughtsCategoryActivity.this, FavouriteActivity.class);
                startActivity(intent);

                // Load ads into Interstitial Ads
                interstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        toolbartext = (TextView)findViewById(R.id.toolbartext);
        recyclerView = (RecyclerView)findViewById(R.id.recycler);

        favimage = (ImageView)findViewById(R.id.favimage);
        share = (ImageView)findViewById(R.id.share);

        settingimageview = (ImageView)findViewById(R.id.settingimageview);


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text. The message is a fixed title followed by the app's store page
                // address.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Romantic Love Status App: " +"https://play.google.com/store/apps/details?id=com.zenvetec.lovestatus");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });

        favimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no ad has finished loading, nothing delays navigation: FavouriteActivity
                // opens at once and no ad is shown.
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent intent = new Intent(ThoughtsCategoryActivity.this, FavouriteActivity.class);
                    startActivity(intent);
                }
            }
        });

        settingimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThoughtsCategoryActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

        String fontpath = "fonts/GloriaHallelujah.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(),fontpath);

        toolbartext.setTypeface(typeface);



        DataBaseClass db = new DataBaseClass(getApplicationContext());
        // An IOException from CreateDataBase is only printed; OpenDataBase and the category query
        // still run afterwards.
        try {

            db.CreateDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        db.OpenDataBase();


        categorydataArrayList = new ArrayList<CategoryData>();

        Cursor categoryCursor= db.getCategoryData();
        // moveToFirst followed by getCount passes of moveToNext reads each row once. An empty
        // cursor skips the loop and leaves the grid empty.
        categoryCursor.moveToFirst();

        for (int i = 0; i < categoryCursor.getCount(); i++) {
            CategoryData categoryData = new CategoryData();
            categoryData.cat_id =  categoryCursor.getInt(categoryCursor.getColumnIndex("cat_id"));
            categoryData.image = categoryimages[i];
            categoryData.cat_name =  categoryCursor.getString(categoryCursor.getColumnIndex("cat_name"));

            categorydataArrayList.add(categoryData);

            categoryCursor.moveToNext();
        }
        categoryCursor.close();
        db.close();

        // Two columns, so categories fill the grid row by row in cursor order.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),2);
        recyclerView.setLayoutManager(layoutManager);

        CategoryAdapter categoryAdapter = new CategoryAdapter(ThoughtsCategoryActivity.this,categorydataArrayList);
        recyclerView.setAdapter(categoryAdapter);


    }
}
