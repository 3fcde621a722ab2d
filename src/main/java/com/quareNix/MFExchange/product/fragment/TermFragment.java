/*
 * Draws a product's redemption timeline and explains it in text. initData reads the time unit,
 * lock term, notice days and maximum term from the activity intent, and any missing extra arrives
 * as -1. initListener finds the views, builds a YyyLineCircleView timeline labelled in months, and
 * writes text only for units 12 and 24. Unit 12 steps by one month; any other unit steps by half a
 * month in the timeline.
 */
package com.quareNix.MFExchange.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.myview.YyyLineCircleView;
import com.quareNix.MFExchange.common.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class TermFragment extends ContentFragment {
	private FrameLayout termFrame;
	private TextView termContent;
	private TextView lockText;
	private YyyLineCircleView circleView;
	View rootView;
	private Intent intent;
	/**
	 * A value of 12 gives whole-month steps and any other value gives half-month steps. Only 12
	 * and 24 produce the explanatory text.
	 */
	private int timeUnit;
	private int termLocked;// 锁定期限
	private int redemptionLimitDays;// 预约赎回提前天数
	/**
	 * Number of timeline points. It is stored one above the extra so index 0 can hold the
	 * investment-day label: an extra of 6 gives labels for indices 0 through 6, seven in all. A
	 * missing extra becomes -1 + 1 = 0, so no labels are built.
	 */
	private int termMax;
	private List<String> labels;

	@Override
	public void initData() {
		intent = getActivity().getIntent();
		timeUnit = intent.getIntExtra("mTimeUnit", -1);
		termLocked = intent.getIntExtra("termLocked", -1);
		redemptionLimitDays = intent.getIntExtra("redemptionLimitDays", -1);
		termMax = intent.getIntExtra("termMax", -1);
		termMax = termMax + 1;// 累加
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
						   Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_more_detail_yyy_term_fragment,
				container, false);
		return rootView;
	}

	@Override
	public void initListener() {
		termFrame = (FrameLayout) rootView
				.findViewById(R.id.more_detail_yyy_fragment_term_frame);
		termContent = (TextView) rootView
				.findViewById(R.id.more_detail_yyy_fragment_term_content);
		lockText = (TextView) rootView
				.findViewById(R.id.more_detail_yyy_fragment_term_lock);

		// circleView has to exist, and termFrame has to be found, before buildTimeline reads the
		// view's spacing and margin and adds it to the frame.
		circleView = new YyyLineCircleView(getActivity());
		buildTimeline();

		String str1 = "";
		String str2 = str1;
		if (timeUnit == 12) {
			// Equivalent to termLocked == 0. With no lock the leading sentence is dropped. This
			// branch never sets lockText, so it keeps its inflated text.
			if (1.0f * termLocked == 0) {// 投资满0个月后可预约赎回，之后
				str2 = "";
			} else {// 投资满3个月后可预约赎回，之后
				// For unit 12, termLocked counts whole months and is formatted through
				// trimTrailingZeros as a float.
				String lockFormat = FormatUtils.trimTrailingZeros(1.0f * termLocked);
				str2 = "投资满" + lockFormat + "个月后可预约赎回，之后";
			}
			// For this unit the redemption interval is fixed at one month.
			String timeFormat1 = FormatUtils.trimTrailingZeros(1.0f * 1);// 每1个月可申请赎回。
			str2 = str2
					+ "每"
					+ timeFormat1
					+ "个月可申请赎回。上图中蓝色标记为可赎回日期(月为自然月)，投资后可提前至少"
					+ redemptionLimitDays
					+ "个自然日预约下次赎回日赎回，预约成功后，在赎回日将自动完成赎回。本产品允许部分赎回，不影响剩余部分资金存续期计算和收益率增长。赎回金额为本金，全额赎回时收益随同投资金额一起回到平台余额；部分赎回时，赎回金额对应比例的收益随同赎回金额一起回到平台余额。敬请注意：同一时间挂起的赎回申请不超过10万元。";

			termContent.setText(str2);

		}
		if (timeUnit == 24) {
			String timeFormat2 = FormatUtils.trimTrailingZeros(0.5f);
			// For unit 24, termLocked counts half-month steps, so termLocked 3 means 1.5 months in
			// the text.
			if (0.5f * termLocked == 0) {// 无锁定期
				str2 = "";
				lockText.setText("锁定期："+"没有锁定期");
			} else {
				String lockFormat = FormatUtils
						.trimTrailingZeros(0.5f * termLocked);
				str2 = "投资满" + lockFormat + "个月后可预约赎回，之后";
				// This line concatenates the raw float without trimTrailingZeros, so termLocked 4
				// shows "2.0" here while the text above gets the trimmed form.
				lockText.setText("锁定期："+termLocked * 0.5f
						+ "个月,"+"锁定期内不可申请赎回");
			}
			str2 = str2
					+ "每"
					+ timeFormat2
					+ "个月可申请赎回。上图中蓝色标记为可赎回日期（月为自然月，0.5月以15个自然日计），投资后可提前至少"
					+ redemptionLimitDays
					+ "个自然日预约下次赎回日赎回，预约成功后，在赎回日将自动完成赎回。本产品允许部分赎回，不影响剩余部分资金存续期计算和收益率增长。赎回金额为本金，全额赎回时收益随同投资金额一起回到平台余额；部分赎回时，赎回金额对应比例的收益随同赎回金额一起回到平台余额。敬请注意：同一时间挂起的赎回申请不超过10万元。";

			termContent.setText(str2);
		}
	}

	/**
	 * 生成标签
	 */
	public void buildTimeline() {
		// The label list is rebuilt from scratch on each call.
		labels = new ArrayList<String>();
		float timeFormat;
		if (timeUnit == 12) {
			timeFormat = 1.0f;
		} else {
			timeFormat = 0.5f;
		}
		for (int i = 0; i < termMax; i++) {
			if (i == 0) {
				labels.add("投资日");
			} else {
				int flag = (int) ((i * timeFormat) / 1.0f);
				// For example, i = 3 with half-month steps passes 1.5f to trimTrailingZeros and
				// appends the month suffix.
				String str = FormatUtils.trimTrailingZeros(i * timeFormat);
				labels.add(str + "月后");
			}

		}
		// Starts at the screen width and widens only when the timeline needs more room: (labels -
		// 1) * spacing + 2 * margin, plus 10. With 7 labels, spacing 100 and margin 40 the
		// timeline needs 680, so on a 600 px screen the width becomes 690.
		int width = getResources().getDisplayMetrics().widthPixels;
		if (width < (labels.size() - 1) * circleView.getSpacing()
				+ circleView.getMarginLeft() * 2) {
			width = (labels.size() - 1) * circleView.getSpacing()
					+ circleView.getMarginLeft() * 2 + 10;
		}

		// The line's vertical origin is the frame's height at this moment plus 115, and it spans
		// the computed width.
		circleView.setLineData(0, termFrame.getHeight() + 115, width, labels);
		// The timeline sits in a container of fixed height 215, centered inside a RelativeLayout
		// that is added to termFrame.
		RelativeLayout.LayoutParams yyyParams = new RelativeLayout.LayoutParams(
				width, 215);
		yyyParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		RelativeLayout yyyLayout = new RelativeLayout(getActivity());
		yyyLayout.addView(circleView, yyyParams);
		termFrame.addView(yyyLayout);
	}

}
