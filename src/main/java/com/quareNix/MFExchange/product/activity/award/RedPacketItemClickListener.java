/*
 * Toggles the tapped red packet and keeps the fragment's running state in step. Checking a packet
 * adds its id to selectedIdList and its rightsSize to totalRights; unchecking removes the id and
 * subtracts the amount. The list is then redrawn, and any number of packets can be checked
 * together.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.view.View;
import android.widget.AdapterView;

class RedPacketItemClickListener implements AdapterView.OnItemClickListener {
    final RedPacketFragment fragment;

    RedPacketItemClickListener(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (fragment.records.get(position).isChecked) {
            fragment.records.get(position).isChecked = false;
            // Concatenating with "" turns the id into a String to match the list entries; remove
            // drops only the first equal entry.
            fragment.selectedIdList.remove("" + fragment.records.get(position).id);
            fragment.totalRights = fragment.totalRights - fragment.records.get(position).rightsSize;
        } else {
            fragment.records.get(position).isChecked = true;
            fragment.selectedIdList.add("" + fragment.records.get(position).id);
            fragment.totalRights = fragment.totalRights + fragment.records.get(position).rightsSize;
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
