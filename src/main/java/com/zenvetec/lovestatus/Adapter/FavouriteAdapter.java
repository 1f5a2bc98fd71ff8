/*
 * Shows the saved favourite statuses as a RecyclerView list, each row's text drawn in a font
 * loaded from the app's assets. A tap opens FavouriteDisplayStatus with the whole list, the tapped
 * index and that row's id and status. A long press asks for confirmation and, on "Yes", removes
 * the entry from the favourite table through DataBaseClass, then from the in-memory list, and
 * redraws the list. The adapter and its caller share the list object, so the caller sees each
 * removal too.
 */
package com.zenvetec.lovestatus.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvetec.lovestatus.Activity.FavouriteActivity;
import com.zenvetec.lovestatus.Activity.FavouriteDisplayStatus;
import com.zenvetec.lovestatus.Database.DataBaseClass;
import com.zenvetec.lovestatus.Model.FavouriteData;
import com.zenvetec.lovestatus.R;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, load the font from assets and start the detail screen.
     */
    Context favouritecontext;
    /**
     * The caller's own list is stored here, not a copy, so removals on long press change it for
     * the caller as well.
     */
    ArrayList<FavouriteData> favouriteDataArrayList;
    DataBaseClass dataBaseClass;

    public FavouriteAdapter(Context context, ArrayList<FavouriteData> favouriteDataArrayList) {
        this.favouritecontext = context;
        this.favouriteDataArrayList = favouriteDataArrayList;
        // A database helper made for each adapter; this class uses it only to delete favourites.
        dataBaseClass = new DataBaseClass(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(favouritecontext).inflate(R.layout.favouritelist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.favouritestatustext =  view.findViewById(R.id.favouritestatustext);
        myViewHolder.linear_fav = (LinearLayout) view.findViewById(R.id.linear_fav);

        // The font is loaded once for each created row view rather than on each bind, because
        // holders are reused across positions.
        String fontpath = "fonts/GloriaHallelujah.ttf";
        Typeface typeface = Typeface.createFromAsset(favouritecontext.getAssets(), fontpath);
        myViewHolder.favouritestatustext.setTypeface(typeface);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.favouritestatustext.setText(favouriteDataArrayList.get(position).status);

        holder.favouritestatustext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The detail screen gets the whole list, the index as text (row 3 becomes "3"),
                // and that row's id and status. The list travels as a Serializable extra, so its
                // elements must be serializable.
                Intent intent = new Intent(favouritecontext, FavouriteDisplayStatus.class);
                intent.putExtra("listfav", favouriteDataArrayList);
                intent.putExtra("position", position + "");
                intent.putExtra("subcat_id", favouriteDataArrayList.get(position).getSubcat_id());
                intent.putExtra("status", favouriteDataArrayList.get(position).getStatus().toString());
                favouritecontext.startActivity(intent);

            }
        });

        holder.favouritestatustext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog is built on the activity held in FavouriteActivity.favouriteActivity,
                // so that field must point at the running activity whenever a row is long-pressed.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FavouriteActivity.favouriteActivity);
                alertDialog.setMessage("Are you sure you want to remove from favorite!!!");

                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes the database row first, keyed by the id turned into text, then
                        // removes the list entry at the same index. notifyDataSetChanged rebinds
                        // every row, so the positions captured by the listeners match the shorter
                        // list.
                        dataBaseClass.deleteFavouriteData(favouriteDataArrayList.get(position).getSubcat_id() + "");
                        favouriteDataArrayList.remove(position);
                        notifyDataSetChanged();

                        Toast.makeText(FavouriteActivity.favouriteActivity, "Remove From Favorite", Toast.LENGTH_SHORT).show();
                    }
                });
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                final AlertDialog alert = alertDialog.create();
                alert.show();

                // Returning true consumes the long press, so the tap listener does not also open
                // the detail screen.
                return true;
            }

        });

    }


    @Override
    public int getItemCount() {
        return favouriteDataArrayList.size();
    }

    /**
     * Its views are looked up and set by onCreateViewHolder; the constructor only hands the row
     * view to the base class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView favouritestatustext;
        LinearLayout linear_fav;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
