/*
 * Binds a list of bank cards into ListView rows, plus one extra row that shows a fixed empty
 * layout. getCount and getItemViewType together decide which positions are cards and which is that
 * layout, and getView sends each position to the matching builder. Card rows reuse a holder cached
 * in the view's tag, load a bank logo through the shared image loader, mask the card number to its
 * last four characters and tint the row background with a colour chosen by bank name. setBankList
 * swaps the list and asks the list to redraw.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.myview.CircleImageView;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.BankBean;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;
import com.example.lzflibrarys.ui.BaseActivity;

import java.util.ArrayList;

public class BankCardAdapter extends BaseAdapter {
    private BaseActivity activity;
    private LayoutInflater inflater;
    private ArrayList<BankBean> bankList;

    public BankCardAdapter(BaseActivity activity, ArrayList<BankBean> bankList) {
        this.activity = activity;
        this.bankList = bankList;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setBankList(ArrayList<BankBean> bankList) {
        this.bankList = bankList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // When cards are present, the count is one more than the list size, so position size is a
        // trailing row with the empty layout; a null or empty list gives a single empty row. For
        // example, three cards give four rows: positions 0 to 2 are cards and 3 is the empty
        // layout.
        return bankList != null && bankList.size() != 0 ? bankList.size() + 1 : 1;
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
    public int getItemViewType(int position) {
        // Type 1 marks a card row and type 0 the empty layout; both stay within the two types
        // declared below, so ListView recycles each layout only into rows of the same type.
        return bankList == null || bankList.size() == 0 ? 0 :
                position == bankList.size() ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        return itemViewType == 0 ? getEmptyView(position, convertView, parent) : getBankCardView(position, convertView, parent);
    }

    private View getEmptyView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given; the layout is not bound to any data, so a
        // reused one is returned unchanged.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_user_detail_bank_card_empty, parent, false);
        }
        return convertView;
    }

    private View getBankCardView(int position, View convertView, ViewGroup parent) {
        BankBean bankBean = bankList.get(position);
        BankCardViewHolder holder = null;
        if (convertView == null) {
            holder = new BankCardViewHolder();
            convertView = inflater.inflate(R.layout.layout_user_detail_bank_card_list_item, parent, false);
            holder.iconView = (CircleImageView) convertView.findViewById(R.id.user_detail_bank_card_list_item_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.user_detail_bank_card_list_item_name);
            holder.numberText = (TextView) convertView.findViewById(R.id.user_detail_bank_card_list_item_number);
            holder.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.user_detail_bank_card_list_item_real);
            convertView.setTag(holder);
        } else {
            holder = (BankCardViewHolder) convertView.getTag();
        }

        ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.icon_bank_default, R.drawable.icon_bank_default, R.drawable.icon_bank_default);
        ImageFactory.getImageInstance().ImageLoader(activity, "drawable://" + FormatUtils.bankLogo(bankBean.getBankName()), holder.iconView);
        holder.nameText.setText(bankBean.getBankName());
        String doNumber = bankBean.getCardNumber() + "";
        // Keeps only the last four characters after a fixed mask, so 6222021234567890 becomes
        // "**** ***** ****7890"; a value of four characters or fewer is appended whole.
        if ((doNumber.length() - 4) > 0) {
            holder.numberText.setText("**** ***** ****" + doNumber.substring(doNumber.length() - 4, doNumber.length()));
        } else {
            holder.numberText.setText("**** ***** ****" + doNumber.substring(0, doNumber.length()));
        }

        // The row layout's background must be a GradientDrawable or this cast throws; its fill
        // colour is set on every bind so a recycled row takes the colour of its new bank.
        GradientDrawable myGrad = (GradientDrawable) holder.backgroundLayout.getBackground();
        myGrad.setColor(FormatUtils.bankColor(bankBean.getBankName()));

        return convertView;
    }


    /**
     * Holds the child views found when a card row is inflated, stored in the row's tag so a rebind
     * skips findViewById.
     */
    public class BankCardViewHolder {
        public CircleImageView iconView;
        public TextView nameText, numberText;
        public RelativeLayout backgroundLayout;

    }

}
