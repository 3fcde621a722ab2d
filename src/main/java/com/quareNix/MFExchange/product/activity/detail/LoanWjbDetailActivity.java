/*
 * Shows the detail of a single loan product, with an investment calculator dialog and an upward
 * swipe that opens the more-detail screen. initView binds the views and the gesture detector, and
 * initListener adds the scroll touch listener, builds the calculator dialog and requests the
 * detail. LoanDetailResponseListener, LoanWjbTouchListener and the calculator listeners all
 * receive this activity, so the views, loanBean and isScrolling are package-visible for them. The
 * invest button and the swipe both depend on loanBean, and each is refused while it is still null.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GestureDetectorCompat;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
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

/**
 * 微金宝详情
 */
public class LoanWjbDetailActivity extends SoftActivityWithBar implements View.OnClickListener {
    ScrollView scrollView;
    View scrollChild;
    RelativeLayout backLayout;
    LinearLayout netFailLayout;

    TextView titleText;
    TextView upLimitText;
    TextView rateText;
    TextView dateText;
    TextView riskText;
    TextView typeText;
    RatingBar rangeBar;
    ImageView statusImage;
    TextView moneyText;

    LinearLayout topLayout1;
    LinearLayout topLayout2;

    Button goButton;
    ImageButton callButton;

    private Dialog calcDialog;
    private ImageView calcCloseImage;

    TextView calcTypeText;
    TextView calcRateText;
    TextView calcTermText;
    private TextView calcTermTitle;

    EditText calcMoneyEdit;
    TextView calcProfitText;
    NumberMoneyView calcSlider;

    private int loanId;
    int applyType;
    private Intent intent;

    LoanBean loanBean;
    GestureDetectorCompat gestureDetector;
    private int touchSlop;
    boolean isScrolling = false;

    @Override
    public void initData() {
        // Both ids default to -1 when the launcher omits them; the applyType field is forwarded
        // only by the swipe, while the invest path takes applyType from loanBean.
        loanId = getIntent().getIntExtra("loanId", -1);
        applyType = getIntent().getIntExtra("applyType",-1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_detail_wjb_activity);
        setCenterTitle("项目详情", (View.OnClickListener) null);

        // The detector is built with GestureListener, whose onScroll decides when to open the
        // more-detail screen.
        gestureDetector = new GestureDetectorCompat(this, new GestureListener());

        scrollView = findViewById(R.id.detail_activity_wjb_scrllow);
        backLayout = findViewById(R.id.detail_activity_wjb_back);
        netFailLayout = findViewById(R.id.detail_activity_wjb_net_fail);
        moneyText = findViewById(R.id.detail_activity_wjb_money);
        goButton = findViewById(R.id.detail_activity_wjb_go);
        callButton = findViewById(R.id.detail_activity_wjb_call);

        titleText = findViewById(R.id.detail_activity_wjb_title);
        upLimitText = findViewById(R.id.detail_activity_wjb_uplimit);
        rateText = findViewById(R.id.detail_activity_wjb_rate);
        dateText = findViewById(R.id.detail_activity_wjb_date);
        riskText = findViewById(R.id.detail_activity_wjb_rask);
        typeText = findViewById(R.id.detail_activity_wjb_top_type);
        rangeBar = findViewById(R.id.detail_activity_wjb_range);
        statusImage = findViewById(R.id.detail_activity_wjb_status);
        topLayout1 = findViewById(R.id.detail_activity_wjb_top_lear1);
        topLayout2 = findViewById(R.id.detail_activity_wjb_top_lear2);

        goButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        netFailLayout.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        // This is the platform's minimum drag distance in pixels; onScroll ignores vertical steps
        // no larger than this.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // A ScrollView holds one child, so index 0 is the whole scrolled content; this relies on
        // scrollView having been found in initView.
        scrollChild = scrollView.getChildAt(0);
        scrollView.setOnTouchListener(new LoanWjbTouchListener(this));

        initCalcDialog();
        loadDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first pass only sets initialized to true, because initListener has already requested
        // the detail; later resumes, such as returning from login or investing, reload it so the
        // figures are current.
        if (initialized) {
            loadDetail();
        }
        initialized = true;
    }


    private void loadDetail() {
        BaseRequest request = ApiService.getInstance().getGoldLoanDetail(loanId);
        // Once initialized is true, reloads on resume or on a retry from the failure layout run
        // without the request's progress dialog.
        if(initialized){
            request.setShowDialog(false);
        }

        NetworkClient.getInstance().netWork(request, new LoanDetailResponseListener(this));
    }

