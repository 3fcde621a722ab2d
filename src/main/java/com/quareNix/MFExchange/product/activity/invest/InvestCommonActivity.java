/*
 * Runs the investment screen for one loan. initData reads the loan, its type code and the user's
 * benefits from the starting intent. initView binds the layout, and initListener fills it in and
 * pre-selects every red packet and the first add-rate coupon. Tapping the benefit row opens
 * SelectAwardActivity with request code 9, and onActivityResult replaces the chosen ids and
 * amounts and refreshes the profit preview. The invest button runs checkInvestable, which stores
 * investAmount, and then shows a confirmation dialog. The three submit methods send loanId,
 * investAmount and the benefit id fields as they stand at that moment through different ApiService
 * calls.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.myview.MyRelativeLayout;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.activity.award.SelectAwardActivity;
import com.quareNix.MFExchange.product.bean.news.CouponsListBean;
import com.quareNix.MFExchange.product.bean.news.DetailUserIndoBean;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.bean.news.AddRateBean;
import com.quareNix.MFExchange.userinfo.bean.news.CouponsBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.util.List;

/**
 * The activity is its own click listener; initView registers it for the benefit row, both
 * agreement links and the invest button.
 */
public class InvestCommonActivity extends SoftActivityWithBar implements View.OnClickListener {
    
    Handler handler = new MainHandler(this);
    double balance;
    LoanBean loan;
    /**
     * Type code from the intent extra; -1 when absent, which matches no switch case, so the
     * default layout stays and the income row is shown.
     */
    int applyType = -1;
    /**
     * Stays zero until a coupon is picked or auto-selected, and zero keeps it out of the
     * confirmation text.
     */
    private float cashAmount = 0f; //代金券金额
    private int loanId;
    
    private DetailUserIndoBean userInfo;
    
    private LinearLayout incomeLayout;
    
    private LinearLayout fixedRepayLayout;
    
    private TextView nameText;
    
    private TextView rateText;
    
    private TextView termText;
    
    private TextView termTitleText;
    
    private Button investButton;
    
    private LinearLayout agreementLayout;
    
    private TextView agreementText;
    
    private TextView advancedRepayText;
    private CheckBox cashCheck; //代金券checkBox
    
    private TextView myMoneyText, canInvestText;
    private MyRelativeLayout benefitLayout;
    private TextView benefitText;
    TextView trueInvestText;
    
    private TextView repaymentTypeText;
    private TextView agreement2Text;
    private LinearLayout wzrLayout;
    
    /**
     * Holds every red packet id joined with commas, e.g. "a,b", and goes out as one string with
     * each submit.
     */
    private String redPacketId;//红包Id
    private String cashCouponId;//代金券id
    private String addRateId;//加息券id
    private float redPacketMoney = 0f; //红包金额
    /**
     * Zero means no minimum applies; a selection result without this extra sets it to -1, which
     * also lets any amount through.
     */
    private float cashMinAmount = 0f; //代金券最小金额 小于该金额不可用
    private float addRateAmount = 0f; // 加息券加息利率
    /**
     * Rate as loaded, kept so that an add-rate bonus is always added to it and never stacked on an
     * earlier bonus.
     */
    private float baseRate = 0f;
    private String benefitDesc = "";
    ClearableEditText moneyInput;
    private View decorView;
    TextView profitText;
    private boolean isSubmitting = false;
    private boolean isFirstLoad = true;
    
    private boolean isPaused = false;
    MediaPlayer soundPlayer;
    Intent intent;
    boolean isAutoSelect = true;
    /**
     * Written only by autoSelectCoupon.
     */
    private CouponsBean selectedCoupon;
    CommonResponse response;
    
