/*
 * Shows the detail of one loan fetched with getYyyLoanDetail, following the same setup order as
 * the other detail screens: initData reads the extras, initView binds views and click handlers,
 * and initListener sets up touch handling and sends the first request. onResume reloads the detail
 * on every return after the first, without the loading dialog. The invest button checks login,
 * data, real-name and outstanding-loan status in order before opening InvestYyyActivity with the
 * loaded data. An armed upward swipe opens LoanYyyMoreDetailActivity with the rate and term fields
 * plus figures from the loaded data.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.content.Intent;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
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
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.activity.invest.InvestYyyActivity;
import com.quareNix.MFExchange.product.bean.news.LoanDetailYyyResp;
import com.quareNix.MFExchange.product.bean.news.ProductClassifyListBean;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 债权详情页
 */
public class LoanYyyDetailActivity extends SoftActivityWithBar implements View.OnClickListener {
    RelativeLayout backLayout;// 返回
    LinearLayout netFailLayout;// 网络
    TextView titleText, rateText, moneyText, longMoneyText,
            longUpRemainText, raskText, repaymentMonthText;
    private ImageButton callButton;
    Button goButton;
    LinearLayout topLayout1;
    private LinearLayout topLayout2;
    TextView longMonthText;
    RatingBar repaymentStarBar;
    /**
     * Defaults to -1 when the intent has no "loanId" extra, and is sent as-is to getYyyLoanDetail.
     */
    private int loanId;// 债权Id
    /**
     * Only forwarded to the more-detail screen, and the invest screen does not receive it.
     */
    private int applyType;
    /**
     * Stays null until the detail response is stored. The invest path and the swipe path each
     * return early while it is null.
     */
    LoanDetailYyyResp.DataBean data;
    private Intent moreIntent;
    ImageView statusImage;
    /**
     * This class only reads these values and forwards them to LoanYyyMoreDetailActivity under the
     * keys "termMax", "max", "min", "step" and "mTimeUnit".
     */
    int termMax;
    List<ProductClassifyListBean> productClassifyList;
    float maxRate;
    float minRate;
    float rateStep;
    int timeUnit;
    /**
     * These start as empty lists rather than null, so the extras sent to the more-detail screen
     * are lists even when nothing has been added.
     */
    ArrayList<String> rateList = new ArrayList<>();
    ArrayList<String> textList = new ArrayList<>();

    GestureDetectorCompat gestureDetector;
    /**
     * The swipe leads to navigation only while this is true, and the gesture listener clears it
     * after any armed scroll event.
     */
    boolean scrollArmed = false;
    private int touchSlop;
    ScrollView scrollView;
    View scrollChild;

    @Override
    public void initData() {
        // Both extras fall back to -1 when missing.
        loanId = getIntent().getIntExtra("loanId", -1);
        applyType = getIntent().getIntExtra("applyType", -1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_detail_yyy_activity);
        setCenterTitle("项目详情", (View.OnClickListener) null);
        // The detector is created before scrollView is bound. Its listener reads scrollView only
        // when a scroll event arrives.
        gestureDetector = new GestureDetectorCompat(this, new ScrollGestureListener());
        scrollView = (ScrollView) findViewById(R.id.detail_activity_yyy_scrllow);
        backLayout = (RelativeLayout) findViewById(R.id.detail_activity_yyy_back);
        netFailLayout = (LinearLayout) findViewById(R.id.detail_activity_yyy_net_fail);
        moneyText = (TextView) findViewById(R.id.detail_activity_yyy_money);
        longMoneyText = (TextView) findViewById(R.id.detail_activity_yyy_long_money);
        longUpRemainText = (TextView) findViewById(R.id.detail_activity_yyy_long_up_remain);
        goButton = (Button) findViewById(R.id.detail_activity_yyy_go);
        callButton = (ImageButton) findViewById(R.id.detail_activity_yyy_call);
        titleText = (TextView) findViewById(R.id.detail_activity_yyy_title);
        rateText = (TextView) findViewById(R.id.detail_activity_yyy_rate);
        repaymentMonthText = (TextView) findViewById(R.id.detail_activity_yyy_repayment_month);
        longMonthText = (TextView) findViewById(R.id.detail_activity_yyy_long_month);
        raskText = (TextView) findViewById(R.id.detail_activity_yyy_rask);
        repaymentStarBar = (RatingBar) findViewById(R.id.detail_activity_yyy_repayment_star);
        statusImage = (ImageView) findViewById(R.id.detail_activity_yyy_mStatus);
        topLayout1 = (LinearLayout) this.findViewById(R.id.detail_activity_yyy_top_lear1);
        topLayout2 = (LinearLayout) this.findViewById(R.id.detail_activity_yyy_top_lear2);
        goButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        netFailLayout.setOnClickListener(this);
    }

