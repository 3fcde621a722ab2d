/*
 * A tab bar like Switcher, built from its own layouts, with a different column rule, no gray back
 * line and no detail mode. Selection changes go to a Switcher2TabCheckedListener built with this
 * instance.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.bean.TabListResp;

import java.util.List;

/**
 * 标签页选择控件
 *
 */
public class Switcher2 extends HorizontalScrollView {
	List<TabListResp.TabConfig> tabs;
	public HorizontalScrollView rootView;
	// 接口
	TabChangeListener2 tabChangeListener;
	// 内部控件
	MyRadioGroup radioGroup;
	LinearLayout underline;
	int underlineLeft = 0;

	// 标识产品列表里是否有默认选项卡
	boolean isDefaultTab = false;
	// 标识默认选项卡名字
	String defaultTabName = "海航通宝";
	public boolean isFiveColumn =false;
	private Context context;
	
	/**
	 * tabs is still null here, so an XML instance builds nothing until setTabList.
	 */
	public Switcher2(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		if (tabs != null && tabs.size() > 0) {
			initViews();
		}
	}

	/**
	 * 构造方法 默认标记默认选项卡
	 */
	public Switcher2(Context ctx, List<TabListResp.TabConfig> tabs) {
		super(ctx);
		this.context = ctx;
		this.tabs = tabs;
		// Only this constructor turns on the default-tab badge; the other two leave markDefault
		// false.
		markDefault = true;
		if (tabs != null && tabs.size() > 0) {
			initViews();
		}
	}
	
	/**
	 *
	 * 
	 * @param ctx
	 * @param tabs
	 * @param isFiveColumn true:设定列数为5，否则 false:标签名不少于6个字符时最多3列，否则最多4列
	 */
	public Switcher2(Context ctx, List<TabListResp.TabConfig> tabs,boolean isFiveColumn) {
		super(ctx);
		this.context = ctx;
		this.tabs = tabs;
		this.isFiveColumn=isFiveColumn;
		if (tabs != null && tabs.size() > 0) {
			initViews();
		}
	}

	private boolean markDefault;
	private void initViews() {
		rootView = (HorizontalScrollView) View.inflate(context,
				R.layout.weiget_switcher_layout2, this);
		rootView.setHorizontalScrollBarEnabled(false);
		rootView.setVerticalScrollBarEnabled(false);
		radioGroup = (MyRadioGroup) rootView.findViewById(R.id.rg_type);
		underline = (LinearLayout) rootView
				.findViewById(R.id.ll_underline);
		underlineLeft = underline.getLeft();
		setTabs(tabs);
		// 给标签设置事件
		radioGroup.setOnCheckedChangeListener(new Switcher2TabCheckedListener(this));

	}

	/**
	 * 给Switcher控件设置内容标签页
	 */
	public void setTabList(List<TabListResp.TabConfig> tabs) {
		this.tabs = tabs;
		if (tabs != null && tabs.size() > 0) {
			// A scroll view holds one child: the tabs built before go first.
			removeAllViews();
			initViews();
		}
	}

	/**
	 * 根据标签名文字数量 和标签数量来计算出标签的宽度
	 */
	private void setTabs(List<TabListResp.TabConfig> list) {
		// 获得屏幕宽度
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);

		float column = list.size();
		// Only the first tab's name length decides the rule. With 7 tabs on a 1080 px screen, a
		// first name of six or more characters gives 3 columns (360 px each); a shorter name gives
		// 4 (270 px). With four or fewer tabs, the tab count is used.
		if(list.size()>0&&list.get(0).getTab_name().length()>=6){//标签名不少于6个字符时最多显示3列，否则最多显示4列
			if (column > 4) {
				column=3;
			}
		}else{
			if (column > 4) {
				column=4;
			}
		}

		// Overrides the rule above even for fewer tabs; two tabs are then 216 px wide each on a
		// 1080 px screen.
		if(isFiveColumn){
			column=5f;
		}

		int width = (int) (metric.widthPixels / column);
		// The cast requires ll_underline to sit inside a RelativeLayout in
		// weiget_switcher_layout2.
		RelativeLayout.LayoutParams paramsLine = (RelativeLayout.LayoutParams) underline
				.getLayoutParams();
		paramsLine.width = width;
		paramsLine.height = 2;
		underline.setLayoutParams(paramsLine);

		for (int i = 0; i < list.size(); i++) {
			if (defaultTabName.equals(list.get(i).getTab_name())
					&& markDefault) {
				this.isDefaultTab = true;
			} else {
				this.isDefaultTab = false;
			}
			addTab(list.get(i).getTab_name(), i, width,
					isDefaultTab);
		}
		// 重新排版控件
		this.requestLayout();
	}

	private void addTab(String title, int idx, int w, boolean isdefault) {
		RelativeLayout vHeader = (RelativeLayout) LayoutInflater.from(context)
				.inflate(R.layout.item_radiogroup_head2, radioGroup, false);
		RadioButton button = (RadioButton) vHeader
				.findViewById(R.id.item_radiogroup_head_radio);
		ImageView imgv = (ImageView) vHeader
				.findViewById(R.id.item_radiogroup_head_imgv);
		// A badged tab shows its icon and grows by 10 px.
		if (isdefault) {
			imgv.setVisibility(View.VISIBLE);
			w += 10;
		}
		button.setButtonDrawable(new StateListDrawable());
		button.setGravity(Gravity.CENTER);
		button.setTextColor(0xFF333333);
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
				.getDimension(R.dimen.font_size_medium)
				- 4);
		button.setSingleLine(true);
		button.setPadding(0, 0, 0, 0);
		button.setText(title);
		button.setId(idx);
		// The button's id and tag both equal its 0-based position.
		button.setTag(Integer.valueOf(idx));
		vHeader.setTag(button);

		radioGroup.addView(vHeader, w, LayoutParams.MATCH_PARENT);
	}

	/**
	 * 设置切换事件监听
	 * 
	 * @param tabChangeListener
	 */
	public void setOnTabChangeListener(TabChangeListener2 tabChangeListener) {
		this.tabChangeListener = tabChangeListener;
	}

	/**
	 * 选择第一项
	 */
	public void selectFirst() {
		if (radioGroup != null && radioGroup.getChildCount() > 0) {
			RadioButton button = (RadioButton) ((RelativeLayout) radioGroup
					.getChildAt(0)).getTag();
			button.setChecked(true);
		}
	}

	/**
	 * 选择标签 根据标签序号
	 * @param idx 标签序号
	 */
	public void selectTab(int idx) {
		// Indices at or above the tab count are ignored; the container's tag holds the button to
		// check.
		if (radioGroup != null && radioGroup.getChildCount() > idx) {
			RadioButton button = (RadioButton) ((RelativeLayout) radioGroup
					.getChildAt(idx)).getTag();
			button.setChecked(true);
		}
	}


	/**
	 * 标签切换的选择接口
	 */
	public interface TabChangeListener2 {
		public void onTabSelected(int tabValue, int tabIndex);

	}

}
