/*
 * Shows a borrower's detail screen. initData stores the host activity's intent. createView
 * inflates the layout, reads the borrower id from that intent, sets up image display options and
 * looks up the text, pager and indicator views. initListener then sends a borrower-details request
 * whose reply goes to InstitutionInfoListener. createView reads the intent stored by initData, so
 * initData has to run first. ImagePagerAdapter turns a list of image URLs into PhotoView pages
 * loaded through the shared ImageLoader, and each page gets either zoom with tap handling or a
 * plain click handler.
 */
package com.quareNix.MFExchange.product.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class BorrowDetailFragment extends ContentFragment {


    TextView companyText;
    TextView registerNumText;
    TextView websiteText;
    ViewPager papersPager;
    CirclePageIndicator pageIndicator;
    LinearLayout introLayout;
    TextView introText;
    LinearLayout websiteLayout;
    RelativeLayout papersLayout;


    private View rootView;
    private Intent intent;

    /**
     * Built when the fragment is constructed, with no content view yet, filling the parent in both
     * directions and focusable.
     */
    PopupWindow popupWindow = new PopupWindow(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int userId;
    @Override
    public void initData() {
        intent = mActivity.getIntent();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.borrow_detail_activity_layout, container,false);
        rootView=view;
        // -1 is the fallback when the intent has no "userId" extra; it is passed unchanged to the
        // request in requestDetail.
        userId = intent.getIntExtra("userId",-1);
        imageLoader = ImageLoader.getInstance();
        // Shared by every pager page: images are cached on disk and the view is cleared before
        // each load. Bitmaps are decoded as RGB_565, which takes 2 bytes per pixel instead of 4.
        // EXIF orientation is honoured, and each image fades in over 300 ms.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        companyText = (TextView) rootView.findViewById(R.id.tv_company);
        registerNumText = (TextView) rootView.findViewById(R.id.tv_register_num);
        websiteText = (TextView) rootView.findViewById(R.id.tv_web_site);
        websiteLayout = (LinearLayout) rootView.findViewById(R.id.ll_website);
        papersPager = (ViewPager) rootView.findViewById(R.id.vp_papers);
        pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator_circle);
        introLayout = (LinearLayout)rootView.findViewById(R.id.ll_company_introduction);
        introText = (TextView)rootView.findViewById(R.id.tv_company_introduction);
        papersLayout = (RelativeLayout)rootView.findViewById(R.id.rl_papers);

        return rootView;
    }

    @Override
    public void initListener() {
        requestDetail();
    }

    /**
     * 借款人信息详情获取
     * */
    private void requestDetail(){
        BaseRequest request = ApiService.getInstance().getBorrowers(userId);
        // The listener gets this fragment so the reply can be written into the views found in
        // createView, so the request must not be sent before createView has run.
        NetworkClient.getInstance().netWork(request,new InstitutionInfoListener(this));
    }

    /**
     * zoomable is a boxed Boolean that is unboxed in instantiateItem, so a null value throws
     * there.
     */
    class ImagePagerAdapter extends PagerAdapter{
        final BorrowDetailFragment fragment = BorrowDetailFragment.this;
        ArrayList<String> imageUrls;
        private Boolean zoomable;

        public ImagePagerAdapter(ArrayList<String> imageUrls, Boolean zoomable) {
            this.imageUrls = imageUrls;
            this.zoomable = zoomable;
        }

        @Override
        public int getCount() {
            return this.imageUrls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as the key
            // object.
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            PhotoView pv = new PhotoView(mActivity);
            pv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            pv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imageLoader.displayImage(this.imageUrls.get(position), pv, displayOptions);
            // Zoom is switched off first and turned back on only for zoomable adapters. Those
            // pages get a tap listener holding the adapter; the others get a click listener
            // holding the adapter and the page position.
            pv.setZoomable(false);
            if(zoomable){
                pv.setZoomable(true);
                pv.setOnViewTapListener(new DismissOnTapListener(this));
            }else{
                pv.setOnClickListener(new PictureClickListener(this,position));
            }
            // Passing width and height here gives the page MATCH_PARENT layout params in the
            // container, replacing the WRAP_CONTENT params set above.
            view.addView(pv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return pv;
        }

    }
}
