/*
 * Pager adapter that shows each image path as a PhotoView page. instantiateItem creates the view,
 * starts the image load, adds it to the container and returns the view itself as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. Zoomable pages close
 * popup on a single tap; other pages get a click listener built with their position.
 */
package com.quareNix.MFExchange.product.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.quareNix.MFExchange.common.AppConfig;
import com.example.lzflibrarys.image.ImageFactory;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class LoanImageAdapter extends PagerAdapter {

	ArrayList<String> paths;
	private boolean zoomable;
	Activity activity;
	/**
	 * Focusable full-screen popup created with no content; SecurityImageClickListener replaces it
	 * with its source adapter's popup.
	 */
	PopupWindow popup = new PopupWindow(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
			.MATCH_PARENT, true);

	public LoanImageAdapter(Activity activity, ArrayList<String> paths, boolean zoomable) {
		this.paths = paths;
		this.zoomable = zoomable;
		this.activity = activity;
	}


	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
      PhotoView image = new PhotoView(AppConfig.getApplication());
		image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ImageFactory.getImageInstance().ImageLoader(activity, paths.get(position), image);
		// Zoom is switched off first and switched back on only for zoomable adapters.
		image.setZoomable(false);
		if (zoomable) {
			image.setZoomable(true);
			image.setOnViewTapListener(new LoanImageTapListener(this));
		}else{
			image.setOnClickListener(new ImagePreviewClickListener(this,position));
		}
		container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return image;
	}

}
