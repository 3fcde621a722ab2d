/*
 * Fills a table of product details from fixed labels and from fragment arguments. createView
 * inflates the table and sets the unchanging titles and texts, newInstance packs the variable
 * values into a Bundle, and initListener calls fillViews to copy them into their cells. Cells for
 * which no value is set keep whatever the layout gives them.
 */
package com.quareNix.MFExchange.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.myview.MyTableTextView;

/**
 * 详情页更多信息界面
 *
 * @package:com.quareNix.MFExchange.product.fragment
 */
public class MoreDetailFragment extends ContentFragment {
    /**
     * Every cell comes from the layout inflated in createView and stays null until it runs.
     */
    private MyTableTextView quitTimeView, joinConditionView, repaymentMethodView, expectProfitView, productNameView, productIntroduceTitleView, productIntroduceView, expectProfitTitleView, repaymentMethodTitleView, returnOperateTitleView, returnOperateView, joinConditionTitleView, joinCostTitleView, joinCostView, quitTimeTitleView, quitAdvanceTitleView, quitAdvanceView;


    @Override
    public void initData() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Titles and fixed texts are set here once; the variable cells wait for fillViews.
        View v = inflater.inflate(R.layout.layout_more_detail_form_fragment, container, false);
        quitTimeView = (MyTableTextView) v.findViewById(R.id.form_more_detail_quit_time);
        joinConditionView = (MyTableTextView) v.findViewById(R.id.form_more_detail_join_condition);
        repaymentMethodView = (MyTableTextView) v.findViewById(R.id.form_more_detail_repayment_method);
        expectProfitView = (MyTableTextView) v.findViewById(R.id.form_more_detail_expect_profit);
        productNameView = (MyTableTextView) v.findViewById(R.id.form_more_detail_product_name);
        productIntroduceTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_product_introduceTitle);
        productIntroduceTitleView.setText("产品介绍");
        productIntroduceView = (MyTableTextView) v.findViewById(R.id.form_more_detail_product_introduce);
        // Fixed product introduction paragraph, the same for every product.
        productIntroduceView.setText("易投宝是鸿信汇根据出借人的委托，按照出借人指定的出借期限，出借利率等，为出借人匹配相同利率，相同期限的借款项目（包括但不限于借款项目、债权转让项目等），借款期限到期后，借款人的还款金额将自动返还至出借人鸿信汇账户");
        expectProfitTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_expect_profitTitle);
        expectProfitTitleView.setText("预期年化收益率");
        repaymentMethodTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_repayment_methodTitle);
        repaymentMethodTitleView.setText("还款方式");
        returnOperateTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_return_operateTitle);
        returnOperateTitleView.setText("还款操作");
        returnOperateView = (MyTableTextView) v.findViewById(R.id.form_more_detail_return_operate);
        joinConditionTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_join_conditionTitle);
        joinConditionTitleView.setText("加入条件");
        // joinConditionView was looked up at the start of this method, before its title cell.
        joinConditionView.setText("投资金额须为100的整数倍");
        joinCostTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_join_costTitle);
        joinCostTitleView.setText("加入费用");
        joinCostView = (MyTableTextView) v.findViewById(R.id.form_more_detail_join_cost);
        joinCostView.setText("暂不收取");
        quitTimeTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_quit_timeTitle);
        quitTimeTitleView.setText("退出日期");
        quitAdvanceTitleView = (MyTableTextView) v.findViewById(R.id.form_more_detail_quit_advanceTitle);
        quitAdvanceTitleView.setText("提前退出");
        quitAdvanceView = (MyTableTextView) v.findViewById(R.id.form_more_detail_quit_advance);
        quitAdvanceView.setText("暂不支持");

        return v;
    }

    @Override
    public void initListener() {
        // Uses the cells found in createView, so it must run after createView.
        fillViews();
    }

    /**
     * Stores expectProfit under the key "exportProfit" and currentRate under "billEndDay";
     * fillViews reads the same keys, so renaming a key means changing both places.
     */
    public static MoreDetailFragment newInstance(String produceName, String quitTime, String repaymentMethod, String expectProfit, int applyId, String currentRate) {
        MoreDetailFragment fragment = new MoreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("produceName", produceName);
        bundle.putString("quitTime", quitTime);
        bundle.putString("repaymentMethod", repaymentMethod);
        bundle.putString("exportProfit", expectProfit);
        bundle.putInt("applyId", applyId);
        bundle.putString("billEndDay", currentRate);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void fillViews() {
        // Without arguments, as when the fragment was not built by newInstance, every variable
        // cell is left unset.
        if (getArguments() != null) {
            productNameView.setText(getArguments().getString("produceName"));
            // applyId 23 shows the "billEndDay" value directly as the quit time and uses its own
            // repayment text; any other id, including a missing one read as 0, builds a
            // months-after-start sentence.
            if (getArguments().getInt("applyId", 0) == 23) {
                quitTimeView.setText(getArguments().getString("billEndDay"));
                returnOperateView.setText("在约定的到期日当天,易投宝在收到借款人还款资金后,系统将自动发起还款至出借人鸿信汇平台账户,到账时间以借款人实际还款时间为准.详情见《鸿信汇平台委托投资服务协议》");
            } else {
                // With quitTime "6" the cell reads 产品计息日起6个月后, that is, six months after the
                // product's interest start date.
                quitTimeView.setText("产品计息日起" + getArguments().getString("quitTime") + "个月后");
                returnOperateView.setText("借款期限届满时，易投宝在收到借款人还款资金后，系统将自动发起还款至出借人鸿信汇平台账户，到账时间以借款人实际还款时间为准。详情见《鸿信汇平台委托投资服务协议》");
            }
            repaymentMethodView.setText(getArguments().getString("repaymentMethod"));
            expectProfitView.setText(getArguments().getString("exportProfit"));

        }
    }


}
