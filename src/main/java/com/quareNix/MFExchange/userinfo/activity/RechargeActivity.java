/*
 * Recharges the user's account, either in the lianlian mode with a chosen bank card or in the
 * uppay mode with an order request, depending on the user's ID card type. initData registers a
 * receiver for the "lianlian.back" broadcast, and onDestroy removes it. initListener binds the
 * views, shows available funds and calls loadRechargeInfo, which fetches account and card data and
 * sets payMode and the layout. The go button validates the typed amount and sends the matching
 * request, with each reply handled by its own callback class. Outcomes arrive through
 * onActivityResult's "pay_result" extra or through the broadcast, which waits about five seconds
 * on a worker thread before messaging RechargeHandler.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.AppUtil;
import com.quareNix.MFExchange.common.util.BigDecimalUtils;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UseDetailAddBankCardActivity;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailMyBankCardActivity;
import com.quareNix.MFExchange.userinfo.bean.news.BankBean;
import com.quareNix.MFExchange.userinfo.bean.news.GetRechargeOrderIdResp;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 充值
 */
public class RechargeActivity extends SoftActivityWithBar implements View.OnClickListener {

    CommonResponse response;

    /**
     * Shown as a percentage in showFeeNotice, so 0.6 reads as 0.6%; calcGrossAmount uses its own
     * parameter of the same name instead of this field.
     */
    double feeRate = 0.6;
    private boolean noMorePrompt = false;
    double amount;
    /**
     * Holds lianlianMode or uppayMode; loadRechargeInfo picks it, and onClick sends every value
     * other than lianlianMode to the UnionPay order request.
     */
    int payMode = 1;
    int lianlianMode = 1;
    int uppayMode = 2;
    String bankName;
    /**
     * Filled by handleBankResult from the chosen card; while it is null or empty, the go button
     * refuses a lianlian recharge with a toast.
     */
    String cardNumber;
    /**
     * 连连充值订单号，LianLianRechargeCallback 存入，RechargeHandler 用它查询充值结果。
     */
    String orderId;
    /**
     * Only the value "USER_LOAN" changes the results of calcFee and calcGrossAmount; any other
     * value, null included, fails the equals test and keeps the plain path.
     */
    String loanType;

    /**
     * Registered in initData and unregistered in onDestroy, so both calls must use this one
     * instance.
     */
    RechargeActivity.LianlianResultReceiver resultReceiver = new RechargeActivity.LianlianResultReceiver();

    /*银联*/
    GetRechargeOrderIdResp.RechargeOrder rechargeOrder;
    String unsuccessTip = "\n抱歉，您的充值并未成功。出现此问题的原因可能如下：\n" +
            "1、您充值的银行卡达到或超过当日交易额度上限；\n" +
            "2、交易接口处于繁忙状态，交易未响应；\n" +
            "3、到账交易较频繁，出现了信息迟滞；\n" +
            "4、银行卡余额不足。\n" +
            "出现上述问题并不会影响您的资金安全，如银行卡已经扣费，均有交易订单号进行跟踪，不会存在丢单无法找回的问题。";

    /**
     * 充值
     */
    TextView debitText,hintText,infoText;

    TextView leftText2;//当前可用余额
    private Button goButton;

    String payType;

    ClearableEditText moneyInput;

    /**
     * Set by onActivityResult for fail or cancel; any other non-success result shows whatever it
     * last held, which is null the first time.
     */
    private  String resultMessage;
    private String inputMoney;

    AppPrefs userManagerRef;

    /**
     * Read once in initData; its ID card type picks the payment layout in loadRechargeInfo, and
     * its available funds fill leftText2.
     */
    UserInfo userInfo;
    LinearLayout netFailLayout;
    RelativeLayout backLayout;
    private LinearLayout lianlianTypeTab,uppayTypeTab;
    private FrameLayout lianlianBankLayout;
    FrameLayout addBankLayout;
    RelativeLayout showBankLayout;                //银行卡显示
    ImageView bankImage;
    TextView bankNameText;
    TextView bankNumberText;
    private TextView lianlianText,uppayText;


