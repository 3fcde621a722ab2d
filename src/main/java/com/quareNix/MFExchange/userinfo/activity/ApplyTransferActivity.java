/*
 * Prepares the transfer of a held debt claim. It requests the claim's transfer data for the
 * investment id received in the Intent, then checks a transfer principal and a discount or premium
 * amount. It passes these, with the claim figures, in a Bundle to ApplyTransferConfirmActivity.
 * The toggle chooses discount (checked) or premium (unchecked). The inner TextWatchers cap both
 * amounts, recompute the platform fee and derive the seller's and buyer's annualized rates. They
 * share the fields debtorView, dataBean, platformFee and transferAmount, so the fee has to be
 * current before the rates read it.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.NumberUtil;
import com.quareNix.MFExchange.userinfo.activity.preinvest.SelectRaiseDayActivity;
import com.quareNix.MFExchange.userinfo.bean.news.ApplyTransferResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.math.BigDecimal;

/**
 * Acts as its own OnClickListener, so the info buttons, the toggle, the raise-day row and the next
 * button all go through the one onClick switch on view id.
 */
public class ApplyTransferActivity extends SoftActivityWithBar implements View.OnClickListener {
    /**
     * Supplies the fee percentage (getShouxufei) and the minimum fee (getLowestfei). It starts
     * null, so onClick checks it before the fee dialog.
     */
    ApplyTransferResp.DataBean dataBean;
    /**
     * Supplies remaining principal, collected and uncollected income, and elapsed and remaining
     * days for every cap and rate. While it is null, the principal dialog and the submission are
     * skipped.
     */
    ApplyTransferResp.DataBean.DebtorViewBean debtorView;//这个类的单笔详情
    TextView titleView;//标题
    TextView rateView;//年化
    TextView termView;//期限
    TextView moneyView;//金额
    TextView dayView;//日期
    TextView interestView;//计息
    TextView maturityView;//到期
    TextView incomeView;//已收收益
    TextView leftIncomeView;//未收收益
    TextView transferableView;//可转金额
    TextView frozenFundsView;//冻结金额
    TextView alreadyDayView;//计息天数
    EditText transferMoneyEdit;//我的转让金额
    private TextView feeAmountView;  //转让手续费 = 转让本金 * 费率/100 (不低于最低收费) Fee
    /**
     * The same state decides which cap InputMoneyWatcher applies and the sign given to the entered
     * amount in the rate formulas.
     */
    private ToggleButton discountToggle;  //即选折价(true)，又选溢价(false)
    private TextView transferRateView; //我的转让 我的转让年化
    private TextView buyerRateView;//购买方年化
    EditText inputMoneyEdit;//输入折价金额/溢前价金额
    private TextView raiseDayView;//集资期限
    private TextView discountLabel;//折价标签
    private TextView premiumLabel;//溢价标签
    private Button goButton;//下一步按钮
    private ImageButton principalInfoButton;//转让本金info按钮
    private ImageButton feeInfoButton; //转让手续费info
    private ImageButton discountInfoButton;//个性转让折价info
    private String loanId, investId;//标的id ，普通标投资id标识
    private RelativeLayout raiseDayLayout; //手动设置转让天数的弹出layout
    private ImageButton unincomeInfoButton;//购买方年化info
    private ImageButton transferRateInfoButton; //我的转让 年化  info
    /**
     * Written by TransferMoneyWatcher and subtracted in the seller rate by InputMoneyFocusWatcher.
     */
    private double platformFee;//平台服务费
    /**
     * Re-parsed from transferMoneyEdit by each watcher pass before it is used.
     */
    private double transferAmount;//转让金额
    /**
     * Stays at 3 until SelectRaiseDayActivity returns another value; it is submitted as
     * choujiDays.
     */
    private int raiseDays = 3;// 集资期限的天数

