/*
 * Backs a ListView of loan cards. Each LoanBaseResp maps to one of several row layouts by its
 * applyType and its class, one extra last row shows an end marker, and a null or empty list shows
 * one shared empty view from the activity. getView asks getItemViewType for the row type and
 * passes the recycled view to the matching builder. Each builder inflates a layout, caches the
 * child views in a holder tag on first use and rebinds them on later calls. Common-type rows also
 * pick an available or a finished look from the loan status, and both looks repaint the same
 * holder views.
 */
package com.quareNix.MFExchange.common.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.bean.news.LoanApartmentBean;
import com.quareNix.MFExchange.common.bean.news.LoanAutoBean;
import com.quareNix.MFExchange.common.bean.news.LoanBaseResp;
import com.quareNix.MFExchange.common.bean.news.LoanCommonBean;
import com.quareNix.MFExchange.common.bean.news.LoanXSBBean;
import com.quareNix.MFExchange.common.myview.LineTextView;
import com.quareNix.MFExchange.common.util.DensityUtils;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;

import java.util.List;

public class LoanListAdapter extends BaseAdapter {
    public int noneType = -1;
    public int emptyType = 0;
    public int oneType = 1;
    public int twoType = 2;
    /**
     * May be null. Null and empty both give the single empty-state row; a non-empty list is read
     * by position from 0 to size - 1.
     */
    private List<LoanBaseResp> loans;
    private SoftActivity activity;
    private LayoutInflater inflater;
    /**
     * Created once by getFooterView and returned for every empty-state row instead of a recycled
     * view.
     */
    private View footerView;

    public LoanListAdapter(SoftActivity activity, List<LoanBaseResp> loans) {
        this.activity = activity;
        this.loans = loans;
        inflater = LayoutInflater.from(activity);
        // Configures the shared image loader from ImageFactory each time an adapter is
        // constructed, passing the same drawable for all three arguments.
        initImageLoader();
    }

