package com.zenvetec.lovestatus.Model;

/**
 * One row of table category, with the icon chosen for it on the category screen.
 */
public class CategoryData {

    public int cat_id;
    /**
     * This is a drawable resource id, given to setImageResource as it is.
     */
    public int image;
    public String cat_name;
}