    @Override
    public void initData() {
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // onDestroy checks before releasing.
        soundPlayer = MediaPlayer.create(this, R.raw.sound_invest_ok);
        applyType = getIntent().getIntExtra("applyType", -1);
        // The loan extra must be present, because every later step dereferences loan and the user
        // info it carries.
        loan = (LoanBean) getIntent().getSerializableExtra("data");
        baseRate = loan.getInterestRate();
        loanId = loan.getLoanId();
        userInfo = loan.getUserInfo();
    }
    
    @Override
    public void initView() {
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(R.layout.layout_invest_common_activity);
        
        setCenterTitle("我要加入", null);
        showNameMenu("快速充值", new RechargeListener(this));
        this.decorView = getWindow().getDecorView();
        
        moneyInput = (ClearableEditText) findViewById(R.id.invest_common_check_money);
        this.profitText = (TextView) findViewById(R.id.invest_common_check_profit);
        this.agreementText = (TextView) findViewById(R.id.invest_common_xieyi);
        this.agreement2Text = (TextView) findViewById(R.id.invest_common_xieyi2);
        this.advancedRepayText = (TextView) findViewById(R.id.invest_common_huan_huan);
        this.repaymentTypeText = (TextView) findViewById(R.id.invest_common_repayment_type);
        this.agreementLayout = (LinearLayout) findViewById(R.id.invest_common_liner_xieyi);
        incomeLayout = (LinearLayout) findViewById(R.id.invest_common_lear_income);
        this.cashCheck = (CheckBox) findViewById(R.id.invest_common_daijinquan_check);
        this.nameText = (TextView) findViewById(R.id.invest_common_name);
        this.rateText = (TextView) findViewById(R.id.invest_common_rate);
        this.termText = (TextView) findViewById(R.id.invest_common_term);
        this.termTitleText = (TextView) findViewById(R.id.invest_common_term_title);
        this.myMoneyText = (TextView) findViewById(R.id.invest_common_my_money);
        this.canInvestText = (TextView) findViewById(R.id.invest_common_can_invest_money);
        
        benefitLayout = (MyRelativeLayout) findViewById(R.id.invest_common_benefit);
        benefitText = (TextView) findViewById(R.id.invest_common_benefit_text);
        this.wzrLayout = (LinearLayout) findViewById(R.id.invest_common_lear_wzr);
        this.trueInvestText = (TextView) findViewById(R.id.invest_common_check_true_invest);
        this.investButton = (Button) findViewById(R.id.invest_common_invest);
        this.fixedRepayLayout = (LinearLayout) findViewById(R.id.invest_common_lear4);
        
        benefitLayout.setOnClickListener(this);
        this.agreementText.setOnClickListener(this);
        this.agreement2Text.setOnClickListener(this);
        investButton.setOnClickListener(this);
        moneyInput.addTextChangedListener(new AmountTextWatcher(this));
    }
    
    @Override
    public View[] getIgnoredViews() {
        // Names the same amount input that getIgnoredViewIds returns by id, so the two lists must
        // be kept in step.
        return new View[] { this.moneyInput };
    }
    
    @Override
    public int[] getIgnoredViewIds() {
        return new int[] { R.id.invest_common_check_money };
    }
    
