/*
 * Horizontally scrolling tab bar. It inflates its layout into itself, adds one RadioButton row
 * inside a MyRadioGroup for each TabConfig, and sizes the tabs and underline from the screen
 * width. Selection changes go to a SwitcherTabCheckedListener built with this instance, which is
 * why tabChangeListener and the underline views are not private. showLine and showDetail are read
 * only in setTabs, so they count only if set before setTabList builds the tabs.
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
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.bean.TabListResp;
import com.quareNix.MFExchange.common.util.DensityUtils;
import com.example.lzflibrarys.util.LogUtil;

import java.util.List;

/**
 *
 * 说  明：标签页选择控件
 */
public class Switcher extends HorizontalScrollView {
	List<TabListResp.TabConfig> tabs;
	public HorizontalScrollView rootView;
	// 接口
	TabChangeListener tabChangeListener;
	// 内部控件
	MyRadioGroup radioGroup;
	private FrameLayout underlineLayout;
	View underline;
	private TextView underlineBack;
	int underlineLeft = 0;

	// 标识产品列表里是否有默认选项卡
	boolean isDefaultTab = false;
	// 标识默认选项卡名字
	String defaultTabName = "海航通宝";
	private boolean markDefault;// 是否标记默认选项卡
	private boolean showLine = false;// 是否显示底线
	private boolean showDetail=false;// 是否在详情中使用
	private Context context;


