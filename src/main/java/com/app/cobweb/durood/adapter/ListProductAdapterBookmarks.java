/*
 * Supplies the rows of a list of bookmarked entries from a list of ProductBookmarks. getCount,
 * getItem and getItemId read straight from that list by position, and getItemId gives the entry's
 * stored id rather than its position. getView builds each row from the entry's title and its text.
 */
package com.app.cobweb.durood.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.cobweb.durood.R;
import com.app.cobweb.durood.model.ProductBookmarks;

import java.util.List;

public class ListProductAdapterBookmarks extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is kept as given, not copied, so later changes to it are seen on the next
     * getCount or getView call.
     */
    public List<ProductBookmarks> mProductList;

    public ListProductAdapterBookmarks(Context mContext, List<ProductBookmarks> productList) {
        this.mContext = mContext;
        this.mProductList = productList;
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mProductList.get(position).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in view is not reused; the typeface
        // is also loaded from assets again for each row.
        View v = View.inflate(mContext, R.layout.item_listview_bookmarks, null);
        TextView tv_duroodTafseel = v.findViewById(R.id.tv_duroodTafseelBM);
        tv_duroodTafseel.setText(mProductList.get(i).getDuaTafseelname());
        TextView tv_duroodText=v.findViewById(R.id.tv_duroodTextBM);
        tv_duroodText.setText(mProductList.get(i).getDuaText());
        Typeface usmaniFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/usmani.otf");
        tv_duroodText.setTypeface(usmaniFont); //set your text to the typeFace variable
        tv_duroodText.setTextSize(20);

        return v;
    }
}