    //接收上一界面传来的投资id和标的id
    @Override
    public void initData() {
        // A missing extra leaves the id null, and that null is what loadTransferData then sends.
        investId = getIntent().getStringExtra("mInvestId");
        loanId = getIntent().getStringExtra("loanId");
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_apply_transfer_activity);
        setCenterTitle("我的转让", null);
        showNameMenu("常见问题", new FaqClickListener(this));
        titleView = (TextView) findViewById(R.id.apply_transfer_activity_title);
        rateView = (TextView) findViewById(R.id.apply_transfer_activity_rate);
        termView = (TextView) findViewById(R.id.apply_transfer_activity_term);
        moneyView = (TextView) findViewById(R.id.apply_transfer_activity_money);
        dayView = (TextView) findViewById(R.id.apply_transfer_activity_day);
        interestView = (TextView) findViewById(R.id.apply_transfer_activity_jixi);
        maturityView = (TextView) findViewById(R.id.apply_transfer_activity_daoqi);

        incomeView = (TextView) findViewById(R.id.apply_transfer_activity_income_money);
        leftIncomeView = (TextView) findViewById(R.id.apply_transfer_activity_left_income_money);
        transferableView = (TextView) findViewById(R.id.apply_transfer_activity_can_tranfer_money);
        frozenFundsView = (TextView) findViewById(R.id.apply_transfer_activity_tranfer_frozen_funds);
        transferMoneyEdit = (EditText) findViewById(R.id.apply_transfer_activity_tranfer_Money);
        feeAmountView = (TextView) findViewById(R.id.apply_transfer_activity_shouxu_money);
        discountToggle = (ToggleButton) findViewById(R.id.apply_transfer_activity_lear_check);
        transferRateView = (TextView) findViewById(R.id.apply_transfer_activity_transfer_rate);
        buyerRateView = (TextView) findViewById(R.id.apply_transfer_activity_unincome_money);
        inputMoneyEdit = (EditText) findViewById(R.id.apply_transfer_activity_input_money);
        raiseDayView = (TextView) findViewById(R.id.apply_transfer_activity_chouji_day);
        discountLabel = (TextView) findViewById(R.id.apply_transfer_activity_lear_tv3);
        premiumLabel = (TextView) findViewById(R.id.apply_transfer_activity_lear_tv4);
        goButton = (Button) findViewById(R.id.apply_transfer_activity_bt_go);
        principalInfoButton = (ImageButton) findViewById(R.id.ib_transfer_benjin_info);
        feeInfoButton = (ImageButton) findViewById(R.id.ib_transfer_shouxufei_info);
        discountInfoButton = (ImageButton) findViewById(R.id.ib_transfer_zhejia_info);
        raiseDayLayout = (RelativeLayout) findViewById(R.id.apply_transfer_activity_real_select_day);
        unincomeInfoButton = (ImageButton) findViewById(R.id.ib_transfer_unincome_money);
        transferRateInfoButton = (ImageButton) findViewById(R.id.ib_transfer_transfer_rate);
        alreadyDayView = (TextView) findViewById(R.id.apply_transfer_activity_alreadyDay);//计息天数

