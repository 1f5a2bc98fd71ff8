/*
 * Pages through the statuses of a subcategory with one SubCategoryFragment for each entry of a
 * shared list. Each fragment gets only its position, under the key "id", and the page count is the
 * list's current size.
 */
package com.zenvetec.lovestatus.Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenvetec.lovestatus.Fragment.SubCategoryFragment;
import com.zenvetec.lovestatus.Model.SubcategoryData;

import java.util.ArrayList;

public class SubCategoryViewPageradapter extends FragmentStatePagerAdapter {
    /**
     * Static, so all instances share one list, and building a new adapter replaces it for every
     * page.
     */
    public static ArrayList<SubcategoryData> subcategoryDataArrayList;

    public SubCategoryViewPageradapter(FragmentManager fm, ArrayList<SubcategoryData> subcategoryDataArrayList) {
        super(fm);
        this.subcategoryDataArrayList = subcategoryDataArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the index goes into the arguments, so the fragment must find its status by
        // position. The index survives when paging destroys and recreates fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        SubCategoryFragment subCategoryFragment = new SubCategoryFragment();
        subCategoryFragment.setArguments(bundle);
        return subCategoryFragment;
    }

    @Override
    public int getCount() {
        return subcategoryDataArrayList.size();
    }
}
