/*
 * Shows the summary of one loan and lets the user invest, open a profit-calculator dialog, or
 * swipe up into LoanNewMoreDetailActivity. initData takes loanId from the intent, initView binds
 * views and click handlers, and initListener installs the scroll touch listener and builds the
 * calculator before calling loadDetail, which hands the request to LoanNewDetailCallback. The loan
 * and detailData fields are read by onClick and ScrollListener, and both check loan for null
 * first. Each resume after the first reloads the detail.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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
import com.quareNix.MFExchange.common.myview.CircleViews;
import com.quareNix.MFExchange.common.myview.NumberMoneyView;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.activity.invest.InvestXsbActivity;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.quareNix.MFExchange.product.bean.news.LoanDetailNewsResp;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

public class LoanNewDetailActivity extends SoftActivityWithBar implements View.OnClickListener {

    /**
     * -1 when the intent carries no loanId; loadDetail sends it as is.
     */
    private int loanId;
    private Dialog calcDialog;

    RelativeLayout backLayout;
    LinearLayout failLayout;
    CircleViews circleView;

    TextView dateText, rateupText, rate_notupText, repaymentType, moneyText, explainText;
    private Button goButton;
    private ImageButton callButton;
    RatingBar rangeBar;
    TextView timeText, titleText, descText;

    /**
     * Built once, on the first qualifying swipe, and reused afterwards, so its extras keep the
     * values of the loan seen at that swipe.
     */
    private Intent moreIntent;

    LinearLayout tradeLayout;
    LoanBean loan;
    LoanDetailNewsResp.DataBean detailData;

    /**
     * Platform touch slop in pixels; a single scroll step must exceed it to count as a swipe.
     */
    private int touchSlop;
    GestureDetectorCompat gestureDetector;
    ScrollView scrollView;
    /**
     * Arms the swipe check; ScrollListener clears it on the first scroll event that sees it set,
     * unless loan is still null.
     */
    boolean shouldNavigate = false;
    View scrollChild;
    @Override
    public void initData() {

        loanId = getIntent().getIntExtra("loanId", -1);

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_detail_new_activity);
        setCenterTitle("项目详情", (View.OnClickListener) null);

        backLayout = (RelativeLayout) findViewById(R.id.detail_activity_new_back);

        failLayout = (LinearLayout) findViewById(R.id.detail_activity_new_net_fail);

        circleView = (CircleViews) findViewById(R.id.detail_activity_new_cilcle);
        dateText = (TextView) findViewById(R.id.detail_activity_new_date);
        rateupText = (TextView) findViewById(R.id.detail_activity_new_up);
        rate_notupText = (TextView) findViewById(R.id.detail_activity_new_tiaojian);
        repaymentType = (TextView) findViewById(R.id.detail_activity_new_repametype);
        tradeLayout = (LinearLayout) findViewById(R.id.detail_activity_new_lear2);
        moneyText = (TextView) findViewById(R.id.detail_activity_new_money);
        explainText = (TextView) findViewById(R.id.detail_activity_new_explain);
        goButton = (Button) findViewById(R.id.detail_activity_new_go);
        callButton = (ImageButton) findViewById(R.id.detail_activity_new_call);
        rangeBar = (RatingBar) findViewById(R.id.detail_activity_new_range);

        timeText = (TextView) findViewById(R.id.detail_activity_new_time);
        titleText = (TextView) findViewById(R.id.detail_activity_new_title);
        descText = (TextView) findViewById(R.id.detail_activity_new_shuomin);

        // ScrollListener receives the scroll gestures this detector recognises.
        gestureDetector = new GestureDetectorCompat(this, new ScrollListener());
        scrollView = (ScrollView) findViewById(R.id.detail_activity_new_scrllow);

        goButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        failLayout.setOnClickListener(this);
    }





    @Override
    public void initListener() {
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        // scrollView must already be bound by initView, since it is read here.
        scrollChild = scrollView.getChildAt(0);
        scrollView.setOnTouchListener(new NewDetailTouchListener(this));

        // The dialog is built before the first load, so it exists by the time the call button can
        // be tapped.
        initCalculator();

        loadDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume initialized is still false, so the load started in initListener is
        // not repeated; each later resume, for example after returning from login or the invest
        // screen, reloads the detail.
        if(initialized){
            loadDetail();
        }
        initialized = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.detail_activity_new_go://立刻投资

                // An empty channel means not logged in and goes straight to login. Otherwise
                // checks run in order: no loan loaded, phone and password auth both 0, real-name
                // auth not 1, an unpaid loan; only when all pass does InvestXsbActivity open with
                // applyType and the whole detail data.
                if (FormatUtils.isEmpty(AppConfig.channel)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (loan == null) {
                        ToastUtil.ToastShort("数据加载失败");
                        return;
                    }
                    LogUtil.log_Error("点击投资---" + loan.getUserInfo().getPhoneAuth()
                            + "   " + loan.getUserInfo().getPasswordAuth());
                    if (loan.getUserInfo().getPhoneAuth() == 0 && loan.getUserInfo().getPasswordAuth() == 0) {
                        //登录超时或者异地登录
                        ToastUtil.ToastShort("登录超时或者异地登录。");
                        startActivity(new Intent(LoanNewDetailActivity.this, LoginActivity.class));
                    } else if (detailData.getUserInfo().getRealNameAuth() != 1) {
                        //未实名认证的跳转实名认证界面
                        PromptManager.showDialog(self, "温馨提示", "投标前需要实名认证", "去认证", "取消", new LoanNewAuthClickListener(this), null);
                    } else if (detailData.getUserInfo().getLoanStatus() != 1) {//未还清借款
                        ToastUtil.ToastShort("您有借款尚未还清，不能投资");
                    } else {
                        Intent intent0 = new Intent(LoanNewDetailActivity.this, InvestXsbActivity.class);
                        intent0.putExtra("applyType", detailData.getLoan().getApplyType());
                        intent0.putExtra("data", detailData);
                        startActivity(intent0);
                    }
                }
                break;
            case R.id.detail_activity_new_call://显示计算器
                calcDialog.show();
                break;

            // The calculator's close image shares this listener; it is the dialog's only exit
            // because the dialog is not cancelable.
            case R.id.jisuan_close_img://计算器关闭
                calcDialog.cancel();
                break;
            // Tapping the failure view resends the same detail request.
            case R.id.detail_activity_new_net_fail://加载失败点击重新加载
                loadDetail();
                break;
        }
    }



    private ImageView closeImage;//关闭按钮
    TextView calcType, calcRate, calcTerm;
    EditText calcMoneyInput;
    TextView calcProfit;
    NumberMoneyView calcSlider; //滑动筛选

    private void initCalculator()//初始化计算器的数据
    {
        calcDialog = new Dialog(this, R.style.DialogCalc);
        //设置计算器内容
        calcDialog.setContentView(R.layout.layout_load_detail_jisuanqi);
        //计算器不可以被取消
        calcDialog.setCancelable(false);
        //计算器宽度
        int dialogWidth = getWindowManager().getDefaultDisplay().getWidth();
        // 85% of the screen width, multiplied before dividing so integer math keeps the value:
        // 1080 px gives 1080*85/100 = 918, whereas 85/100 first would give 0.
        calcDialog.getWindow().getAttributes().width = dialogWidth * 85 / 100;
        //关闭按钮
        closeImage = (ImageView) calcDialog.findViewById(R.id.jisuan_close_img);
        //标题类型
        calcType = (TextView) calcDialog.findViewById(R.id.jisuan_type);
        //利率
        calcRate = (TextView) calcDialog.findViewById(R.id.jisuan_rate);
        //投资期限
        calcTerm = (TextView) calcDialog.findViewById(R.id.jisuan_trem);
        //预期收益
        calcProfit = (TextView) calcDialog.findViewById(R.id.jisuan_check_profit);
        //投资金额
        calcMoneyInput = (EditText) calcDialog.findViewById(R.id.jisuan_check_money);
        //滑块
        calcSlider = (NumberMoneyView) calcDialog.findViewById(R.id.jisuan_check);
        // Slider moves and typed amounts each go to a listener that holds this activity.
        calcSlider.setMoveScaleInterface(new LoanNewMoneyChangeListener(this));

        calcMoneyInput.addTextChangedListener(new CalcTextWatcher2(this));
        closeImage = (ImageView) calcDialog.findViewById(R.id.jisuan_close_img);
        closeImage.setOnClickListener(this);
    }

    public void loadDetail() {
        BaseRequest request= ApiService.getInstance().getNoviceLoanDetail(loanId);

        // Reloads after the first resume pass false to setShowDialog; only the first load keeps
        // the request's default dialog setting.
        if (initialized){
            request.setShowDialog(false);
        }
        NetworkClient.getInstance().netWork(request, new LoanNewDetailCallback(this));
    }





    //滑动监听
    class ScrollListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * distanceY is the previous position minus the current one, so it is positive when the
         * finger moves up. With touchSlop 24, an armed event with distanceY 30 opens the
         * more-detail screen; 10 or -30 does not, and in either case the flag is cleared.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //这个scrollview垂直滑动
            boolean rezone = false;
            if (scrollView.getScrollY() == 0) {
                rezone = false;
            }
            if (shouldNavigate) {
                if (distanceY > 0 && Math.abs(distanceY) > touchSlop) {
                    // Returning here leaves shouldNavigate set, so a later scroll event can still
                    // navigate once the detail has loaded.
                    if (loan == null) {
                        return rezone;
                    }
                    if (moreIntent == null) {
                        moreIntent = new Intent(self, LoanNewMoreDetailActivity.class);
                        moreIntent.putExtra("loanId", loan.getLoanId());
                        moreIntent.putExtra("currentMoney", loan.getCurrentMomey());
                        moreIntent.putExtra("TotalMoney", loan.getGoalMoney());
                    }
                    startActivity(moreIntent);

                }
                shouldNavigate = false;
            }
            // Returned to the gesture detector as the result for this scroll event.
            return true;
        }
    }
}
