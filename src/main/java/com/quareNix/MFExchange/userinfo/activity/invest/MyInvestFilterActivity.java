/*
 * Shows the user's investment list under two tabs, with a side drawer of filters for term, rate,
 * holding time, product type and a date range. Tapping a filter item only updates string fields
 * and highlights it. The confirm button resets to page 1 and calls loadInvestList, which sends
 * every current field to ApiService and passes the reply to MyInvestSummaryCallback. Two copies of
 * the tab bar, one inside the list header and one floating above the list, are recolored and have
 * their underlines animated together. initView must run before initListener, because initListener
 * sizes mainTabLineView, which initView looks up.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.adapter.InvestListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.InvestBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;

public class MyInvestFilterActivity extends SoftActivity implements View.OnClickListener {

	private FrameLayout backButton;

	DatePickerDialog datePicker;
	TextView dayStartText, dayEndText;

	private LinearLayout rightLayout;
	private Button sureButton, resetButton;
	private RelativeLayout termAll, term3, term11, term12;
	private RelativeLayout rateAll, rate9, rate10, rate11, rate12, rate13;
	private RelativeLayout timeAll, time1, time3, time6, time12;
	private RelativeLayout productAll, productWtz, productLongApartment, productYyy, productWyb, productHhtb, productWzr, productWyx;
	/**
	 * One list per filter group, in the same order as the tags set in initView; selectFilter walks
	 * a group to highlight the tapped item and reset the rest.
	 */
	private ArrayList<RelativeLayout> termViews = new ArrayList<>();
	private ArrayList<RelativeLayout> rateViews = new ArrayList<>();
	private ArrayList<RelativeLayout> timeViews = new ArrayList<>();
	private ArrayList<RelativeLayout> productViews = new ArrayList<>();

    private Button toInvestButton;

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private LinearLayout headRightLayout;
    
    PullToRefreshListView pullListView;
    private ListView listView;
    
    private TextView mainTabText1, mainTabText2, mainTabLineView;
	private TextView tabText1, tabText2;
	TextView tabLineView;
	TextView totalInvestText, totalIncomeText, principalText, interestText;

	RelativeLayout statusLayout;
	/** 悬浮的tab栏与列表里的tab头，MyInvestScrollListener 按滑动位置只显示其一 */
	View stickyHeader, normalHeader;
	/**
	 * halfWidth is the width of one tab, half the screen plus one; the underline offsets in
	 * onClick are multiples of it.
	 */
	public int halfWidth, screenWidth;
	/**
	 * offsetX is recomputed from selectedTab at the start of every click, so it always holds the
	 * underline's current resting position.
	 */
	int offsetX, targetX, selectedTab;
	

	/**
	 * Tells the shared date dialog which field its result belongs to; the two date fields set it
	 * just before showing the dialog.
	 */
	boolean pickingStart = true;
	/**
	 * Filter values are sent to the request exactly as stored here; highlightItem and the date
	 * dialog are the only places that change them.
	 */
	String timeStart = "", timeEnd = "", startDate = "", endDate = "", termMin = "", termMax = "", rateMin = "", rateMax = "";
	private String productType;
	/**
	 * Shared with investAdapter, and its size drives the paging test in onPullUpToRefresh.
	 */
	ArrayList<InvestBean> investList = new ArrayList<>();
	int tabIndex = 0, pageNum = 1;
	private ILoadingLayout loadingLayout;
	InvestListAdapter investAdapter;
	/**
	 * Set true before a pull-up page request, so further pull-ups are refused while it stays true.
	 */
	boolean loading = false;
	Intent intent;
	/**
	 * Used to post onRefreshComplete so it runs after the refresh callback has returned, not
	 * inside it.
	 */
	private Handler handler = new Handler();
	
	@Override
	public void initView() {
		// The layout must be set first, or every findViewById below returns null.
		setContentView(R.layout.layout_my_invest_filter_activity);
		drawerLayout = (DrawerLayout) findViewById(R.id.my_filter_invest_content);
		toolbar = (Toolbar) findViewById(R.id.my_filter_invest_title_bar);

		dayStartText = (TextView) findViewById(R.id.my_invest_filter_day_start);
		dayEndText = (TextView) findViewById(R.id.my_invest_filter_day_end);

		backButton = (FrameLayout) findViewById(R.id.my_invest_filter_return_frame_back);
		dayStartText.setOnClickListener(this);
		dayEndText.setOnClickListener(this);
		backButton.setOnClickListener(this);

		termAll = (RelativeLayout) findViewById(R.id.my_invest_filter_term_real_all);
		term3 = (RelativeLayout) findViewById(R.id.my_invest_filter_term_real_3);
		term11 = (RelativeLayout) findViewById(R.id.my_invest_filter_term_real_11);
		term12 = (RelativeLayout) findViewById(R.id.my_invest_filter_term_real_12);
		termAll.setOnClickListener(this);
		term3.setOnClickListener(this);
		term11.setOnClickListener(this);
		term12.setOnClickListener(this);
		// Tags "1" to "4" are what highlightItem switches on to pick a term range, so they must
		// stay in step with the cases there.
		termAll.setTag("1");
		term3.setTag("2");
		term11.setTag("3");
		term12.setTag("4");
		termViews.add(termAll);
		termViews.add(term3);
		termViews.add(term11);
		termViews.add(term12);

		rateAll = (RelativeLayout) findViewById(R.id.my_invest_filter_rate_real_all);
		rate9 = (RelativeLayout) findViewById(R.id.my_invest_filter_rate_real_9);
		rate10 = (RelativeLayout) findViewById(R.id.my_invest_filter_rate_real_10);
		rate11 = (RelativeLayout) findViewById(R.id.my_invest_filter_rate_real_11);
		rate12 = (RelativeLayout) findViewById(R.id.my_invest_filter_rate_real_12);
		rate13 = (RelativeLayout) findViewById(R.id.my_invest_filter_rate_real_13);
		rateAll.setOnClickListener(this);
		rate9.setOnClickListener(this);
		rate10.setOnClickListener(this);
		rate11.setOnClickListener(this);
		rate12.setOnClickListener(this);
		rate13.setOnClickListener(this);
		rateAll.setTag("1");
		rate9.setTag("2");
		rate10.setTag("3");
		rate11.setTag("4");
		rate12.setTag("5");
		rate13.setTag("6");
		rateViews.add(rateAll);
		rateViews.add(rate9);
		rateViews.add(rate10);
		rateViews.add(rate11);
		rateViews.add(rate12);
		rateViews.add(rate13);

		timeAll = (RelativeLayout) findViewById(R.id.my_invest_filter_time_real_all);
		time1 = (RelativeLayout) findViewById(R.id.my_invest_filter_time_real_1);
		time3 = (RelativeLayout) findViewById(R.id.my_invest_filter_time_real_3);
		time6 = (RelativeLayout) findViewById(R.id.my_invest_filter_time_real_6);
		time12 = (RelativeLayout) findViewById(R.id.my_invest_filter_time_real_12);
		timeAll.setOnClickListener(this);
		time1.setOnClickListener(this);
		time3.setOnClickListener(this);
		time6.setOnClickListener(this);
		time12.setOnClickListener(this);
		timeAll.setTag("1");
		time1.setTag("2");
		time3.setTag("3");
		time6.setTag("4");
		time12.setTag("5");
		timeViews.add(timeAll);
		timeViews.add(time1);
		timeViews.add(time3);
		timeViews.add(time6);
		timeViews.add(time12);

		productAll = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_all);
		productWtz = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_wtz);
		productLongApartment = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_long_apartment);
		productYyy = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_yyy);
		productWyb = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_wyb);
		productHhtb = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_hhtb);
		productWzr = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_wzr);
		productWyx = (RelativeLayout) findViewById(R.id.my_invest_filter_product_real_wyx);
		productAll.setOnClickListener(this);
		productWtz.setOnClickListener(this);
		productLongApartment.setOnClickListener(this);
		productYyy.setOnClickListener(this);
		productWyb.setOnClickListener(this);
		productHhtb.setOnClickListener(this);
		productWzr.setOnClickListener(this);
		productWyx.setOnClickListener(this);
		productViews.add(productAll);
		productViews.add(productWtz);
		productViews.add(productLongApartment);
		productViews.add(productYyy);
		productViews.add(productWyb);
		productViews.add(productHhtb);
		productViews.add(productWzr);
		productViews.add(productWyx);

		// A single dialog serves both date fields; pickingStart decides which one receives the
		// result.
		datePicker = createDatePicker();

		resetButton = (Button) findViewById(R.id.my_filter_invest_reset);
		sureButton = (Button) findViewById(R.id.my_filter_invest_sure);
		resetButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);

        toInvestButton = (Button) findViewById(R.id.my_filter_invest_to_invest);
        toInvestButton.setOnClickListener(this);
		statusLayout = (RelativeLayout)findViewById(R.id.my_filter_invest_rel_status_vis);


		// These are the floating tab bar's views in the activity layout. The list headers are not
		// attached yet, so these lookups cannot reach the header copies that setHeadViewFloatId
		// binds. Both copies share ids, so a single onClick case handles either bar.
		mainTabText1 = (TextView) findViewById(R.id.my_filter_invest_activity_top_text1);
		mainTabText2 = (TextView) findViewById(R.id.my_filter_invest_activity_top_text2);
		rightLayout = (LinearLayout) findViewById(R.id.my_filter_invest_right);
		mainTabLineView = (TextView) findViewById(R.id.my_filter_invest_activity_top_lineTv);
		rightLayout.setOnClickListener(this);
		mainTabText1.setOnClickListener(this);
		mainTabText2.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initListener() {

		pullListView = (PullToRefreshListView) findViewById(R.id.my_filter_invest_activity_pull_listview);
		listView = pullListView.getRefreshableView();
		// BOTH enables pull-down to reload page 1 and pull-up to fetch the next page.
		pullListView.setMode(PullToRefreshBase.Mode.BOTH);
		// The summary header is added first and the in-list tab bar second; the scroll listener's
		// position check depends on this order.
		View headView = View.inflate(this, R.layout.view_my_invest_filter_head, null);
		listView.addHeaderView(headView);
		setHeadViewId(headView);
		View view = View.inflate(this, R.layout.layout_my_invest_filter_view_headview, null);
		listView.addHeaderView(view);
		setHeadViewFloatId(view);
		normalHeader = view;
		stickyHeader = findViewById(R.id.my_invest_filter_ll_float);

		// The (false, true) proxy covers only the end (pull-up) loading layout, so only the
		// load-more labels change.
		loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
		loadingLayout.setPullLabel("放开加载更多...");
		loadingLayout.setRefreshingLabel("正在载入...");
		loadingLayout.setReleaseLabel("放开加载更多...");

		pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down always restarts from page 1 with the current tab and filters.
				pageNum = 1;
				loadInvestList(tabIndex, pageNum);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Loads another page only while the list fills every page so far, at ten items per
				// page. With 20 items and pageNum 2, 20/10+1 = 3 > 2, so page 3 is requested. With
				// 15 items, 15/10+1 = 2, so nothing is requested and the spinner is stopped.
				if (!loading && pageNum < (investList.size() / 10 + 1)) {
					pageNum++;
					loading = true;
					loadInvestList(tabIndex, pageNum);
				}
				else {
					// Without this the pull-up indicator would stay spinning when no request is
					// made.
					handler.post(() -> {
						pullListView.onRefreshComplete();
					});
				}
			}

		});
		listView.setOnItemClickListener(new MyInvestItemClickListener(this));
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				// Chooses between the floating tab bar and the in-list copy. When idle with the
				// first child flush at the top, the floating bar and status strip are hidden;
				// otherwise they are shown. During a touch scroll they are hidden once position 1
				// is first visible.
				switch (scrollState) {
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						View v = absListView.getChildAt(0);
						if(v.getTop() == 0){
							findViewById(R.id.my_invest_filter_ll_float).setVisibility(View.GONE);
							statusLayout.setVisibility(View.GONE);
						}
						else {
							findViewById(R.id.my_invest_filter_ll_float).setVisibility(View.VISIBLE);
							statusLayout.setVisibility(View.VISIBLE);
						}
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
						if(absListView.getFirstVisiblePosition() == 1){
							findViewById(R.id.my_invest_filter_ll_float).setVisibility(View.GONE);
							statusLayout.setVisibility(View.GONE);
						}
						break;
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		// 获取屏幕的宽度
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		// On a 1080 px screen this gives halfWidth 541. The underline width becomes 541 - 30 =
		// 511, set on the line above.
		halfWidth = (screenWidth / 2) + 1;

		// 计算出tab按钮的宽度，并设置下划线的宽度等于tab宽度
		tabLineView.getLayoutParams().width = halfWidth-30;
		// 设置下划线的外边距为tab的外边距
		ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) tabLineView.getLayoutParams();
		// The 30 px left margin matches the 30 subtracted from the width, so on a 1080 px screen
		// the tab-0 underline spans x 30 to 541.
		margin.setMargins(30, 0, 0, 0);
		tabLineView.setLayoutParams(margin);

		mainTabLineView.getLayoutParams().width = halfWidth-30;
		// 设置下划线的外边距为tab的外边距
		ViewGroup.MarginLayoutParams mainTabMargin = (ViewGroup.MarginLayoutParams) mainTabLineView.getLayoutParams();
		mainTabMargin.setMargins(30, 0, 0, 0);
		mainTabLineView.setLayoutParams(mainTabMargin);

		// The adapter is built with the shared investList and the initial tab 0; the first load
		// that follows asks for page 1 of that tab.
		investAdapter = new InvestListAdapter(self, investList, tabIndex, listView);
		listView.setAdapter(investAdapter);
		loadInvestList(tabIndex, pageNum);
	}

	@Override
	public void onClick(View v) {
		// Computed before the switch from the tab that was selected before this click.
		offsetX = (selectedTab * halfWidth);
		switch(v.getId()){
			case R.id.my_invest_filter_return_frame_back:
				finish();
				break;

			case R.id.my_first_invest_image:
				// Same steps as the to-invest button below: set AppConfig.pendingCount, then open
				// MainActivity.
				AppConfig.pendingCount = 1;
				startActivity(new Intent(self, MainActivity.class));
				break;

			case R.id.my_filter_invest_reset:
				resetFilters();
				break;

			// Applies the drawer's current filter fields from page 1, then closes the drawer.
			case R.id.my_filter_invest_sure:
				pageNum = 1;
				loadInvestList(tabIndex, pageNum);
				drawerLayout.closeDrawers();
				break;

			case R.id.my_invest_filter_day_start:
				pickingStart = true;
				datePicker.show();
				break;

			case R.id.my_invest_filter_day_end:
				pickingStart = false;
				datePicker.show();
				break;

			case R.id.my_filter_invest_activity_top_text1:
				// Switching tabs always reloads from page 1, even when the same tab is tapped
				// again.
				pageNum = 1;
				// From tab 1 on a 1080 px screen, targetX = 541 + (0 - 1) * 541 = 0, and the line
				// slides from 511 to 0.
				targetX = offsetX + (0 - selectedTab) * halfWidth;
				tabText1.setTextColor(getResources().getColor(R.color.main_red));
				tabText2.setTextColor(getResources().getColor(R.color.main_blake));
				mainTabText1.setTextColor(getResources().getColor(R.color.main_red));
				mainTabText2.setTextColor(getResources().getColor(R.color.main_blake));
				tabIndex = 0;
				loadInvestList(tabIndex, pageNum);
				// The underline moves only when the tab actually changes; the same animation runs
				// on both tab bars.
				if ((0 - selectedTab) != 0) {
					// 滑动tab下划线
					animateTranslation(tabLineView, offsetX-30, targetX, 300);
					animateTranslation(mainTabLineView, offsetX-30, targetX, 300);
				}
				// Updated after the animation so the next click's offsetX starts from this tab.
				selectedTab = 0;
				break;

			case R.id.my_filter_invest_activity_top_text2:
				pageNum = 1;
				targetX = offsetX + (1 - selectedTab) * halfWidth;
				tabText2.setTextColor(getResources().getColor(R.color.main_red));
				tabText1.setTextColor(getResources().getColor(R.color.main_blake));
				mainTabText2.setTextColor(getResources().getColor(R.color.main_red));
				mainTabText1.setTextColor(getResources().getColor(R.color.main_blake));
				tabIndex = 1;
				loadInvestList(tabIndex, pageNum);
				// From tab 0 on a 1080 px screen, offsetX is 0 and targetX is 541, so the line
				// slides from 0 to 511. Together with its 30 px margin, its left edge ends at 541.
				if ((1 - selectedTab) != 0) {
					// 滑动tab下划线
					animateTranslation(tabLineView, offsetX, targetX-30, 300);
					animateTranslation(mainTabLineView, offsetX, targetX-30, 300);
				}
				selectedTab = 1;
				break;

			case R.id.my_filter_invest_right:
				drawerLayout.openDrawer(GravityCompat.END);
				break;

			case R.id.my_invest_filter_term_real_all:
			case R.id.my_invest_filter_term_real_3:
			case R.id.my_invest_filter_term_real_11:
			case R.id.my_invest_filter_term_real_12:
				// Every term item goes through the same path; the group list tells selectFilter
				// and highlightItem which fields to set.
				selectFilter((RelativeLayout) v, termViews);
				break;

			case R.id.my_invest_filter_rate_real_all:
			case R.id.my_invest_filter_rate_real_9:
			case R.id.my_invest_filter_rate_real_10:
			case R.id.my_invest_filter_rate_real_11:
			case R.id.my_invest_filter_rate_real_12:
			case R.id.my_invest_filter_rate_real_13:
				selectFilter((RelativeLayout) v, rateViews);
				break;

			case R.id.my_invest_filter_time_real_all:
			case R.id.my_invest_filter_time_real_1:
			case R.id.my_invest_filter_time_real_3:
			case R.id.my_invest_filter_time_real_6:
			case R.id.my_invest_filter_time_real_12:
				selectFilter((RelativeLayout) v, timeViews);
				break;

			case R.id.my_invest_filter_product_real_all:
			case R.id.my_invest_filter_product_real_long_apartment:
			case R.id.my_invest_filter_product_real_yyy:
			case R.id.my_invest_filter_product_real_wyb:
			case R.id.my_invest_filter_product_real_hhtb:
			case R.id.my_invest_filter_product_real_wzr:
			case R.id.my_invest_filter_product_real_wtz:
			case R.id.my_invest_filter_product_real_wyx:
				selectFilter((RelativeLayout) v, productViews);
				break;

			case R.id.my_filter_invest_to_invest:
				AppConfig.pendingCount = 1;
				startActivity(new Intent(self, MainActivity.class));
				break;

		}
	}

    /**
     * Compares by identity, so exactly the tapped item in the group is highlighted and every other
     * item is reset.
     */
    private void selectFilter(RelativeLayout clickView, ArrayList<RelativeLayout> views) {
		for (RelativeLayout v : views) {
			if (clickView == v) {
				highlightItem(v, views);
			} else {
				resetItem(v);
			}
		}
    }

    /**
     * Assumes each item has an ImageView as child 0, a TextView as child 1 and a GradientDrawable
     * background; any other structure throws ClassCastException.
     */
    public void resetItem(RelativeLayout v) {
		ImageView iv = (ImageView) v.getChildAt(0);
		TextView tv = (TextView) v.getChildAt(1);
		iv.setVisibility(View.INVISIBLE);
		tv.setTextColor(0xff333333);
		((GradientDrawable) v.getBackground()).setStroke(2, 0xffeeeeee);
		((GradientDrawable) v.getBackground()).setColor(0xffeeeeee);
	}

	/**
	 * Restyles the item the way resetItem does, but in the selected colors, then stores the
	 * group's value in the matching filter fields.
	 */
	private void highlightItem(RelativeLayout v, ArrayList<RelativeLayout> views) {
		ImageView iv = (ImageView) v.getChildAt(0);
		TextView tv = (TextView) v.getChildAt(1);
		iv.setVisibility(View.VISIBLE);
		tv.setTextColor(0xffdd3137);
		((GradientDrawable) v.getBackground()).setStroke(2, 0xffdd3137);
		((GradientDrawable) v.getBackground()).setColor(0xffffffff);

		// Product items get no tag, so this is null for them; the product branch below never
		// switches on it.
		String tag = (String)v.getTag();
		if (views == termViews) {
			// Tag "2" gives 0 to 3, "3" gives 3 to 9 and "4" gives 9 to 9999, so neighboring
			// ranges share their boundary values. Tag "1" clears only termMin.
			switch (tag) {
				case "1":
					termMin = "";
					break;
				case "2":
					termMin = "0";
					termMax = "3";
					break;
				case "3":
					termMin = "3";
					termMax = "9";
					break;
				case "4":
					termMin = "9";
					termMax = "9999";
					break;
			}
		} else if (views == rateViews) {
			// Rate bands run 0–9, 9–10, 10–11, 11–12 and 12–100 for tags "2" to "6"; tag "1"
			// clears only rateMin.
			switch (tag) {
				case "1":
					rateMin = "";
					break;
				case "2":
					rateMin = "0";
					rateMax = "9";
					break;
				case "3":
					rateMin = "9";
					rateMax = "10";
					break;
				case "4":
					rateMin = "10";
					rateMax = "11";
					break;
				case "5":
					rateMin = "11";
					rateMax = "12";
					break;
				case "6":
					rateMin = "12";
					rateMax = "100";
					break;
			}
		} else if (views == timeViews) {
			// Every time band starts at 0 and differs only in timeEnd (1, 3, 6 or 12); tag "1"
			// clears only timeStart.
			switch (tag) {
				case "1":
					timeStart = "";
					break;
				case "2":
					timeStart = "0";
					timeEnd = "1";
					break;
				case "3":
					timeStart = "0";
					timeEnd = "3";
					break;
				case "4":
					timeStart = "0";
					timeEnd = "6";
					break;
				case "5":
					timeStart = "0";
					timeEnd = "12";
					break;
			}
		} else if (views == productViews) {
			// The product code comes from the item's visible label, trimmed, so relabeling an item
			// in the layout changes what is sent.
			productType = FormatUtils.productTypeCode(tv.getText().toString().trim());
			LogUtil.log_Error("筛选的applyType---" + productType + "---" + tv.getText().toString().trim());
		}
	}



	/**
	 * Assigns the field and returns the same dialog; the dialog opens on the current date.
	 */
	public DatePickerDialog createDatePicker() {
		Calendar c = Calendar.getInstance();
		datePicker = new DatePickerDialog(this,
				android.R.style.Theme_Holo_Light_Dialog,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						// DatePicker months start at 0, so one is added. A monthOfYear of 0
						// becomes "1月" before FormatUtils.day converts the string.
						String date = year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日";
						String dayStart = FormatUtils.day(date);

						// The same converted value is shown in the text field and stored for the
						// request.
						if (pickingStart) {
							dayStartText.setText(dayStart);
							startDate = dayStart;
						} else {
							dayEndText.setText(dayStart);
							endDate = dayStart;
						}
					}

				},
				c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));

		// On API 11 and later only the spinners are shown, because the calendar view is hidden.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			datePicker.getDatePicker().setCalendarViewShown(false);
		return datePicker;
	}

	/**
	 * Restores the placeholder labels, clears both dates and selects each group's "All" item
	 * through the normal highlight path. It does not reload; a reload only happens when the
	 * confirm button is pressed.
	 */
	private void resetFilters() {
		dayStartText.setText("起始时间");
		dayEndText.setText("结束时间");
		startDate = "";
		endDate = "";
		selectFilter(termAll, termViews);
		selectFilter(rateAll, rateViews);
		selectFilter(timeAll, timeViews);
		selectFilter(productAll, productViews);
	}

	@SuppressLint("NewApi")
	public void animateTranslation(View view, int fromX, int toX, long duration) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{fromX, toX});
		animator.setDuration(duration);
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}
			@Override
			public void onAnimationEnd(Animator animator) {
			}
			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		animator.start();
	}

	/**
	 * The parameters shadow the fields of the same name. Every other filter value is read from the
	 * fields at call time, and the callback receives this activity and the tab the request was
	 * made for.
	 */
	void loadInvestList(int tabIndex, int pageNum) {
        BaseRequest request = ApiService.getInstance().getMyInvestPageFiltered(tabIndex, pageNum, productType, timeStart, timeEnd, startDate, endDate, termMin, termMax, rateMin, rateMax);
        NetworkClient.getInstance().netWork(request, new MyInvestSummaryCallback(this, tabIndex));
	}

	@Override
	public void onBackPressed() {
		// Back closes an open filter drawer first and leaves the screen only when the drawer is
		// closed.
		if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
			drawerLayout.closeDrawers();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Binds the tab bar inside the list header. This must run before initListener sizes
	 * tabLineView, or that field is still null.
	 */
	public void setHeadViewFloatId(View headView) {
		tabLineView = (TextView) headView.findViewById(R.id.my_filter_invest_activity_top_lineTv);
		tabText1 = (TextView) headView.findViewById(R.id.my_filter_invest_activity_top_text1);
		tabText2 = (TextView) headView.findViewById(R.id.my_filter_invest_activity_top_text2);
		tabText1.setOnClickListener(this);
		tabText2.setOnClickListener(this);
		headRightLayout = (LinearLayout) headView.findViewById(R.id.my_filter_invest_right);
		headRightLayout.setOnClickListener(this);
	}

	/**
	 * Binds the summary header's text views to fields so other code can fill them.
	 */
	public void setHeadViewId(View headView) {
		totalInvestText = (TextView) headView.findViewById(R.id.my_invest_first_leiji_invest);
		totalIncomeText = (TextView) headView.findViewById(R.id.my_invest_first_leiji_income);
		principalText = (TextView) headView.findViewById(R.id.my_invest_first_daishou_benjin);
		interestText = (TextView) headView.findViewById(R.id.my_invest_first_daishou_lixi);
	}
}
