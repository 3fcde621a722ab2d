/*
 * Lets the user set up, change or cancel an automatic bid reservation by choosing an interest-rate
 * range, star grade range, term range, repayment type, amount range and deadline. initListener
 * loads default values and starts a network query for any existing reservation. A result with
 * request code 7 copies a ReservationBean into the fields through fillFromReservation and marks
 * that a reservation exists. Each row opens a picker. onActivityResult then tells the pickers
 * apart by resultCode, stores the returned values and keeps updatePreFlag set once any value
 * differs. Those two flags decide whether the invest button or the update buttons are shown.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.DateUtils;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentTypeBean;
import com.quareNix.MFExchange.userinfo.bean.news.ReservationBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;

import torvonor.iosdialog.widget.AlertDialog;

/**
 * 我的预约
 */
public class MyPreInvestActivity extends SoftActivityWithBar implements View.OnClickListener {
    /**
     * Rows the user taps to open a picker; all of them go through onClick, which switches on the
     * view id.
     */
    private RelativeLayout rateLayout;
    private RelativeLayout starLayout;
    private RelativeLayout termLayout;
    private RelativeLayout repaymentLayout;
    private RelativeLayout amountLayout;
    private RelativeLayout dateLayout;

    /**
     * Show the current range values; fillFromReservation and onActivityResult rebuild their text
     * from the numeric fields.
     */
    private TextView rateText;
    private TextView starText;
    private TextView termText;
    private TextView amountText;
    TextView dateText;

    private TextView agreementText;
    TextView countText;
    TextView numberText;
    private CheckBox agreementCheck;

    private Button cancelButton;
    private Button sureButton;
    Button investButton;
    /**
     * Shown in place of investButton only while a reservation exists and a picker has changed one
     * of its values.
     */
    LinearLayout updateLayout;

    /**
     * Interest-rate range in percent; it is sent as floats to the rate picker and compared with
     * the floats the picker returns.
     */
    float minInterestRate;//利率
    float maxInterestRate;
    int minWarrantGrade;//星级
    int maxWarrantGrade;
    int minTerm;//期限
    int maxTerm;
    String repaymentType;//还款方式

    /**
     * Amount range in whole units; fillFromReservation truncates the bean's values to int.
     */
    int minInvestMoney;//投资金额限制
    int maxInvestMoney;
    /**
     * Deadline as text; the default is formatted yyyy-MM-dd, and the deadline picker's result is
     * compared to it as a string.
     */
    String deadlineDate;//截至日期

    BaseResponse response;
    Intent loginIntent;
    int flag;
    /**
     * Copied from the loaded reservation; it is not changed anywhere else in this class.
     */
    int reservationId;//预约ID
    /**
     * Set to true only when a request code 7 result arrives; while true, the invest button opens
     * the cancel dialog instead of starting a new reservation.
     */
    boolean hasReservation=false;

    public ReservationBean reservationBean;
    public ArrayList<RepaymentTypeBean> repaymentTypes;
    /**
     * Becomes true once a picker returns a value that differs from the stored one, and stays true
     * for later pickers; only fillFromReservation resets it.
     */
    boolean updatePreFlag=false;

    @Override
    public void initData() {}

    @Override
    public void initView() {
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.layout_my_preinvest_activity);
        setCenterTitle("预约投标", (View.OnClickListener) null);
        showNameMenu("预约历史", new PreInvestRecordOpenListener(this));

        agreementText = findViewById(R.id.my_preinvest_activity_xieyi);
        rateLayout = findViewById(R.id.my_preinvest_activity_rea2);
        starLayout = findViewById(R.id.my_preinvest_activity_rea3);
        termLayout = findViewById(R.id.my_preinvest_activity_rea4);
        repaymentLayout = findViewById(R.id.my_preinvest_activity_rea5);
        amountLayout = findViewById(R.id.my_preinvest_activity_rea6);
        dateLayout = findViewById(R.id.my_preinvest_activity_rea7);
        updateLayout = findViewById(R.id.my_preinvest_activity_update);

        rateText = findViewById(R.id.my_preinvest_activity_tv_rate);
        starText = findViewById(R.id.my_preinvest_activity_tv_star);
        termText = findViewById(R.id.my_preinvest_activity_tv_term);
        amountText = findViewById(R.id.my_preinvest_activity_tv_amonut);
        dateText = findViewById(R.id.my_preinvest_activity_tv_date);
        countText = findViewById(R.id.my_preinvest_activity_count);
        numberText = findViewById(R.id.my_preinvest_activity_number);

