/*
 * Pages through favourite statuses with one FavouriteFragment for each entry of a shared list.
 * Each fragment is given only its index, under the key "id", and the page count follows the
 * current size of the list.
 */
package com.zenvetec.lovestatus.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenvetec.lovestatus.Fragment.FavouriteFragment;
import com.zenvetec.lovestatus.Model.FavouriteData;

import java.util.ArrayList;

public class FavouriteViewPageradapter extends FragmentStatePagerAdapter {

    /**
     * Static, so every instance shares one list, and each new adapter replaces the list the others
     * see.
     */
    public static ArrayList<FavouriteData> favouriteDataArrayList;

    public FavouriteViewPageradapter(FragmentManager fm, ArrayList<FavouriteData> favouriteDataArrayList) {
        super(fm);
        this.favouriteDataArrayList = favouriteDataArrayList;
    }

    @Override
    public Fragment getItem(int position) {

        // The fragment gets only its index, so it must find its status by that index. Paging may
        // destroy and recreate fragments, and the index in the arguments is kept across that.
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        FavouriteFragment favouriteFragment = new FavouriteFragment();
        favouriteFragment.setArguments(bundle);
        return favouriteFragment;
    }

    @Override
    public int getCount() {
        return favouriteDataArrayList.size();
    }
}
