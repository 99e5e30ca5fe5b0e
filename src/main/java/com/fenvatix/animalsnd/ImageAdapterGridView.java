/*
 * Adapter that turns an array of drawable resource IDs into ImageViews for a GridView, one cell
 * per array entry, with getCount equal to the array length. getView reads the display size on
 * every call, but it applies that size only when it has to build a new view; a recycled view just
 * gets its image swapped.
 */
package com.fenvatix.animalsnd;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterGridView extends BaseAdapter {

    private Context mContext;
    Integer[] mImageIDs;

    private int ScreenHeight, ScreenWidth;

    public ImageAdapterGridView(Context c, Integer[] imageIDs) {
        mContext = c;
        mImageIDs = imageIDs;
    }

    public int getCount() {
        return mImageIDs.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {

        final DisplayMetrics DM = new DisplayMetrics();

        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(DM);

        ScreenHeight = DM.heightPixels;
        ScreenWidth = DM.widthPixels;

        ImageView imageView;

        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Both divisions are on ints and truncate before Math.round sees them. A 1080 by 1920
            // screen gives 270 by 320 pixel cells. Recycled views keep the size set here.
            imageView.setLayoutParams(new AbsListView.LayoutParams(Math.round(ScreenWidth / 4), Math.round(ScreenHeight / 6)));
            imageView.setPadding(4, 4, 4, 4);
        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource(mImageIDs[position]);
        return imageView;
    }

}
