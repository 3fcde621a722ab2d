/*
 * Shows one loan's detail, fetched by the id passed in the intent, and lets the user open an
 * investment calculator, start an investment or swipe on to a fuller detail screen. initData reads
 * the extras, initView binds views and click handlers, and initListener sets up the touch handling
 * and the calculator dialog and then sends the first detail request. onResume sends the request
 * again on every return after the first, and the initialized flag hides the loading dialog for
 * those later refreshes. onClick handles all buttons, including the dialog's close image, and
 * every action that needs the loan checks the loan field, which stays null until the response is
 * stored.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.activity.invest.InvestCommonActivity;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.text.SimpleDateFormat;

/**
 * 债权详情页
 *
 */
public class LoanWzrDetailActivity extends SoftActivityWithBar implements View.OnClickListener {


    /**
     * Views are looked up in initView and the calculator dialog in initCalcDialog; the loan
     * fields stay empty until the detail response arrives.
     */
    RelativeLayout backLayout;// 返回
    LinearLayout netFailLayout;// 网络
    TextView titleText, rateText, dateText, interestText, moneyText,
            beforeRateText, beforeDateText, raskText, usageText, typeText, timeText, nameText, dueDateText,calcTermText;
    ImageView vipImage, statusImage;
    ImageButton  callButton;
    Button goButton;
    private Dialog calcDialog;
    private ImageView closeImage;
    TextView calcTypeText, calcRateText,  calcProfitText;
    private TextView calcTermTitleText;
    EditText moneyInput;
    NumberMoneyView moneySlider;
    LinearLayout layoutInterest, layoutDueDays,topLayout1, topLayout2;
    LinearLayout showTimeLayout;
    RatingBar rangeBar;
    /**
     * Falls back to -1 when the intent has no "loanId" extra, and is passed unchanged to
     * getResaleLoanDetail.
     */
    private int loanId;// 债权Id
    /**
     * Taken from the intent (-1 if absent) and forwarded only to the more-detail screen. The
     * invest screen gets the loaded loan's own getApplyType() instead.
     */
    int applyType = 0;
    private Intent intent;
    /**
     * Null until a detail response is stored, so the invest button, the usage toggle and the swipe
     * gesture each check it before use.
     */
    LoanBean loan;// 网络数据
    SimpleDateFormat dateFormat;
    /**
     * Read and cleared by ScrollGestureListener. An upward swipe opens the more-detail screen only
     * while this is true, and any armed scroll event resets it.
     */
    boolean scrollArmed = false;
    Handler handler = new LoanWzrDetailHandler(this);
    GestureDetectorCompat gestureDetector;
    /**
     * Set from ViewConfiguration in initListener. One scroll step must move further than this many
     * pixels before it counts as a swipe to the next screen.
     */
    private int touchSlop;
    ScrollView scrollView;
    View scrollChild;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        intent = getIntent();
        // A missing extra leaves -1 here as well. The invest path does not use this value.
        loanId = intent.getIntExtra("loanId", -1);
        applyType = intent.getIntExtra("applyType", -1);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_detail_wzr_activity);
        // Passing a null listener means tapping the centre title does nothing.
        setCenterTitle("项目详情", (View.OnClickListener) null);

        backLayout = (RelativeLayout) findViewById(R.id.detail_activity_wzr_back);
        netFailLayout = (LinearLayout) findViewById(R.id.detail_activity_wzr_net_fail);
        titleText = (TextView) findViewById(R.id.detail_activity_wzr_title);
        rateText = (TextView) findViewById(R.id.detail_activity_wzr_rate);
        beforeRateText = (TextView) findViewById(R.id.detail_activity_wzr_before_rate);
        dateText = (TextView) findViewById(R.id.detail_activity_wzr_date);
        beforeDateText = (TextView) findViewById(R.id.detail_activity_wzr_before_date);
        moneyText = (TextView) findViewById(R.id.detail_activity_wzr_money);
        vipImage = (ImageView) findViewById(R.id.detail_activity_wzr_img_vip);
        raskText = (TextView) findViewById(R.id.detail_activity_wzr_rask);
        showTimeLayout = (LinearLayout) findViewById(R.id.detail_activity_wzr_show_time);
        typeText = (TextView) findViewById(R.id.detail_activity_wzr_type);
        rangeBar = (RatingBar) findViewById(R.id.detail_activity_wzr_range);
        usageText = (TextView) findViewById(R.id.detail_activity_wzr_yongtu);
        statusImage = (ImageView) findViewById(R.id.detail_activity_wzr_status);
        timeText = (TextView) findViewById(R.id.detail_activity_wzr_time);
        nameText = (TextView) findViewById(R.id.detail_activity_wzr_name);
        topLayout1 = (LinearLayout) this.findViewById(R.id.detail_activity_wzr_top_lear1);
        topLayout2 = (LinearLayout) this.findViewById(R.id.detail_activity_wzr_top_lear2);
        layoutInterest = (LinearLayout) findViewById(R.id.detail_activity_wzr_liner_jixi);
        layoutDueDays = (LinearLayout) findViewById(R.id.detail_activity_wzr_liner_daojiri);
        interestText = (TextView) findViewById(R.id.detail_activity_wzr_common_jixi_tv);
        dueDateText = (TextView) findViewById(R.id.detail_activity_wzr_common_daoqi_tv);
        goButton = (Button) findViewById(R.id.detail_activity_wzr_go);
        callButton = (ImageButton) findViewById(R.id.detail_activity_wzr_call);
        topLayout1 = (LinearLayout) this.findViewById(R.id.detail_activity_wzr_top_lear1);
        topLayout2 = (LinearLayout) this.findViewById(R.id.detail_activity_wzr_top_lear2);

        // The listener is an inner class, so it reads scrollView, scrollArmed, touchSlop and loan
        // directly from this activity.
        gestureDetector = new GestureDetectorCompat(this, new ScrollGestureListener());
        scrollView = (ScrollView) findViewById(R.id.detail_activity_wzr_scrllow);

        goButton.setOnClickListener(this);
        usageText.setOnClickListener(this);
        callButton.setOnClickListener(this);
        netFailLayout.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        // initListener must run after initView, because it reads scrollView and its first child,
        // which are only bound there.
        final ViewConfiguration configuration = ViewConfiguration.get(this);
        touchSlop = configuration.getScaledTouchSlop();
        scrollChild = scrollView.getChildAt(0);
        // The touch listener gets the activity so it can reach the gesture detector and the scroll
        // state fields.
        scrollView.setOnTouchListener(new LoanWzrDetailTouchListener(this));

        // The dialog is built before the first request, so calcDialog is not null by the time the
        // call button can be tapped.
        initCalcDialog();
        requestDetail();
    }

    @Override
    public void onClick(View v) {
        LogUtil.log_Error("点击了--11");
        switch (v.getId()) {
            case R.id.detail_activity_wzr_call:// 点击计算器
                // The dialog is built once in initCalcDialog and reused on every tap.
                calcDialog.show();
                break;

            case R.id.detail_activity_wzr_go:// 点击投资

                // An empty channel value is treated as logged out, and this check runs before the
                // data check.
                if (FormatUtils.isEmpty(AppConfig.channel)) {
                    startActivity(new Intent(LoanWzrDetailActivity.this, LoginActivity.class));
                    return;
                }

                // This null check has to come before the getUserInfo() calls below, which would
                // otherwise throw while the detail is still loading or after it failed.
                if ( loan == null) {
                    ToastUtil.ToastShort("数据加载失败");
                    return;
                }
                LogUtil.log_Error("点击投资---" + loan.getUserInfo().getPhoneAuth() + "   "
                        + loan.getUserInfo().getPasswordAuth());
                // The user is sent to login only when both the phone flag and the password flag
                // are 0. If only one is 0, the checks continue.
                if (loan.getUserInfo().getPhoneAuth() == 0 && loan.getUserInfo().getPasswordAuth() == 0) {
                    ToastUtil.ToastShort("登录超时或者异地登录。");
                    startActivity(new Intent(LoanWzrDetailActivity.this, LoginActivity.class));
                    return;

                }
                // Any value other than 1 shows a confirm dialog whose positive action is handled
                // by LoanWzrAuthDialogListener. Cancel passes a null handler.
                if (loan.getUserInfo().getRealNameAuth() != 1) {// 实名验证
                    PromptManager.showDialog(self, "温馨提示", "投标前需要实名认证", "去认证",
                            "取消", new LoanWzrAuthDialogListener(this), null);
                    return;
                }
                // A loan status other than 1 blocks investing with a toast. This is the last check
                // before the invest screen opens.
                if (loan.getUserInfo().getLoanStatus() != 1){
                    ToastUtil.ToastShort("您有借款尚未还清，不能投资");
                    return;
                }
                // The local intent hides the field of the same name. The field keeps the starting
                // intent, or the last more-detail intent.
                Intent intent = new Intent(LoanWzrDetailActivity.this,
                        InvestCommonActivity.class);
                intent.putExtra("applyType", loan.getApplyType());
                intent.putExtra("data", loan);
                startActivity(intent);
                break;

            case R.id.detail_activity_wzr_yongtu:

                // The tag works as an expanded flag: null becomes true, true becomes false and
                // false becomes true. For example, the first tap sets true and the second sets
                // false.
                if (usageText.getTag() != null) {
                    if ((boolean) usageText.getTag()) {
                        usageText.setTag(false);
                    } else {
                        usageText.setTag(true);
                    }

                } else {
                    usageText.setTag(true);
                }
                // Without a loan, the description passed is null and setDescriptionText returns at
                // once, so only the tag changes.
                setDescriptionText(usageText, loan == null ? null : loan.getDescription());
                break;
            case R.id.detail_activity_wzr_net_fail:
                // Tapping the failure layout sends the same detail request again, without a
                // loading dialog once initialized is set.
                requestDetail();
                break;
            // The dialog's close image shares this listener, set up in initCalcDialog.
            case R.id.jisuan_close_img:
                calcDialog.cancel();
                break;

        }
    }

    private void initCalcDialog() {
        // 创建
        calcDialog = new Dialog(this, R.style.DialogCalc);
        calcDialog.setContentView(R.layout.layout_load_detail_jisuanqi);
        calcDialog.setCancelable(true);
        // The dialog is sized to 85% of the display width. For a 1080-pixel-wide display that
        // gives 1080 * 85 / 100 = 918 pixels, with integer division.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LayoutParams p = calcDialog.getWindow().getAttributes();
        p.width = width * 85 / 100;
        closeImage = (ImageView) calcDialog.findViewById(R.id.jisuan_close_img);
        calcTypeText = (TextView) calcDialog.findViewById(R.id.jisuan_type);
        calcTermTitleText = (TextView) calcDialog.findViewById(R.id.jisuan_term_title);
        calcRateText = (TextView) calcDialog.findViewById(R.id.jisuan_rate);
        calcTermText = (TextView) calcDialog.findViewById(R.id.jisuan_trem);
        calcProfitText = (TextView) calcDialog.findViewById(R.id.jisuan_check_profit);
        moneyInput = (EditText) calcDialog.findViewById(R.id.jisuan_check_money);
        moneySlider = (NumberMoneyView) calcDialog.findViewById(R.id.jisuan_check);

        // The slider listener and the text watcher both get the activity, so the amount can be
        // entered by dragging or typing.
        moneySlider.setMoveScaleInterface(new LoanWzrNumberListener(this));
        moneyInput.addTextChangedListener(new MoneyTextWatcher(this));

        closeImage = (ImageView) calcDialog.findViewById(R.id.jisuan_close_img);
        closeImage.setOnClickListener(this);
    }

    /**
     * 页面恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag, because initListener has already sent the request.
        // Each later resume, such as returning from the invest screen, reloads the detail.
        if (initialized) {
            requestDetail();
        }
        initialized = true;
    }

    /**
     * ************************************** 网络请求
     * *************************************************
     */

    private void requestDetail() {
        BaseRequest request = ApiService.getInstance().getResaleLoanDetail(loanId);

        // Before the first resume the request keeps its default dialog setting, and after that
        // refreshes run without a loading dialog.
        if (initialized) {
            request.setShowDialog(false);
        }

        // The response is handled by LoanWzrDetailNetListener, which gets the activity so it can
        // fill the loan and the views.
        NetworkClient.getInstance().netWork(request, new LoanWzrDetailNetListener(this));
    }

    /**
     * 设置项目描述
     */
    @SuppressLint("NewApi")
    void setDescriptionText(final TextView textView, final String text) {
        // A null text leaves the view as it was, with no listener added and no placeholder set.
        if (text == null) {
            return;
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();
        // A new layout listener is added on every call and gets the view and the full text, so it
        // can lay the text out once the view has been measured.
        ExpandableTextLayoutListener layoutListener = new ExpandableTextLayoutListener(this, textView, text);
        vto.addOnGlobalLayoutListener(layoutListener);
        // Three blank lines act as placeholder content, and setting them asks for the layout pass
        // that fires the listener added above.
        textView.setText("\n\n\n");
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            if (scrollView.getScrollY() == 0) {
            } else {
            }

            // Only an armed gesture can navigate. Unarmed scrolls are still consumed by returning
            // true.
            if (scrollArmed) {
                // In onScroll, distanceY is the previous Y minus the current Y, so it is positive
                // when the finger moves up. For example, with touchSlop 24, a step of 30 opens the
                // next screen and a step of 10 does not.
                if (distanceY > 0 && Math.abs(distanceY) > touchSlop) {


                    // Without loaded data the event is left unconsumed and nothing opens.
                    if (loan == null) {
                        return false;
                    }
                    // This reuses the intent field, so after a swipe that field no longer holds
                    // the starting intent. initData has already read the extras it needs.
                    intent = new Intent(
                            LoanWzrDetailActivity.this,
                            LoanCommonMoreDetailActivity.class);
                    intent.putExtra("loanId", loan.getLoanId());
                    intent.putExtra("applyType", applyType);
                    intent.putExtra("currentMoney", loan.getCurrentMomey());
                    intent.putExtra("TotalMoney", loan.getGoalMoney());
                    startActivity(intent);
                }
                scrollArmed = false;
            }
            return true;
        }
    }

}
