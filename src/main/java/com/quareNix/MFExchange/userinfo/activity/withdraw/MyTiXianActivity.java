/*
 * Drives the withdrawal form: it reads the cached user info, fetches withdrawal info from the
 * server and recalculates the fee and credited amount each time the amount text changes. Server
 * results reach this class through listener objects that hold the activity and write its
 * package-visible fields (withdrawInfo, maxAmount, withdrawableAmount and others), so the amount
 * watcher depends on those fields being filled first. A bank card picked in the card screens comes
 * back through onActivityResult under request code 11. Once the checks pass, the go button hands
 * the card, raw amount, fee, credited amount, ticket flag and withdraw type to MyTiXianPsdActivity
 * as intent extras.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.CircleImageView;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UseDetailAddBankCardActivity;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailMyBankCardActivity;
import com.quareNix.MFExchange.userinfo.bean.news.BankBean;
import com.quareNix.MFExchange.userinfo.bean.news.TiXianInfoResp;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.math.BigDecimal;

public class MyTiXianActivity extends SoftActivityWithBar implements View.OnClickListener {

    /**
     * Cached user record; its card-auth flag and available funds drive the bound-card layout, the
     * fee threshold and the balance check on submit.
     */
    private UserInfo userInfo;

    private Button goButton;
    ClearableEditText moneyEdit;
    TextView uninvestView;
    TextView feeView;
    TextView realAmountView;
    RelativeLayout bankCardLayout;
    RelativeLayout backLayout;
    LinearLayout bindLayout;
    TextView tipView;

    /*银行卡图标*/
    private CircleImageView bankIcon;
    //银行名称
    private TextView bankNameView;
    //银行卡号
    private TextView bankNumberView;

    LinearLayout feeLayout;
    private LinearLayout r5Layout;
    private CheckBox useTicketCheck;
    TextView ticketNumberView;
    Intent intent;

    /**
     * Payment-channel tabs; only the lianlian tab has a branch in onClick, while the uppay tab
     * shares the listener with no matching case.
     */
    TextView uppayTab, lianlianTab;
    LinearLayout netFailLayout;

    @Override
    public void initData() {
        // Read once here. initWithdrawForm and the amount watcher dereference userInfo without
        // a null check.
        userInfo = AppConfig.getApplication().getUserInfo();
        ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.icon_bank_default, R.drawable.icon_bank_default, R.drawable.icon_bank_default);
    }


    @Override
    public void initView() {
        setContentView(R.layout.layout_tixian_activity);
        setCenterTitle("连连提现", (View.OnClickListener) null);
        findViewById(R.id.tixian_activity_tv_explain).setOnClickListener(new ExplainClickListener(this));
    }

    @Override
    public View[] getIgnoredViews() {
        return new View[]{moneyEdit};
    }

    @Override
    public int[] getIgnoredViewIds() {
        return new int[]{R.id.tixian_activity_money};
    }

    @Override
    public void initListener() {
        goButton = (Button) findViewById(R.id.tixian_activity_bt_go);
        moneyEdit = (ClearableEditText) findViewById(R.id.tixian_activity_money);
        uninvestView = (TextView) findViewById(R.id.tv_uninvest);
        feeView = (TextView) findViewById(R.id.tv_withdraw_fee);
        realAmountView = (TextView) findViewById(R.id.tv_withdraw_real);
        bindLayout = (LinearLayout) findViewById(R.id.tixian_activity_lear2);
        tipView = (TextView) findViewById(R.id.tixian_activity_t1);
        infoView = (TextView) findViewById(R.id.tixian_activity_bt_info);
        typeLayout = (LinearLayout) findViewById(R.id.lianlian_tixian_type_tap);
        r5Layout = (LinearLayout) findViewById(R.id.tixian_activity_r5);
        feeLayout = (LinearLayout) findViewById(R.id.tixian_activity_r4);
        useTicketCheck = (CheckBox) findViewById(R.id.tixian_activity_tixian_check);
        ticketNumberView = (TextView) findViewById(R.id.tixian_activity_tixian_number);
        //银行卡卡头图标
        bankIcon = (CircleImageView) findViewById(R.id.tixian_activity_icon);
        //银行名称
        bankNameView = (TextView) findViewById(R.id.tixian_activity_bank_name);
        //银行卡卡号
        bankNumberView = (TextView) findViewById(R.id.tixian_activity_bank_number);
        //银行卡背景色块
        bankCardLayout = (RelativeLayout) findViewById(R.id.tixian_activity_r1);
        backLayout = (RelativeLayout) findViewById(R.id.detail_tixian_common_back);
        //点击加载
        netFailLayout = (LinearLayout) findViewById(R.id.detail_tixian_common_net_fail);
        // Tapping the network-failure area repeats the same withdrawal-info request that
        // initWithdrawForm makes.
        netFailLayout.setOnClickListener(this);
        lianlianTab = (TextView) findViewById(R.id.tixian_fragment_lianlian_tv);
        uppayTab = (TextView) findViewById(R.id.tixian_fragment_uppay_tv);
        //连连提现按钮
        lianlianTab.setOnClickListener(this);
        uppayTab.setOnClickListener(this);
        //已经绑定银行卡信息
        bankCardLayout.setOnClickListener(this);
        //提现按钮
        goButton.setOnClickListener(this);
        //绑定银行卡
        bindLayout.setOnClickListener(this);
        useTicketCheck.setOnCheckedChangeListener(new UseTicketCheckListener(this));
        moneyEdit.addTextChangedListener(new AmountTextWatcher());
        // Must run after every findViewById above, because it writes to goButton, the layouts and
        // infoView at once.
        initWithdrawForm();
    }

    /**
     * 初始化提现页面
     */
    private void initWithdrawForm() {

        ((GradientDrawable) goButton.getBackground()).setColor(0xffbebebe);

        // A card-auth value of 1 counts as a bound card; any other value shows the bind prompt and
        // hides the ticket row.
        if (userInfo.getCardAuth() == 1) {
            cardBound = true;
            //展示银行卡
            bankCardLayout.setVisibility(View.VISIBLE);
            //绑定提示
            bindLayout.setVisibility(View.GONE);
        } else {
            cardBound = false;
            bindLayout.setVisibility(View.VISIBLE);
            bankCardLayout.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
            tipView.setText("需要绑定本人银行卡");
            r5Layout.setVisibility(View.GONE);
        }
        typeLayout.setVisibility(View.GONE);
        infoView.setVisibility(View.VISIBLE);

        // Reset before the request so that a card picked while the request is pending goes through
        // loadBankCardInfo instead of being shown at once.
        bankLoaded = false;
        loadTiXianInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * All three types are 2, so withdrawType starts out equal to lianlianType.
     */
    int withdrawType = 2;
    int lianlianType = 2;
    int defaultType = 2;

    private LinearLayout typeLayout;
    TextView infoView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_tixian_common_net_fail:
                loadTiXianInfo();
                break;
            case R.id.tixian_fragment_lianlian_tv://连连支付
                // Runs only when another type is active; it recolours the tabs and caps the
                // single-withdrawal limit, e.g. a withdrawable amount of 3,500,000 gives maxAmount
                // 2,000,000, while 800 stays 800.
                if (withdrawType != lianlianType) {
                    withdrawType = lianlianType;
                    ((GradientDrawable) lianlianTab.getBackground()).setColor(0xfff8251d);
                    ((GradientDrawable) uppayTab.getBackground()).setColor(0xffffffff);
                    lianlianTab.setTextColor(0xffffffff);
                    uppayTab.setTextColor(0xff333333);
                    maxAmount = Math.min(withdrawableAmount, 2000000);
                    // Clearing the field makes the amount watcher reset fee and actualAmount to 0,
                    // so no figure left from the earlier limit remains.
                    moneyEdit.setText("");
                    moneyEdit.setHint("单笔可提现金额" + FormatUtils.formatSignedCurrency(maxAmount));
                    tipView.setText("可提现金额： " + withdrawableAmount);
                    infoView.setText("连连支付单笔提现最高金额为200万元。");
                }
                break;
            case R.id.tixian_activity_bt_go://提现按钮
                // The checks run in order and only the first failure is reported: card chosen,
                // amount entered, non-zero credited amount, card bound, then amount within
                // available funds.
                String money = moneyEdit.getText().toString();
                if (FormatUtils.isBlank(cardNumber)) {
                    ToastUtil.ToastShort("请选择银行卡");
                } else if (FormatUtils.isBlank(money)) {
                    ToastUtil.ToastShort("请输入您的提现金额");
                } else if (actualAmount == 0) {
                    ToastUtil.ToastShort("您的实际到账金额为0，请输入正确的提现金额。");
                } else if (!cardBound) {
                    PromptManager.showDialog(self, "温馨提示", "提现前需要绑定银行卡", "去设置", "取消", new BindCardDialogListener(this), null);
                }else if (Double.parseDouble(money) > userInfo.getAvailableFunds()) {
                    ToastUtil.ToastShort("您的投资金额应该小于账户余额。");
                }  else {
                    intent = new Intent(self, MyTiXianPsdActivity.class);
                    intent.putExtra("number", cardNumber);
                    intent.putExtra("money", money);
                    intent.putExtra("name", bankType);
                    // The raw amount string goes as "money", while the fee and credited amount are
                    // the doubles the watcher last computed.
                    intent.putExtra("amtReal", actualAmount);
                    intent.putExtra("fee", fee);
                    intent.putExtra("isUseTicket", useTicketFlag);
                    intent.putExtra("withdrawType", withdrawType);
                    startActivity(intent);

                }
                break;
            case R.id.tixian_activity_lear2://绑定银行卡
            case R.id.tixian_activity_r1: //修改
                // A bound card opens the card list and an unbound one opens the add-card screen,
                // and both use request code 11, which onActivityResult checks.
                if (cardBound) {
                    intent = new Intent(self, UserDetailMyBankCardActivity.class);
                } else {
                    intent = new Intent(self, UseDetailAddBankCardActivity.class);
                }
                intent.putExtra("from", "tixian");//返回参数
                startActivityForResult(intent, 11);
                break;
        }
    }

    private void loadTiXianInfo() {
        // An empty card number asks for the general withdrawal info; loadBankCardInfo sends the
        // chosen card number and uses a different listener.
        BaseRequest request = ApiService.getInstance().getWithdrawInfo("");
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new TiXianInfoListener(this));
    }

    private void loadBankCardInfo(String cardNumber) {
        BaseRequest request = ApiService.getInstance().getWithdrawInfo(cardNumber);
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new TiXianInfoSimpleListener(this));
    }

    BankBean selectedBank;
    boolean bankLoaded = false;
    boolean cardBound = false;

    /**
     * 展示绑定过得银行卡
     */
    final void showSelectedBank() {
        // Swaps the bind prompt for the card view only if the prompt is showing, so calling this
        // again on a card already shown changes no visibility.
        if (bindLayout.getVisibility() == View.VISIBLE) {
            bankCardLayout.setVisibility(View.VISIBLE);
            bindLayout.setVisibility(View.GONE);
        }
        cardBound = true;
        // cardNumber and bankType are what the go button checks and forwards, so they must be set
        // here before any submit.
        cardNumber = selectedBank.getCardNumber();
        bankType = selectedBank.getBankType();
        //银行的图标
        ImageFactory.getImageInstance().ImageLoader(self, "drawable://" + FormatUtils.bankLogo(selectedBank.getBankName()), bankIcon);
        //银行卡的背景色
        ((GradientDrawable) bankCardLayout.getBackground()).setColor(FormatUtils.bankColor(selectedBank.getBankName()));
        //银行名称
        bankNameView.setText(selectedBank.getBankName());
        //银行卡号
        String strNumber = selectedBank.getCardNumber() + "";
        // Masks all but the last four characters, e.g. 6222021234567890 shows as **** *****
        // ****7890, so the card number needs at least four characters.
        bankNumberView.setText("**** ***** ****" + strNumber.substring(strNumber.length() - 4, strNumber.length()));
    }

    /**
     * Set to 1 only when the ticket box is visible and checked at the last fee calculation, and 0
     * otherwise; it is sent as "isUseTicket".
     */
    private int useTicketFlag;
    /**
     * 提现的金额
     */
    private class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String _money = s.toString().trim();
                if (FormatUtils.isBlank(_money)) {
                    fee = 0;
                    actualAmount = 0;
                    feeView.setText("（手续费：" + FormatUtils.formatSignedCurrency(fee) + "）");
                    realAmountView.setText(FormatUtils.formatSignedCurrency(actualAmount));
                    ((GradientDrawable) goButton.getBackground()).setColor(0xffbebebe);
                } else {
                    double value = Double.valueOf(_money);
                    if (0 == value) {
                        fee = 0;
                        actualAmount = 0;
                        feeView.setText("（手续费：" + FormatUtils.formatSignedCurrency(fee) + "）");
                        realAmountView.setText(FormatUtils.formatSignedCurrency(actualAmount));
                        ((GradientDrawable) goButton.getBackground()).setColor(0xffbebebe);
                    } else if (value <= maxAmount) {
                        // Amounts with more than two decimals fail this test and are rewritten
                        // through FormatUtils.truncateDouble, which runs this watcher again on the
                        // shorter text.
                        if (_money.matches("\\d+.\\d{0,2}") || _money.matches("\\d+")) {
                            // The threshold is available funds minus the uninvested balance;
                            // amounts below it pay only the flat single fee.
                            if (value < userInfo.getAvailableFunds() - withdrawInfo.getUnInvestmentBalance()) {
                                fee = withdrawInfo.getSingleFee();
                            } else {
                                // The part above the threshold is charged at a percent rate on top
                                // of the flat fee, e.g. funds 1000, uninvested 200, amount 900,
                                // rate 0.5, single fee 2: (900−800)×0.5/100+2 = 2.5.
                                fee = ((value - (userInfo.getAvailableFunds() - withdrawInfo.getUnInvestmentBalance())) * withdrawInfo.getUnInvestmentRate() / 100.0) + withdrawInfo.getSingleFee();
                            }
                            //检测是否选中优惠劵
                            if (useTicketCheck.getVisibility() == View.VISIBLE && useTicketCheck.isChecked()) {
                                // A checked ticket removes the flat part, so in the example above
                                // the fee drops from 2.5 to 0.5.
                                fee -= withdrawInfo.getSingleFee();
                                useTicketFlag = 1;
                            } else {
                                useTicketFlag = 0;
                            }
                            // The credited amount never goes below zero: an amount of 900 with a
                            // 2.5 fee credits 897.5, and an amount at or below the fee credits 0.
                            if (value > fee) {
                                actualAmount = value - fee;
                            } else {
                                actualAmount = 0;
                            }
                            feeView.setText("(手续费：" + FormatUtils.formatSignedCurrency(fee) + ")");
                            realAmountView.setText(FormatUtils.formatSignedCurrency(actualAmount));
                            if (!FormatUtils.isBlank(cardNumber)) {
                                ((GradientDrawable) goButton.getBackground()).setColor(0xffffbc46);
                            }
                        } else {
                            LogUtil.log_Error("小数不满足要求--" + _money + " after  " + FormatUtils.truncateDouble(value));
                            moneyEdit.setText(BigDecimal.valueOf(FormatUtils.truncateDouble(value)).toPlainString());
                            //光标位置控制
                            moneyEdit.setSelection(moneyEdit.getText().toString().length());
                        }
                    } else if (value > maxAmount) {
                        // Writes the limit back into the field, which runs the watcher again with
                        // value equal to maxAmount, so the fee for the capped amount is worked out
                        // on that pass.
                        moneyEdit.setText("" + maxAmount);
                        //光标位置控制
                        moneyEdit.setSelection(moneyEdit.getText().toString().length());
                        if (!FormatUtils.isBlank(cardNumber) && maxAmount > 0) {
                            ((GradientDrawable) goButton.getBackground()).setColor(0xffffbc46);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a parse failure on input like ".", resets the fee and
                // credited amount to 0 and greys the button, so an old fee is never submitted.
                LogUtil.log_Error("提现失败---" + e.toString());
                fee = 0;
                actualAmount = 0;
                feeView.setText("（手续费：" + FormatUtils.formatSignedCurrency(fee) + "）");
                realAmountView.setText(FormatUtils.formatSignedCurrency(actualAmount));
                ((GradientDrawable) goButton.getBackground()).setColor(0xffbebebe);
            }
        }
    }

    /**
     * Both are written only by the amount watcher and read by the go button, which sends them as
     * "amtReal" and "fee".
     */
    private double actualAmount;
    private double fee;

    /**
     * 绑定好的银行卡
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        传入参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                // Result code 111 with a serialized BankBean under "data" marks a chosen card; any
                // other result leaves the current card in place.
                if (resultCode == 111) {//选择银行卡返回
                    if (data.getSerializableExtra("data") != null) {
                        selectedBank = (BankBean) data.getSerializableExtra("data");
                        // While withdrawal info is not yet loaded, the card's own info is
                        // requested and the amount is cleared; otherwise the card is shown at once
                        // and the limit is taken from the stored info's available funds.
                        if (!bankLoaded) {
                            loadBankCardInfo(selectedBank.getCardNumber());
                            ((GradientDrawable) goButton.getBackground()).setColor(0xffbebebe);
                            moneyEdit.setText("");
                        } else {
                            showSelectedBank();
                            maxAmount = withdrawInfo.getAvailableFunds();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Server withdrawal data used by the fee formula; the amount watcher reads it directly, and
     * the catch block absorbs any failure when it is missing.
     */
    TiXianInfoResp.DataBean withdrawInfo;
    private String cardNumber, bankType;
    double withdrawableAmount;
    /**
     * 银联可提现金额，提现信息返回时由 TiXianInfoListener / TiXianInfoSimpleListener 写入。
     */
    double balance;
    /**
     * Upper bound for one withdrawal: larger amounts are clamped to it in the watcher, and it is
     * shown in the field's hint.
     */
    double maxAmount;
    double investableAmount;


}
