/*
 * Holds one entry of the full list made by DatabaseHelper.getListProductDuroodText: an int id, a
 * title and the body text. ListProductAdapterDuroodListView displays the title and text and
 * returns the id from getItemId.
 */
package com.app.cobweb.durood.model;

public class ProductDuroodListView {
    private String duaText;
    private String duaTafseelname;
    private int duaListViewNumber;

    /**
     * The arguments follow cursor column order: id, title, then text.
     */
    public ProductDuroodListView(int duaListViewNumber,String duaTafseelname,String duaText){
        this.duaListViewNumber = duaListViewNumber;
        this.duaTafseelname =duaTafseelname;
        this.duaText = duaText;

    }
 public String getDuaTafseelname() {
        return duaTafseelname;
    }
 public String getDuaText() {
        return duaText;
    }
    public int getId() {
        return duaListViewNumber;
    }

    public void setDuaTafseelname(String duaTafseelname) {
        this.duaTafseelname = duaTafseelname;
    }

    public void setDuaText(String duaText) {
        this.duaText = duaText;
    }
    public void setId(int id) {
        this.duaListViewNumber = id;
    }
}
