/*
 * Drives the invest screen for one loan. initData pulls the loan detail, user info, applyType and
 * loanId from the launching intent. initView binds the views and attaches XsbAmountWatcher to the
 * amount field. initListener fills the labels from loan and userInfo, so it relies on initData
 * having run first. Several fields are package-visible, so classes in this package, such as the
 * Xsb helpers built with this activity, can read and write them.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.bean.news.DetailUserIndoBean;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.quareNix.MFExchange.product.bean.news.LoanDetailNewsResp;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * Invest screen for one loan passed in as the "data" extra. Any click validates the amount, then
 * asks for confirmation before submitting through submitInvest.
 */
public class InvestXsbActivity extends SoftActivityWithBar implements View.OnClickListener {
    TextView profitText;//收益
    EditText moneyInput;//输入金额
    LoanBean loan;
    private DetailUserIndoBean userInfo;
    private TextView termText;
    private TextView nameText;
    private TextView canInvestText;
    private Button investButton;

    private View decorView;

    private TextView repaymentTypeText;//还款方式
    private TextView myMoneyText;//我的可用余额
    private TextView rateText;//预期年化收益

    private boolean pendingRequest = false;
    private LoanDetailNewsResp.DataBean loanDetail;

    private boolean moneyValid=true;
    private boolean profitVisible=true;
    private boolean inputChecked = false;

    @Override
    public void initData() {
        // applyType falls back to -1 when the extra is absent.
        applyType = getIntent().getIntExtra("applyType", -1);
        successSound = MediaPlayer.create(this, R.raw.sound_invest_ok);
        // The intent must carry a LoanDetailNewsResp.DataBean under "data"; without it this is
        // null and the next line throws.
        loanDetail = (LoanDetailNewsResp.DataBean) getIntent().getSerializableExtra("data");
        userInfo = loanDetail.getUserInfo();
        loan = loanDetail.getLoan();
        loanId = loan.getLoanId();
    }
    @Override
    public void initView() {
        setContentView(R.layout.layout_invest_xsb_activity);
        setCenterTitle("我要加入", (View.OnClickListener) null);
        showNameMenu("快速充值",new XsbRechargeListener(this));
        decorView = getWindow().getDecorView();
        profitText = (TextView) findViewById(R.id.invest_xsb_check_profit);
        nameText = (TextView) findViewById(R.id.invest_xsb_name);
        repaymentTypeText = (TextView) findViewById(R.id.invest_xsb_repayment_type);
        rateText = (TextView) findViewById(R.id.invest_xsb_rate);
        termText = (TextView) findViewById(R.id.invest_xsb_term);
        myMoneyText = (TextView) findViewById(R.id.invest_xsb_my_money);
        canInvestText = (TextView) findViewById(R.id.invest_xsb_can_invest_money);

        investButton = (Button) findViewById(R.id.invest_xsb_invest);
        investButton.setOnClickListener(this);
        // The field is typed EditText, but the layout view must be a ClearableEditText for this
        // cast to succeed.
        moneyInput = (ClearableEditText) findViewById(R.id.invest_xsb_check_money);
        // investAmount is never assigned in this class, so checkInput and the confirmation text
        // read whatever the package helpers leave there, 0 by default.
        moneyInput.addTextChangedListener(new XsbAmountWatcher(this));
    }

    @Override
    public void initListener() {
        //剩余可投金额为0
        if(loan.getGoalMoney()-loan.getCurrentMomey() == 0){
            // Remaining capacity of exactly zero pre-fills "0", and this text also passes through
            // the watcher.
            moneyInput.setText("0");
        }
        nameText.setText(loan.getLoanName());
        if (!FormatUtils.isEmpty(loan.getRepaymentType())) {
            // The label's background is cast to GradientDrawable, so the layout must give it a
            // shape background or the cast throws.
            repaymentTypeText.setVisibility(View.VISIBLE);
            ((GradientDrawable) repaymentTypeText.getBackground()).setColor(Color.WHITE);
            repaymentTypeText.setText(FormatUtils.repaymentTypeName(loan.getRepaymentType()));
        }
        myMoneyText.setText(FormatUtils.formatPlainNumber(userInfo.getAvailableFunds()) + "元");
        //判断按天按月
        if ("2".equals(""+loan.getMonthOrDay())) {
            // monthOrDay is compared as a string so either a number or text type matches. "2"
            // means days, so 30 shows "30天" with "天" styled at size 15 in 0xff333333; any other
            // value uses months.
            String value = loan.getRepaymentMonth() + "天";
            termText.setText(FormatUtils.highlightTextColor(self, value, "天", 15, 0xff333333));
        } else {
            String value = loan.getRepaymentMonth() + "个月";
            termText.setText(FormatUtils.highlightTextColor(self, value, "个月", 15, 0xff333333));
        }

        String rate = FormatUtils.formatTwoDecimals(loan.getInterestRate()) + "%";
        rateText.setText(FormatUtils.highlightText(self, rate, "%", 15));
        // Remaining capacity is shown in units of 10000 by float division, so 25000 left displays
        // "2.5万".
        float waitedMoney = loan.getGoalMoney() - loan.getCurrentMomey();
        canInvestText.setText((waitedMoney / 10000) + "万");

    }

    @Override
    public void onClick(View v) {
        // Only investButton is registered with this listener, so every click here is an invest
        // attempt.
        boolean isContinue = checkInput();
        if (!isContinue) {
            return;
        }
        // investAmount is a double, so the prompt reads like "¥1000.0".
        String tipContent = "加入金额:¥" + investAmount + "，确认加入吗？（加入后不可撤销）";
        PromptManager.showConfirmDialog(self, "温馨提示", tipContent, new XsbDialogConfirmListener(this), new XsbCancelClickListener(this));
    }


    /**
     * 投资金额
     */
    double investAmount;
    CommonResponse response;
    Intent intent;

    /**
     * An empty AppConfig.channel counts as not logged in: it opens LoginActivity and returns
     * false. Otherwise the amount must be at least 100, so 99.5 fails and 100 passes.
     */
    private boolean checkInput() {
        boolean flag = false;
        if (FormatUtils.isEmpty(AppConfig.channel)) {
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            /*
              投资最小金额
             */
            if (investAmount < 100) {
                ToastUtil.ToastShort("投资金额不应小于100");
            } else {
                flag = true;
            }
        }
        return flag;
    }

    private int applyType = -1;
    private int loanId = -1;

    public void submitInvest() {
        // Only loanId and investAmount are sent; the last three parameters are passed as empty
        // strings, and the reply goes to NoviceInvestListener.
        BaseRequest request = ApiService.getInstance().investCommon(loanId, investAmount,
                "", "", "");
        NetworkClient.getInstance().netWork(request, new NoviceInvestListener(this));
    }

    MediaPlayer successSound;

    @Override
    protected void onDestroy() {
        // Releases the MediaPlayer created in initData before the base class tears down.
        if (successSound != null) {
            successSound.release();
        }
        super.onDestroy();
    }

    Handler handler = new InvestXsbMainHandler(this);

    @Override
    public View[] getIgnoredViews() {
        // The amount field is reported to the base activity as ignored, by view here and by id
        // below.
        return new View[]{moneyInput};
    }

    @Override
    public int[] getIgnoredViewIds() {
        return new int[]{R.id.invest_xsb_check_money};
    }
}
