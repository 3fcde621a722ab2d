/*
 * Drives the invest screen for a Yyy loan. initData reads the loan detail and user info from the
 * intent. initListener fills the labels and preloads the benefits: all red packets and the first
 * rate-up coupon. onClick sends users who are not logged in to the login page; for users who are
 * logged in it confirms an investment, opens the benefit picker or shows the agreement.
 * onActivityResult and selectCoupon replace the chosen ids and amounts, which the confirmation
 * text and submitInvest later read. The benefit label is rebuilt from those same shared fields
 * each time they change.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.quareNix.MFExchange.product.bean.news.LoanDetailYyyResp;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.bean.news.AddRateBean;
import com.quareNix.MFExchange.userinfo.bean.news.CouponsBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.util.List;

public class InvestYyyActivity extends SoftActivityWithBar implements View.OnClickListener {

    ClearableEditText moneyInput;//输入金额
    LoanDetailYyyResp.DataBean loanDetail;
    private DetailUserIndoBean userInfo;
    private String loanId;
    private TextView nameText;//标题名称
    private TextView contentText;//赎回周期
    private TextView content1Text;//最长期限
    private TextView rateText;//预期收益
    private TextView userAccountText;//账户余额
    private TextView canInvestText;//剩余可投
    private Button investButton;
    private MyRelativeLayout benefitLayout;//有优惠券时显示
    private TextView benefitText;
    private CheckBox agreeCheck;//是否同意协议
    private TextView agreementText;//协议
    private View decorView;

    private boolean pendingRequest= false;
    private boolean inputChecked= false;
    private boolean firstShow= true;
    /**
     * onActivityResult clears this after a manual pick; it is package-visible for the helper
     * objects in this package.
     */
    boolean isAutoSelect = true;
    /**
     * Assigned only by checkInput, so submitInvest sends the amount from the last successful
     * check.
     */
    int investMoney;//投资金额
    private String redPacketId;//红包id
    private String voucherId;
    private String addRateId;
    private CouponsBean selectedCoupon;

    /**
     * redPacketMoney is the summed red packet value, voucherMoney the chosen voucher's minimum
     * investment, voucherAccount its amount, and addRate a percentage; all start at 0.
     */
    private float redPacketMoney = 0, voucherMoney = 0, voucherAccount = 0, addRate = 0;
    private String benefitDesc = "";

    CommonResponse response;
    Intent intent;
    MediaPlayer successSound;
    @Override
    public void initData() {
        intent = getIntent();
        successSound = MediaPlayer.create(this, R.raw.sound_invest_ok);
        loanDetail = (LoanDetailYyyResp.DataBean) intent.getSerializableExtra("data");
        userInfo = loanDetail.getUserInfo();
        // Kept as a string because investYyy takes the loan id in that form.
        loanId = loanDetail.getLoanId() + "";
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_invest_yyy_activity);
        setCenterTitle("我要加入", (View.OnClickListener) null);
        showNameMenu("快速充值", new YyyRechargeListener(this));
        decorView = getWindow().getDecorView();

        moneyInput = (ClearableEditText) findViewById(R.id.invest_yyy_check_money);

        nameText = (TextView) findViewById(R.id.invest_yyy_name);//标题名称
        contentText = (TextView) findViewById(R.id.invest_yyy_content);//赎回周期
        content1Text = (TextView) findViewById(R.id.invest_yyy_content1);//最长期限
        rateText = (TextView) findViewById(R.id.invest_yyy_rate);//预期收益
        userAccountText = (TextView) findViewById(R.id.invest_yyy_user_account);//账户余额
        canInvestText = (TextView) findViewById(R.id.invest_yyy_can_invest_money);//剩余可投
        benefitLayout = (MyRelativeLayout) findViewById(R.id.invest_yyy_benefit);//选择优惠券
        benefitText = (TextView) findViewById(R.id.invest_yyy_benefit_text);
        investButton = (Button) findViewById(R.id.invest_yyy_invest);//投资
        agreeCheck = (CheckBox) findViewById(R.id.invest_yyy_check_xieyi);//是否同意协议
        agreementText = (TextView) findViewById(R.id.invest_yyy_tv_xieyi);

        benefitLayout.setOnClickListener(this);
        investButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);

        moneyInput.addTextChangedListener(new YyyAmountWatcher(this));

    }

    @Override
    public void initListener() {
        if(loanDetail.getGoalMoney() == 0){
            // A goal of zero pre-fills "0"; otherwise the hint is sized at 18 dp by the span's dip
            // flag.
            moneyInput.setText("0");
        }
        else{
            SpannableString ss = new SpannableString(getResources().getString(R.string.detail_invest_hint_tv));
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannedString ss2 =new SpannedString(ss);// SpannableString转换成SpannedString
            moneyInput.setHint(ss2);
        }
        nameText.setText(loanDetail.getLoanName());
        // A term unit of 12 shows monthly redemption with a 12-month maximum; any other value
        // shows half-monthly redemption with 24 months.
        if (loanDetail.getTermUnit() == 12) {
            contentText.setText(FormatUtils.highlightTextColor(self,"每整月可申请赎回","整",12,0xFFDD3137));
            content1Text.setText(FormatUtils.highlightTextColor(self,"最长期限12个月","12",12,0xFFDD3137));
        } else {
            contentText.setText(FormatUtils.highlightTextColor(self,"每半月可申请赎回","半",12,0xFFDD3137));
            content1Text.setText(FormatUtils.highlightTextColor(self,"最长期限24个月","24",12,0xFFDD3137));
        }
        userAccountText.setText(FormatUtils.formatPlainNumber(userInfo.getAvailableFunds()) + "元");
        rateText.setText(FormatUtils.highlightText(self, FormatUtils.formatTwoDecimals(loanDetail.getInterestRateStart())
                + "-" + FormatUtils.formatTwoDecimals(loanDetail.getInterestRateMax()) + "%", "%", 15));
        canInvestText.setText((loanDetail.getGoalMoney() / 10000) + "万");
        //如果有红包或者代金券或加息券 才显示
        if ((loanDetail.getUserInfo().getRights() != null && loanDetail.getUserInfo().getRights().dataTotal != 0)
                || (userInfo.getCoupons() != null && userInfo.getCoupons().size() != 0) || (userInfo.getInterest() != null && userInfo.getInterest().size() != 0)) {
            // The panel shows when the rights total is non-zero, or the user holds any coupons or
            // any rate-up coupons.
            benefitLayout.setVisibility(View.VISIBLE);
            //红包
            if (userInfo.getRights() != null && userInfo.getRights().recordList != null && userInfo.getRights().recordList.size() > 0) {
                // Every red packet is preselected. The first seeds the id and sum, and the loop
                // skips index 0 and appends the rest, so ids a, b, c with sizes 5, 10, 20 give
                // "a,b,c" and 35.
                redPacketId = userInfo.getRights().recordList.get(0).id;
                redPacketMoney = userInfo.getRights().recordList.get(0).rightsSize;
                //遍历字符串拼接
                for (int i = 0; i < userInfo.getRights().recordList.size(); i++) {
                    if (i != 0) {
                        redPacketId += "," + userInfo.getRights().recordList.get(i).id;//红包id
                        redPacketMoney += userInfo.getRights().recordList.get(i).rightsSize;//红包总金额
                    }
                }
                benefitDesc = "减免" + redPacketMoney + "元  ";
            }
            //代金券
            if (userInfo.getCoupons() != null && userInfo.getCoupons().size() > 0) {
                // No voucher is chosen here, and the text repeats the red packet total; voucherId
                // stays null until selectCoupon or onActivityResult sets it.
                benefitDesc = "减免" + redPacketMoney + "元  ";
            }
            //加息券
            if (userInfo.getInterest() != null && userInfo.getInterest().size() > 0) {
                // Only the first rate-up entry is used, and it must be an AddRateBean for the cast
                // to succeed.
                addRateId = ((AddRateBean) userInfo.getInterest().get(0)).couponsId;//加息券id
                addRate = ((AddRateBean) userInfo.getInterest().get(0)).amount;//加息券总金额
                benefitDesc += "加息：" + addRate + "%";
            }
            benefitText.setText("特权：" + benefitDesc);
        } else {
            benefitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click goes to the login page until AppConfig.channel is set.
        boolean notLoggedIn = FormatUtils.isEmpty(AppConfig.channel);
        if (notLoggedIn) {
            //未登录时跳转登录页
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            switch (v.getId()) {
                case R.id.invest_yyy_invest:
                    boolean isContinue = checkInput();
                    if (isContinue) {
                        String investContent ="";
                        // Voucher, red packet and rate-up parts are added in that order, each only
                        // when non-zero. The "您本次投资使用" prefix is added only if at least one part
                        // exists, and the amount always comes last.
                        if (voucherAccount!=0){
                            investContent = "代金券:" + FormatUtils.formatCurrencyNoSymbol(voucherAccount) + "元，";
                        }
                        if (redPacketMoney != 0) {
                            investContent = investContent + "红包:" + FormatUtils.formatCurrencyNoSymbol(redPacketMoney) + "元，";
                        }
                        if (addRate != 0) {
                            investContent = investContent + "加息券:" + addRate + "%，";
                        }
                        if (!(voucherAccount==0 && redPacketMoney==0 && addRate==0)) {
                            investContent = "您本次投资使用" + investContent;
                        }
                        investContent = investContent + "加入金额:¥" + investMoney + "，确认加入吗？（加入后不可撤销）";
                        PromptManager.showConfirmDialog(self, "温馨提示", investContent, new YyyDialogConfirmListener(this), new YyyCancelClickListener(this));
                    }
                    break;
                case R.id.invest_yyy_benefit://选择特权
                    // Sends the current ids and user info, and waits on request code 9, which
                    // onActivityResult matches. The local intent shadows the intent field.
                    Intent intent = new Intent(self, SelectAwardActivity.class);
                    CouponsListBean couponsListBean = new CouponsListBean();
                    couponsListBean.coupons = userInfo.getCoupons();
                    intent.putExtra("hb_id", redPacketId);
                    intent.putExtra("addRate_id", addRateId);
                    intent.putExtra("daijinquan_id", voucherId);
                    intent.putExtra("data", loanDetail.getUserInfo());
                    startActivityForResult(intent, 9);//发起红包Activity，监听返回
                    break;
                case R.id.invest_yyy_tv_xieyi:
                    Intent interIntent = new Intent(self, WebActivity.class);
                    // WebActivity receives a relative resource path under "data" and the page
                    // title under "title".
                    interIntent.putExtra("data", "resource/protocol/increase_service.html");
                    interIntent.putExtra("title", "月月盈协议");
                    startActivity(interIntent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks run in order: login, agreement box, empty input, digits only, int parse, minimum 100,
     * then the voucher minimum. The first failure shows a toast and returns false.
     */
    private boolean checkInput() {
        boolean isContinue = false;
        //是否登录
        boolean notLoggedIn = FormatUtils.isEmpty(AppConfig.channel);
        if (notLoggedIn) {
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            boolean checked = agreeCheck.isChecked();
            if (!checked) {
                ToastUtil.ToastShort("请您阅读《月月盈协议》");
            } else {
                String num = moneyInput.getText().toString();
                if (FormatUtils.isEmpty(num)) {
                    ToastUtil.ToastShort("请您输入投资金额");
                } else {
                    if (!num.matches("\\d+")) {
                        // The pattern rejects signs, decimals and spaces. "0100" passes and parses
                        // as 100, while a digit string beyond int range passes the pattern and
                        // fails in the parse below.
                        ToastUtil.ToastShort("请您输入数字");
                    } else {
                        try {
                            investMoney = Integer.parseInt(moneyInput.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtil.ToastShort("请您输入数字");
                            return false;
                        }
                        if (investMoney < 100) {
                            ToastUtil.ToastShort("投资金额不应小于100");
                        } else if (investMoney < voucherMoney) {
                            // Example: a voucher with a minimum of 500 rejects an investment of
                            // 300.
                            ToastUtil.ToastShort("您的投资金额小于代金券可使用金额，请重新选择");
                        } else {
                            isContinue = true;
                        }
                    }
                }
            }
        }
        return isContinue;
    }

    /**
     * Both the request code and the result code must be 9, and data must be present. Otherwise the
     * previous choices stay.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9://红包界面返回
                LogUtil.log_Error("代金券，加息券，红包回来了----");
                // Each extra replaces the stored choice; absent floats become 0 and absent ids
                // become null.
                if (data != null && resultCode == 9) {
                    redPacketId = data.getStringExtra("hb_Id");//红包id
                    voucherId = data.getStringExtra("daijinquan_Id");//代金券id
                    addRateId = data.getStringExtra("add_rate_Id");//加息券id
                    voucherMoney = data.getFloatExtra("daijinquan_Money",0);//代金券面值
                    voucherAccount = data.getFloatExtra("daijinquanAccount",0);//代金券值
                    redPacketMoney = data.getFloatExtra("hb_money",0);//红包值
                    addRate = data.getFloatExtra("add_rate",0);//加息值
                    isAutoSelect = false;
                    benefitDesc = "";
                    if ((userInfo.getCoupons() != null && userInfo.getCoupons().size() > 0) || (userInfo.getRights() != null
                            && userInfo.getRights().recordList != null && userInfo.getRights().recordList.size() > 0)) {
                        // Red packet and voucher amounts are summed as floats, so 20 and 10
                        // display "减免30.0元  ". This part appears only if the user holds any
                        // coupons or red packets.
                        benefitDesc = "减免" + (redPacketMoney + voucherAccount) + "元  ";
                    }
                    // The rate-up part is appended only if the user holds any rate-up coupons,
                    // even when addRate came back 0.
                    if (userInfo.getInterest() != null && userInfo.getInterest().size() > 0) {
                        benefitDesc += "加息：" + addRate + "%";
                    }
                    benefitText.setText("特权：" + benefitDesc);
                }
                break;
            default:
                break;
        }
    }

    final void submitInvest() {
        BaseRequest request = ApiService.getInstance().investYyy(loanId, investMoney,
                redPacketId, voucherId, addRateId);
        NetworkClient.getInstance().netWork(request, new YyyInvestResultListener(this));
    }

    @Override
    protected void onDestroy() {
        if (successSound != null) {
            successSound.release();
        }
        super.onDestroy();
    }

    Handler handler = new YyyMainHandler(this);

    /**
     * A null or empty list returns null and changes nothing. Otherwise it returns a coupon and
     * copies its id, minimum and amount into the voucher fields and the benefit label.
     */
    public CouponsBean selectCoupon(List<CouponsBean> coupons, double investAmount) {
        CouponsBean result = null;
        if (coupons != null && coupons.size() != 0) {
            result = new CouponsBean();
            // result starts as a new CouponsBean, so the first comparison is against that
            // placeholder's amount. If no coupon qualifies, the placeholder is returned and its
            // fields are copied.
            for (CouponsBean coupon : coupons) {
                //如果达到最低投资现金条件，并且比上个满足条件的代金券金额大，则选择
                if (!(coupon.minInvestmentAmount <= investAmount && coupon.amount >= result.amount)) {
                    // A coupon that fails the test is replaced by the current best, so the best
                    // survives the assignment below. Ties go to the later coupon: with 1000
                    // invested, A(min 500, 10), B(min 2000, 50) and C(min 800, 10) end on C.
                    coupon = result;
                }
                result = coupon;
            }
            selectedCoupon = result;
            if (selectedCoupon != null) {
                voucherId = selectedCoupon.couponsId;//代金劵ID
                // The minimum investment is stored here because checkInput compares investMoney
                // against voucherMoney.
                voucherMoney = selectedCoupon.minInvestmentAmount;//面值
                voucherAccount = selectedCoupon.amount;//账面价值
                benefitDesc = "";
                if ((userInfo.getCoupons() != null && userInfo.getCoupons().size() > 0) || (userInfo.getRights() != null
                        && userInfo.getRights().recordList != null && userInfo.getRights().recordList.size() > 0)) {
                    benefitDesc = "减免" + (redPacketMoney + voucherAccount) + "元  ";
                }
                if (userInfo.getInterest() != null && userInfo.getInterest().size() > 0) {
                    benefitDesc += "加息：" + addRate + "%";
                }
                benefitText.setText("特权：" + benefitDesc);
            }
            LogUtil.log_Error("自动选择的代金券----" + result);
        }
        return result;
    }

    @Override
    public View[] getIgnoredViews() {
        // The amount field is reported to the base activity as ignored, by view here and by id
        // below.
        return new View[]{moneyInput};
    }

    @Override
    public int[] getIgnoredViewIds() {
        return new int[]{R.id.invest_yyy_check_money};
    }

}
