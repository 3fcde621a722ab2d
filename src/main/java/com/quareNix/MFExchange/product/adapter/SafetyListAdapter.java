/*
 * List adapter for loan security items, where each row shows a name, a description and the item's
 * pictures. Rows alternate between a transparent and a white background. The picture area depends
 * on the picture count and the adapter's type: no pictures hide the pager, and one picture shows a
 * zoomable pager without an indicator. Several pictures show either a pager with a circle
 * indicator or, for type 15, a nested list of SecurityImageAdapter rows.
 */
package com.quareNix.MFExchange.product.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.myview.MyListView;
import com.quareNix.MFExchange.product.bean.news.LoanSafeResp;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class SafetyListAdapter extends BaseAdapter {
	private ArrayList<LoanSafeResp.LoanSafeInfo.LoanSafeItem> items;
	/**
	 * Set only through the constructor; the value 15 switches rows with several pictures to the
	 * nested list.
	 */
	private int type = -1;
	private Activity activity;

	public SafetyListAdapter(Activity activity, ArrayList<LoanSafeResp.LoanSafeInfo.LoanSafeItem>
			items, int type) {
		this.items = items;
		this.type = type;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(AppConfig.getApplication(), R.layout.item_loansecurity, null);
			viewHolder = new ViewHolder();
			viewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
			viewHolder.content = (TextView) convertView.findViewById(R.id.tv_content);
			viewHolder.papers = (ViewPager) convertView.findViewById(R.id.vp_papers);
			viewHolder.indicator = (CirclePageIndicator) convertView.findViewById(R.id.indicator_circle);
			viewHolder.papersLayout = (RelativeLayout) convertView.findViewById(R.id.rl_papers);
			viewHolder.securityList = (MyListView) convertView.findViewById(R.id.security_rl_list);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Even positions are transparent and odd ones white, so position 0 is transparent and
		// position 1 white.
		convertView.setBackgroundColor(position%2==0?Color.TRANSPARENT:Color.WHITE);

		LoanSafeResp.LoanSafeInfo.LoanSafeItem item = items.get(position);
		viewHolder.title.setText(item.getName());
		viewHolder.content.setText(item.getSafeDesc());

		ArrayList<String> paths = item.getPicList();
		// Both areas are reset on every bind because a recycled row may still be in the
		// nested-list state left by a type-15 item.
		viewHolder.papersLayout.setVisibility(View.VISIBLE);
		viewHolder.securityList.setVisibility(View.GONE);
		if (paths.size() == 0) {
			// With no pictures the pager and the indicator are hidden.
			viewHolder.papers.setVisibility(View.GONE);
			viewHolder.indicator.setVisibility(View.GONE);
		} else if (paths.size() > 1) {
			// The nested list uses non-zoomable images, so clicking one opens the popup preview
			// instead of zooming.
			if (type == 15) {
            viewHolder.papersLayout.setVisibility(View.GONE);
            viewHolder.securityList.setVisibility(View.VISIBLE);
            viewHolder.securityList.setAdapter(new SecurityImageAdapter(activity, paths,
                    false));
			} else {
				viewHolder.papers.setVisibility(View.VISIBLE);
				viewHolder.papers.setAdapter(new LoanImageAdapter(activity, paths, true));
				viewHolder.indicator.setVisibility(View.VISIBLE);
				viewHolder.indicator.setViewPager(viewHolder.papers);
			}
		} else {
			viewHolder.papers.setVisibility(View.VISIBLE);
			viewHolder.papers.setAdapter(new LoanImageAdapter(activity, paths, true));
			// INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
			viewHolder.indicator.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	class ViewHolder {
		TextView title;
		TextView content;
		ViewPager papers;
		CirclePageIndicator indicator;
		RelativeLayout papersLayout;
		MyListView securityList;
	}

}
