/*
 * Builds a dropdown selector: the view inflates a title and an arrow into itself, and a separate
 * list layout is shown in a PopupWindow under a shared anchor view. setItems fills one item list
 * that the adapter holds by reference. showPopup and dismissPopup switch the title color and arrow
 * icon and open or close the window, and getView highlights the row at checkPosition. The anchor
 * and the list container are static, so every instance opens under the same anchor and reveals the
 * same container, and both must be set before showPopup runs.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.util.DensityUtils;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;

public class MySlecteView extends LinearLayout{
	private ArrayList<ItemData> items = new ArrayList<>();
	private View dropdownView ;
	private ListView dropdownList;
	private ItemAdapter adapter;
	PopupWindow popupWindow = null;
	static View listContainer;
	private static View anchorView;
	
	private int selectedTextColor = 0xffdd3137;
	int normalTextColor = 0xff333333;
	private boolean alignLeft = false;
	private boolean alignRight = false;
	
	private int leftOffset;
	private int rightOffset;
	
	private int tagValue = -1;
	int checkPosition;
	
	OnCheckItemListener checkItemListener;
	private MySlecteView contentRoot;
	private LayoutInflater inflater;
	private String text;
	ImageView arrowIcon;
	
	
	public interface OnCheckItemListener{
		public void onItemChecked(int position);
	}
	
	
	public void setCheckItemListener(OnCheckItemListener checkItemListener) {
		this.checkItemListener = checkItemListener;
	}
	
	public static void setmListView( View listContainer){
		MySlecteView.listContainer  = listContainer;
	}
	
	public static void setShowView( View anchorView){
		MySlecteView.anchorView = anchorView;
	}
	
	public MySlecteView(Context context) {
		super(context);
		initView();
	}
	
	
	public MySlecteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(attrs!=null){
			int n = attrs.getAttributeCount();
			for(int i=0;i<n;i++){
				// Takes the raw attribute named text from any namespace, before the styled
				// attributes are read; if several match, the last one wins.
				if(attrs.getAttributeName(i).equals("text")){
					text = attrs.getAttributeValue(i);
				}
			}
		}
		TypedArray n = context.obtainStyledAttributes(attrs,R.styleable.ListCheck);
		for(int i=0;i<n.getIndexCount();i++){
				
				// The presence of index 0 or 1 of ListCheck is enough to set the flag; the values
				// themselves are not read.
				if(n.getIndex(i)==0){
					alignLeft = true;
				}
				if(n.getIndex(i)==1){
					alignRight = true;
				}
		}
		
		/**
		 * 用完以后recycle一下，啊是为啥？
		 */
		n.recycle();
		initView();
	}
	
	public void initView(){
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, inflate returns the root itself, so contentRoot is this view and
		// the layout's views become its children, which findViewById then locates.
		contentRoot = (MySlecteView) inflater.inflate(R.layout.popup_result, this, true);
		titleText = (TextView) findViewById(R.id.popup_result_text);
		titleText.setText(text);
		arrowIcon = (ImageView) findViewById(R.id.popup_result_btn);
		dropdownView = inflater.inflate(R.layout.popup_drop_down, null ,false);
		dropdownList = (ListView) dropdownView.findViewById(R.id.listView);
		dropdownList.setOnItemClickListener(new SelectItemClickListener(this));
		setOnClickListener(new ShowPopupClickListener(this));
		
		if(alignLeft){
			leftOffset = DensityUtils.pxToDip(contentRoot.getChildAt(0).getLeft() ,AppConfig.getApplication().getResources());
		}
		
		if(alignRight){
			rightOffset = DensityUtils.pxToDip(arrowIcon.getRight() , AppConfig.getApplication().getResources());

		}
	}
	
	TextView titleText;
	
	final void showPopup() {
		// The current title color decides the direction: the normal color turns the title red with
		// the clicked arrow, and any other color turns it back. Each call builds a new PopupWindow
		// for the same dropdown view.
		if(titleText.getCurrentTextColor()==normalTextColor){
			titleText.setTextColor(selectedTextColor);
			arrowIcon.setImageResource(R.drawable.check_click);
		}else{
			titleText.setTextColor(normalTextColor);
			arrowIcon.setImageResource(R.drawable.the_drop_down_icon);
		}
		
		popupWindow = new PopupWindow(dropdownView, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		// A background drawable, together with outside-touchable and focusable, lets a touch
		// outside close the window, which fires the dismiss listener set below.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		
		popupWindow.showAsDropDown(anchorView);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		if(popupWindow.isShowing()){
			listContainer.setVisibility(View.VISIBLE);
			
		}

	}

	/**
	 * Overloads View.setTag(Object) rather than overriding it: an int argument is stored in
	 * tagValue, while other objects still go to the view's own tag.
	 */
	public void setTag(int tag) {
		this.tagValue = tag;
	}
	
	final void dismissPopup(){
		// Clearing popupWindow makes repeated calls do nothing until showPopup opens a new window.
		if(popupWindow!=null){
			titleText.setTextColor(normalTextColor);
			arrowIcon.setImageResource(R.drawable.the_drop_down_icon);
			popupWindow.dismiss();
			popupWindow = null;
			
		}
	}
	
	
	public void setItemsData(ArrayList<String> names){
		boolean[] states = new boolean[names.size()];
		setItems(names, states);
	}
	
	public void setItems(ArrayList<String> names,boolean[] hots){
		items.clear();
		
		for(int i=0;i<names.size();i++){
			ItemData item = new ItemData();
			item.text = names.get(i);
			LogUtil.log_Error("理财页面type处理："+item.text);
			
			// Flags past the end of hots stay false and extra flags are ignored; for example, 3
			// names with {true} mark only the first as hot.
			if(i<hots.length){
				item.hot = hots[i];
			}
			items.add(item);
		}
		
		// The adapter is created once and keeps a reference to items, which was cleared and
		// refilled in place, so later calls only need a refresh.
		if(adapter==null){
			adapter = new ItemAdapter(getContext(), items);
			
			dropdownList.setAdapter(adapter);
		}else{
			adapter.updateItems(items);
		}
	}
	
	class ItemData {
		public String text;
		public boolean checked;
		public boolean hot;
	}
	
	class ItemAdapter extends BaseAdapter{
		ArrayList<ItemData> items;
		Context context ;
		LayoutInflater inflater;
		
		public ItemAdapter(Context context ,ArrayList<ItemData> items){
			this.context = context;
			this.items = items;
			inflater = LayoutInflater.from(context);
		}
		
		public void updateItems(ArrayList<ItemData> items){
			this.items = items;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null){
				convertView = inflater.inflate(R.layout.popup_dropdown_list_item, parent, false);
				holder = new ViewHolder();
				holder.titleView = (TextView) convertView.findViewById(R.id.popup_list_item_tv);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.popup_list_item_check);
				holder.hotView = (TextView) convertView.findViewById(R.id.popup_list_item_hot);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.titleView.setText(items.get(position).text);
			holder.checkBox.setChecked(items.get(position).checked);
			if(items.get(position).hot){
				holder.hotView.setVisibility(View.VISIBLE);
			}else{
				holder.hotView.setVisibility(View.GONE);
			}
			//设置选中颜色
			       //点击的颜色情况
			if(position  == checkPosition){
				holder.checkBox.setChecked(true);
				holder.titleView.setTextColor(0xffdd3137);
				}else {
				holder.checkBox.setChecked(false);
				holder.titleView.setTextColor(0xff333333);
				}
			
			return convertView;
		}
		
	}
	
	class ViewHolder{
		TextView titleView;
		CheckBox checkBox;
		TextView hotView;
		}
	
	final void setCheck(int position){
	// Items become non-empty only through setItems, which also creates the adapter, so this size
	// check keeps the refresh from running before an adapter exists.
	if(items.size()>0){
			for(int i=0;i<items.size();i++){
				ItemData item = items.get(i);
				if(i==position){
					item.checked = true;
					}else{
					item.checked = false;
					}
			}
		
		//通知适配器发生改变
		adapter.notifyDataSetChanged();
		
		}
	
	}

	public int getCheckPosition() {
		return checkPosition;
	}
}