    @Override
    public void initListener() {

        // touchSlop is scaled for the device density, and scrollView must already be bound by
        // initView for the lines below.
        final ViewConfiguration configuration = ViewConfiguration.get(this);
        touchSlop = configuration.getScaledTouchSlop();
        scrollChild = scrollView.getChildAt(0);
        // The touch listener gets the activity so it can reach the gesture detector and the scroll
        // state fields.
        scrollView.setOnTouchListener(new LoanYyyDetailTouchListener(this));

        requestDetail();
    }

    /**
     * 页面恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag, because initListener already sent the request.
        // Later resumes refresh the data.
        if (initialized) {
            requestDetail();
        }
        initialized = true;
    }

    private void requestDetail() {
        BaseRequest request = ApiService.getInstance().getYyyLoanDetail(loanId);

        // Once the activity has resumed at least once, reloads run without the request's loading
        // dialog.
        if (initialized) {
            request.setShowDialog(false);
        }

        // The response goes to LoanYyyDetailNetListener, which gets the activity so it can store
        // data and fill the views.
        NetworkClient.getInstance().netWork(request, new LoanYyyDetailNetListener(this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.detail_activity_yyy_go:// 点击投资
                // An empty channel counts as logged out and goes straight to login, before data is
                // checked.
                if (FormatUtils.isEmpty(AppConfig.channel)) {
                    startActivity(new Intent(LoanYyyDetailActivity.this, LoginActivity.class));
                    return;
                }

                // This guard has to come before the getUserInfo() calls below, which need loaded
                // data.
                if (data == null) {
                    ToastUtil.ToastShort("数据异常。");
                    return;
                }
                LogUtil.log_Error("点击投资---" + data.getUserInfo().getPhoneAuth() + "   "
                        + data.getUserInfo().getPasswordAuth());
                // Login is forced only when both flags are 0. If only one is 0, the checks
                // continue.
                if (data.getUserInfo().getPhoneAuth() == 0 && data.getUserInfo().getPasswordAuth() == 0) {
                    ToastUtil.ToastShort("登录超时或者异地登录。");
                    startActivity(new Intent(LoanYyyDetailActivity.this, LoginActivity.class));
                    return;

                }
                // Any value other than 1 shows a confirm dialog. Its positive button is handled by
                // OpenAuthNameClickListener, and cancel has no handler.
                if (data.getUserInfo().getRealNameAuth() != 1) {// 实名验证
                    PromptManager.showDialog(self, "温馨提示", "投标前需要实名认证", "去认证",
                            "取消", new OpenAuthNameClickListener(this), null);
                    return;
                }
                // Any status other than 1 blocks investing with a toast.
                if (data.getUserInfo().getLoanStatus() != 1){
                    ToastUtil.ToastShort("您有借款尚未还清，不能投资");
                    return;
                }

                // Only the loaded data is passed on, with no apply type, unlike the more-detail
                // screen.
                Intent intent = new Intent(LoanYyyDetailActivity.this, InvestYyyActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;

            case R.id.detail_activity_yyy_net_fail:
                // Tapping the failure layout retries the same request.
                requestDetail();
                break;


        }
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            if (scrollView.getScrollY() == 0) {
            } else {
            }

            if (scrollArmed) {
                // distanceY is positive when the finger moves up. With touchSlop 24, for example,
                // a 30-pixel step navigates and a 10-pixel step only disarms.
                if (distanceY > 0 && Math.abs(distanceY) > touchSlop) {
                    // Without data the event is left unconsumed and nothing opens.
                    if (data == null) {
                        return false;
                    }
                    moreIntent = new Intent(LoanYyyDetailActivity.this,
                            LoanYyyMoreDetailActivity.class);
                    // The extra keys here are the ones LoanYyyMoreDetailActivity reads, so
                    // renaming any of them breaks that screen.
                    moreIntent.putStringArrayListExtra("mTextList", textList);
                    moreIntent.putStringArrayListExtra("mRateList", rateList);
                    moreIntent.putExtra("max", maxRate);
                    moreIntent.putExtra("min", minRate);
                    moreIntent.putExtra("step", rateStep);
                    moreIntent.putExtra("termMax", termMax);
                    moreIntent.putExtra("mTimeUnit", timeUnit);
                    // termLocked, redemptionLimitDays, goalMoney and loanId come from the loaded
                    // data, while applyType comes from this activity's own intent.
                    moreIntent.putExtra("termLocked", data.getTermLocked());
                    moreIntent.putExtra("redemptionLimitDays", data.getRedemptionLimitDays());
                    moreIntent.putExtra("TotalMoney", data.getGoalMoney());
                    moreIntent.putExtra("loanId", data.getLoanId());
                    moreIntent.putExtra("applyType", applyType);
                    startActivity(moreIntent);
                }
                // Any armed scroll event disarms the flag, whether or not it opened the screen.
                scrollArmed = false;
            }
            return true;
        }
    }

}
