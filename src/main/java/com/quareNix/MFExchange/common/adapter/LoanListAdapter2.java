/*
 * Feeds a ListView of loan entries that always ends with an extra placeholder row, or, when there
 * is no data, shows a single empty or reload row depending on loadFailed. getItemViewType picks
 * the row kind from the position and the entry's apply type, and getView builds or recycles the
 * matching view. Data rows are filled through a ViewHolder, and the entry's status then picks
 * bindActiveStyle or bindInactiveStyle, which set the period text, the colours and the remaining
 * amount. setDataList refreshes the list, while setLoadFailed only changes the flag for the next
 * refresh.
 */
package com.quareNix.MFExchange.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.bean.news.MangerResp;
import com.quareNix.MFExchange.common.myview.LineTextView;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;

import java.util.List;

/**
 * 首页Fragment列表数据Adapter
 *
 */

public class LoanListAdapter2 extends BaseAdapter {

	private SoftActivity activity;
	private LayoutInflater inflater;
	/**
	 * Held by reference, not copied; setDataList swaps it and refreshes the list.
	 */
	private List<MangerResp.DataBean.DataBeans> dataList;
	//是否获取数据失败
	private boolean loadFailed=false;//是否获取数据失败

	public int selectedIndex = -1;
	/**
	 * These values match the literal types 0 and 1 that getItemViewType returns; getView switches
	 * on the literals.
	 */
	public int typeEmpty = 0;//没数据提示
	public int typePlaceholder = 1;//占位视图
	

	public LoanListAdapter2(SoftActivity activity,
						   List<MangerResp.DataBean.DataBeans> dataList) {
		this.activity = activity;
		this.dataList = dataList;
		this.inflater = LayoutInflater.from(activity);
		// Each adapter construction re-initialises the shared loader from ImageFactory, passing
		// icon_vip_loan_1 for all three drawables.
		MyImageLoader loader = (MyImageLoader) ImageFactory.getImageInstance();
		loader.init(R.drawable.icon_vip_loan_1, R.drawable.icon_vip_loan_1, R.drawable.icon_vip_loan_1);
	}

	public void setDataList(List<MangerResp.DataBean.DataBeans> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}
	
