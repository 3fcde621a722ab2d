/*
 * List adapter that shows each image path as a PhotoView row and opens a full-screen pager preview
 * when a row is clicked. getView tags the image with its position for SecurityImageClickListener,
 * which shows popup. SecurityImageTapListener is set only when the adapter is zoomable and
 * dismisses the same popup on a tap.
 */
package com.quareNix.MFExchange.product.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.example.lzflibrarys.image.ImageFactory;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class SecurityImageAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    ArrayList<String> paths;
    private boolean zoomable;
    Activity activity;
    /**
     * One popup per adapter, shared by its click and tap listeners and handed to the preview
     * pager's LoanImageAdapter.
     */
    PopupWindow popup = new PopupWindow(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
            .MATCH_PARENT, true);

    public SecurityImageAdapter(Activity activity, ArrayList<String> paths, boolean zoomable) {
        this.paths = paths;
        this.zoomable = zoomable;
        this.activity = activity;
        inflater = LayoutInflater.from(AppConfig.getApplication());
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is ignored, so no ViewHolder is used.
        View view = inflater.inflate(R.layout.layout_list_item_security, parent, false);
        PhotoView image = (PhotoView) view.findViewById(R.id.item_list_photo);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageFactory.getImageInstance().ImageLoader(activity, paths.get(position), image);
        image.setZoomable(false);
        if (zoomable) {
            image.setZoomable(true);
            image.setOnViewTapListener(new SecurityImageTapListener(this));
        }
        // The position tag is the index the click listener opens the preview at.
        image.setTag(position);
        image.setOnClickListener(new SecurityImageClickListener(this));
        return view;
    }
}
