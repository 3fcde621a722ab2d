/*
 * Runs a full-screen guide: four drawables become ImageView pages in a ViewPager, which scales and
 * fades them while swiping. The go button opens MainActivity and finishes this activity.
 * buildGuidePages runs from initView after the layout is set and creates the page views once, and
 * GuidePagerAdapter adds and removes those same instances as the pager asks for them.
 */
package com.quareNix.MFExchange.common.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivity;

import java.util.ArrayList;

/**
 * Function:  导航页面
 */
public class GuideActivity extends SoftActivity implements View.OnClickListener {

	private final int[] guideImages = { R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3, R.drawable.img_guide_4 };// 引导图
	private ArrayList<ImageView> pageViews;// 图片列表
	private ViewPager viewPager;
	Button goButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already in place while the base onCreate runs.
		this.fullScreen = true;
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		setContentView(R.layout.guideactivity_layout);
		viewPager = (ViewPager) findViewById(R.id.pager);
		goButton = (Button) findViewById(R.id.btn_go);
		goButton.setOnClickListener(this);
		buildGuidePages();
	}

	@Override
	public void initListener() {

	}

	public void buildGuidePages() {
		pageViews = new ArrayList<ImageView>();
		ImageView imageView;
		// One LayoutParams object, filling the parent in both directions, is shared by every page.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		for (int image : guideImages) {
			imageView = new ImageView(AppConfig.getApplication());
			imageView.setLayoutParams(layoutParams);
			imageView.setBackgroundResource(image);
			pageViews.add(imageView);
		}

		GuidePagerAdapter mainPage = new GuidePagerAdapter(pageViews);
		viewPager.setAdapter(mainPage);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		// The true argument makes the pager draw pages in reverse order while the transformer is
		// applied.
		viewPager.setPageTransformer(true, new ScalePageTransformer());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_go:// 跳转到主页面
			startActivity(new Intent(AppConfig.getApplication(), MainActivity.class));
			finish();
			break;
		default:
			break;
		}

	}

	private class ScalePageTransformer implements ViewPager.PageTransformer {

		@Override
		@TargetApi(11)
		public void transformPage(View view, float position) {
			int pageWidth = view.getWidth();
			int pageHeight = view.getHeight();
			// position is the page's offset from the centre in page widths: 0 is fully shown, and
			// -1 and 1 sit exactly one page to either side.
			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0F);
			} else if (position <= 1) { // [-1,1]
				// Modify the default slide transition to shrink the page as
				// well
				float scaleFactor = Math.max(.85f, 1 - Math.abs(position));
				// Example: at position 0.1 the scale is max(0.85, 0.9) = 0.9, each margin is 5% of
				// the page size, and the alpha becomes 0.5 + 0.05/0.15 × 0.5 ≈ 0.67. From
				// |position| 0.15 outward, the scale stays at 0.85 and the alpha at 0.5.
				float vertMargin = pageHeight * (1 - scaleFactor) / 2;
				float horzMargin = pageWidth * (1 - scaleFactor) / 2;
				// Pages left of centre move right and pages to the right move left, which pulls
				// the shrunk page toward the centre.
				if (position < 0) {
					view.setTranslationX(horzMargin - vertMargin / 2);
				} else {
					view.setTranslationX(-horzMargin + vertMargin / 2);
				}

				// Scale the page down (between 0.85 and 1)
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

				// Fade the page relative to its size.
				view.setAlpha(0.5f + (scaleFactor - .85f) / (1 - .85f) * (1 - 0.5f));
			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0F);
			}

		}
	}

	private class GuidePagerAdapter extends PagerAdapter {

		private ArrayList<ImageView> views;// 图片列表

		public GuidePagerAdapter(ArrayList<ImageView> view) {
			this.views = view;
		}

		/**
		 * 获取图片列表的Size
		 */
		@Override
		public int getCount() {
			return views.size();
		}
		
		/**
		 * 判断视图是否一致
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}
		
		/**
		 * 创建对象
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The prebuilt view itself is returned as the page key, which isViewFromObject then
			// matches with equals.
			ImageView imageView = views.get(position);
			container.addView(imageView);
			return imageView;
		}
		
		/**
		 * 销毁对象
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removing is required because the same instance is added again when the page comes
			// back, and a view still attached to a parent cannot be added.
			container.removeView(views.get(position));
		}
	}
}
