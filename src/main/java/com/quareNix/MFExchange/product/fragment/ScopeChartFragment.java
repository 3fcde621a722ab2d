/*
 * Shows a pie chart. initData parses the rate strings from the intent's "mRateList" extra into
 * floats and keeps the "mTextList" labels. initListener hands both lists to the YyyCircleView in
 * the inflated layout.
 */
package com.quareNix.MFExchange.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.myview.YyyCircleView;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ScopeChartFragment extends ContentFragment {

    private View rootView;
    private Intent intent;

    private ArrayList<String> rateStrings;
    private ArrayList<String> textList;
    private List<Float> rates = new ArrayList<>();

    private YyyCircleView circleView;
    @Override
    public void initData() {
        intent = getActivity().getIntent();
        rateStrings = intent.getStringArrayListExtra("mRateList");
        textList = intent.getStringArrayListExtra("mTextList");
        // Clearing first keeps repeated initData calls from appending duplicate rates. A missing
        // extra throws in the loop, and a non-numeric entry throws NumberFormatException.
        rates.clear();
        for(String t:rateStrings){
            rates.add(Float.parseFloat(t));
        }
        LogUtil.log_Error("扇形图数据集--"+rates.toString());
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_more_detail_yyy_scope_fragment,container,false);
        return rootView;
    }

    @Override
    public void initListener() {
        circleView = (YyyCircleView)rootView.findViewById(R.id.more_detail_yyy_fragment_scope_circleview);
        // Rates and labels go in as separate lists; nothing here checks that their lengths match.
        circleView.setData(getActivity(),rates,textList);
    }
}