        cancelButton = findViewById(R.id.my_preinvest_activity_bt_cancel);
        sureButton = findViewById(R.id.my_preinvest_activity_bt_sure);
        investButton = findViewById(R.id.my_preinvest_activity_invest);
        // These casts throw ClassCastException if the layout gives the buttons a background that
        // is not a GradientDrawable.
        GradientDrawable myGrad2 = (GradientDrawable) investButton.getBackground();
        myGrad2.setColor(0xffffbc46);
        GradientDrawable myGrad3 = (GradientDrawable) cancelButton.getBackground();
        myGrad3.setColor(0xffffbc46);
        agreementCheck = findViewById(R.id.my_preinvest_activity_check);

        // Every row and button shares this activity as its listener, so a new clickable view also
        // needs a case in onClick.
        rateLayout.setOnClickListener(this);
        starLayout.setOnClickListener(this);
        termLayout.setOnClickListener(this);
        repaymentLayout.setOnClickListener(this);
        amountLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        investButton.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListener() {
       initDefaultValues();
    }

    @SuppressLint("SetTextI18n")
    private void initDefaultValues() {
        LogUtil.log_Error("执行了。。。init");
        // Defaults used until a reservation is loaded: rate 4–15, grade 1–6, term 1–24, amount
        // 100–10000.
        minInterestRate = 4.00f;
        maxInterestRate = 15f;
        minWarrantGrade = 1;
        maxWarrantGrade = 6;
        minTerm = 1;
        maxTerm = 24;
        minInvestMoney = 100;
        maxInvestMoney = 10000;
        // 设置投标默认时间为一个月
        Calendar c = Calendar.getInstance();
        // Calendar.add with MONTH keeps the day of month but clamps it to the last day when the
        // next month is shorter.
        c.add(Calendar.MONTH, 1);
        deadlineDate = DateUtils.formatDate(c.getTime(), "yyyy-MM-dd");
        // Only the date text is filled here; the other value texts keep the layout's content until
        // fillFromReservation or a picker result sets them.
        dateText.setText(deadlineDate);

        // The query is asynchronous, so the fields hold the defaults until its listener responds.
        queryReservation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!updatePreFlag) {
        }
    }

    @Override
    public void onClick(View view) {
        // Every picker is started with request code 0, so onActivityResult must tell their results
        // apart by resultCode (0–5).
        switch (view.getId()) {
            case R.id.my_preinvest_activity_rea2: {//期望投标利率
                Intent intent = new Intent(this, InvestmentActivity.class);
                intent.putExtra("min", minInterestRate);
                intent.putExtra("max", maxInterestRate);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.my_preinvest_activity_rea3: {//期望投标星级
                Intent intent = new Intent(this, ProductStarActivity.class);
                intent.putExtra("min", minWarrantGrade);
                intent.putExtra("max", maxWarrantGrade);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.my_preinvest_activity_rea4: {//期望投标期限
                Intent intent = new Intent(this, InvestTermActivity.class);
                // The term is passed as "min~max", for example "1~24", the same form that result
                // case 2 splits on "~".
                intent.putExtra("data", minTerm + "~" + maxTerm);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.my_preinvest_activity_rea5: {//偏好还款方式
                // While repaymentTypes is null the picker would have no options to list, so a
                // toast is shown and nothing opens.
                if (repaymentTypes==null){
                    ToastUtil.ToastShort("查询出错，请稍后再试。");
                    break;
                }
                Intent intent = new Intent(this, RepaymentMethodActivity.class);
                intent.putExtra("data", repaymentType);
                intent.putParcelableArrayListExtra("classifyGroup", repaymentTypes);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.my_preinvest_activity_rea6: {//预约投标开放金额
                Intent intent = new Intent(this, AmountRangeActivity.class);
                intent.putExtra("min", minInvestMoney);
                intent.putExtra("max", maxInvestMoney);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.my_preinvest_activity_rea7: {//截至时间
                Intent intent = new Intent(this, ExpiryDateActivity.class);
                intent.putExtra("data", deadlineDate);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.my_preinvest_activity_xieyi: {
                // WebActivity receives a relative resource path for the agreement page and a
                // title.
                Intent intent = new Intent(self, WebActivity.class);
                intent.putExtra("data", "resource/protocol/invenst-agreement.html");
                intent.putExtra("title", "委托投标服务协议");
                startActivity(intent);
                break;
            }
            case R.id.my_preinvest_activity_bt_sure: {//生效预约
                showEffectDialog();
                break;
            }
            case R.id.my_preinvest_activity_bt_cancel: {//取消预约
                showCancelDialog();
                break;
            }
            case R.id.my_preinvest_activity_invest: {//开始预约
                // With an existing reservation this button acts as cancel; the return skips the
                // agreement, login and identity checks.
                if (hasReservation) {
                    showCancelDialog();
                    return;
                }
                checkAndInvest();
                break;
            }
        }
    }

    /**
     * Copies a reservation into the fields and redraws the texts. Doubles are narrowed, so a
     * minInvestMoney of 100.9 becomes 100.
     */
    final void fillFromReservation(ReservationBean bean) {
        // The fields hold the reservation again, so no change is pending.
        updatePreFlag = false;
        minInterestRate = (float) bean.minInterestRate;
        maxInterestRate = (float) bean.maxInterestRate;
        minWarrantGrade = bean.minWarrantGrade;
        maxWarrantGrade = bean.maxWarrantGrade;
        reservationId = bean.reservationId;
        try {
            // investDeadline is expected as "min,max", so "3,12" gives term 3 to 12. Any other
            // number of parts, a non-numeric part or a null string leaves the previous term; the
            // exception is swallowed.
            String[] arrays = bean.investDeadline.split(",");
            if (arrays.length == 2) {
                minTerm = Integer.parseInt(arrays[0]);
                maxTerm = Integer.parseInt(arrays[1]);
            }
        } catch (Exception e) {

        }
        repaymentType = bean.repaymentType;
        minInvestMoney = (int) bean.minInvestMoney;
        maxInvestMoney = (int) bean.maxInvestMoney;
        // An empty result from formatDate keeps the previous deadline rather than blanking it.
        String date = formatDate(bean.reservationValidate);
        if (!TextUtils.isEmpty(date)) {//预约失效时间
            deadlineDate = date;
        }
        // Floats print with a decimal point, so the defaults show as "4.0%-15.0%".
        rateText.setText(minInterestRate + "%-" + maxInterestRate + "%");
        starText.setText(minWarrantGrade + "-" + maxWarrantGrade + "星级");
        termText.setText(minTerm + "~" + maxTerm + "个月");
        amountText.setText("￥" + minInvestMoney + "~" + maxInvestMoney);
        dateText.setText(deadlineDate);

        LogUtil.log_Error("预约失效时间 后台获取" + deadlineDate +
                " 特定正常数据：" + formatDate("2017-7-12") + " 特定数据正常超过10 ：" + formatDate("2017-12-12"));
    }

    /**
     * 查询预约数据
     */
    final void queryReservation() {
        // The response arrives in MyPreInvestInfoNetListener, which receives this activity.
        BaseRequest request = ApiService.getInstance().getPreInvestInfo();
        NetworkClient.getInstance().netWork(request, new MyPreInvestInfoNetListener(this));
    }

    private void showCancelDialog() {
        // Choosing "是" runs CancelReservationClickListener; "否" runs MyPreInvestNoOpListener.
        new AlertDialog(this).builder()
                .setTitle("温馨提示")
                .setMsg("是否取消预约")
                .setPositiveButton("是", new CancelReservationClickListener(this))
                .setNegativeButton("否", new MyPreInvestNoOpListener(this)).show();
    }

    /**
     * 检查协议勾选、登录和实名认证后提示预约
     */
    private void checkAndInvest() {
        // Checks run in order: agreement accepted, then signed in, then identity verified, and
        // only then the final confirmation.
        if (!agreementCheck.isChecked()) {
            ToastUtil.ToastShort("请您先阅读《委托投标服务协议》！");
            return;
        }
        // An empty channel counts as signed out even if user info exists; the login screen opens
        // and nothing else happens.
        if (FormatUtils.isEmpty(AppConfig.channel) || AppConfig.getApplication().getUserInfo() == null) {
            loginIntent = new Intent(self, LoginActivity.class);
            startActivity(loginIntent);
            return;
        }
        // Only a realNameAuth value of exactly 1 passes; every other value shows the verification
        // prompt.
        if (AppConfig.getApplication().getUserInfo().getRealNameAuth() != 1) {
            new AlertDialog(this).builder()
                    .setTitle("温馨提示")
                    .setMsg("抱歉，您尚未实名认证，无法进行预约！")
                    .setPositiveButton("去认证", new OpenAuthNameListener(this))
                    .setNegativeButton("取消", new MyPreInvestEmptyListener(this)).show();
            return;
        }

        // setCancelable(false) means the dialog can only be closed with one of its two buttons;
        // "立即预约" runs SubmitInvestClickListener.
        new AlertDialog(this).builder().setCancelable(false).setTitle("温馨提示").setMsg("预约投标时不可使用代金券、加息券、红包等优惠条件。")
                .setPositiveButton("立即预约", new SubmitInvestClickListener(this))
                .setNegativeButton("取消", new MyPreInvestIdleListener(this)).show();
    }

    /**
     * 是否立即生效的确认框
     */
    private void showEffectDialog(){
        // "是" runs ConfirmInvestDialogListener and "否" runs MyPreInvestCancelDialogListener.
        PromptManager.showDialog(self, "温馨提示", "是否立即生效？", "是", "否", new ConfirmInvestDialogListener(this) , new MyPreInvestCancelDialogListener(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code 7 result carries a ReservationBean under "data". The resultCode block
        // below also runs for the same Intent, so the button visibility is recomputed right after
        // loading.
        switch (requestCode) {
            case 7: {
                if (data != null) {
                    reservationBean = data.getParcelableExtra("data");
                    hasReservation = true;
                    fillFromReservation(reservationBean);
                }
                break;
            }
        }
        if (data != null) {
            switch (resultCode) {
                case 0: {
                    // Float.parseFloat throws if "rate1" or "rate2" is missing or not numeric.
                    // Example: if the stored range is 4.0–15.0 and the picker returns "5" and
                    // "15", then 5 ≠ 4 and the flag becomes true.
                    float temp_rate1 = Float.parseFloat(data.getStringExtra("rate1"));
                    float temp_rate2 = Float.parseFloat(data.getStringExtra("rate2"));

                    // Each case compares only its own field; a change that an earlier picker made
                    // keeps the flag set.
                    if (updatePreFlag || temp_rate1 != minInterestRate || temp_rate2 != maxInterestRate) {
                        updatePreFlag = true;
                    } else {//都没有改变
                        updatePreFlag = false;
                    }
                    LogUtil.log_Error("回来页面--当前： minInterestRate： "+minInterestRate + "  maxInterestRate "+maxInterestRate+
                            " 选择  temp_rate1 "+temp_rate1 + " temp_rate2 "+temp_rate2 + "  isUpdatePreFlag  "+updatePreFlag);

                    minInterestRate = temp_rate1;
                    maxInterestRate = temp_rate2;
                    rateText.setText(minInterestRate + "%-" + maxInterestRate + "%");
                    break;
                }
                case 1: {
                    // Same pattern as the rate case: both grades must be numeric strings, and a
                    // change in either bound sets the flag.
                    int temp_star1 = Integer.parseInt(data.getStringExtra("star1"));
                    int temp_star2 = Integer.parseInt(data.getStringExtra("star2"));

                    if (updatePreFlag || temp_star1 != minWarrantGrade || temp_star2 != maxWarrantGrade) {
                        updatePreFlag = true;
                    } else {
                        updatePreFlag = false;
                    }
                    LogUtil.log_Error("回来页面--当前： minWarrantGrade： "+minWarrantGrade + "  maxWarrantGrade "+maxWarrantGrade+
                            " 选择  temp_star1 "+temp_star1 + " temp_star2 "+temp_star2 + "  isUpdatePreFlag  "+updatePreFlag);

                    minWarrantGrade = temp_star1;
                    maxWarrantGrade = temp_star2;
                    starText.setText(minWarrantGrade + "-" + maxWarrantGrade + "星级");
                    break;
                }
                case 2: {
                    String temp_qixian = data.getStringExtra("data");
                    // A result such as "3~12" splits into "3" and "12". The text is set from the
                    // raw string before parsing, so it updates even if parsing then throws.
                    String[] temp = temp_qixian.split("~");
                    termText.setText(temp_qixian + "个月");

                    int temp_qixian1 = Integer.parseInt(temp[0]);
                    int temp_qixian2 = Integer.parseInt(temp[1]);

                    if (updatePreFlag || temp_qixian1 != minTerm || temp_qixian2 != maxTerm) {
                        updatePreFlag = true;
                    } else {
                        updatePreFlag = false;
                    }
                    LogUtil.log_Error("回来页面--当前： qixian： "+minTerm + "  qixian2 "+maxTerm+
                            " 选择  temp_qixian "+temp_qixian1 + " temp_qixian2 "+temp_qixian2 + "  isUpdatePreFlag  "+updatePreFlag);

                    minTerm = temp_qixian1;
                    maxTerm = temp_qixian2;
                    break;
                }
                case 3: {
                    String code = data.getStringExtra("data");
                    // repaymentType must already be set, for example by fillFromReservation,
                    // because it is dereferenced here. The on-screen text for this row is not
                    // updated.
                    if (updatePreFlag || !repaymentType.equals(code)) {
                        updatePreFlag = true;
                    } else {
                        updatePreFlag = false;
                    }
                    LogUtil.log_Error("回来页面--当前："+repaymentType + "--"+code + "  --"+updatePreFlag);
                    repaymentType = code;
                    break;
                }
                case 4: {
                    // A missing "min" or "max" extra is read as "0", so an absent bound compares
                    // as 0 instead of throwing.
                    int temp_min_money = Integer.parseInt(data.getStringExtra("min") == null ? "0" : data.getStringExtra("min"));
                    int temp_max_money = Integer.parseInt(data.getStringExtra("max") == null ? "0" : data.getStringExtra("max"));

                    if (updatePreFlag || temp_min_money != minInvestMoney || temp_max_money != maxInvestMoney) {
                        updatePreFlag = true;
                    } else {
                        updatePreFlag = false;
                    }
                    LogUtil.log_Error("回来页面--当前： minInvestMoney： "+minInvestMoney + "  maxInvestMoney "+maxInvestMoney +
                            " 选择  temp_min_money "+temp_min_money + " temp_max_money "+temp_max_money + "  isUpdatePreFlag  "+updatePreFlag);

                    minInvestMoney = temp_min_money;
                    maxInvestMoney = temp_max_money;
                    amountText.setText("￥" + minInvestMoney + "~" + maxInvestMoney);
                    break;
                }
                case 5: {
                    String temp_date = data.getStringExtra("data");
                    // The new deadline is compared as text, so a date in a different form but on
                    // the same day still counts as a change.
                    if (updatePreFlag || !temp_date.equals(deadlineDate)) {
                        updatePreFlag = true;
                    } else {
                        updatePreFlag = false;
                    }
                    LogUtil.log_Error("回来页面--当前： deatTime： "+deadlineDate + " 选择 temp_date "+temp_date + "  isUpdatePreFlag  "+updatePreFlag);
                    deadlineDate = temp_date;
                    dateText.setText(deadlineDate);
                    break;
                }
            }

            // The update buttons replace the invest button only when a reservation exists and a
            // picker changed its value; otherwise the invest button is shown again.
            if (updatePreFlag && hasReservation) {//预约增加信息改变后满足条件那么隐藏预约按钮显示更新按钮
                investButton.setVisibility(View.GONE);
                updateLayout.setVisibility(View.VISIBLE);
            } else {//如果还原了原始 ：切换为预约按钮
                investButton.setVisibility(View.VISIBLE);
                updateLayout.setVisibility(View.GONE);
            }
        }
    }

    // 日期格式化
    @SuppressLint("SimpleDateFormat")
    public String formatDate(String time) {
        // Splits on "-" and zero-pads only the middle part: "x-3-5" becomes "x-03-5", while the
        // first and last parts are copied as they are. Any input without exactly three parts, a
        // non-numeric middle part or null returns "".
        String date = "";
        try {
            String[] array = time.split("-");
            if (array.length == 3) {
                // parseInt also strips extra zeros, so a middle part of "007" becomes "07".
                date = array[0] + "-" + ((Integer.parseInt(array[1]) < 10 ? "0" + Integer.parseInt(array[1]) : "" + Integer.parseInt(array[1]))) + "-" + array[2];
            }
        } catch (Exception e) {

        }
        return date;
    }
}
