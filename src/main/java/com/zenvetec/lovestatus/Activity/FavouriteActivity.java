/*
 * Copies the rows returned by getFavoriteData into FavouriteData objects holding subcat_id and
 * status, and shows them in a vertical RecyclerView through FavouriteAdapter. Before the list is
 * built, onCreate loads a banner ad and shows a one-button dialog. The cursor and the database are
 * closed once the copy is made, so the adapter works only from the in-memory list.
 */
package com.zenvetec.lovestatus.Activity;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zenvetec.lovestatus.Adapter.FavouriteAdapter;
import com.zenvetec.lovestatus.Database.DataBaseClass;
import com.zenvetec.lovestatus.Model.FavouriteData;
import com.zenvetec.lovestatus.R;

import java.util.ArrayList;

 /**
  * Lists every stored favourite; the static field exposes the live instance to other classes
  * until it is destroyed.
  */
 public class FavouriteActivity extends AppCompatActivity {

     TextView toolbartext;
     RecyclerView favouriterecyclerView;
     ArrayList<FavouriteData> favouriteDataArrayList;
     public static FavouriteActivity favouriteActivity;
     ImageView backtoolbar;
     AdView adView;


     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         Window window = FavouriteActivity.this.getWindow();

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

             window.setStatusBarColor(getResources().getColor(R.color.statusbar));}

         setContentView(R.layout.activity_favourite);

         MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
         adView = (AdView) findViewById(R.id.adviewac);
         AdRequest adRequest = new AdRequest.Builder().build();

         adView.loadAd(adRequest);
        // Set on each create, so it points to the most recently created instance until
        // onDestroy clears it.
        favouriteActivity = this;
        favouriterecyclerView = (RecyclerView)findViewById(R.id.favouriterecyclerview);
        toolbartext = (TextView)findViewById(R.id.toolbartext);
        backtoolbar = (ImageView)findViewById(R.id.backtoolbar);


        backtoolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             FavouriteActivity.this.finish();
            }
        });

         // Runs on every onCreate, including a recreation after a configuration change, so the
         // dialog reappears each time.
         showDailog();

        String fontpath = "fonts/GloriaHallelujah.ttf";
         Typeface typeface = Typeface.createFromAsset(getAssets(),fontpath);

         toolbartext.setTypeface(typeface);

        DataBaseClass db = new DataBaseClass(this);

         favouriteDataArrayList = new ArrayList<FavouriteData>();

         Cursor favouritecursor= db.getFavoriteData();
         // moveToFirst followed by getCount passes of moveToNext visits each row exactly once.
         // With an empty cursor getCount is 0, the loop is skipped and the list stays empty.
         favouritecursor.moveToFirst();

         for (int i = 0; i < favouritecursor.getCount(); i++) {
             FavouriteData favourite = new FavouriteData();
             favourite.subcat_id =  favouritecursor.getString(favouritecursor.getColumnIndex("subcat_id"));
             favourite.status =  favouritecursor.getString(favouritecursor.getColumnIndex("status"));

             favouriteDataArrayList.add(favourite);

             favouritecursor.moveToNext();
         }
         // Closing here is possible because the adapter receives copied strings rather than the
         // cursor.
         favouritecursor.close();
         db.close();

         // LinearLayoutManager defaults to a vertical, single-column list.
         RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
         favouriterecyclerView.setLayoutManager(layoutManager);

         FavouriteAdapter favouriteAdapter = new FavouriteAdapter(FavouriteActivity.this,favouriteDataArrayList);
         favouriterecyclerView.setAdapter(favouriteAdapter);





    }

     /**
      * Builds a dialog without a title from R.layout.custom, sized to the full window width and to
      * its content's height; its ok button only dismisses it.
      */
     private void showDailog() {
         final Dialog dialog = new Dialog(this);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(R.layout.custom);
         dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
         final Button ok = (Button)dialog.findViewById(R.id.ok);
         ok.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialog.dismiss();

             }
         });
         dialog.show();
     }

     @Override
     protected void onDestroy() {
         // The reference is cleared only if it still points to this instance. If a newer
         // FavouriteActivity was created before this one is destroyed, the newer one keeps its
         // reference.
         if (favouriteActivity == this) {
             favouriteActivity = null;
         }
         super.onDestroy();
     }
}
