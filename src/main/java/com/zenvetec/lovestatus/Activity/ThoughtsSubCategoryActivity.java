/*
 * Shows the subcategories of one category as a vertical list. The launching intent supplies
 * "categoryname", which is shown in the toolbar, and "catid", which is passed to
 * getSubCategoryDatabycatid. Each cursor row is copied into a SubcategoryData with subcat_id,
 * cat_id, status and author, then the cursor and database are closed. The finished list goes to
 * SubCategoryAdapter. A banner ad is requested before the list is built.
 */
package com.zenvetec.lovestatus.Activity;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zenvetec.lovestatus.Adapter.SubCategoryAdapter;
import com.zenvetec.lovestatus.Database.DataBaseClass;
import com.zenvetec.lovestatus.Model.SubcategoryData;
import com.zenvetec.lovestatus.R;

import java.util.ArrayList;

public class ThoughtsSubCategoryActivity extends AppCompatActivity {


    ImageView backtoolbar,favimageview;
    TextView toolbartext;
    RecyclerView subcategoryrecyclerView;
    Bundle bundle;
    ArrayList<SubcategoryData> subcategoryDataarraylist;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = ThoughtsSubCategoryActivity.this.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.setStatusBarColor(getResources().getColor(R.color.statusbar));}

        setContentView(R.layout.activity_thoughts_sub_category);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adView = (AdView) findViewById(R.id.adviews);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        DataBaseClass db = new DataBaseClass(this);
        // getExtras returns null when the intent carries no extras, and bundle.getString would
        // then throw; the caller must put both "categoryname" and "catid" as strings.
        bundle = getIntent().getExtras();
        final String categoryname = bundle.getString("categoryname");
        String catid = bundle.getString("catid");

        subcategoryrecyclerView = (RecyclerView)findViewById(R.id.recyclerview);
        backtoolbar = (ImageView)findViewById(R.id.backtoolbar);
        favimageview = (ImageView)findViewById(R.id.favimageview);
        toolbartext = (TextView)findViewById(R.id.toolbartext);
        // The category name from the extras becomes the toolbar title, drawn in the asset font set
        // below.
        toolbartext.setText(categoryname);

        backtoolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThoughtsSubCategoryActivity.this.finish();
            }
        });


        String fontpath = "fonts/GloriaHallelujah.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(),fontpath);

        toolbartext.setTypeface(typeface);

        // The database is opened just before the query and closed once the rows are copied, so the
        // adapter holds only the in-memory list.
        db.OpenDataBase();

        subcategoryDataarraylist = new ArrayList<SubcategoryData>();

        Cursor subcategorycursor= db.getSubCategoryDatabycatid(catid);
        // moveToFirst followed by getCount passes of moveToNext visits each row once. A catid with
        // no rows gives getCount 0, skips the loop and shows an empty list.
        subcategorycursor.moveToFirst();

       for (int i = 0; i < subcategorycursor.getCount(); i++) {
           SubcategoryData subcategory = new SubcategoryData();
           subcategory.subcat_id =  subcategorycursor.getString(subcategorycursor.getColumnIndex("subcat_id"));
           subcategory.cat_id =  subcategorycursor.getString(subcategorycursor.getColumnIndex("cat_id"));
           subcategory.status =  subcategorycursor.getString(subcategorycursor.getColumnIndex("status"));
           subcategory.author =  subcategorycursor.getString(subcategorycursor.getColumnIndex("author"));

           subcategoryDataarraylist.add(subcategory);

            subcategorycursor.moveToNext();
        }
        subcategorycursor.close();
        db.close();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        subcategoryrecyclerView.setLayoutManager(layoutManager);

        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(ThoughtsSubCategoryActivity.this,subcategoryDataarraylist);
        subcategoryrecyclerView.setAdapter(subCategoryAdapter);


    }
}
