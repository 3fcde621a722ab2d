/*
 * Shows a loan's law documents as a list, each row with a title, a description and a swipeable
 * strip of images. initData reads loanId and applyType from the host activity's Intent and
 * configures image loading, createView inflates the list, and initListener fires the network
 * request whose callback installs a LawListAdapter. Each row's pager uses an ImagePagerAdapter in
 * non-zoomable mode; clicking an image opens the same URLs in a zoomable adapter inside the shared
 * popupWindow, where a tap dismisses it.
 */
package com.quareNix.MFExchange.product.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.product.bean.news.DetailLawsResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 法律文书界面
 *
 * @package:com.quareNix.MFExchange.product.fragment
 */

public class LawDocumentFragment extends ContentFragment {
    private View rootView;
    private Intent intent;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    /**
     * Full-screen, focusable popup created with no content; ImageClickListener sets its content
     * before each show.
     */
    PopupWindow popupWindow = new PopupWindow(null, android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.MATCH_PARENT, true);
    ListView lawListView;

    @Override
    public void initData() {
        intent = mActivity.getIntent();
        // Missing extras fall back to -1 for both values.
        applyType = intent.getIntExtra("applyType", -1);
        loanId = getActivity().getIntent().getIntExtra("loanId", -1);
        imageLoader = ImageLoader.getInstance();
        // Images are cached on disk, cleared before loading, scaled exactly, decoded as RGB_565
        // (two bytes per pixel instead of four for ARGB_8888), rotated by EXIF data, and faded in
        // over 300 ms.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_law_position_layout, container, false);
        lawListView = (ListView) rootView.findViewById(R.id.lv);
        return rootView;
    }

    @Override
    public void initListener() {
        // Sends loanId read in initData, so initData must have run before this.
        requestLawList();
    }

    public int loanId;
    private int applyType;

    private void requestLawList() {
        BaseRequest request=ApiService.getInstance().getLoanLaws(loanId);
        NetworkClient.getInstance().netWork(request,new LawDocumentCallback(this));
    }

    /**
     * Serves one page per image URL; zoomable decides whether a page opens the full-screen viewer
     * or closes it.
     */
    class ImagePagerAdapter extends PagerAdapter {
        // 供外部监听器访问所属的 Fragment
        final LawDocumentFragment fragment = LawDocumentFragment.this;
        ArrayList<String> imageUrls;
        private boolean zoomable;

        public ImagePagerAdapter(ArrayList<String> imgList, boolean zoomable) {
            imageUrls = imgList;
            this.zoomable = zoomable;
        }


        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is the view itself, because instantiateItem returns
            // photoView.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast holds because every page is a PhotoView, which extends ImageView.
            container.removeView((ImageView)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(mActivity);
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(



                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT

            ));
            // Universal Image Loader fills the view from the URL using the shared display options.
            imageLoader.displayImage(imageUrls.get(position),photoView,displayOptions);
            // Zoom is off by default and turned back on only for the popup pager.
            photoView.setZoomable(false);
            if (zoomable){
                photoView.setZoomable(true);
                // In the popup, a tap on the image dismisses the popup window.
                photoView.setOnViewTapListener(new PhotoTapDismissListener(this));
            }else {
                // In a list row, a click opens the full-screen viewer at this page's index.
                photoView.setOnClickListener(new ImageClickListener(this, position));
            }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }
    }

    /**
     * Binds one DetailLawsResp.DataBean per row; the list must not be null, since getCount calls
     * size on it.
     */
    class LawListAdapter extends BaseAdapter{
        private ArrayList<DetailLawsResp.DataBean> lawItems;

        public LawListAdapter(ArrayList<DetailLawsResp.DataBean> lawItems) {
            this.lawItems = lawItems;
        }
        @Override
        public int getCount() {
            return lawItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the bean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled; a new row is inflated and its child views cached in a ViewHolder
            // only when convertView is null.
            if (convertView==null) {
                convertView= View.inflate(mActivity, R.layout.item_loansecurity,null);
                holder=new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
                holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
                holder.imagePager = (ViewPager) convertView.findViewById(R.id.vp_papers);
                holder.indicator=(CirclePageIndicator)convertView.findViewById(R.id.indicator_circle);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder) convertView.getTag();
            }
            // Alternating stripes: even rows such as 0 and 2 are transparent, odd rows white.
            convertView.setBackgroundColor(position%2==0?Color.TRANSPARENT:Color.WHITE);
            DetailLawsResp.DataBean.ImgInfoBean imgInfo = lawItems.get(position).imgInfo;
            holder.titleView.setText(imgInfo.getName());
            holder.contentView.setText(imgInfo.getImgDesc());
            ArrayList<String> imgList = lawItems.get(position).imgList;
            // No images hides the pager entirely and keeps the indicator's space; one image shows
            // the pager without dots; two or more also attach the circle indicator to the pager.
            if (imgList.size()==0){
                holder.imagePager.setVisibility(View.GONE);
                holder.indicator.setVisibility(View.INVISIBLE);
            }else{
                holder.imagePager.setVisibility(View.VISIBLE);
                // A new adapter is set on every bind, so a recycled row does not keep the previous
                // row's images.
                holder.imagePager.setAdapter(new ImagePagerAdapter(imgList, false));
                if (imgList.size()>1){
                    holder.indicator.setVisibility(View.VISIBLE);
                    holder.indicator.setViewPager(holder.imagePager);
                }else{
                    holder.indicator.setVisibility(View.INVISIBLE);
                }
            }
            return convertView;
        }
        class ViewHolder {
            TextView titleView;
            TextView contentView;
            ViewPager imagePager;
            CirclePageIndicator indicator;
        }
    }
}
