/*
 * Shows invited friends in a ListView, one row per InviteFriendBean, or the activity's empty
 * placeholder as a single row when the list is null or empty. getView picks the row by
 * getItemViewType and sets the ListView's enabled flag to match. getItemView binds a row through a
 * cached holder and masks the mobile number when no real name is set; the same test chooses the
 * check icon.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.bean.news.InviteFriendBean;

import java.util.ArrayList;

public class InviteFriendListAdapter extends BaseAdapter {

    private SoftActivity activity;

    /**
     * The constructor overwrites this initial list with its argument, so data can still be null;
     * getCount and getItemViewType treat null as empty.
     */
    private ArrayList<InviteFriendBean> data = new ArrayList<>();

    private LayoutInflater inflater;

    private ListView listView;

    public InviteFriendListAdapter(SoftActivity activity, ArrayList<InviteFriendBean> data,
                                   ListView listView) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.data = data;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // One row for a null or empty list, which holds the placeholder; otherwise one row per
        // friend.
        return (data == null || data.size() == 0) ? 1 : data.size();
    }

    /**
     * Swaps in the new list and redraws; the new list may be null or empty, which switches the
     * list to the placeholder row.
     */
    public void updateData(ArrayList<InviteFriendBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder and 1 a friend row. Every row gets the same type because it
        // depends only on the list, not on position.
        return (data == null || data.size() == 0) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Enabled on every call so the list recovers once friends arrive; the placeholder branch
        // disables it again.
        listView.setEnabled(true);
        View itemView;
        if (getItemViewType(position) == 0) {
            listView.setEnabled(false);
            itemView = activity.createEmptyView();
        } else {
            itemView = getItemView(position, convertView, parent);
        }
        return itemView;
    }

    public View getItemView(int position, View convertView, ViewGroup parent) {
        // Indexes data directly and is reached only for type 1, when data holds at least one
        // entry.
        InviteFriendBean bean = data.get(position);
        InviteFriendViewHolder holder;
        if (convertView == null) {
            holder = new InviteFriendViewHolder();

            convertView = inflater.inflate(R.layout.layout_my_invite_friends_activity_list_item, parent,
                    false);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.my_invite_friends_list_item_name);
            holder.timeView = (TextView) convertView
                    .findViewById(R.id.my_invite_friends_list_item_time);
            holder.checkImage = (ImageView) convertView
                    .findViewById(R.id.my_invite_friends_list_item_image);
            holder.moneyView = (TextView) convertView
                    .findViewById(R.id.my_invite_friends_list_item_money);

            convertView.setTag(holder);
        } else {
            holder = (InviteFriendViewHolder) convertView.getTag();
        }

        // 1.隔行背景色
        if (position % 2 == 0) {
            // Even positions are white and odd ones light grey. Both branches set a color because
            // a recycled row keeps its old background.
            convertView.setBackgroundColor(0xFFFFFFFF);
        } else {
            convertView.setBackgroundColor(0xFFF3F3F3);
        }

        // 2.姓名
        String name;
        boolean check;
        // A realName of exactly "0" means no name: the mobile is shown with the characters at
        // indices 3 to 6 replaced by ****, so 12345678901 becomes 123****8901. Values of 7
        // characters or fewer are shown unchanged, and the check flag becomes false.
        if ("0".equals(bean.realName)) {
            name = bean.mobile;
            if (name.length() > 7) {
                name = name.substring(0, 3) + "****" + name.substring(7);
            }
            check = false;
        } else {
            check = true;
            name = bean.realName;
        }
        holder.nameView.setText("" + name);

        // 3.时间
        holder.timeView.setText("" + bean.createDate);

        // 4.图标
        if (check)
            holder.checkImage.setImageResource(R.drawable.icon_red_yes);
        else
            holder.checkImage.setImageResource(R.drawable.icon_red_no);

        holder.moneyView.setText(bean.firstInvestAmount);

        return convertView;
    }

    /**
     * Caches the four child views of a friend row and is stored as that row's tag.
     */
    class InviteFriendViewHolder {

        TextView nameView;

        TextView timeView;

        ImageView checkImage;

        TextView moneyView;
    }
}
