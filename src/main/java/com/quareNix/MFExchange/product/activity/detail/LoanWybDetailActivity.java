/*
 * Shows one loan project's details, with a calculator dialog, an invest button and an upward
 * gesture that opens a fuller detail screen. initData reads the loan id and type from the intent,
 * initView binds the views and click handlers, and initListener sets up the scroll touch handling
 * and the calculator and then fetches the detail. initView must run before initListener, because
 * initListener reads scrollView and onClick uses the dialog built there. The fetched LoanBean is
 * shared by the click handlers and the gesture listener, and each of them checks it for null
 * before reading from it.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import torvonor.iosdialog.widget.AlertDialog;

/**
 * 借款项目详情页
 */

public class LoanWybDetailActivity extends SoftActivityWithBar implements View.OnClickListener {
	/**
	 * Is -1 when the intent has no "applyType" extra; the value is passed on unchanged to the
	 * more-detail screen.
	 */
	int applyType;                // 借款类型
	/**
	 * Is -1 when the intent has no "loanId" extra, and that -1 is still sent in the detail
	 * request.
	 */
	private int loanId;                   // 借款编号

	/**
	 * Stays null until a detail response arrives, so the invest button and the upward gesture both
	 * treat null as "not loaded yet".
	 */
	LoanBean loanBean;       // 借款详情
	SimpleDateFormat dateFormat;

	private Dialog calcDialog;                                    // 计算器Dialog
	private ImageView calcCloseImage;                             // 计算器关闭按钮
	TextView calcTypeText;                                      // 计算类型
	TextView calcRateText, calcTermText;                // 年化收益     期限
	private TextView calcTermTitleText;                           // 借款期限
	TextView calcProfitText;                                    // 预期收益
	NumberMoneyView calcMoneyView;
	EditText calcMoneyInput;

	ImageView hintImage;

	private Intent detailIntent;
	GestureDetectorCompat gestureDetector;
	private int touchSlop;
	ScrollView scrollView;
	View scrollChild;
	/**
	 * Set by the scroll touch listener; one armed onScroll event clears it again, whether or not
	 * that event opened the next screen.
	 */
	boolean scrollArmed = false;// 界面滑动控制

	RelativeLayout backLayout;
	LinearLayout netFailLayout;                      // 无网点击重新加载layout
	ProgressBar progressBar;                      // 加载条
	LinearLayout topLayout1, topLayout2;                            // 顶部layout
	TextView dateText, rateText, timeText, moneyText, riskText;      // 发布日期     年化利率     期限           借款总额	   风险
	TextView titleText, contractText, contractTitleText, purposeText, purposeTitleText;// 标题   协议    协议title  借款用途  借款用途title
	TextView transferText;
	LinearLayout timeLayout;
	ImageView vipImage, statusImage;                                      // vip级别  状态
	ImageButton callButton;                                         // 计算器按钮
	Button goButton;                                                  // 投资按钮
	TextView repaymentTypeText;                                        // 还款方式
	RatingBar rateRatingBar;                                      // 星级评分
	LinearLayout interestLayout, dueSoonLayout;                    // 计算利息时间layout   即将到期
	TextView interestText, dueDateText, dueSoonText;               // 计算利息时间文本    到期时间   即将到期

	/**
	 * Stays an empty string until it is assigned, so the tip text then reads "投资额*个月/12" with no
	 * month count in it.
	 */
	String monthCount = "";            // 年化投资额计算的月数

	/**
	 * Created together with the activity, so it already exists before any of the init methods run.
	 */
	Handler handler = new LoanWybDetailHandler(this);

