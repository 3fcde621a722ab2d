/*
 * Draws a bar chart of a stepped yield. initData reads the maximum, minimum and step rates and the
 * time unit from the activity's intent, each defaulting to -1. initListener finds the description
 * and container views and calls drawChart. drawChart writes the explanatory text, builds one bar
 * per rate from min to max, labels each bar by period, scales the bars against max and places the
 * chart in a new RelativeLayout inside the container.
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
import com.quareNix.MFExchange.common.myview.YyyRectView;
import com.quareNix.MFExchange.common.util.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProfitChartFragment extends ContentFragment {

    private View rootView;

    private float maxRate;
    private float minRate;
    private float stepRate;
    private int timeUnit;

    private Intent intent;
    private TextView descText;
    private FrameLayout chartContainer;
    private YyyRectView chartView;
    private ArrayList<Float> ratios;
    private ArrayList<Float> rates;
    private ArrayList<String> rateLabels;

    @Override
    public void initData() {
        intent = getActivity().getIntent();
        maxRate = intent.getFloatExtra("max",-1);
        minRate = intent.getFloatExtra("min",-1);
        stepRate = intent.getFloatExtra("step",-1);
        timeUnit = intent.getIntExtra("mTimeUnit",-1);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_more_detail_yyy_profit_fragment, container,false);
        return rootView;
    }

    @Override
    public void initListener() {
        descText = (TextView) rootView.findViewById(R.id.more_detail_yyy_fragment_profit_context);
        chartContainer = (FrameLayout) rootView.findViewById(R.id.more_detail_yyy_fragment_profit_frame);
        drawChart(maxRate,minRate,stepRate);
    }

    public void drawChart(float max,float min,float step) {
        float monthNum;
        // A timeUnit of 12 gives 1-month periods in the description text; any other value
        // gives 0.5.
        if(timeUnit == 12){
            monthNum = 1f;
        }else{
            monthNum = 0.5f;
        }
        descText.setText("您投资月月盈产品后，根据存续时间的长短，享有不同的收益率，每"+monthNum+"个月增长。投资开始后即以上图所示第一个周期收益率计算收益，存续满"+monthNum+"个月后，自第2日开始按照第二个周期收益率计算收益。满"+monthNum*2f+"个月后按照第三个周期收益率计算收益，以此类推，达到"+max+"后，其后的收益率将不再递增。");
        rateLabels = new ArrayList<>();
        ratios = new ArrayList<>();
        rates = new ArrayList<>();

        chartView = new YyyRectView(getActivity());
        float i=min;
        // Requires step > 0. With a zero or negative step and min <= max, i never passes max and
        // the loop does not end.
        while (i<=max){
            float rate = new BigDecimal(i).divide(new BigDecimal(1.0),2,BigDecimal.ROUND_HALF_DOWN).floatValue();
            rateLabels.add(rate+"%");
            rates.add(rate);
            // Example with min=6, max=7.5, step=1: 6 and 7 are added, then 7+1 > 7.5 appends 7.5
            // twice, giving [6.0, 7.0, 7.5, 7.5]. Setting i to max makes the following i += step
            // leave the loop. When max is hit exactly, as with max=8, it appears three times.
            if(i+step > max){
                // the last rate is added twice so the final bar stands for all later months
                rate = new BigDecimal(max).divide(new BigDecimal(1.0),2,BigDecimal.ROUND_HALF_DOWN).floatValue();
                rateLabels.add(rate+"%");
                rates.add(rate);
                rateLabels.add(rate+"%");

                rates.add(rate);
                i=max;
            }
            i = i + step;
        }
        ArrayList<String> xStrings = new ArrayList<>();
        String mm = "0.5";
        float  mRate;
        if(timeUnit == 12){
            mRate = 1.0f;
            mm="1";
        }else {
            mRate = 0.5f;
        }
        float count = 0;
        // The first bar is labelled as the first period, the last as all later months and each
        // middle bar by its range. For example, index 2 with mRate 0.5 spans 1.0 to 1.5, which
        // FormatUtils.trimTrailingZeros formats.
        for(int index=0;index<rates.size();index++){
            count = count + 1.0f;
            if(index == 0){
                xStrings.add("前"+mm+"月");
            }else if(index == rates.size()-1){
                xStrings.add("后续月份");
            }else {
                float a = mRate * count /1.0f;
                int b = (int)a;

                xStrings.add(FormatUtils.trimTrailingZeros(index*mRate)+"-"+FormatUtils.trimTrailingZeros((index+1)*mRate)+"月");
            }
        }
        // Each bar height is its rate over max, so [6, 7, 7.5, 7.5] with max 7.5 gives about [0.8,
        // 0.93, 1, 1].
        for(int i1=0;i1<xStrings.size();i1++){
            ratios.add(rates.get(i1)*1.0f/max);
        }
        chartView.setData(0f,chartContainer.getHeight()+500f,xStrings,rateLabels,ratios);

        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Each label takes 90 px. Example: 14 labels on a 1080 px screen give 1280 px, and the
        // layout params add 20 more.
        widthPixels = xStrings.size() * 90 > widthPixels ? xStrings.size() * 90 +20: widthPixels;
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(widthPixels+20, 580);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.addView(chartView, layoutParams);
        // Each call adds a new layout to the container without removing earlier ones.
        chartContainer.addView(layout);
    }
}
