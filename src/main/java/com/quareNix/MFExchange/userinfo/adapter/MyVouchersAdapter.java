/*
 * Lists vouchers for MyVouchersActivity, or one placeholder row from the activity when the list is
 * null or empty, with view type 0 for the placeholder and 1 for a voucher row. The type field
 * given to the constructor sets the styling of every row. Values 1 and 2 get the daiinquan_un
 * image and 0xff999999 text, and any other value gets the daijinquan_hb image and 0xffdd3137 text.
 * getView disables the ListView while the placeholder shows and enables it for voucher rows. Each
 * voucher row also gets an activation text built from its month range, product type name and
 * minimum investment amount.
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
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.raward.MyVouchersActivity;
import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanInfoListResp;

import java.util.ArrayList;

public class MyVouchersAdapter extends BaseAdapter {

    protected MyVouchersActivity activity;
    private ArrayList<DaijinQuanInfoListResp.DataBeanX.DataBean> vouchers;
    private ListView listView;
    /**
     * Styling mode fixed at construction; it is separate from the view type that getView reads
     * from getItemViewType.
     */
    private int type;

    public MyVouchersAdapter(ArrayList<DaijinQuanInfoListResp.DataBeanX.DataBean> vouchers, MyVouchersActivity activity,ListView listView,int type) {
        this.vouchers = vouchers;
        this.activity = activity;
        this.listView =listView;
        this.type = type;
    }

    public void setData(ArrayList<DaijinQuanInfoListResp.DataBeanX.DataBean> vouchers) {
        this.vouchers = vouchers;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row, so the placeholder can be drawn.
        return vouchers == null || vouchers.size() == 0 ? 1 : vouchers.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return vouchers == null || vouchers.size() == 0 ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Binds one voucher. It reuses the holder of a recycled row, or inflates the item layout
     * against parent without attaching it.
     */
    public View getVoucherView(int position ,View convertView, ViewGroup parent){
        VoucherViewHolder mViewHolder = null;
        DaijinQuanInfoListResp.DataBeanX.DataBean data = vouchers.get(position);
        if (convertView == null) {
            mViewHolder = new VoucherViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_vouchers_list_item, parent, false);
            mViewHolder.moneyView = (TextView) convertView.findViewById(R.id.my_vouchers_list_item_money);
            mViewHolder.sourceView = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_from);
            mViewHolder.expressView = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_express);
            mViewHolder.express1View = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_express1);
            mViewHolder.dateView = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_data);
            mViewHolder.typeView = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_t5);
            mViewHolder.dividerView = (View) convertView.findViewById(R.id.my_vouchers_view);
            mViewHolder.nameView = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_t1);
            mViewHolder.imageView = (ImageView) convertView.findViewById(R.id.my_vouchers_img1);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (VoucherViewHolder) convertView.getTag();
        }
        // Only the first row shows the divider; the else branch hides it again on recycled rows.
        if(position==0){
            mViewHolder.dividerView.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.dividerView.setVisibility(View.GONE);
        }

        // Image and colours are set in both branches, because a recycled row may come from either
        // styling.
        if (type == 2||type == 1) {
            mViewHolder.imageView.setImageResource(R.drawable.daiinquan_un);
            mViewHolder.moneyView.setTextColor(0xff999999);
            mViewHolder.typeView.setTextColor(0xff999999);
        } else {
            mViewHolder.imageView.setImageResource(R.drawable.daijinquan_hb);
            mViewHolder.moneyView.setTextColor(0xffdd3137);
            mViewHolder.typeView.setTextColor(0xffdd3137);
        }
        mViewHolder.nameView.setText(data.getShowName());
        mViewHolder.moneyView.setText(FormatUtils.highlightNumber(activity, data.getAmount(), ".", 15));
        mViewHolder.dateView.setText(data.getExpire_date()) ;
        // The activation text has three forms. min_months 0 leaves out the month part. min_months
        // 999, and any min differing from max, put "个月以上" after min_months. Equal min and max
        // state the exact months, so min 3 and max 3 give "投资3个月,投资产品(...".
        if(data.getMin_months()==0){
            mViewHolder.sourceView.setText("投资产品("+data.getLoan_type_name()+")单笔投资额达到"+data.getMin_investment_amount()+"可激活");//活动来源
        }else if(data.getMin_months()==999){
            mViewHolder.sourceView.setText("投资"+data.getMin_months()+"个月以上,投资产品("+data.getLoan_type_name()+")单笔投资额达到"+data.getMin_investment_amount()+"可激活");//活动来源
        }else{
            if(data.getMax_months()==data.getMin_months()){
                mViewHolder.sourceView.setText("投资"+data.getMin_months()+"个月,投资产品("+data.getLoan_type_name()+")单笔投资额达到"+data.getMin_investment_amount()+"可激活");//活动来源
            }else{
                mViewHolder.sourceView.setText("投资"+data.getMin_months()+"个月以上,投资产品("+data.getLoan_type_name()+")单笔投资额达到"+data.getMin_investment_amount()+"可激活");//活动来源
            }
        }
        // Both express views are hidden for every voucher.
        mViewHolder.expressView.setVisibility(View.GONE);
        mViewHolder.express1View.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = null;
        // This local view type shadows the type field, which only drives row styling.
        int type = getItemViewType(position);
        if (type == 0) {//empty
            // The placeholder is a fresh view from the activity on each call, and convertView is
            // ignored for it.
            ret = activity.createEmptyView();
            listView.setEnabled(false);
        } else {
            listView.setEnabled(true);
            ret = getVoucherView(position, convertView, parent);
        }
        return ret;
    }

    class VoucherViewHolder {
        public ImageView imageView;
        public TextView moneyView;
        public TextView sourceView;
        public TextView expressView;
        public TextView express1View;
        public TextView dateView;
        public TextView typeView;
        public View dividerView;
        public TextView nameView;
    }
}
