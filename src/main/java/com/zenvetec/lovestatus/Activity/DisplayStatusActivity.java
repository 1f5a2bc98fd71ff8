/*
 * Shows statuses from a serialized SubcategoryData list in a swipeable ViewPager, opening at the
 * index given by the "position" extra. A heart icon lets the user mark the shown status as a
 * favourite. The fields subcat_id and status hold the item the heart acts on: they start from the
 * intent extras, and onPageSelected overwrites them from the list entry at the new index. On each
 * page change the heart image is refreshed from db.isfavourite, and a new click listener replaces
 * the previous one. Each tap queries the database again, then either inserts or deletes the
 * favourite row and switches the icon to match.
 */
package com.zenvetec.lovestatus.Activity;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eftimoff.viewpagertransformers.BackgroundToForegroundTransformer;
import com.eftimoff.viewpagertransformers.RotateDownTransformer;
import com.zenvetec.lovestatus.Adapter.SubCategoryViewPageradapter;
import com.zenvetec.lovestatus.Database.DataBaseClass;
import com.zenvetec.lovestatus.Model.SubcategoryData;
import com.zenvetec.lovestatus.R;

import java.util.ArrayList;

 public class DisplayStatusActivity extends AppCompatActivity {

     /**
      * Identity and text of the status the heart currently acts on. onCreate, onPageSelected and
      * both click handlers share these fields, so whichever of them ran last decides which row a
      * tap inserts or deletes.
      */
     String subcat_id,status,author;
     Bundle  bundle;
     DataBaseClass db;
     TextView toolbartext;
     ImageView backtoolbar,favimageview;
     ArrayList<SubcategoryData> subcategoryDataArrayList;
     ViewPager viewPager;



     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


         Window window = DisplayStatusActivity.this.getWindow();
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

             window.setStatusBarColor(getResources().getColor(R.color.statusbar));}

         setContentView(R.layout.activity_display_status);
        toolbartext = (TextView)findViewById(R.id.toolbartext);
        backtoolbar = (ImageView)findViewById(R.id.backtoolbar);
        favimageview = (ImageView)findViewById(R.id.favimageview);
        // Must be a decimal string such as "3", because it is parsed for setCurrentItem; a missing
        // or non-numeric value makes Integer.parseInt throw, so onCreate throws.
        final String itemposition = getIntent().getStringExtra("position");

        subcategoryDataArrayList = new ArrayList<SubcategoryData>();
        subcategoryDataArrayList = (ArrayList<SubcategoryData>) getIntent().getSerializableExtra("list");


        viewPager = (ViewPager) findViewById(R.id.view);
        // The adapter and onPageSelected use the same subcategoryDataArrayList, so a page index is
        // also an index into this list.
        SubCategoryViewPageradapter adapter = new SubCategoryViewPageradapter(getSupportFragmentManager(),subcategoryDataArrayList);

        viewPager.setPageTransformer(true, new BackgroundToForegroundTransformer());
        viewPager.setPageTransformer(true,new RotateDownTransformer());
        viewPager.setAdapter(adapter);
        // The page-change listener is attached only later, so this jump does not reach
        // onPageSelected; the favourite state of the first page comes from the intent extras read
        // below instead.
        viewPager.setCurrentItem(Integer.parseInt(itemposition));

        backtoolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayStatusActivity.this.finish();
            }
        });


        db = new DataBaseClass(this);

        String fontpath = "fonts/GloriaHallelujah.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(),fontpath);

        toolbartext.setTypeface(typeface);

        subcat_id = getIntent().getStringExtra("subcat_id");
        status = getIntent().getStringExtra("status");
        author = getIntent().getStringExtra("author");


        // An empty result is treated as not favourite and gets the favouriteheart image; any row
        // counts as favourite and gets favouritehearton. Only the count is read from this cursor.
        final Cursor cursor = db.isfavourite(subcat_id);
        final int count = cursor.getCount();
        cursor.moveToFirst();
        cursor.close();
        Log.e("count",count+"");
        if (count==0)
        {

            favimageview.setImageResource(R.drawable.favouriteheart);
        }
        else if (count!=0)
        {

            favimageview.setImageResource(R.drawable.favouritehearton);
        }




        // Handler for the first page until onPageSelected installs its own. The count is read at
        // tap time, so two taps toggle: 0 rows gives insert and favouritehearton, then 1 row gives
        // delete and favouriteheart. The query uses the intent's subcat_id while insert and delete
        // use the field; the two agree because this listener is replaced as soon as a page change
        // updates the field.
        favimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cursor.moveToFirst();
                String sid = getIntent().getStringExtra("subcat_id");
                Cursor cursor1 = db.isfavourite(sid);
                int count = cursor1.getCount();
                cursor1.close();
                if (count==0)
                {
                    favimageview.setImageResource(R.drawable.favouritehearton);

                    db.insertFavouriteData(subcat_id,status);
                    Toast.makeText(getApplicationContext(),"Add to Favourite",Toast.LENGTH_SHORT).show();
                }
                else {
                    favimageview.setImageResource(R.drawable.favouriteheart);
                    db.deleteFavouriteData(subcat_id);
                    Toast.makeText(getApplicationContext(),"Remove from Favourite",Toast.LENGTH_SHORT).show();
                }

                db.getall().close();

            }
        });






        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position indexes the same list the adapter pages through, so these pick the
                // status now on screen.
                subcat_id = subcategoryDataArrayList.get(position).getSubcat_id();
                status = subcategoryDataArrayList.get(position).getStatus();


                // Same rule as in onCreate: zero rows shows favouriteheart, any row shows
                // favouritehearton.
                final Cursor cursor = db.isfavourite(subcat_id);
                int count = cursor.getCount();
                cursor.moveToFirst();
                cursor.close();
                Log.e("count",count+"");
                if (count==0)
                {

                    favimageview.setImageResource(R.drawable.favouriteheart);
                }
                else if (count!=0)
                {

                    favimageview.setImageResource(R.drawable.favouritehearton);
                }

                // Replaces the previous page's listener. It reads the subcat_id and status fields
                // at tap time, so it always acts on the most recently selected page.
                favimageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cursor.moveToFirst();
                        // query again so repeated taps see the current favourite state
                        Cursor cursor1 = db.isfavourite(subcat_id);
                        int count = cursor1.getCount();
                        cursor1.close();
                        if (count==0)
                        {
                            favimageview.setImageResource(R.drawable.favouritehearton);

                            db.insertFavouriteData(subcat_id,status);
                            Toast.makeText(getApplicationContext(),"Add to Favourite",Toast.LENGTH_SHORT).show();
                        }
                        else {
                            favimageview.setImageResource(R.drawable.favouriteheart);
                            db.deleteFavouriteData(subcat_id);
                            Toast.makeText(getApplicationContext(),"Remove from Favourite",Toast.LENGTH_SHORT).show();
                        }

                        db.getall().close();

                    }
                });


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