    /**
     * 点击
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_activity_wjb_call:
                calcDialog.show();
                break;
            case R.id.detail_activity_wjb_net_fail:
                loadDetail();
                break;
            case R.id.detail_activity_wjb_go:
                // An empty channel is taken as not logged in, so the user goes to login before
                // anything else is checked.
                if(FormatUtils.isEmpty(AppConfig.channel)){
                    startActivity(new Intent(this,LoginActivity.class));
                    break;
                }
                // Nothing else can be checked without loaded detail, so until loanBean is set the
                // button only shows a load-failure toast.
                if(loanBean == null){
                    ToastUtil.ToastShort("数据加载失败");
                    break;
                }
                LogUtil.log_Error("点击投资---"+ loanBean.getUserInfo().getPhoneAuth()+"   "+loanBean.getUserInfo().getPasswordAuth());
                // Phone and password flags both at 0 are treated as an expired or elsewhere-taken
                // session, and the user is sent to log in again.
                if(loanBean.getUserInfo().getPhoneAuth() == 0&&loanBean.getUserInfo().getPasswordAuth() == 0){
                    ToastUtil.ToastShort("登录超时或者异地登录。");
                    startActivity(new Intent(this,LoginActivity.class));

                    break;
                }
                // Investing needs realNameAuth 1 and then loanStatus 1; any other loanStatus means
                // an unpaid loan blocks investing, and any other realNameAuth opens the
                // verification prompt.
                if(loanBean.getUserInfo().getRealNameAuth()==1){
                    if(loanBean.getUserInfo().getLoanStatus()==1){
                        Intent intent = new Intent(this, InvestCommonActivity.class);
                        intent.putExtra("applyType", loanBean.getApplyType());
                        // The whole bean goes in as an extra, so LoanBean must be Serializable or
                        // Parcelable for putExtra to accept it.
                        intent.putExtra("data", loanBean);
                        startActivity(intent);
                    }else{
                        ToastUtil.ToastShort("您有借款尚未还清，不能投资");
                    }
                }else{
                    PromptManager.showDialog(self, "温馨提示", "投标前需要实名认证", "去认证", "取消", new AuthNameDialogListener(this), null);
                }
                break;
            // This case is reached because initCalcDialog registers this activity as the close
            // image's click listener.
            case R.id.jisuan_close_img:
                calcDialog.cancel();
                break;
        }
    }

    private void initCalcDialog() {
        calcDialog = new Dialog(this, R.style.DialogCalc);
        calcDialog.setContentView(R.layout.layout_load_detail_jisuanqi);
        // Non-cancelable, so back presses and outside touches do not dismiss it; the close image
        // is the way out.
        calcDialog.setCancelable(false);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = calcDialog.getWindow().getAttributes();
        // Sets the dialog width to 85% of the display width, for example 1080 * 85 / 100 = 918 px
        // on a 1080 px display; multiplying first keeps integer division from truncating to 0.
        lp.width = (display.getWidth()) * 85 / 100;

        calcCloseImage = calcDialog.findViewById(R.id.jisuan_close_img);
        calcTypeText = calcDialog.findViewById(R.id.jisuan_type);
        calcRateText = calcDialog.findViewById(R.id.jisuan_rate);
        calcTermText = calcDialog.findViewById(R.id.jisuan_trem);
        calcTermTitle = calcDialog.findViewById(R.id.jisuan_term_title);
        calcProfitText = calcDialog.findViewById(R.id.jisuan_check_profit);
        calcMoneyEdit = calcDialog.findViewById(R.id.jisuan_check_money);
        calcSlider = calcDialog.findViewById(R.id.jisuan_check);

        // The slider and the amount field each get a listener holding this activity, so either
        // input can drive the calculator.
        calcSlider.setMoveScaleInterface(new NumberChangeListener(this));
        calcMoneyEdit.addTextChangedListener(new CalcTextWatcher2(this));
        calcCloseImage = calcDialog.findViewById(R.id.jisuan_close_img);
        calcCloseImage.setOnClickListener(this);
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scrollView.getScrollY() == 0) {

            }
            // Acts only while isScrolling is true and clears it after the first scroll event it
            // handles, so each setting of isScrolling opens at most one screen.
            if (isScrolling) {
                // 如果滑动距离和方向符合要求，则跳转进入更多详情页
                if (distanceY > 0 && Math.abs(distanceY) > touchSlop) {
                    // 如果借款信息为空，则不能跳转到更多详情页
                    if (loanBean == null) {
                        // Returning here leaves isScrolling set, so a later scroll event can still
                        // open the screen once the detail has loaded.
                        return false;
                    }
                    // distanceY is the previous y minus the current y, so a positive value means
                    // the finger moved up; with a touch slop of 24, a 30 px upward step opens the
                    // screen and a 10 px step does not.
                    intent = new Intent(LoanWjbDetailActivity.this, LoanWjbMoreDetailActivity.class);
                    intent.putExtra("loanId", loanBean.getLoanId());
                    intent.putExtra("applyType", applyType);
                    // The amounts are forwarded under the keys "currentMoney" and "TotalMoney", so
                    // the receiving screen must read exactly these keys.
                    intent.putExtra("currentMoney",loanBean.getCurrentMomey());
                    intent.putExtra("TotalMoney",loanBean.getGoalMoney());
                    startActivity(intent);
                }
                isScrolling = false;
            }
            // Always consumes the event, including when no screen is opened.
            return true;
        }
    }
}