    /*
     *  根据标的信息和用户特权填充页面
     */
    @Override
    public void initListener() {
        // A loan with a zero goal gets a prefilled 0 instead of the sized hint.
        if (loan.getGoalMoney() == 0) {
            this.moneyInput.setText("0");
        }
        else {
            String hint = getResources().getString(R.string.detail_invest_hint_tv);
            SpannableString ss = new SpannableString(hint);
            // With dip set to true the hint is drawn at 18dp, whatever text size the input uses.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannedString ss1 = new SpannedString(ss);
            moneyInput.setHint(ss1);
        }
        // Comparing from the literal means a null flag shows the fixed-repayment row instead of
        // throwing.
        if ("1".equals(loan.getIsFixedRepayDate())) {
            fixedRepayLayout.setVisibility(View.GONE);
        }
        else {
            fixedRepayLayout.setVisibility(View.VISIBLE);
        }
        // Type 3 hides the checkbox and shows the repayment notice; types 12 and 21 reuse the
        // checkbox as agreement consent, which checkInvestable then requires.
        switch (applyType) {
            case 3:
                this.agreementLayout.setVisibility(View.VISIBLE);
                advancedRepayText.setVisibility(View.VISIBLE);
                this.cashCheck.setVisibility(View.GONE);
                this.agreementText.setText(" 《提前还款公告》");
                break;
            case 6:
                this.wzrLayout.setVisibility(View.VISIBLE);
                break;
            case 12:
                this.agreementLayout.setVisibility(View.VISIBLE);
                this.agreementText.setText(" 《微金宝协议》");
                break;
            case 21:
                this.agreementLayout.setVisibility(View.VISIBLE);
                this.cashCheck.setText("已充分阅读并认可");
                this.agreementText.setText("《认购协议》、");
                this.agreement2Text.setText("《投资者承诺》");
                break;
            default:
                break;
        }
        // Types 16, 3, 19, 21 and 12 hide the income row; every other type, including -1, shows
        // it.
        if (applyType == 16||applyType == 3||applyType == 19||applyType == 21||applyType == 12) {
            incomeLayout.setVisibility(View.GONE);
        }
        else {
            incomeLayout.setVisibility(View.VISIBLE);
        }
        if (loan.getLoanName() == null) {
            
            this.nameText.setText(loan.getLoanPurposeDesc());
        }
        else {
            this.nameText.setText(loan.getLoanName());
        }
        if (!FormatUtils.isEmpty(loan.getRepaymentType())) {
            this.repaymentTypeText.setVisibility(View.VISIBLE);
            ((GradientDrawable) repaymentTypeText.getBackground()).setColor(Color.WHITE);
            ((GradientDrawable) repaymentTypeText.getBackground()).setStroke(3, 0xffdd3036);
            this.repaymentTypeText.setText(loan.getRepaymentTypeName());
        }
        this.myMoneyText.setText(FormatUtils.formatPlainNumber(userInfo.getAvailableFunds()) + "元");
        FormatUtils.bindLoanText(self, loan, this.termText, this.termTitleText, 0xff333333);
        this.rateText.setText(FormatUtils.highlightText(self, FormatUtils.trimTrailingZeros(loan.getInterestRate()) + "%", "%", 15));
        // Other types show the remainder in units of ten thousand, e.g. goal 500000 minus current
        // 200000 gives 300000 / 10000.0 and the text "30.0万".
        if (applyType == 26) {
            this.canInvestText.setText(FormatUtils.formatCurrencyNoSymbol((loan.getGoalMoney() - loan.getCurrentMomey())) + "元");
        }
        else {
            this.canInvestText.setText((loan.getGoalMoney() - loan.getCurrentMomey()) / 10000.0f + "万");
        }
        // The benefit row appears if the rights total is non-zero or the user has any coupon or
        // add-rate coupon; the red packet check below also needs a non-empty recordList.
        if ((loan.getUserInfo().getRights() != null && loan.getUserInfo().getRights().dataTotal != 0)
                || (userInfo.getCoupons() != null && userInfo.getCoupons().size() != 0)
                || (userInfo.getInterest() != null && userInfo.getInterest().size() != 0)) {
            benefitLayout.setVisibility(View.VISIBLE);
            //红包
            if (userInfo.getRights() != null && userInfo.getRights().recordList != null && userInfo.getRights().recordList.size() > 0) {
                redPacketId = userInfo.getRights().recordList.get(0).id;
                redPacketMoney = userInfo.getRights().recordList.get(0).rightsSize;
                for (int i = 0; i < userInfo.getRights().recordList.size(); i++) {
                    if (i != 0) {
                        redPacketId = redPacketId + "," + userInfo.getRights().recordList.get(i).id;
                        redPacketMoney += userInfo.getRights().recordList.get(i).rightsSize;
                    }
                }
                benefitDesc = "减免" + redPacketMoney + "元  ";
                
            }
            //代金券
            if (userInfo.getCoupons() != null && userInfo.getCoupons().size() > 0) {
                // Rewrites the same red-packet total; no cash coupon is chosen at this point, so
                // cashAmount is not part of it.
                benefitDesc = "减免" + (redPacketMoney) + "元  ";
            }
            //加息券
            if (userInfo.getInterest() != null && userInfo.getInterest().size() > 0) {
                // Only the first add-rate coupon is pre-selected, and the loan rate becomes base
                // plus bonus, e.g. 8 + 1.5 = 9.5; the rate label above was already set from the
                // unmodified rate.
                addRateId = ((AddRateBean) userInfo.getInterest().get(0)).couponsId;
                addRateAmount = ((AddRateBean) userInfo.getInterest().get(0)).amount;
                benefitDesc += "加息：" + addRateAmount + "%";
                loan.setInterestRate(baseRate + addRateAmount);
                
            }
            this.benefitText.setText("特权：" + benefitDesc);
        }
        else {
            benefitLayout.setVisibility(View.GONE);
        }
        
    }
    
   
    @Override
    public void onClick(View v) {
        String url = "";
        String title = "";
        switch (v.getId()) {
            case R.id.invest_common_benefit:
                intent = new Intent(self, SelectAwardActivity.class);
                CouponsListBean data = new CouponsListBean();
                // Passes the current ids so the selection screen can show what is already chosen.
                data.coupons = userInfo.getCoupons();
                
                intent.putExtra("hb_id", redPacketId);
                intent.putExtra("addRate_id", addRateId);
                intent.putExtra("daijinquan_id", cashCouponId);
                intent.putExtra("data", loan.getUserInfo());
                // Request code 9 must match the case in onActivityResult.
                startActivityForResult(intent, 9);
                
                break;
            case R.id.invest_common_xieyi:
                // Types other than 3, 12 and 21 keep the empty url and title, and WebActivity is
                // still started with them.
                switch (applyType) {
                    case 3:
                        url = "resource/protocol/advancedPay.html";
                        title = "提前还款公告";
                        break;
                    case 12:
                        url = "resource/protocol/cast-agreement.html";
                        title = "微金宝协议";
                        break;
                    case 21:
                        url = "resource/protocol/lianContract.html";
                        title = "认购协议";
                        break;
                    default:
                        break;
                }
                intent = new Intent(self, WebActivity.class);
                intent.putExtra("data", url);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.invest_common_xieyi2:
                switch (applyType) {
                    case 21:
                        url = "resource/protocol/lianPromise.html";
                        title = "投资者承诺";
                        break;
                }
                intent = new Intent(self, WebActivity.class);
                intent.putExtra("data", url);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.invest_common_invest:
                // Must run first: it is what sets investAmount, which the dialog text and the
                // submit calls read.
                if (checkInvestable()) {
                    String cashText = "";
                    if (cashAmount != 0) {//判断返回数据，拼串
                        cashText = "代金券:" + FormatUtils.formatCurrencyNoSymbol(cashAmount) + "元，";
                        
                    }
                    if (redPacketMoney != 0) {
                        cashText += "红包:" + FormatUtils.formatCurrencyNoSymbol(redPacketMoney) + "元，";
                    }
                    if (addRateAmount != 0) {
                        cashText += "加息券:" + addRateAmount + "%，";
                    }
                    // The lead-in is added only when some benefit is non-zero; e.g. coupon 10 and
                    // red packet 5 give a text that starts "您本次投资使用代金券:…元，红包:…元，" before the
                    // amount.
                    if (cashAmount != 0 || redPacketMoney != 0 || addRateAmount != 0) {
                        cashText = "您本次投资使用" + cashText;
                    }
                    
                    String contentString = cashText + "加入金额:¥" + investAmount + "，确认加入吗？（加入后不可撤销）";
                    PromptManager.showConfirmDialog(self, "温馨提示", contentString, new ConfirmClickListener(this), new InvestCommonCancelListener(this));
                }
                break;
        }
    }
    
