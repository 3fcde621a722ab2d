/*
 * Fills the city list on UseDetailSelectCityActivity from a GetCityListResp. The first reply
 * creates a BankCityAdapter and attaches it to listView; later replies pass the new list to that
 * adapter through setBankList. Errors are ignored, so a failed load leaves the previous list
 * showing.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.userinfo.adapter.BankCityAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.GetCityListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;

class CityListCallback implements BaseNetOverListener {
    final UseDetailSelectCityActivity outer;

    CityListCallback(UseDetailSelectCityActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object result, String msg) {
        applyCityList((GetCityListResp) result, msg);
    }

    @Override
    public void onError(String error) {

    }

    public void applyCityList(GetCityListResp result, String msg) {
        // result.data is passed to the adapter as it is, including when it is null.
        outer.cities = result.data;
        if (outer.adapter == null) {
            outer.adapter = new BankCityAdapter(outer,
                    outer.cities);
            outer.listView.setAdapter(outer.adapter);
        } else {
            outer.adapter.setBankList(outer.cities);
        }
    }
}
