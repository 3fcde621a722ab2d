/*
 * Opens the ad for one fixed page position in a WebActivity when the page is tapped, with request
 * code 1.
 */
package com.quareNix.MFExchange.common.adapter;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.common.activity.WebActivity;

class AdClickListener implements View.OnClickListener{
    final AdPagerAdapter adapter;
    final int position;
    AdClickListener(AdPagerAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        // A null or empty URL makes the tap do nothing. The URL is read from adapter.adBeans at
        // click time, so a list swapped in by setData is the one used, and position must index it.
        if(null==adapter.adBeans.get(position).getUrl() || "".equals(adapter.adBeans.get(position).getUrl())){
            return;
        }
        Intent intent=new Intent(adapter.activity, WebActivity.class);
        intent.putExtra("title","详情");
        intent.putExtra("mode",3);
        intent.putExtra("data",adapter.adBeans.get(position).getUrl());
        adapter.activity.startActivityForResult(intent,1);
    }
}