        transferRateInfoButton.setOnClickListener(this);
        unincomeInfoButton.setOnClickListener(this);
        principalInfoButton.setOnClickListener(this);
        feeInfoButton.setOnClickListener(this);
        discountInfoButton.setOnClickListener(this);
        goButton.setOnClickListener(this);
        raiseDayLayout.setOnClickListener(this);
        discountToggle.setOnClickListener(this);
        // Highlights the discount label and dims the premium one, the same colouring onClick
        // applies when the toggle is checked.
        discountLabel.setTextColor(getResources().getColor(R.color.text_primary));
        premiumLabel.setTextColor(getResources().getColor(R.color.text_secondary));
    }


    @Override
    public void initListener() {
        transferMoneyEdit.setOnFocusChangeListener(new ApplyTransferFocusListener(this));
        // Issues the first data request. onResume issues it again.
        loadTransferData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the data each time the activity resumes, for example on return from the
        // raise-day picker or the confirm screen, so the shown figures are refreshed.
        loadTransferData();
    }

    // 请求转让信息
    private void loadTransferData() {
        // The investment id selects whose claim is fetched. The reply goes to
        // ApplyTransferDataListener, which holds a reference to this activity.
        BaseRequest req = ApiService.getInstance().getApplyTransferData(investId);
        NetworkClient.getInstance().netWork(req, new ApplyTransferDataListener(this));
    }

    // 转让金额100元起，且以100元整倍数递增
    private boolean isInvalidTransferAmount(String text) {
        try {
            // For example, "300" is valid, while "250" (remainder 50) and "50" (below 100) are
            // invalid.
            int amount = Integer.parseInt(text);
            return amount < 100 || amount % 100 != 0;
        } catch (NumberFormatException e) {
            // Empty text and decimals such as "300.5" fail parseInt, so only whole multiples of
            // 100 pass.
            return true;
        }
    }

    // 折价/溢价金额须为数字
    private boolean isInvalidSaleMoney(String text) {
        try {
            // Checks only that the text parses. The upper limit is enforced while typing by
            // InputMoneyWatcher.
            Float.parseFloat(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_transfer_benjin_info://转让本金
                if (debtorView == null) break;
                // The transferable amount is the remaining principal truncated to an int and then
                // rounded down to hundreds. For example, 1234.56 becomes 1234, then 1234 / 100 *
                // 100 = 1200. This is the same cap TransferMoneyWatcher applies.
                PromptManager.showDialog(this, "温馨提示", "转让金额100元起，且以100元整倍数递增，" + "转让金额不能大于可转让金额。\n剩余本金：" + debtorView.getShengyubj() + "\n可转让金额：" + ((int) (debtorView.getShengyubj()) / 100 * 100), "我知道了", null, null, null);
                break;
            case R.id.ib_transfer_shouxufei_info://转让手续费
                if (dataBean == null) break;
                // Shows the same percentage and minimum that TransferMoneyWatcher uses to compute
                // the fee.
                PromptManager.showDialog(this, "温馨提示", "转让手续费是按转让金额的" + dataBean.getShouxufei() + "%收取，最低收费" + dataBean.getLowestfei() + "元。", "我知道了", null, null, null);
                break;
            case R.id.apply_transfer_activity_lear_check:
                // The click has already flipped the toggle, so isChecked gives the new state:
                // checked means discount, unchecked means premium.
                if (discountToggle.isChecked()) {
                    discountLabel.setTextColor(getResources().getColor(R.color.text_primary));
                    premiumLabel.setTextColor(getResources().getColor(R.color.text_secondary));
                    inputMoneyEdit.setHint("折价金额");
                } else {
                    discountLabel.setTextColor(getResources().getColor(R.color.text_secondary));
                    premiumLabel.setTextColor(getResources().getColor(R.color.text_primary));
                    inputMoneyEdit.setHint("溢价金额");
                }
                // The amount is cleared because discount and premium have different caps, so a
                // value typed for one mode could exceed the other's limit.
                inputMoneyEdit.setText("");
                break;
            case R.id.ib_transfer_zhejia_info://折价信息
                PromptManager.showDialog(this, "温馨提示", "当您选择折价时，您需要放弃一部分已获取的收益来实现快速变现，折价金额不能大于" + "已收收益。" + "提高折价金额能提高转让成功的机会哦！\n当您选择溢价时，您会占" + "有一部分待收收益，从而在转让的同时还小赚一笔，溢价金额不能大于" + "未收收益。提高溢价金额有可能降低转让成功的概率和速度，要慎重哦！", "我知道了", null, null, null);
                break;
            case R.id.ib_transfer_transfer_rate://我的转让年化
                PromptManager.showDialog(this, "温馨提示", "1、转让后年化率指出让此项目的出让人已获得的年化收益率\n 2、计算公式：" + "{（已收利息*（转让金额/可转让金额））-折价金-服务费}" + "/转让金额*（360/已投资天数）*100% \n3、若为溢价，" + "将-折价金替换为+溢价金", "我知道了", null, null, null);
                break;
            case R.id.ib_transfer_unincome_money://认购方年化info
                PromptManager.showDialog(this, "温馨提示", "1、认购方年化率指认购此转让项目的投资人应获得的测算年化收益率\n" + " 2、计算公式：" + "{（未收利息*（转让金额/可转让金额）+折价金）/（转让金额-折价金）}" + "*（360/剩余天数）*100% \n 3、若为溢价，将+折价金替换为-溢价金，-" + "折价金替换为+溢价金", "我知道了", null, null, null);
                break;

            case R.id.apply_transfer_activity_real_select_day://选择集资天数
                Intent intent = new Intent(this, SelectRaiseDayActivity.class);
                // Passes the current day count so the picker can preselect it. Request code 0 is
                // the one matched in onActivityResult.
                intent.putExtra("selectedDay", raiseDays);
                startActivityForResult(intent, 0);
                break;
            case R.id.apply_transfer_activity_bt_go: // 列表的所有数据提交
                // Does nothing until claim data is present, since the Bundle is filled from
                // debtorView.
                if (debtorView == null) break;
                // Runs the checks in order: empty principal; principal not a whole multiple of 100
                // that is at least 100; empty or non-numeric discount/premium. The first failure
                // shows a toast and stops the submission.
                if (FormatUtils.isBlank(transferMoneyEdit.getText().toString())) {
                    ToastUtil.ToastShort("请输入您的转让金额");
                    break;
                } else if (isInvalidTransferAmount(transferMoneyEdit.getText().toString())) {
                    ToastUtil.ToastShort("转让金额100元起，且以100元整倍数递增。");
                    break;
                } else if (FormatUtils.isBlank(inputMoneyEdit.getText().toString()) || isInvalidSaleMoney(inputMoneyEdit.getText().toString())) {
                    ToastUtil.ToastShort("请输入您的折价/溢价金额");
                    break;
                } else {
                    Bundle bundle = new Bundle();

                    bundle.putString("title", debtorView.getLoanPurposeDesc());//标题
                    bundle.putString("loanId", loanId);//标的id
                    bundle.putString("investId", investId);//普通标投资id
                    //债权信息
                    bundle.putString("rate", debtorView.getInterestRate());//年化
                    bundle.putString("term", debtorView.getRepaymentMonth());//期限
                    bundle.putString("investAmount", debtorView.getAmountOfInvest() + "");//投资金额
                    bundle.putString("leftDays", debtorView.getDeadlinedays() + "");//剩余天数
                    bundle.putString("startDay", debtorView.getBillStartDay());//投资日期
                    bundle.putString("endDay", debtorView.getBillEndDay());//到期日期
                    //申请
                    bundle.putString("tranferMoney", transferMoneyEdit.getText().toString());//转让本金
                    // Encodes discount as "1" and premium as "2" for the confirm screen.
                    bundle.putString("saleType", String.valueOf(discountToggle.isChecked() ? 1 : 2));//折价/溢价
                    bundle.putString("zhejia", inputMoneyEdit.getText().toString()); //折价溢价金额
                    bundle.putString("choujiDays", raiseDays + "");//集资天数
                    bundle.putString("hasIncome", debtorView.getSpayment_total() + "");//已收收益
                    bundle.putString("unIncome", debtorView.getSypayment() + "");//未收收益
                    // Both rates are copied as displayed, with the % sign, so they are whatever
                    // InputMoneyFocusWatcher last wrote.
                    bundle.putString("myRate", transferRateView.getText().toString());//我的转让年化  0.00%
                    bundle.putString("BuyRate", buyerRateView.getText().toString());//购买方年化 0.00%

                    Intent intent3 = new Intent(this, ApplyTransferConfirmActivity.class);
                    intent3.putExtra("data", bundle);
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }

    //这里接收集资天数变更回传的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 0 belongs to the raise-day picker. A null result Intent leaves raiseDays and the
        // label unchanged.
        if (requestCode == 0 && data != null) {//请求码
            raiseDays = data.getIntExtra("raiseDay", raiseDays);//没有返回值时保留原值
            raiseDayView.setText(raiseDays + "天");

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //折价/溢价金额变化时，限制小数位数并检查是否超过最大金额
    class InputMoneyWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            try {
                // Nothing is capped until both the transfer principal and the discount/premium
                // amount are present.
                if (FormatUtils.isEmpty(transferMoneyEdit.getText().toString())) {
                    return;
                } else if (FormatUtils.isBlank(s.toString())) {
                    return;
                }
                String text = s.toString();
                // Trims to two decimals. For example, "12.345" has its dot at index 2 and length
                // 6, giving 6 - 2 - 1 = 3 > 2, so it becomes substring(0, 5) = "12.34".
                if (text.contains(".") && ((text.length() - text.indexOf(".")) - 1 > 2)) { // 如果是小数，限制2位
                    String temp = text.substring(0, text.indexOf(".") + 3);
                    // setText fires the field's text watchers again with the trimmed value. The
                    // code below reads the field rather than s, so it sees the trimmed text.
                    inputMoneyEdit.setText(temp);
                    //设置mEditText的显示光标
                    inputMoneyEdit.setSelection(temp.length());
                }

                // A parse failure or any other exception here lands in the empty catch at the end,
                // leaving the typed amount as it is.
                transferAmount = Double.parseDouble(transferMoneyEdit.getText().toString());//转让金额
                double inconme = Double.parseDouble(inputMoneyEdit.getText().toString());//溢前/折价金额


                if (!discountToggle.isChecked()) {//选中的时候 为true
                    //最大溢前金额 = (转让本金 / 待收本金)   * 待收本息
                    double re = transferAmount / debtorView.getShengyubj() * debtorView.getSypayment();
                    LogUtil.log_Error("我的转让溢价：" + re);
                    // Rounds half up to two decimals before comparing, so an amount one cent over
                    // the rounded cap is replaced by the cap.
                    double inconmeZhuanrang = NumberUtil.roundValue(re, 2, BigDecimal.ROUND_HALF_UP);//四舍五入
                    if (inconme > inconmeZhuanrang) {
                        String income = FormatUtils.formatTwoDecimals(inconmeZhuanrang);
                        LogUtil.log_Error("我的转让溢价 inconme：" + income);
                        inputMoneyEdit.setText(income);
                        //设置mEditText的显示光标
                        inputMoneyEdit.setSelection(income.length());
                    }
                } else { //选中时计算转让折价最大金额


                    //最大折价 = （转让本金 / 投资金额）*  已收本息  所占投资比例
                    double re = (transferAmount / debtorView.getAmountOfInvest()) * debtorView.getSpayment_total();
                    LogUtil.log_Error("我的转让折价：" + re);
                    double slows = NumberUtil.roundValue(re, 2, BigDecimal.ROUND_HALF_UP);//四舍五入
                    LogUtil.log_Error("我的转让折价  后：" + slows);
                    if (inconme > slows) {
                        // Uses String.valueOf on the double, so the written cap can appear as, for
                        // example, "15.0", whereas the premium branch formats two decimals.
                        String income = String.valueOf(slows);  //"当您选择折价时，折价金额不能大于已收收益。"
                        LogUtil.log_Error("我的转让折价  income：" + income);
                        inputMoneyEdit.setText(income);
                        //设置mEditText的显示光标
                        inputMoneyEdit.setSelection(income.length());
                    }

                }


            } catch (Exception e) {


            }
        }
    }


    //转让金额变化 的时候，转让本金发送变化计算费率
    class TransferMoneyWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String string = s.toString();
                // An empty principal shows the minimum fee and stores it as platformFee, so the
                // rate calculation still subtracts a fee.
                if (FormatUtils.isBlank(string)) {
                    platformFee = dataBean.getLowestfei();//最低费用
                    feeAmountView.setText(String.valueOf(platformFee));
                } else {
                    int i = Integer.parseInt(string);
                    // Integer parsing means a decimal or non-numeric principal throws and is only
                    // logged, so the fee keeps its previous value.
                    int maxTranferAmt = (int) (debtorView.getShengyubj()) / 100 * 100;//我的转让最大金额

                    if (i > maxTranferAmt) {
                        String aMaxTranferAmt = String.valueOf(maxTranferAmt);

                        // Replacing the text fires this watcher again with the capped value, and
                        // that pass computes the fee.
                        transferMoneyEdit.setText(aMaxTranferAmt);
                        //设置mEditText的显示光标
                        transferMoneyEdit.setSelection(aMaxTranferAmt.length());
                    } else {
                        //根据当前输入的转让金额  计算平台服务费；dataBean.getLowestfei()  最低的收费  dataBean.getShouxufei()收取比例
                        Double fee = i * dataBean.getShouxufei() / 100.0;
                        double lowestfei = dataBean.getLowestfei();
                        if (fee > lowestfei) {
                            platformFee = NumberUtil.roundValue(fee);//四舍五入
                        } else {
                            platformFee = NumberUtil.roundValue(lowestfei);//最低费用
                        }

                        feeAmountView.setText(String.valueOf(platformFee));

                    }
                }
                // Setting the discount/premium field to its own text fires its watchers, so its
                // cap and the two rates are recomputed with the new principal and fee.
                inputMoneyEdit.setText(inputMoneyEdit.getText().toString());

            } catch (Exception e) {
                LogUtil.log_Error("错误 TransferMoneyWatcher--" + e.toString());
            }
        }
    }


    /**
     * 计算购买方年化和我的转让年化
     */
    class InputMoneyFocusWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String mInputMoy = inputMoneyEdit.getText().toString();

                // With no discount/premium amount, both rates show 0.00%.
                if (FormatUtils.isBlank(mInputMoy)) {
                    transferRateView.setText("0.00%");
                    buyerRateView.setText("0.00%");
                    LogUtil.log_Error("mInputMoy--111-" + inputMoneyEdit.getText().toString());
                } else {

                    LogUtil.log_Error("mInputMoy-222--" + mInputMoy);

                    // Leaves the shown rates unchanged until data and a principal exist.
                    if (debtorView == null || dataBean == null || FormatUtils.isEmpty(transferMoneyEdit.getText().toString()))
                        return;
                    transferAmount = Double.parseDouble(transferMoneyEdit.getText().toString());
                    double parseDouble = Double.parseDouble(mInputMoy.trim());
                    double zhe = 0.00;

                    // With a discount, zhe = -1, so the amount is taken from the seller's earnings
                    // and added to the buyer's while reducing the buyer's price. A premium (+1)
                    // does the reverse, as in the two info dialogs.
                    if (discountToggle.isChecked()) {
                        zhe = -1.0;
                    } else {
                        zhe = 1.0;
                    }

                    //我的转让年化计算公式 {（已收利息*（转让金额/可转让金额）-折价金-服务费}/转让金额*（360/已投资天数）*100%
                    //购买方年化  （未收利息*（转让金额/可转让金额）- 折价金）/(转让金额+折价金）*（360/剩余天数）*100%

                    double income = 0.00; //已收收益
                    double unIncome = 00; //未收收益
                    income = debtorView.getSpayment_total();
                    unIncome = debtorView.getSypayment();
                    //转让金额的百分比
                    double ratios = (transferAmount / debtorView.getShengyubj());
                    // Example of the seller rate: collected 60, ratio 0.5, discount 10, fee 5,
                    // principal 500, 90 elapsed days. This gives (30 - 10 - 5) / 500 * (360 / 90 *
                    // 100) = 0.03 * 400 = 12, shown as 12%.
                    double rateMyAfter = (income * ratios + zhe * parseDouble - platformFee) / transferAmount * ((double) 360 / debtorView.getYtdays() * 100);
                    // Example of the buyer rate: uncollected 80, ratio 0.5, discount 10, principal
                    // 500, 180 remaining days. This gives (40 + 10) / (500 - 10) * (360 / 180) *
                    // 100 ≈ 20.41, shown rounded by NumberUtil.roundValue.
                    double rateBuyer = (unIncome * ratios - zhe * parseDouble) / (transferAmount + zhe * parseDouble) * ((double) 360 / debtorView.getDeadlinedays()) * 100;
                    LogUtil.log_Error("rateBuyer---" + rateBuyer);
                    LogUtil.log_Error("myrate-- 利息-" + debtorView.getSpayment_total() + " 转让本金  " + transferAmount
                            + " 剩余本金 " + debtorView.getShengyubj() + " 折让金:  " + zhe * parseDouble + " 平台服务费 " + platformFee + "   debtorView.getYtdays() " + debtorView.getYtdays()
                            + " 360/已投资天数 " + (double) 360 / debtorView.getYtdays() + "rateMyAfter(转换后年利率：):" + rateMyAfter
                            + "getDeadlinedays(此债权到期剩余天数) " + debtorView.getDeadlinedays());
                    //购买方和认购金额之类的信息
                    transferRateView.setText(NumberUtil.roundValue(rateMyAfter) + "%");
                    buyerRateView.setText(NumberUtil.roundValue(rateBuyer) + "%");
                }
            } catch (Exception e) {
                // Any exception, such as a non-numeric amount, resets both rates to 0.00% instead
                // of leaving stale values.
                transferRateView.setText("0.00%");
                buyerRateView.setText("0.00%");
            }
        }
    }


}
