/*
 * Lists the statuses of one subcategory as cards, with each text drawn in a font loaded from
 * assets. Tapping a card opens DisplayStatusActivity with the whole list, the tapped index, and
 * that status's id, text and author, so the next screen can show it and move between neighbouring
 * statuses.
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
import android.widget.TextView;

import com.zenvetec.lovestatus.Activity.DisplayStatusActivity;
import com.zenvetec.lovestatus.Model.SubcategoryData;
import com.zenvetec.lovestatus.R;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.MyViewHolder> {

    Context subcategorycontext;
    /**
     * Stored as given; the adapter only reads it, and the row count follows its size.
     */
    ArrayList<SubcategoryData> subcategoryDataarraylist;

    public SubCategoryAdapter(Context subcategorycontext, ArrayList<SubcategoryData> subcategoryDataArraylist) {
        this.subcategorycontext = subcategorycontext;
        this.subcategoryDataarraylist = subcategoryDataArraylist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(subcategorycontext).inflate(R.layout.subcategorylist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.statustext = view.findViewById(R.id.statustext);
        myViewHolder.cardView = view.findViewById(R.id.card);


        // Loaded once for each created row view rather than on every bind, since holders are
        // reused.
        String fontpath = "fonts/GloriaHallelujah.ttf";
        Typeface typeface = Typeface.createFromAsset(subcategorycontext.getAssets(), fontpath);
        myViewHolder.statustext.setTypeface(typeface);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.statustext.setText(subcategoryDataarraylist.get(position).status);

        // The listener is set on the card, so a tap anywhere on it opens the status, not only a
        // tap on the text.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras are the whole list, the tapped index as text (position 0 gives "0"),
                // and that row's id, status and author. The list goes as a Serializable extra, so
                // its elements must be serializable.
                Intent intent = new Intent(subcategorycontext, DisplayStatusActivity.class);
                intent.putExtra("list", subcategoryDataarraylist);
                intent.putExtra("position", position + "");
                intent.putExtra("subcat_id", subcategoryDataarraylist.get(position).getSubcat_id());
                intent.putExtra("status", subcategoryDataarraylist.get(position).getStatus());
                intent.putExtra("author", subcategoryDataarraylist.get(position).getAuthor());
                subcategorycontext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return subcategoryDataarraylist.size();
    }

    /**
     * Its views are filled in by onCreateViewHolder; the constructor only passes the row view up.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cat_id;
        TextView subcat_id;
        TextView statustext;
        CardView cardView;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
