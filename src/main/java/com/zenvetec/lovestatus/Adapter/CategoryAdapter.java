/*
 * Binds a list of CategoryData rows into card views for a RecyclerView, each showing the row's
 * icon resource and its name in a font from the app's assets. A tap on a card starts
 * ThoughtsSubCategoryActivity with the category id as the string extra "catid" and the name as
 * "categoryname". The adapter keeps the list it is given, so later changes to that list show only
 * after the adapter is notified.
 */
package com.zenvetec.lovestatus.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetec.lovestatus.Activity.ThoughtsSubCategoryActivity;
import com.zenvetec.lovestatus.Model.CategoryData;
import com.zenvetec.lovestatus.R;

import java.util.ArrayList;

/**
 * Lists the categories with their icons; tapping a card opens that category's statuses.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    Context categorycontext;
    ArrayList<CategoryData> categoryDataarraylist;

    public CategoryAdapter(Context categorycontext, ArrayList<CategoryData> categoryDataarraylist) {
        this.categorycontext = categorycontext;
        this.categoryDataarraylist = categoryDataarraylist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(categorycontext).inflate(R.layout.categorylist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.categoryimageview = view.findViewById(R.id.categoryimageview);
        myViewHolder.categorytext = view.findViewById(R.id.categorytext);
        myViewHolder.cardView = view.findViewById(R.id.card);

        // The font is set once per created holder, not on every bind, since holders are reused for
        // other positions.
        String fontpath = "fonts/GloriaHallelujah.ttf";
        Typeface typeface = Typeface.createFromAsset(categorycontext.getAssets(), fontpath);
        myViewHolder.categorytext.setTypeface(typeface);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // image holds a drawable resource id, not a bitmap.
        holder.categoryimageview.setImageResource(categoryDataarraylist.get(position).image);
        holder.categorytext.setText(categoryDataarraylist.get(position).cat_name);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the final value from this bind; the click reads the list at that
                // index when the tap happens.
                Intent intent = new Intent(categorycontext, ThoughtsSubCategoryActivity.class);
                // cat_id is an int, and appending "" turns it into a string, so the receiver must
                // use getStringExtra; for example id 2 arrives as "2", as StatusTest checks for
                // the Love row.
                intent.putExtra("catid", categoryDataarraylist.get(position).cat_id + "");
                intent.putExtra("categoryname", categoryDataarraylist.get(position).cat_name);
                categorycontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryDataarraylist.size();
    }

    /**
     * The holder's views are looked up and filled in onCreateViewHolder, not in this constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryimageview;
        TextView categorytext;
        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