    @Override
    public void initData() {
        userManagerRef = AppPrefs.getInstance();
        userInfo = AppConfig.getApplication().getUserInfo();

        ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.icon_addcard, R.drawable.icon_addcard, R.drawable.icon_addcard);

        // Listens only for the "lianlian.back" action; on receipt, the receiver shows a progress
        // dialog and starts DelayedResultThread.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lianlian.back");
        registerReceiver(resultReceiver, intentFilter);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_rechange_fragment);
        setCenterTitle("充值", (View.OnClickListener) null);
        showNameMenu("充值记录",new RechargeRecordListener(this));
    }


    /**
     * Depends on the layout set in initView, since every lookup here reads from it, and
     * loadRechargeInfo below needs these views to exist.
     */
    @Override
    public void initListener() {
        debitText = (TextView) findViewById(R.id.rechange_fragment_debit);
        hintText = (TextView) findViewById(R.id.rechange_fragment_hint);
        infoText = (TextView) findViewById(R.id.rechange_fragment_info);
        leftText2 = (TextView) findViewById(R.id.rechange_fragment_left);
        goButton = (Button) findViewById(R.id.rechange_fragment_go);
        ((GradientDrawable) goButton.getBackground()).setColor(Color.parseColor("#FFBC46"));

        backLayout = (RelativeLayout)findViewById(R.id.detail_recharge_common_back);
        netFailLayout = (LinearLayout) findViewById(R.id.detail_recharge_common_net_fail);
        lianlianTypeTab = (LinearLayout)findViewById(R.id.lianlian_recharge_type_tap);
        uppayTypeTab = (LinearLayout)findViewById(R.id.lianlian_recharge_type_uppay);
        lianlianBankLayout = (FrameLayout)findViewById(R.id.lianlian_bank_show);
        lianlianText = (TextView)findViewById(R.id.rechange_fragment_lianlian_tv);
        uppayText = (TextView)findViewById(R.id.rechange_fragment_uppay_tv);

        addBankLayout = (FrameLayout)findViewById(R.id.lianlian_add_bank);
        showBankLayout = (RelativeLayout)findViewById(R.id.lianlian_show_bank);
        bankImage = (ImageView)findViewById(R.id.lianlian_bank_img);
        bankNameText = (TextView)findViewById(R.id.lianlian_bank_name);
        bankNumberText = (TextView)findViewById(R.id.lianlian_bank_number);

        moneyInput = (ClearableEditText) findViewById(R.id.rechange_fragment_money);

        goButton.setOnClickListener(this);

        lianlianText.setOnClickListener(this);
        uppayText.setOnClickListener(this);
        addBankLayout.setOnClickListener(this);
        showBankLayout.setOnClickListener(this);
        netFailLayout.setOnClickListener(this);

        // Appending "" turns whatever getAvailableFunds returns into text, so parseDouble can read
        // it before it is formatted as currency.
        leftText2.setText(FormatUtils.formatSignedCurrency(Double.parseDouble(userInfo.getAvailableFunds() + "")));

        loadRechargeInfo();
        moneyInput.addTextChangedListener(new RechargeAmountWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //选择银联（点击弹出提示）
            case R.id.rechange_fragment_uppay_tv:
                // Tapping the uppay text only shows a notice and never changes payMode; clickClose
                // is false here, unlike the notice opened from loadRechargeInfo.
                showTipDialog(getResources().getString(R.string.unipay_msg_close),false,false);
                break;

            //添加银行卡
            case R.id.lianlian_add_bank:
                Intent intent3 = new Intent(this, UseDetailAddBankCardActivity.class);
                intent3.putExtra("from", "lianlian");
                // Request code 110 pairs with result code 111 in onActivityResult, which then
                // reads the chosen card from the "data" extra; the card list below uses the same
                // codes.
                startActivityForResult(intent3, 110);
                break;

            //显示用户自己的银行卡
            case R.id.lianlian_show_bank:
                Intent intent2 = new Intent(this, UserDetailMyBankCardActivity.class);
                intent2.putExtra("from", "lianlian");
                startActivityForResult(intent2, 110);
                break;

            //确定充值
            case R.id.rechange_fragment_go:
                inputMoney = moneyInput.getText().toString();

                // Checks run in order: blank text first, then a value under 0.1 (0.1 itself
                // passes, 0.05 does not), then, through the catch, text parseDouble rejects, such
                // as "abc".
                if (FormatUtils.isBlank(inputMoney)) {
                    ToastUtil.ToastShort("请输入您的充值金额");
                    return;
                }

                try {
                    if (Double.parseDouble(inputMoney) < 0.1) {
                        ToastUtil.ToastShort("充值金额应大于0.1元");
                        return;
                    }
                } catch (Exception ex) {
                    ToastUtil.ToastShort("请输入数字");
                    return;
                }

                if (payMode == lianlianMode) {

                    // The null test comes first, so a card that was never chosen is reported with
                    // a toast instead of reaching isEmpty.
                    if (cardNumber == null || FormatUtils.isEmpty(cardNumber)) {
                        ToastUtil.ToastShort("请选择银行卡");
                        return;
                    }

                    requestRecharge(cardNumber,inputMoney);
                } else {

                    // By this point inputMoney has parsed as a number of at least 0.1, so
                    // requestUppayOrder parses the same text again.
                    requestUppayOrder(inputMoney);
                }
                break;

            //点击加载失败
            case R.id.detail_recharge_common_net_fail:
                // Retries only the two requests; the layout chosen in loadRechargeInfo is left
                // as it is.
                requestAccountInfo();
                requestBankCards();
                break;
        }
    }

    /**
     * Fires the account and card requests first, then lays out the screen from the stored userInfo
     * without waiting for their replies. A non-zero ID card type selects uppayMode, hides the card
     * area and opens a notice with clickClose true. Zero selects lianlianMode, hides both type
     * tabs, shows the card area and highlights the lianlian text in red.
     */
    public void loadRechargeInfo() {
        requestAccountInfo();
        requestBankCards();

        if (userInfo.getIdCardType() != 0) {//非大陆用户
            payMode = uppayMode;
            lianlianBankLayout.setVisibility(View.GONE);
            infoText.setVisibility(View.VISIBLE);
            lianlianTypeTab.setVisibility(View.GONE);
            uppayTypeTab.setVisibility(View.VISIBLE);
            moneyInput.setHint("请输入充值金额");
            debitText.setText("");
            showTipDialog(getResources().getString(R.string.unipay_msg_gangaotai_uncharge),false,true);

        } else {//大陆用户
            payMode = lianlianMode;
            lianlianTypeTab.setVisibility(View.GONE);
            uppayTypeTab.setVisibility(View.GONE);
            lianlianBankLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);

            ((GradientDrawable) lianlianText.getBackground()).setColor(Color.parseColor("#F8251D"));
            ((GradientDrawable) uppayText.getBackground()).setColor(Color.WHITE);
            lianlianText.setTextColor(Color.WHITE);
            uppayText.setTextColor(Color.parseColor("#333333"));

            moneyInput.setHint("请输入充值金额");
            debitText.setText("");
        }
    }



    private void requestBankCards() {
        BaseRequest request = ApiService.getInstance().getLianlianCards();
        NetworkClient.getInstance().netWork(request, new BankListCallback(this));
    }

    /**************************************
     * 获取余额信息
     *************************************/
    private void requestAccountInfo() {
        BaseRequest request = ApiService.getInstance().getRechargeInfo();
        NetworkClient.getInstance().netWork(request, new RechargeInfoCallback(this));
    }

    /**************************************
     * 获取银联充值订单信息
     *************************************/
    private void requestUppayOrder(String inputMoney) {
        // Reached only from onClick after the same text passed its numeric checks.
        BaseRequest request = ApiService.getInstance().applyRecharge(Double.parseDouble(inputMoney));
        NetworkClient.getInstance().netWork(request, new GetRechargeOrderCallback(this));
    }

    /**
     * *********************************** 查询银联充值结果 ***********************************
     */
    private void requestRechargeResult() {
        // rechargeOrder must already hold an order here; onActivityResult calls this only when
        // pay_result is "success".
        BaseRequest request = ApiService.getInstance().queryRechargeStatus(rechargeOrder.orderId);
        NetworkClient.getInstance().netWork(request, new QueryRechargeCallback(this));
    }

    /******************************
     * 调用连连充值
     ********************************/
    private void requestRecharge(String cardNumber,String money) {
        BaseRequest request = ApiService.getInstance().applyLianLianRecharge(cardNumber,money);
        NetworkClient.getInstance().netWork(request, new LianLianRechargeCallback(this));
    }


    /*****************************
     * 查询连连充值结果
     *****************************************/
    public void requestLianlianOrder(String queryId) {
        BaseRequest request = ApiService.getInstance().queryLianLianRecharge(queryId);
        request.setmId(110L);
        NetworkClient.getInstance().netWork(request, new RechargeResultCallback(this));
    }

    /**************************************
     * 切换到银行卡显示
     *************************************/
    private void handleBankResult(Intent intent) {
        // Any exception is caught and logged. With no "data" extra, bankBean is null and the
        // failure comes at the logo line, after both visibility changes have run, so the card view
        // shows while bankName and cardNumber keep their earlier values.
        try {
            BankBean bankBean = (BankBean) intent.getSerializableExtra("data");
            addBankLayout.setVisibility(View.GONE);                 //隐藏添加银行卡
            showBankLayout.setVisibility(View.VISIBLE);    //显示银行卡的信息
            ImageFactory.getImageInstance().ImageLoader(self, "drawable://" + FormatUtils.bankLogo(bankBean.getBankName()), bankImage);
            bankNameText.setText(bankBean.getBankName());
            String cardCode = bankBean.getCardNumber() + "";
            bankNumberText.setText("" + cardCode);
            bankName = bankBean.getBankName();
            // cardNumber is the value the go button checks and sends with a lianlian recharge.
            cardNumber = bankBean.getCardNumber();
        } catch (Exception ex) {
            LogUtil.log_Error("获取银行卡信息失败---" + ex.toString());
        }
    }


    /**********************************
     * 计算转帐等手续费，若有，则调整充值总金额
     */
    final double calcFee(double money) {
        // Only USER_LOAN adds a fee. For 100, the fee is 100×1.0018×0.0018 ≈ 0.18, below 1, so 1
        // is added and 101 is returned. For 1000, the fee is ≈ 1.80, so the result becomes
        // 1000/(1−0.0018) ≈ 1001.80. Any other loanType returns money unchanged.
        if ("USER_LOAN".equals(loanType)) {
            double rate = BigDecimalUtils.roundTo(money * 1.0018 * 0.0018, 2);
            if (rate < 1) {
                money += 1;
            } else {
                money = BigDecimalUtils.roundTo(money / (1 - 0.0018), 2);
            }
            LogUtil.log_Error("计算的利率---" + rate);
        }
        LogUtil.log_Error("计算的金额---" + money);
        return money;
    }

    /*******************************
     * 充值服务端返回结果
     ******************************/
    final void showResultDialog(String message) {
        // The message shown is also handed to RechargeDialogClickListener for the single 确定
        // button.
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.setTitle("充值结果通知");
        builder.setMessage(message);

        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new RechargeDialogClickListener(this, message));
        builder.create().show();
    }

    //根据费率来计算 实际的充值金额数
    final double calcGrossAmount(double inputMoney, double feeRate) {
        // The parameter, not the field, is used here, taken as a fraction. With 0.006, an input of
        // 100 gives 100/0.994 ≈ 100.60; under USER_LOAN the extra ≈ 0.60 already exceeds 0.08, so
        // nothing changes. An input of 10 gives ≈ 10.06, and USER_LOAN raises the extra to 0.08,
        // giving 10.08. A rate of exactly 100 skips everything and returns 0.
        double realMoney = 0;
        if (100 != feeRate) {

            realMoney = inputMoney / (1 - feeRate);

            if ("USER_LOAN".equals(loanType)) {

                //调整实际计划充值金额
                realMoney = Math.max(0.08, realMoney - inputMoney) + inputMoney;
            }

            LogUtil.log_Error("inputMoney " + inputMoney + " realMoney " + realMoney + " rate " + Math.max(0.08, realMoney - inputMoney));

            realMoney = BigDecimalUtils.roundTo(realMoney, 2);
        }

        return realMoney;
    }



    //检测用户手机中UPPay版本是否过低
    final boolean isUppayOutdated() {
        int versionCode = AppUtil.getAppVersionCode(self, "com.unionpay.uppay");
        return versionCode < 53;
    }

    /**
     * A null data Intent is ignored. Request 110 with result 111 is a card choice; every other
     * pair, including 110 with another result code, is read as a payment outcome from the
     * "pay_result" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.log_Error("回来了---" + 33);
        if (null != data) {
            if ((requestCode == 110) && (resultCode == 111)) {
                handleBankResult(data);
            } else {
                LogUtil.log_Error("充值的结果---" + data.getExtras().getString("pay_result"));
                String str = data.getExtras().getString("pay_result");
                if (str.equalsIgnoreCase("success")) {
                    // Success triggers a status query instead of a dialog; the dialog and the
                    // super call happen only on the other branch.
                    requestRechargeResult();
                } else {
                    if (str.equalsIgnoreCase("fail")) {
                        resultMessage = "充值失败！";
                    } else if (str.equalsIgnoreCase("cancel")) {
                        resultMessage = "充值取消！";
                    }
                    showResultDialog(resultMessage);
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(resultReceiver);
    }


    /**
     * Both hooks name the amount field, once as a view and once by id, for the base class to read.
     */
    @Override
    public View[] getIgnoredViews() {
        return new View[]{moneyInput};
    }

    @Override
    public int[] getIgnoredViewIds() {
        return new int[]{R.id.rechange_fragment_money};
    }


    /********************
     * 充值手续费提示
     *********************/
    public void showFeeNotice() {
        // The notice appears only when the stored flag for the saved phone number is set; its two
        // buttons go to separate listener classes that receive this activity.
        if (userManagerRef.isShowRechargePrompt(userManagerRef.getPhone())) {
            new torvonor.iosdialog.widget.AlertDialog(this).builder()
                    .setTitle("温馨提示").setCancelable(false)
                    .setMsg("自2015年10月29日开始，您在平台充值后，未投资即申请提现，将收取未投资额的" + feeRate + "%作为通道结算手续费，请您知悉！更多问题，请参见平台相关公告或致电400-000-0000【示例平台】。").setNegativeButton("以后不在提示", new RechargeToggleClickListener(this))
                    .setPositiveButton("我知道了", new RechargeEmptyClickListener(this)).show();
        }
    }


    /**
     * cancelable goes to the dialog's setCancelable, and clickClose is passed to
     * RechargeFinishClickListener for the single 我知道了 button.
     */
    public void showTipDialog(String message, boolean cancelable, boolean clickClose) {
        new torvonor.iosdialog.widget.AlertDialog(this).builder()
                .setTitle("温馨提示")
                .setMsg(message)
                .setCancelable(cancelable)
                .setNegativeButton("我知道了", new RechargeFinishClickListener(this, clickClose))
                .show();
    }
    /**
     * Does the waiting off the main thread, so the progress dialog stays responsive while the
     * result is awaited.
     */
    private class DelayedResultThread extends Thread {

        @Override
        public void run() {
            super.run();

            // Five passes (i from 0 to 4) of one-second sleeps, about five seconds in total.
            for (int i = 0; i <= 4; i++) {
                SystemClock.sleep(1000);
            }

            // Only the what value 10 is sent, with no data attached, so RechargeHandler must take
            // anything else it needs from the activity.
            handler.sendEmptyMessage(10);
        }
    }

    private class LianlianResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // onReceive runs on the main thread, so the five-second wait is handed to
            // DelayedResultThread instead of sleeping here.
            PromptManager.showProgressDialog();
            new DelayedResultThread().start();

            LogUtil.log_Error( "连连回来了 .......");
        }
    }

    /**
     * Created with the activity and given this activity; DelayedResultThread sends its message
     * here once the wait ends.
     */
    private Handler handler = new RechargeHandler(this);
}
