/*
 * Makes the add-rate list single choice with toggle-off: a tap checks the row and unchecks all
 * others, and a tap on the checked row unchecks it.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.userinfo.bean.news.AddRateBean;

class AddRateItemClickListener implements AdapterView.OnItemClickListener {
    final AddRateFragment fragment;

    AddRateItemClickListener(AddRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Cleared first and set only when a row becomes checked, so deselecting leaves no
        // selection; the redraw then repaints every check box.
        fragment.selectedRate = null;
        for (int i = 0; i < fragment.rates.size(); i++) {
            if (i == position) {
                if (fragment.rates.get(position).isCheck) {
                    fragment.rates.get(position).isCheck = false;
                } else {
                    fragment.rates.get(position).isCheck = true;
                    fragment.selectedRate = fragment.rates.get(position);
                }
            } else {
                fragment.rates.get(i).isCheck = false;
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