	@Override
	public void initData() {
		applyType = getIntent().getIntExtra("applyType", -1);
		loanId = getIntent().getIntExtra("loanId", -1);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	public void initView() {
		setContentView(R.layout.layout_detail_common_activity);

		setCenterTitle("项目详情", null);

		gestureDetector = new GestureDetectorCompat(this, new ScrollGestureListener());

		scrollView = (ScrollView) findViewById(R.id.detail_activity_common_scrllow);
		backLayout = (RelativeLayout) findViewById(R.id.detail_activity_common_back);
		netFailLayout = (LinearLayout) findViewById(R.id.detail_activity_common_net_fail);
		dateText = (TextView) findViewById(R.id.detail_activity_common_date);
		progressBar = (ProgressBar) findViewById(R.id.detail_common_progress);
		rateText = (TextView) findViewById(R.id.detail_activity_common_rate);
		timeText = (TextView) findViewById(R.id.detail_activity_common_time);
		moneyText = (TextView) findViewById(R.id.detail_activity_common_money);
		riskText = (TextView) findViewById(R.id.detail_activity_common_rask);
		repaymentTypeText = (TextView) findViewById(R.id.detail_activity_common_repayment_type);
		purposeText = (TextView) findViewById(R.id.detail_activity_common_yongtu);
		purposeTitleText = (TextView) findViewById(R.id.detail_activity_common_yongtu_title);
		titleText = (TextView) findViewById(R.id.detail_activity_common_title);
		transferText = (TextView) findViewById(R.id.detail_activity_common_transfer);
		timeLayout = (LinearLayout) findViewById(R.id.detail_activity_liner_time);
		contractText = (TextView) findViewById(R.id.detail_activity_common_hetong);
		contractTitleText = (TextView) findViewById(R.id.detail_activity_common_hetong_title);
		goButton = (Button) findViewById(R.id.detail_activity_common_go);
		vipImage = (ImageView) findViewById(R.id.detail_activity_common_img_vip);
		statusImage = (ImageView) findViewById(R.id.detail_activity_common_status);
		callButton = (ImageButton) findViewById(R.id.detail_activity_common_call);
		rateRatingBar = (RatingBar) findViewById(R.id.detail_activity_common_range);
		topLayout2 = (LinearLayout) findViewById(R.id.detail_activity_common_top_lear2);
		topLayout1 = (LinearLayout) findViewById(R.id.detail_activity_common_top_lear1);
		interestLayout = (LinearLayout) findViewById(R.id.detail_activity_liner_jixi);
		dueSoonLayout = (LinearLayout) findViewById(R.id.detail_activity_liner_daojiri);
		interestText = (TextView) findViewById(R.id.detail_activity_common_jixi_tv);
		dueDateText = (TextView) findViewById(R.id.detail_activity_common_daoqi_tv);
		dueSoonText = (TextView) findViewById(R.id.detail_activity_liner_daojiri_tv1);
		hintImage = (ImageView) findViewById(R.id.detail_activity_common_tv_hint);

		goButton.setOnClickListener(this);
		callButton.setOnClickListener(this);
		purposeText.setOnClickListener(this);
		netFailLayout.setOnClickListener(this);
		hintImage.setOnClickListener(this);
	}

	@Override
	public void initListener() {
		// The system's minimum drag distance, scaled to the screen density; ScrollGestureListener
		// compares the vertical drag against it.
		touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

		scrollChild = scrollView.getChildAt(0);
		scrollView.setOnTouchListener(new LoanWybDetailTouchListener(this));

		LogUtil.log_Error("initData---11");
		initCalcDialog();
		// This first load runs while the initialized flag may still be false, so the request keeps
		// its loading dialog.
		loadDetail();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.log_Error("isNet----" + initialized);
		// The first resume only sets the flag, because initListener has already loaded the data;
		// each later resume, for example on returning from the invest or login screen, reloads the
		// detail.
		if (initialized) {
			loadDetail();
		}
		initialized = true;
	}

	// 获取借款详情
	private void loadDetail() {
		BaseRequest request = ApiService.getInstance().getLoanDetailCommon(loanId);
		if (initialized) {
			// Reloads after the first one run silently, without the request's loading dialog.
			request.setShowDialog(false);
		}
		NetworkClient.getInstance().netWork(request, new LoanWybDetailNetListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.detail_activity_common_call:          // 计算器
			calcDialog.show();
			break;
		case R.id.detail_activity_common_go:            // 投资按钮
			// An empty AppConfig.channel is treated as a guest who has not logged in, so the user
			// is sent to login and no loan data is needed.
			if (FormatUtils.isEmpty(AppConfig.channel)) {
				// 游客  去登录
				Intent intent = new Intent(LoanWybDetailActivity.this, LoginActivity.class);
				startActivity(intent);

			} else if (loanBean == null) {
				ToastUtil.ToastShort("数据加载失败~");
			} else if (loanBean != null) {
				// 登录过期或异地登录
				LogUtil.log_Error("点击投资---" + loanBean.getUserInfo().getPhoneAuth() + "   " + loanBean.getUserInfo().getPasswordAuth());
				// If both phone auth and password auth are 0, the session is treated as expired or
				// used on another device; the user is sent to login and the method returns before
				// any other check.
				if (loanBean.getUserInfo().getPhoneAuth() == 0 && loanBean.getUserInfo().getPasswordAuth() == 0) {
					ToastUtil.ToastShort("登录超时或者异地登录。");
					Intent intent = new Intent(LoanWybDetailActivity.this, LoginActivity.class);
					startActivity(intent);
					return;
				}
				
				// 未实名认证
				if (!(loanBean.getUserInfo().getRealNameAuth() == 1)) {
					PromptManager.showDialog(self, "温馨提示", "投标前需要实名认证", "去认证", "取消", new LoanWybAuthDialogListener(this), null);

				} else if (loanBean.getUserInfo().getLoanStatus() != 1) {
					ToastUtil.ToastShort("您有借款尚未还清，不能投资");

				} else if (loanBean.getIsInvest() == 0) {
					// vipId 8 limits the project to exactly that level, so it shows "V7" only; any
					// other id N shows "V(N-1) and above", for example 4 gives "V3及以上".
					if (loanBean.getVipId() == 8) {
						ToastUtil.ToastShort(" 该项目仅限V" + (loanBean.getVipId() - 1) + "等级用户投资");
					} else {
						ToastUtil.ToastShort(" 该项目仅限V" + (loanBean.getVipId() - 1) + "及以上等级用户投资");
					}

				} else {// 投资
					Intent intent = new Intent(LoanWybDetailActivity.this, InvestCommonActivity.class);
					intent.putExtra("applyType", loanBean.getApplyType());
					// The whole LoanBean goes to the invest screen as the "data" extra, next to
					// its apply type.
					intent.putExtra("data", loanBean);
					startActivity(intent);
				}
			}
			break;
		case R.id.detail_activity_common_yongtu:        // 借款用途  展开文字
			// A null or false tag means collapsed, so this click expands; a true tag means
			// expanded, so it collapses. The text is then laid out again for the new state.
			if (purposeText.getTag() != null && (Boolean) purposeText.getTag()) {
				purposeText.setTag(false);
			} else {
				purposeText.setTag(true);
			}
			// A null loanBean passes null, and setTextWhenLaidOut then does nothing, so the tag
			// still flips but the text stays as it was.
			setTextWhenLaidOut(purposeText, loanBean == null ? null : loanBean.getDescription());
			break;

		case R.id.detail_activity_common_tv_hint:        // 计息说明弹出事件
			showTipDialog("1、实际收益从标的放款当日开始计算，每月按30天计息，不足月按实际自然日计息。\n2、年化投资额计算公式：投资额*" + monthCount + "个月/12");
			break;

		case R.id.detail_activity_common_net_fail:        // 点击重新加载
			loadDetail();
			break;
		case R.id.jisuan_close_img:                        // 关闭计算器dialog
			calcDialog.cancel();
			break;
		default:
			break;
		}
	}

	/** 初始化计算器 **/
	private void initCalcDialog() {
		calcDialog = new Dialog(this, R.style.DialogCalc);
		
		calcDialog.setContentView(R.layout.layout_load_detail_jisuanqi);
		calcDialog.setCancelable(true);

		int width = getWindowManager().getDefaultDisplay().getWidth();
		LayoutParams params = calcDialog.getWindow().getAttributes();
		// 85% of the display width, using integer division; for example, 1080 pixels gives
		// 1080*85/100 = 918.
		params.width = width * 85 / 100;

		calcCloseImage = (ImageView) calcDialog.findViewById(R.id.jisuan_close_img);
		calcTypeText = (TextView) calcDialog.findViewById(R.id.jisuan_type);
		calcRateText = (TextView) calcDialog.findViewById(R.id.jisuan_rate);
		calcTermText = (TextView) calcDialog.findViewById(R.id.jisuan_trem);
		calcTermTitleText = (TextView) calcDialog.findViewById(R.id.jisuan_term_title);
		calcProfitText = (TextView) calcDialog.findViewById(R.id.jisuan_check_profit);
		calcMoneyInput = (EditText) calcDialog.findViewById(R.id.jisuan_check_money);
		calcMoneyView = (NumberMoneyView) calcDialog.findViewById(R.id.jisuan_check);

		// Two inputs drive the calculator: dragging the NumberMoneyView scale and typing an amount
		// in the EditText each have their own listener.
		calcMoneyView.setMoveScaleInterface(new LoanWybNumberListener(this));
		calcMoneyInput.addTextChangedListener(new CalcMoneyWatcher(this));
		// The close image goes through the activity's onClick, whose jisuan_close_img case cancels
		// the dialog.
		calcCloseImage.setOnClickListener(this);
	}

	/** 设置展开文字 **/
	@SuppressLint("NewApi")
	void setTextWhenLaidOut(TextView textView, String text) {
		// Null text does nothing: no listener is added and the current text is kept.
		if (text != null) {
			textView.getViewTreeObserver().addOnGlobalLayoutListener(new LoanWybTextExpandListener(this, textView, text));
			// Three line breaks are set first as placeholder text, so the view gets a layout pass;
			// the global layout listener then puts in the real text, expanded or collapsed.
			textView.setText("\n\n\n");
		}
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first, and then any calculator dialog that is still
		// showing is cancelled.
		super.onBackPressed();
		if (calcDialog != null) {
			if (calcDialog.isShowing()) {
				calcDialog.cancel();
			}
		}
	}

	/** 弹出提示框 **/
	public void showTipDialog(String text) {

		// The dialog cannot be cancelled, so it closes only through the "我知道了" button.
		new AlertDialog(LoanWybDetailActivity.this).builder().setCancelable(false).setMsg(text).setConfirmTextColor().setPositiveButton("我知道了", new LoanWybClickListener(this))
				.show();
	}

	/**
	 * Turns an upward drag, once the touch listener has armed it, into navigation to
	 * LoanCommonMoreDetailActivity.
	 */
	class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (scrollView.getScrollY() == 0) {

			}
			if (scrollArmed) {
				// GestureDetector gives distanceY as the previous Y minus the current Y, so a
				// positive value means the finger moved up; the drag must also be longer than
				// touchSlop.
				if (distanceY > 0 && Math.abs(distanceY) > touchSlop) {// Up
					if (loanBean == null) {
						// With no data loaded, this returns false before the disarm below, so
						// scrollArmed stays true and a later scroll can still open the screen once
						// the data is in.
						return false;
					}
					detailIntent = new Intent(LoanWybDetailActivity.this, LoanCommonMoreDetailActivity.class);
					// The extra keys, including "TotalMoney" and "statue", are kept exactly as
					// written, because the receiving screen reads these strings.
					detailIntent.putExtra("loanId", loanBean.getLoanId());
					detailIntent.putExtra("currentMoney", loanBean.getCurrentMomey());
					detailIntent.putExtra("TotalMoney", loanBean.getGoalMoney());
					detailIntent.putExtra("applyType", applyType);
					detailIntent.putExtra("statue", loanBean.getStatus());
					detailIntent.putExtra("isLaw", loanBean.getIsLaw());
					detailIntent.putExtra("isSafe", loanBean.getIsSafe());
					detailIntent.putExtra("userId", loanBean.getUserId());
					detailIntent.putExtra("guarantee", loanBean.getGuarantee());
					startActivity(detailIntent);
				}
				// Any armed scroll event clears the flag, even a downward or short drag, so each
				// arming opens the next screen at most once.
				scrollArmed = false;
			}

			return true;
		}

	}

}