	/**
	 * tabs is still null here, so an instance inflated from XML builds nothing until setTabList.
	 */
	public Switcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		if (tabs != null && tabs.size() > 0) {
			initViews();
		}
	}

	/**
	 * 默认标记默认选项卡
	 * 
	 * @param ctx
	 * @param tabs
	 *            标签页列表
	 */
	public Switcher(Context ctx, List<TabListResp.TabConfig> tabs) {
		super(ctx);
		this.context = ctx;
		this.tabs = tabs;
		LogUtil.log_Error("switcher--"+tabs);
		markDefault = true;
		if (tabs != null && tabs.size() > 0) {
			initViews();
		}
	}

	/**
	 * 可选择是否标记默认选项卡
	 * 
	 * @param ctx
	 * @param tabs
	 *            标签页列表
	 * @param markDefault
	 *            是否标记默认选项卡
	 */
	public Switcher(Context ctx, List<TabListResp.TabConfig> tabs,
			boolean markDefault) {
		super(ctx);
		this.context = ctx;
		this.tabs = tabs;
		this.markDefault = markDefault;
		if (tabs != null && tabs.size() > 0) {
			initViews();
		}
	}

	private void initViews() {
		// Inflating with this as the root attaches the layout to the Switcher, and the call
		// returns that root, so rootView is this view.
		rootView = (HorizontalScrollView) View.inflate(context,
				R.layout.weiget_switcher_layout, this);
		rootView.setHorizontalScrollBarEnabled(false);
		rootView.setVerticalScrollBarEnabled(false);
		radioGroup = (MyRadioGroup) rootView.findViewById(R.id.rg_type);
		underlineLayout = (FrameLayout) rootView.findViewById(R.id.ll_underline);
		underline = rootView
				.findViewById(R.id.view_ll_underline);
		underlineBack = (TextView) rootView
				.findViewById(R.id.view_ll_underline_back);
		// Read before any layout pass, when getLeft is still 0.
		underlineLeft = underline.getLeft();
		setTabs(tabs);
		// 给标签设置事件
		radioGroup.setOnCheckedChangeListener(new SwitcherTabCheckedListener(this));
		// 更新控件
		this.invalidate();
	}

	/**
	 * 给Switcher控件设置内容标签页
	 * 
	 * @param tabs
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
	 * 设置是否在详情中使用，以便做不同的处理
	 * @param isUsedInDetail
	 */
	public void setDetail(boolean isUsedInDetail) {
		this.showDetail=isUsedInDetail;
	}
	
	/**
	 * 根据标签数量来计算出标签的宽度
	 * 
	 * @param list
	 */
	private void setTabs(List<TabListResp.TabConfig> list) {
		// 获得屏幕宽度
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		
		// More than five tabs yields 5.5 columns: on a 1080 px screen each tab is 1080 / 5.5 = 196
		// px and five and a half fit. Three tabs get 360 px each.
		float column = list.size();
		int width = 0;
		if(!showDetail){
			if (column > 5) {
				column =5.5f;
			}
			width = (int) (metric.widthPixels / column);
		}else{
			// Detail mode uses a fixed width of 100 converted by DensityUtils.dipToPx, whatever the
			// tab count.
			width = DensityUtils.dipToPx(100f,context.getResources());
		}

		FrameLayout.LayoutParams paramsLine = (FrameLayout.LayoutParams) underline
				.getLayoutParams();
		FrameLayout.LayoutParams paramsLineBack = (FrameLayout.LayoutParams) underlineBack
				.getLayoutParams();
		// The underline is one tab wide and 2 px high, while the gray back line spans the full
		// screen width. The back line is only ever made visible here, never hidden.
		paramsLine.width = width;
		paramsLine.height = 2;
		underline.setLayoutParams(paramsLine);
		paramsLineBack.width = metric.widthPixels;
		paramsLineBack.height = 2;
		underlineBack.setLayoutParams(paramsLineBack);
		if(showLine){//显示灰底
			underlineBack.setVisibility(View.VISIBLE);
		}
		for (int i = 0; i < list.size(); i++) {
			// A tab is badged only when its name equals defaultTabName and markDefault is set.
			// isDefaultTab is reused per tab and ends holding the last tab's result.
			if (defaultTabName.equals(list.get(i).getTab_name())
					&& markDefault) {
				isDefaultTab = true;
			} else {
				isDefaultTab = false;
			}
			addTab(list.get(i).getTab_name(), i, width,
					isDefaultTab);
		}
		// 重新排版控件
		this.requestLayout();
	}

	/**
	 * 给Switcher控件添加内容标签页
	 * 
	 * @param title 标签名
	 * @param idx 标签位置程序定义的序号，从0开始
	 * @param w 控件宽度 单位：px
	 * @param isdefault 是否是默认选项卡 false：不是默认选项卡  true：是默认选项卡
	 */
	private void addTab(String title, int idx, int w, boolean isdefault) {
		RelativeLayout vHeader = (RelativeLayout) LayoutInflater.from(context)
				.inflate(R.layout.item_radiogroup_head, radioGroup, false);
		RadioButton button = (RadioButton) vHeader
				.findViewById(R.id.item_radiogroup_head_radio);
		ImageView imgv = (ImageView) vHeader
				.findViewById(R.id.item_radiogroup_head_imgv);
		if (isdefault) {
			imgv.setVisibility(View.VISIBLE);
			// The badged tab gets 10 extra px, so the row becomes wider than the computed columns.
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
		LogUtil.log_Error("首页数据----tab  --- 44  "+button.getText().toString());
		// The button's id and tag both equal its 0-based position, which ties checked ids to tab
		// positions.
		button.setId(idx);
		button.setTag((Integer) idx);
		// The row container carries its RadioButton as its tag; selectFirst and selectTab read it
		// back.
		vHeader.setTag(button);

		radioGroup.addView(vHeader, w, LayoutParams.MATCH_PARENT);
	}

	/**
	 * 设置切换事件监听
	 * 
	 * @param tabChangeListener
	 */
	public void setOnTabChangeListener(TabChangeListener tabChangeListener) {
		this.tabChangeListener = tabChangeListener;
	}

	/**
	 * 选择第一项
	 */
	public void selectFirst() {
		// Does nothing until tabs have been built.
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
		// Indices at or above the tab count are ignored.
		if (radioGroup != null && radioGroup.getChildCount() > idx) {
			RadioButton button = (RadioButton) ((RelativeLayout) radioGroup
					.getChildAt(idx)).getTag();
			button.setChecked(true);
		}
	}

	/**
	 * 切换有两种状态：带底线的/不带底线的
	 * @param show 是否显示底线 false：不显示 true：显示
	 */
	public void setShowLine(boolean show) {
		this.showLine = show;
	}

	/**
	 * 标签切换的选择接口
	 */
	public interface TabChangeListener {
		/**
		 *
		 * @param tabValue 标签的值
		 * @param tabIndex 标签序号
		 */
		public void onTabSelected(int tabValue, int tabIndex);
	}

}