    public void initImageLoader() {
        ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.icon_vip_loan_1,
                R.drawable.icon_vip_loan_1, R.drawable.icon_vip_loan_1);

    }

    public void setLoans(List<LoanBaseResp> loans) {
        this.loans = loans;
        // Rows are rebuilt from the new list. A change between empty and non-empty also switches
        // between the lone empty row and the loan rows plus the end row.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row more than the list: e.g. 3 loans give 4 rows, with positions 0 to 2 for the
        // loans and 3 for the end row. A null or empty list gives 1 row for the empty view.
        return (loans == null || loans.size() == 0) ? 1 : loans.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // No bean is exposed through getItem or getItemId, so a caller that needs the loan for a
        // row must read it from the list it passed in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest type getItemViewType returns, which is 5, since ListView keeps
        // recycled views per type index below this count.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 for any applyType not listed below that is also not an auto bean. -1 is
        // Adapter.IGNORE_ITEM_VIEW_TYPE, so such rows are not recycled, and getView gives them a
        // blank View.
        int type = -1;
        if (loans != null && loans.size() != 0) {
            // The position one past the last loan is the end row, e.g. position 3 in a list of 3.
            if (position == loans.size()) {
                type = 5;
            } else {
                // The type chooses both the layout and the bean class its builder expects: 4 is
                // the common card, 1 the xsb card and 2 the apartment card.
                switch (loans.get(position).getApplyType()) {
                    case 1:
                    case 3:
                    case 6:
                    case 12:
                    case 15:
                    case 16:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                        type = 4;
                        break;
                    case 10:
                    case 11:
                        type = 1;
                        break;
                    case 1132:
                        type = 2;
                        break;
                }
                // This class check runs after the switch and overrides it, so a LoanAutoBean with
                // applyType 12 gets type 3, not 4.
                if (loans.get(position) instanceof LoanAutoBean) {
                    type = 3;
                }
            }
        } else {
            // Position 0 of the one-row empty state.
            type = 0;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // ListView recycles per type, so each builder receives convertView only from rows of its
        // own type.
        switch (getItemViewType(position)) {
            case 0:
                view = getFooterView();
                break;
            case 1:
                view = getXsbView(convertView, position, parent);
                break;
            case 2:
                view = getApartmentView(convertView, position, parent);
                break;
            case 3:
                view = getAutoView(convertView, position, parent);
                break;
            case 4:
                view = getCommonView(convertView, position, parent);
                break;
            case 5:
                view = getEndView(convertView, position, parent);
                break;
            default:
                view = new View(activity);
        }
        return view;
    }

    private View getFooterView() {
        // convertView is not used here; the same instance is returned each time the empty state is
        // shown.
        if (footerView == null) {
            footerView = activity.createEmptyView();
        }
        return footerView;
    }

    private View getEndView(View convertView, int position, ViewGroup parent) {
        // The end row has no data to bind, so a recycled view is returned as it is.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_home_list_item_end, parent, false);
        }
        return convertView;
    }

    private View getXsbView(View convertView, int position, ViewGroup parent) {
        // When the bean at this position is not a LoanXSBBean, nothing is inflated or bound, and
        // convertView is returned unchanged, which can be null.
        if (loans.get(position) instanceof LoanXSBBean) {
            LoanXSBBean loan = (LoanXSBBean) loans.get(position);
            XsbLoanHolder holder;
            if (convertView == null) {
                holder = new XsbLoanHolder();
                convertView = inflater.inflate(R.layout.layout_home_fragment_list_item_new, parent, false);
                holder.rateText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_new_rate);
                holder.explainText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_new_explain);
                holder.buyText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_new_buy);
                convertView.setTag(holder);
            } else {
                holder = (XsbLoanHolder) convertView.getTag();
            }

            // The rate arrives as a String and goes through Double.parseDouble, which throws on
            // null or non-numeric text. The formatted number plus '%' is then passed to
            // FormatUtils.highlightText together with '%' and 15.
            holder.rateText.setText(FormatUtils.highlightText(activity, FormatUtils.formatCurrencyNoSymbol(Double.parseDouble(loan.getInterestRate())) + "%", "%", 15));
            holder.explainText.setText("借款期限" + loan.getRepaymentDay() + "天 限款" + loan.getXsbMaxMoney() + "元");
        }
        return convertView;
    }

    private View getCommonView(View convertView, int position, final ViewGroup parent) {
        if (loans.get(position) instanceof LoanCommonBean) {
            final LoanCommonBean loan = (LoanCommonBean) loans.get(position);
            CommonLoanHolder holder;
            if (convertView == null) {
                holder = new CommonLoanHolder();
                convertView = inflater.inflate(R.layout.layout_home_fragment_list_item_wjb, parent, false);
                holder.rateText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_rate);
                // The layout params from inflation are saved so that a row which once showed an
                // add-rate label can be reset when it is recycled for a loan without one.
                holder.rateParams = holder.rateText.getLayoutParams();
                holder.monthText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_month);
                holder.moneyText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_money);
                holder.nameText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_name);
                holder.repaymentText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_repayment);
                holder.topText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_top);
                holder.oldRateText = (LineTextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_old_rate);
                holder.backLayout = (LinearLayout) convertView.findViewById(R.id.home_fragment_list_item_wjb_back);
                holder.vipImage = (ImageView) convertView.findViewById(R.id.home_fragment_list_item_wjb_vip);
                holder.lineText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_line);
                holder.backLineText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_back_line);
                holder.additionalRateImage = (ImageView) convertView.findViewById(R.id.home_fragment_list_item_additional_rate);
                convertView.setTag(holder);
            } else {
                holder = (CommonLoanHolder) convertView.getTag();
            }
            // Each check below sets both the shown and the hidden state, because a recycled holder
            // keeps whatever the previous loan left in it. INVISIBLE keeps the VIP icon's space,
            // while the old-rate text uses GONE.
            if (loan.getVipId() > 1) {
                holder.vipImage.setVisibility(View.VISIBLE);
                holder.vipImage.setImageResource(FormatUtils.vipLoanIcon(loan.getVipId()));
            } else {
                holder.vipImage.setVisibility(View.INVISIBLE);
            }

            holder.nameText.setText(loan.getLoanName());
            // The original rate line appears only for a positive old rate, e.g. 12.0 gives the
            // text '原：12.0%'.
            if (loan.getOldInterestRate() > 0) {
                // 显示vip的原利率
                holder.oldRateText.setVisibility(View.VISIBLE);
                holder.oldRateText.setText("原：" + loan.getOldInterestRate() + "%");
                holder.oldRateText.setStr("原：" + loan.getOldInterestRate() + "%");
            } else {
                holder.oldRateText.setVisibility(View.GONE);
            }

            // Status 4 is available, except applyType 12 with a goal of 0, which is shown as
            // finished. Statuses 5 to 10 are always finished, and so is any other status.
            switch (loan.getStatus()) {
                case 4:
                    if (loan.getApplyType() == 12 && loan.getGoalMoney() == 0) {
                        applyFinishedStyle(holder, loan);
                    } else {
                        applyAvailableStyle(holder, loan);
                    }
                    break;
                case 5:
                    applyFinishedStyle(holder, loan);
                    break;
                case 6:
                case 7:
                case 10:
                    applyFinishedStyle(holder, loan);
                    break;
                case 8:
                    applyFinishedStyle(holder, loan);
                    break;
                case 9:
                    applyFinishedStyle(holder, loan);
                    break;
                default:
                    applyFinishedStyle(holder, loan);
                    break;
            }
            // A blank repayment type name hides the view, so a recycled row does not keep the
            // previous loan's text.
            if (!FormatUtils.isBlank(loan.getRepaymentTypeName())) {
                holder.repaymentText.setVisibility(View.VISIBLE);
                holder.repaymentText.setText(loan.getRepaymentTypeName());
            } else {
                holder.repaymentText.setVisibility(View.GONE);
            }

            // With a positive add rate, the large number shows the base part and the label shows
            // the extra. For example, interestRate 10 and addRate 2 put '+2%' on the label and
            // pass 8 through trimTrailingZeros for the rate.
            if (!FormatUtils.isEmpty(loan.getAddRate() + "") && loan.getAddRate() > 0) {
                holder.topText.setVisibility(View.VISIBLE);
                holder.topText.setText("+" + loan.getAddRate() + "%");
                // While the label is showing, the rate text is widened to full width and centered.
                // The else branch restores the saved params and horizontal centering.
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.rateText.setLayoutParams(lp1);
                holder.rateText.setGravity(Gravity.CENTER);
                holder.rateText.setText(FormatUtils.highlightText(activity, FormatUtils.trimTrailingZeros((float) (loan.getInterestRate() - loan.getAddRate())) + "%", "%", 15));
            } else {
                holder.rateText.setLayoutParams(holder.rateParams);
                holder.rateText.setGravity(Gravity.CENTER_HORIZONTAL);
                holder.topText.setVisibility(View.GONE);
                holder.rateText.setText(FormatUtils.highlightText(activity, FormatUtils.trimTrailingZeros((float) loan.getInterestRate()) + "%", "%", 15));
            }

            // 判断是否展示加息标签
            if (loan.isShowAddRateLabel()) {
                holder.additionalRateImage.setVisibility(View.VISIBLE);
            } else {
                holder.additionalRateImage.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private View getApartmentView(View convertView, int position, ViewGroup parent) {
        if (loans.get(position) instanceof LoanApartmentBean) {
            LoanApartmentBean loan = (LoanApartmentBean) loans.get(position);
            ApartmentLoanHolder holder;
            if (convertView == null) {
                holder = new ApartmentLoanHolder();
                convertView = inflater.inflate(R.layout.layout_home_fragment_list_item_yyy, parent, false);
                holder.rateText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_yyy_rate);
                holder.loanTimeText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_longapartment_loan_time);
                holder.amountText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_yyy_tv1);
                holder.nameText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_longapartment_name);
                holder.topText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_longapartment_top);
                convertView.setTag(holder);
            } else {
                holder = (ApartmentLoanHolder) convertView.getTag();
            }
            // Amounts are divided by 10000 for display in units of 万, e.g. goalMoney 250000 gives
            // 25.0 before trimTrailingZeros.
            String str = FormatUtils.trimTrailingZeros(loan.getGoalMoney() * 1.0f / 10000) + "万";
            holder.amountText.setText(FormatUtils.highlightTextColor(activity, "筹集金额 : " + str, str, 14,
                    0xFFDD3137));
            holder.nameText.setText(loan.getLoanName());
            // This value is concatenated as a raw float, e.g. goal 250000 and current 50000 give
            // '20.0万'.
            str = "可投金额 : " + ((loan.getGoalMoney() - loan.getCurrentMomey()) * 1.0f / 10000)
                    + "万";
            holder.amountText.setText(FormatUtils.highlightTextColor(
                    activity,
                    str,
                    ((loan.getGoalMoney() - loan.getCurrentMomey()) * 1.0f / 10000)
                            + "万", 14, 0xFFDD3137));
            String repayment = "个月";
            // monthOrDay 1 shows the term in months; any other value, including 0, shows it in
            // days.
            if (loan.getMonthOrDay() == 1) {
                repayment = "个月";
            } else {
                repayment = "天";
            }
            str = "借款期限 : " + loan.getRepaymentMonth() + repayment;
            holder.loanTimeText.setText(FormatUtils.highlightTextColor(activity, str,
                    loan.getRepaymentMonth() + repayment, 14, 0xFF333333));
            // The add-rate label is always hidden on apartment rows, and the rate is set to
            // horizontal centering.
            holder.topText.setVisibility(View.GONE);
            holder.rateText.setGravity(Gravity.CENTER_HORIZONTAL);
            holder.rateText.setText(
                    FormatUtils.highlightText(activity,
                            FormatUtils.trimTrailingZeros((float) loan.getInterestRate()) + "%",
                            "%", 15)
            );
        }
        return convertView;
    }

    private View getAutoView(View convertView, int position, ViewGroup parent) {
        if (loans.get(position) instanceof LoanAutoBean) {
            LoanAutoBean loan = (LoanAutoBean) loans.get(position);
            CommonLoanHolder holder;
            if (convertView == null) {
                holder = new CommonLoanHolder();
                // Auto rows reuse the common card layout and holder but fill only the six views
                // below; rateParams, vipImage, backLayout and the other fields stay null for this
                // type.
                convertView = inflater.inflate(R.layout.layout_home_fragment_list_item_wjb, parent, false);
                holder.rateText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_rate);
                holder.monthText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_month);
                holder.moneyText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_money);
                holder.nameText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_name);
                holder.repaymentText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_repayment);
                holder.topText = (TextView) convertView.findViewById(R.id.home_fragment_list_item_wjb_top);
                convertView.setTag(holder);
                // The name width is fixed at 135dp once, when the view is first inflated, and
                // recycled type-3 views keep it.
                holder.nameText.getLayoutParams().width = DensityUtils.dipToPx(135, activity.getResources());
            } else {
                holder = (CommonLoanHolder) convertView.getTag();
            }
            holder.nameText.setText(loan.getLoanName());
            String str;
            String repayment = "个月";
            if (loan.getMonthOrDay() == 1) {
                repayment = "个月";
            } else {
                repayment = "天";
            }
            // applyType 21 labels the term as an investment term; every other type labels it as a
            // loan term.
            if (loan.getApplyType() == 21) {
                str = "投资期限 : " + loan.getRepaymentMonth() + repayment;
                holder.monthText.setText(FormatUtils.highlightTextColor(activity, str,
                        loan.getRepaymentMonth() + repayment, 14, 0xFF333333));
            } else {
                str = "借款期限 : " + loan.getRepaymentMonth() + repayment;
                holder.monthText.setText(FormatUtils.highlightTextColor(activity, str,
                        loan.getRepaymentMonth() + repayment, 14, 0xFF333333));
            }

            // Unlike common rows, auto rows show goalMoney rather than the remaining amount;
            // applyType 12 only changes the label to the investable amount.
            String temp = FormatUtils.trimTrailingZeros(loan.getGoalMoney() * 1.0f / 10000) + "万";
            if (loan.getApplyType() == 12) {
                str = "可投金额 : " + temp;
                holder.moneyText.setText(FormatUtils.highlightTextColor(activity, str, temp, 14,
                        0xFFDD3137));
            } else {
                str = "筹集金额 : " + temp;
                holder.moneyText.setText(FormatUtils.highlightTextColor(activity, str, temp, 14,
                        0xFFDD3137));
            }

            if (!FormatUtils.isBlank(loan.getRepaymentTypeName())) {
                holder.repaymentText.setVisibility(View.VISIBLE);
                holder.repaymentText.setText(loan.getRepaymentTypeName());
            } else {
                holder.repaymentText.setVisibility(View.GONE);
            }

            // addRate is a String here. Null, or a value that parses to zero, hides the label, and
            // text that is not a number makes Float.parseFloat throw.
            if (loan.getAddRate() != null && Float.parseFloat(loan.getAddRate()) != 0) {
                holder.topText.setVisibility(View.VISIBLE);
                holder.topText.setText("+" + loan.getAddRate() + "%");
                // e.g. interestRate 9.5 and addRate '1.5' pass 8.0 to trimTrailingZeros and put
                // '+1.5%' on the label.
                holder.rateText.setText(FormatUtils.highlightText(activity, FormatUtils.trimTrailingZeros(loan.getInterestRate().floatValue() - Float.parseFloat(loan.getAddRate())) + "%", "%", 15));
            } else {
                holder.topText.setVisibility(View.GONE);
                holder.rateText.setText(FormatUtils.highlightText(activity, FormatUtils.trimTrailingZeros(loan.getInterestRate().floatValue()) + "%", "%", 15));
            }
        }
        return convertView;
    }

    // 可投标的样式
    private void applyAvailableStyle(CommonLoanHolder holder, LoanCommonBean loan) {
        // Sets each view that applyFinishedStyle also sets, so switching a recycled row between
        // the two styles leaves no grey behind.
        String repayment = "个月";
        if (loan.getMonthOrDay() == 1) {
            repayment = "个月";
        } else {
            repayment = "天";
        }
        if (loan.getApplyType() == 21) {
            String s = "投资期限 : " + loan.getRepaymentMonth() + repayment;
            holder.monthText.setText(FormatUtils.highlightTextColor(activity, s,
                    loan.getRepaymentMonth() + repayment, 14, 0xFF333333));
        } else {
            String s = "借款期限 : " + loan.getRepaymentMonth() + repayment;
            holder.monthText.setText(FormatUtils.highlightTextColor(activity, s,
                    loan.getRepaymentMonth() + repayment, 14, 0xFF333333));
        }
        holder.lineText.setBackgroundColor(0xFFD9D9D9);
        // The next line casts topText's background to GradientDrawable, so the layout must give it
        // one; any other drawable causes a ClassCastException.
        holder.backLineText.setBackgroundColor(0xFFD9D9D9);
        ((GradientDrawable) holder.topText.getBackground()).setColor(0xFFDD3137);
        holder.repaymentText.setTextColor(0xFF999999);
        holder.rateText.setTextColor(activity.getResources().getColor(R.color.main_red));
        holder.backLayout.setBackgroundColor(0xFFFFFFFF);

        // The remaining amount is in 万: goal 1000000 and current 400000 give 600000 / 10000 =
        // 60.0, and only that amount is highlighted in red.
        String totalRemainBalance = FormatUtils.trimTrailingZeros((loan.getGoalMoney() - loan.getCurrentMomey()) * 1.0f / 10000) + "万";
        String temp = "可投金额 : " + totalRemainBalance;
        holder.moneyText.setText(FormatUtils.highlightTextColor(activity, temp, totalRemainBalance, 14,
                0xFFDD3137));
    }

    // 已结束标的样式
    private void applyFinishedStyle(CommonLoanHolder holder, LoanCommonBean loan) {
        // Mirrors applyAvailableStyle view for view in grey, so a recycled row that was available
        // is fully repainted.
        String repayment = "个月";
        if (loan.getMonthOrDay() == 1) {
            repayment = "个月";
        } else {
            repayment = "天";
        }
        // applyType 21 keeps its investment term label once finished.
        if (loan.getApplyType() == 21) {
            String s = "投资期限：" + loan.getRepaymentMonth() + repayment;
            // The whole string is passed as the highlighted part, so the label and the value share
            // one grey.
            holder.monthText.setText(FormatUtils.highlightTextColor(activity, s, s, 14, 0xFF666666));
        } else {
            String s = "借款期限：" + loan.getRepaymentMonth() + repayment;
            holder.monthText.setText(FormatUtils.highlightTextColor(activity, s, s, 14, 0xFF666666));
        }
        holder.lineText.setBackgroundColor(0xFF666666);
        holder.backLineText.setBackgroundColor(0xFF666666);
        ((GradientDrawable) holder.topText.getBackground()).setColor(0xFF666666);
        holder.repaymentText.setTextColor(0xFF666666);
        holder.rateText.setTextColor(0xFF666666);
        holder.backLayout.setBackgroundColor(0xFFD9D9D9);

        // The remaining amount is still computed and shown, e.g. goal 500000 and current 500000
        // pass 0.0 to trimTrailingZeros, and the whole line is grey.
        String totalRemainBalance = FormatUtils.trimTrailingZeros((loan.getGoalMoney() - loan.getCurrentMomey()) * 1.0f / 10000) + "万";
        String temp = "可投金额 : " + totalRemainBalance;
        holder.moneyText.setText(FormatUtils.highlightTextColor(activity, temp, temp, 14, 0xFF666666));
    }

    class XsbLoanHolder {
        public TextView rateText, explainText, buyText;
    }

    /**
     * Shared by the common and auto builders. The common builder fills every field; the auto
     * builder fills only the first six text views.
     */
    class CommonLoanHolder {
        public TextView nameText, rateText, monthText, repaymentText, moneyText, topText, lineText, backLineText;
        public LineTextView oldRateText;
        public LinearLayout backLayout;
        public ImageView vipImage;
        public ImageView additionalRateImage;
        public ViewGroup.LayoutParams rateParams;
    }

    class ApartmentLoanHolder {
        public TextView rateText, nameText, amountText, loanTimeText, topText;
    }
}