	/**
	 * Does not call notifyDataSetChanged, so the reload row only appears once the list is next
	 * refreshed.
	 */
	public void setLoadFailed(boolean loadFailed) {
		this.loadFailed = loadFailed;
	}

	
	@Override
	public int getCount() {
		// Example: 3 entries give 4 rows, with position 3 as the placeholder, and an empty list
		// gives 1 row.
		if (dataList == null||dataList.size()==0) {
			return 1;
		} else {
			//后面添加一个占位的
			return dataList.size() + 1;
		}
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
	public int getViewTypeCount() {
		// The types are 0 empty, 1 placeholder, 2 data item and 3 reload. The -1 returned for
		// unlisted apply types is ListView's ignore type, so those rows are never recycled.
		return 4;
	}


	@Override
	public int getItemViewType(int position) {
		int itemType = -1;
		// With no data only position 0 exists, and loadFailed picks the reload row over the
		// empty-data row.
		if (dataList.size() == 0) {
			if (loadFailed) {
				itemType = 3;
			} else {
				itemType = 0;
			}
		} else if (position == dataList.size()) {
			itemType = 1;
		} else {
			MangerResp.DataBean.DataBeans bean = dataList.get(position);
			int type = bean.getApplyType();
			// Only the apply types listed here get a data row; any other type becomes -1, and
			// getView returns an empty View for it.
			switch (type) {
				case 1:
				case 3:
				case 12:
				case 16:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:
				case 15:
				case 6:
				case 10:
				case 17:
					itemType = 2;
					break;
				default:
						itemType = -1;
					break;
			}
		}
		return itemType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		View view = null;
		switch (type) {
			case 0:
				// Empty and reload rows are built fresh on every call and ignore convertView.
				view = createEmptyView();
				break;
			case 1:
				view = createPlaceholderView(convertView, position, parent);
				break;
			case 2:
				view = createItemView(convertView, position, parent);
				break;
			case 3:
				view = createReloadView();
				break;
			default:
				view = new View(activity);
				break;

		}
		return view;
	}

	/**
	 * 没有数据的提示视图
	 */
	private View createEmptyView() {
		return activity.createEmptyView();
	}

	/**
	 * 网路失败需要重新加载的提示视图
	 */
	private View createReloadView() {
		return activity.createNetFailView("下拉重新加载网络");
	}


	/**
	 * 占位的视图
	 */
	private View createPlaceholderView(View convertView, int position,
			ViewGroup parent) {
		View view = null;
		// A recycled convertView here can only be another placeholder, since ListView recycles
		// views by view type.
		if (convertView == null) {
			view = inflater
					.inflate(R.layout.layout_manger_list_zhan_wei, parent, false);
		} else {
			view = convertView;
		}
		return view;
	}

	/**
	 * 数据视图
	 */
	private View createItemView(View convertView, int position,
			ViewGroup parent) {
		View view = null;
		ViewHolder holder = null;
		MangerResp.DataBean.DataBeans bean = dataList.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.layout_home_fragment_list_item_wjb,
					parent, false);
			holder.rateText = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_rate);
			// The inflated layout params are kept so the no-add-rate branch can restore them after
			// the add-rate branch has replaced them on a recycled row.
			holder.rateParams = holder.rateText.getLayoutParams();
			holder.periodText = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_month);
			holder.amountText = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_money);
			holder.nameText = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_name);
			holder.repaymentText = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_repayment);
			holder.topTagText = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_top);
			holder.oldRateText = (LineTextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_old_rate);
			holder.backLayout = (LinearLayout) view
					.findViewById(R.id.home_fragment_list_item_wjb_back);
			holder.vipImage=(ImageView)view.findViewById(R.id.home_fragment_list_item_wjb_vip);
			holder.lineView = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_line);
			holder.backLineView = (TextView) view
					.findViewById(R.id.home_fragment_list_item_wjb_back_line);
			//加息显示的图标
			holder.addRateImage = (ImageView)view.findViewById(R.id.home_fragment_list_item_additional_rate);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		//判断vip是否显示
		if(bean.getVipId()>1){
			holder.vipImage.setVisibility(View.VISIBLE);
			holder.vipImage.setImageResource(FormatUtils.vipLoanIcon(bean.getVipId()));
		}else{
			holder.vipImage.setVisibility(View.INVISIBLE);
		}
		holder.nameText.setText(bean.getLoanName());

		if(!FormatUtils.isEmpty(bean.getAddRate()+"")&&bean.getAddRate()>0){
			// With a positive add rate, the tag shows +addRate%, and the rate text is built from
			// subtractFloats of the interest rate and the add rate, centred across the full width.
			holder.topTagText.setVisibility(View.VISIBLE);
			holder.topTagText.setText("+"+bean.getAddRate()+"%");
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			holder.rateText.setLayoutParams(layoutParams);
			holder.rateText.setGravity(Gravity.CENTER);
			float newRateFloat= FormatUtils.subtractFloats(bean.getInterestRate(),bean.getAddRate());
			String addStr=FormatUtils.trimTrailingZeros(newRateFloat)+"%";
			CharSequence text =FormatUtils.highlightText(activity, addStr, "%", 15);
			holder.rateText.setText(text);
		}else{
			// Restoring the saved params and gravity is needed because a recycled row may still
			// carry the full-width centred settings.
			holder.rateText.setLayoutParams(holder.rateParams);
			holder.rateText.setGravity(Gravity.CENTER_HORIZONTAL);
			String addStr=FormatUtils.trimTrailingZeros(bean.getInterestRate())+"%";
			CharSequence text =FormatUtils.highlightText(activity, addStr, "%", 15);
			holder.rateText.setText(text);
			holder.topTagText.setVisibility(View.GONE);
		}
		//原利率
			if(bean.getOldInterestRate()>0){
				holder.oldRateText.setVisibility(View.VISIBLE);
				holder.oldRateText.setText("原："+bean.getOldInterestRate()+"%");
				holder.oldRateText.setStr("原："+bean.getOldInterestRate()+"%");
			}else{
				holder.oldRateText.setVisibility(View.GONE);
			}
		
		// Status 4 gets the active style unless apply type 12 has goalMoney 0; statuses 5 to 10
		// get the inactive style, and so does any other status.
		switch (bean.getStatus()) {
		case 4:
			if(bean.getApplyType()==12&&bean.getGoalMoney()==0){
				this.bindInactiveStyle(holder, bean);
			}else{
				this.bindActiveStyle(holder, bean);
			}
			
			break;
		case 5:
			this.bindInactiveStyle(holder, bean);
			break;
		case 6:
		case 7:
		case 10:
			this.bindInactiveStyle(holder, bean);
			break;
		case 8:
			this.bindInactiveStyle(holder, bean);
			break;
		case 9:
			this.bindInactiveStyle(holder, bean);
			break;
		default:
			this.bindInactiveStyle(holder, bean);
			break;
		}
		//判断是否要显示还款类型
		if(!FormatUtils.isBlank(bean.getRepaymentTypeName())){
			holder.repaymentText.setVisibility(View.VISIBLE);
			holder.repaymentText.setText(bean.getRepaymentTypeName());
		}else{
			holder.repaymentText.setVisibility(View.GONE);
		}

		//判断是否要显示右上角，加息icon
		if(bean.isShowAddRateLabel()){
			holder.addRateImage.setVisibility(View.VISIBLE);
		}else{
			holder.addRateImage.setVisibility(View.GONE);
		}
		return view;
	}

	//活动样式
	private void bindActiveStyle(ViewHolder holder, MangerResp.DataBean.DataBeans bean) {
		//"投资期限",
		String timeStr="";
		// monthOrDay 1 means months; every other value is shown as days.
		if(bean.getMonthOrDay()==1){
			timeStr="个月";
		}else{
			timeStr="天";
		}
		// Apply type 21 is labelled as an investment term and all other types as a loan term. Here
		// only the number and unit are passed as the highlighted part.
		if(bean.getApplyType()==21){
			holder.periodText.setText(FormatUtils.highlightTextColor(activity, "投资期限 : "+bean.getRepaymentMonth()+timeStr, bean.getRepaymentMonth()+timeStr, 14, 0xff333333));
		}else{
			holder.periodText.setText(FormatUtils.highlightTextColor(activity, "借款期限 : "+bean.getRepaymentMonth()+timeStr, bean.getRepaymentMonth()+timeStr, 14, 0xff333333));
		}
		holder.lineView.setBackgroundColor(0xffd9d9d9);
		holder.backLineView.setBackgroundColor(0xffd9d9d9);
		// The tag background is cast to GradientDrawable, so the layout must give topTagText a
		// shape drawable background.
		GradientDrawable drawable = (GradientDrawable) holder.topTagText.getBackground();
		drawable.setColor(0xffdd3137);
		holder.repaymentText.setTextColor(0xff999999);
		holder.rateText.setTextColor(activity.getResources().getColor(R.color.main_red));
		holder.backLayout.setBackgroundColor(Color.WHITE);
		//投资钱哪里
		String goodMoney= FormatUtils.trimTrailingZeros((bean.getGoalMoney()-bean.getCurrentMomey())*1.0f/10000);
		String allMoneyStr="可投金额 : "+goodMoney+"万";
		holder.amountText.setText(FormatUtils.highlightTextColor(activity, allMoneyStr, goodMoney+"万", 14, 0xffdd3137));
	}

	//非活动样式
	private void bindInactiveStyle(ViewHolder holder, MangerResp.DataBean.DataBeans bean) {

		String timeStr="";
		if(bean.getMonthOrDay()==1){
			timeStr="个月";
		}else{
			timeStr="天";
		}
		if(bean.getApplyType()==21){
			// Unlike the active style, the whole label including its prefix is passed as the
			// highlighted part, in grey.
			holder.periodText.setText(FormatUtils.highlightTextColor(activity, "投资期限："+bean.getRepaymentMonth()+timeStr, "投资期限："+bean.getRepaymentMonth()+timeStr, 14, 0xff666666));
		}else{
			holder.periodText.setText(FormatUtils.highlightTextColor(activity, "借款期限："+bean.getRepaymentMonth()+timeStr, "借款期限："+bean.getRepaymentMonth()+timeStr, 14, 0xff666666));	
		}
		
		holder.backLineView.setBackgroundColor(0xff666666);
		holder.lineView.setBackgroundColor(0xff666666);
		GradientDrawable drawable = (GradientDrawable) holder.topTagText.getBackground();
		drawable.setColor(0xff666666);
		holder.repaymentText.setTextColor(0xff666666);
		holder.rateText.setTextColor(0xff666666);
		// Inactive rows get a grey background and grey text, including the rate that the active
		// style shows in the main red colour.
		holder.backLayout.setBackgroundColor(0xffd9d9d9);
		//投资钱哪里
		String goodMoney= FormatUtils.trimTrailingZeros((bean.getGoalMoney()-bean.getCurrentMomey())*1.0f/10000);
		String allMoneyStr="可投金额 : "+goodMoney+"万";
		holder.amountText.setText(FormatUtils.highlightTextColor(activity, allMoneyStr, "可投金额 : "+goodMoney+"万", 14, 0xff666666));	
	}

	/**
	 * 适配器的ViewHolder
	 */
	class ViewHolder {
		/**
		 * The holder is stored as the row's tag so a recycled convertView skips the findViewById
		 * lookups.
		 */
		public TextView rateText;// 利率
		public TextView periodText;// 期限
		public TextView amountText;// 金额
		public TextView nameText;// 名称
		public TextView repaymentText;//还款类型
		public TextView topTagText;
		public LineTextView oldRateText;
		public LinearLayout backLayout;
		public ImageView vipImage;
		public TextView lineView;
		public TextView backLineView;
		public ImageView addRateImage;//是否展示右上的icon
		/**
		 * Original layout params of rateText, captured at inflation so they can be restored when
		 * the row is reused.
		 */
		public ViewGroup.LayoutParams rateParams;

	}
}
