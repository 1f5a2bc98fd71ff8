package com.zenvetec.lovestatus.Model;

import java.io.Serializable;

/**
 * One row of table favourite; the list travels to the favourite pager as a Serializable extra.
 */
public class FavouriteData implements Serializable {

    /**
     * Every field must stay Serializable, because the whole list is put in an Intent extra.
     */
    public String subcat_id;
    public String status;
    public String author;

    public String getSubcat_id() {
        return subcat_id;
    }

    public String getStatus() {
        return status;
    }

    public String getAuthor() {
        return author;
    }
}