    /**
     * Returns true only for a logged-in user whose input passes every check; each failure shows
     * one toast and returns false.
     */
    private boolean checkInvestable() {
        boolean isCheck = false;
        // An empty channel is treated as not logged in, so the login screen opens and the method
        // returns false.
        if (FormatUtils.isEmpty(AppConfig.channel)) {
            intent = new Intent(InvestCommonActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        else {
            switch (applyType) {
                default:
                    String investMoney = moneyInput.getText().toString();
                    if (FormatUtils.isEmpty(investMoney)) {
                        ToastUtil.ToastShort("请您输入投资金额");
                    }
                    else if (!investMoney.matches("\\d+")) {
                        ToastUtil.ToastShort("请您输入数字");
                    }
                    else {
                        // Only digit strings reach here; a value beyond int range is rejected
                        // like any other invalid number.
                        try {
                            // investAmount is stored even when a later check fails, so it can hold
                            // a rejected value.
                            investAmount = Integer.parseInt(moneyInput.getText().toString());
                        }
                        catch (NumberFormatException e) {
                            ToastUtil.ToastShort("请您输入数字");
                            return false;
                        }
                        // The checks run in order, so "99" stops here, while "1000" with a 2000
                        // coupon minimum passes this check and stops at the coupon check.
                        if (investAmount < 100) {
                            ToastUtil.ToastShort("投资金额不应小于100");
                        }
                        else if (12 == applyType && !cashCheck.isChecked()) {
                            ToastUtil.ToastShort("请先阅读《微金宝协议》");
                        }
                        else if (21 == applyType && !cashCheck.isChecked()) {
                            ToastUtil.ToastShort("请先阅读《认购协议》和《投资者承诺》");
                        }
                        else if (investAmount < cashMinAmount) {
                            ToastUtil.ToastShort("您的投资金额小于代金券可使用金额，请重新选择");
                        }
                        else {
                            isCheck = true;
                            
                        }
                        
                    }
                    break;
            }
            
        }
        return isCheck;
        
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9:
                LogUtil.log_Error("代金券，加息券，红包回来了----");
                if (data != null) {
                    if (resultCode == 9) {
                        redPacketId = data.getStringExtra("hb_Id");
                        cashCouponId = data.getStringExtra("daijinquan_Id");
                        addRateId = data.getStringExtra("add_rate_Id");
                        // A missing minimum extra falls back to -1, so no amount is rejected for
                        // the coupon.
                        cashMinAmount = data.getFloatExtra("daijinquan_Money", -1);
                        cashAmount = data.getFloatExtra("daijinquanAccount", 0);
                        redPacketMoney = data.getFloatExtra("hb_money", 0);
                        addRateAmount = data.getFloatExtra("add_rate", 0);
                        // Marks the selection as chosen by hand.
                        isAutoSelect = false;
                        
                        benefitDesc = "";
                        if ((userInfo.getCoupons() != null && userInfo.getCoupons().size() > 0)
                                || (userInfo.getRights() != null && userInfo.getRights().recordList != null && userInfo.getRights().recordList.size() > 0)) {
                            // Unlike initListener, this total includes the coupon, e.g. red packet
                            // 5 plus coupon 10 gives "减免15.0元  ".
                            benefitDesc = "减免" + (redPacketMoney + cashAmount) + "元  ";
                        }
                        if (userInfo.getInterest() != null && userInfo.getInterest().size() > 0) {
                            benefitDesc += "加息：" + addRateAmount + "%";
                            // Runs even when the returned bonus is 0, which resets the loan rate
                            // to baseRate.
                            loan.setInterestRate(baseRate + addRateAmount);
                        }
                        this.benefitText.setText("特权：" + benefitDesc);
                        try {
                            
                            // 检查输入的金额
                            String amountStr = moneyInput.getText().toString();
                            // The profit preview is recalculated with the new rate; an empty or
                            // non-numeric amount, or one too large to parse, is skipped or caught,
                            // and the old text stays.
                            if (!TextUtils.isEmpty(amountStr) && FormatUtils.isNumeric(amountStr) && loan != null) {
                                
                                this.profitText.setText(FormatUtils.calculateIncome(loan, loan.getApplyType(), Integer.parseInt(amountStr)));
                            }
                            
                        }
                        catch (Exception e) {
                        }
                    }
                    
                }
                break;
        }
    }
    
    /*
     *  提交投资请求
     */
    public void submitInvest() {
        // This submit and the two below send the same five values, each through its own ApiService
        // call and with its own response listener; null benefit ids are passed as they are.
        BaseRequest request = ApiService.getInstance().investCommon(loanId, investAmount, redPacketId, cashCouponId, addRateId);
        NetworkClient.getInstance().netWork(request, new StandardInvestListener(this));
        
    }
    
    /*
     *  提交投资请求
     */
    public void submitRedPacketInvest() {
        
        BaseRequest request = ApiService.getInstance().investWjb(loanId, investAmount, redPacketId, cashCouponId, addRateId);
        NetworkClient.getInstance().netWork(request, new MicroTreasureInvestListener(this));
        
    }
    
    /*
     *  提交投资请求
     */
    public void submitCouponInvest() {
        
        BaseRequest request = ApiService.getInstance().investWyx(loanId, investAmount, redPacketId, cashCouponId, addRateId);
        NetworkClient.getInstance().netWork(request, new MicroSelectInvestListener(this));
        
    }
    
    @Override
    protected void onDestroy() {
        // The null check covers a failed MediaPlayer.create in initData.
        if (soundPlayer != null)
            soundPlayer.release();
        super.onDestroy();
    }
    
    /**
     * Written only by checkInvestable.
     */
    int investAmount;
    
    /*
     *  选出可用且金额最大的代金券
     */
    public CouponsBean autoSelectCoupon(List<CouponsBean> couponsList, double amount) {
        CouponsBean coupons = null;
        // A null or empty list returns null and changes no field.
        if (couponsList == null || couponsList.size() == 0) {
            coupons = null;
        }
        else {
            coupons = new CouponsBean();
            for (CouponsBean couponse : couponsList) {
                // With >=, a later coupon of equal value replaces an earlier one: A(min 500, 10),
                // B(min 1000, 20), C(min 200, 10) with amount 800 skips B and ends on C.
                if (couponse.minInvestmentAmount <= amount && couponse.amount >= coupons.amount) {
                    coupons = couponse;
                }
            }
            selectedCoupon = coupons;
            if (selectedCoupon != null) {
                cashCouponId = selectedCoupon.couponsId;
                cashMinAmount = selectedCoupon.minInvestmentAmount;
                cashAmount = selectedCoupon.amount;
                benefitDesc = "";
                // The reduction text is rebuilt from the red packet total plus the picked coupon,
                // the same way onActivityResult builds it.
                if ((userInfo.getCoupons() != null && userInfo.getCoupons().size() > 0)
                        || (userInfo.getRights() != null && userInfo.getRights().recordList != null && userInfo.getRights().recordList.size() > 0)) {
                    benefitDesc = "减免" + (redPacketMoney + cashAmount) + "元  ";
                }
                if (userInfo.getInterest() != null && userInfo.getInterest().size() > 0) {
                    benefitDesc += "加息：" + addRateAmount + "%";
                }
                this.benefitText.setText("特权：" + benefitDesc);
            }
            LogUtil.log_Error("自动选择的代金券----" + coupons);
        }
        return coupons;
        
    }
    
}
