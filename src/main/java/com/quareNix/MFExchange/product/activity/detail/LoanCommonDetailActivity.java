/*
 * Shows the detail screen of one loan project, identified by the loanId and applyType extras of
 * the launching intent. initView binds the views, and initListener then uses scrollView from it to
 * attach touch handling, build the calculator dialog and start the first detail request, whose
 * result goes to LoanCommonDetailCallback. After the first resume, each return to the screen
 * reloads the detail without a loading dialog. The buy button runs a chain of login,
 * authentication, loan and VIP checks on loanBean before opening InvestCommonActivity. While
 * isExpanded is set, an upward scroll gesture opens LoanCommonMoreDetailActivity with the loan's
 * fields.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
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

public class LoanCommonDetailActivity extends SoftActivityWithBar implements View.OnClickListener {
	/**
	 * Stays null until a detail response assigns it, so the buy button, the purpose text and the
	 * gesture listener all check it before use.
	 */
	LoanBean loanBean;
	LinearLayout interestLayout, dueDateLayout, topLayout1, topLayout2;
	TextView interestText, expiryText, moneyText, dueDateText, dateText, rateText, timeText, riskText, repaymentTypeText;
	LinearLayout netFailLayout;
	Button goButton;
	ImageButton callButton;
	TextView purposeText, purposeTitleText, titleText, transferText,
			contractText, contractTitleText;
	LinearLayout timeLayout;
	ImageView vipImage, statusImage;
	RatingBar rangeBar;
	RelativeLayout backLayout;
	ProgressBar progressBar;
	LinearLayout purposeLayout;
	private int loanId;
	SimpleDateFormat dateFormat;
	int applyType;
	private int touchSlop;
	ImageView hintImage;
	private Intent moreIntent;
	private ImageView calcCloseImage;
	TextView calcTypeText, calcRateText, calcTermText;
	EditText calcMoneyInput;
	TextView calcProfitText;
	private TextView calcTermTitle;
	private Dialog calcDialog;  //计算器的Dialog
	ScrollView scrollView;
	GestureDetectorCompat gestureDetector;
	View firstChild;
	NumberMoneyView calcSlider;
	boolean isExpanded = false;
	boolean isNet = false;  //首次显示后为真，之后每次回到页面静默刷新
	/**
	 * Put into the hint dialog text at the purpose hint; while still empty the formula reads
	 * "投资额*天/360".
	 */
	String   dayCount= "";
	Handler handler = new LoanCommonDetailHandler(this);
	@Override
	public void initData() {
		// Both extras default to -1 when the launching intent does not carry them.
		applyType = getIntent().getIntExtra("applyType", -1);
		loanId = getIntent().getIntExtra("loanId", -1);

		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	public void initView() {
		setContentView(R.layout.layout_detail_common_activity);
		setCenterTitle("项目详情", (View.OnClickListener) null);

		gestureDetector = new GestureDetectorCompat(this, new DetailGestureListener());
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
		rangeBar = (RatingBar) findViewById(R.id.detail_activity_common_range);
		topLayout2 = (LinearLayout) findViewById(R.id.detail_activity_common_top_lear2);
		topLayout1 = (LinearLayout) findViewById(R.id.detail_activity_common_top_lear1);

		interestLayout = (LinearLayout) findViewById(R.id.detail_activity_liner_jixi);
		dueDateLayout = (LinearLayout) findViewById(R.id.detail_activity_liner_daojiri);
		interestText = (TextView) findViewById(R.id.detail_activity_common_jixi_tv);
		expiryText = (TextView) findViewById(R.id.detail_activity_common_daoqi_tv);
		dueDateText = (TextView) findViewById(R.id.detail_activity_liner_daojiri_tv1);
		purposeLayout = (LinearLayout) findViewById(R.id.detail_activity_ll_yongtu);
		hintImage = (ImageView) findViewById(R.id.detail_activity_common_tv_hint);

		// The calculator's close image is not bound here; initCalcDialog registers it with this
		// same onClick.
		goButton.setOnClickListener(this);
		callButton.setOnClickListener(this);
		purposeText.setOnClickListener(this);
		netFailLayout.setOnClickListener(this);
		hintImage.setOnClickListener(this);
	}

	@Override
	public void initListener() {
		// The system touch slop is the minimum vertical scroll distance onScroll accepts before
		// opening the more-details screen.
		touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
		// Reads scrollView, so initView must have run before this method.
		firstChild = scrollView.getChildAt(0);
		scrollView.setOnTouchListener(new LoanCommonDetailTouchListener(this));
		LogUtil.log_Error("initData---11");
		// Must run before the call button can be tapped, since onClick shows calcDialog without a
		// null check.
		initCalcDialog();
		// isNet is still false here, so this first request keeps its loading dialog.
		loadDetail();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.log_Error("isNet----" + isNet);
		// The first call only sets the flag; every later resume reloads the detail quietly.
		if (isNet)
			loadDetail();
		isNet = true;
	}

	private void loadDetail() {

		BaseRequest request = ApiService.getInstance().getLoanDetailCommon (loanId);
		if (isNet) {
			// Background refreshes hide the loading dialog; the first load and any retry before
			// the first resume keep it.
			request.setShowDialog(false);
		}
		NetworkClient.getInstance().netWork(request, new LoanCommonDetailCallback(this));
	}
 
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.detail_activity_common_call://点击叫出计算器的Dialog
			calcDialog.show();
			break;

		case R.id.detail_activity_common_go: //点击购买
		{
			// An empty AppConfig.channel sends the user to the login screen before any loan data
			// is looked at.
			if (FormatUtils.isEmpty(AppConfig.channel)) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				return;
			}

			if (loanBean == null) {
				ToastUtil.ToastShort("数据加载失败~");
				return;
			}

			LogUtil.log_Error("点击投资---" + loanBean.getUserInfo().getPhoneAuth() + "   "
					+ loanBean.getUserInfo().getPasswordAuth());

			// Both auth flags at 0 is handled as an expired or remote login: a toast appears and
			// the login screen opens.
			if (loanBean.getUserInfo().getPhoneAuth() == 0 && loanBean.getUserInfo().getPasswordAuth() == 0 ) {
				ToastUtil.ToastShort("登录超时或者异地登录。");
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				return;
			}

			// Real-name authentication must equal exactly 1; otherwise a dialog offers the auth
			// flow through LoanCommonAuthClickListener and the purchase stops.
			if (loanBean.getUserInfo().getRealNameAuth() != 1
					) {
				PromptManager.showDialog(self, "温馨提示", "投标前需要实名认证", "去认证", "取消",
						new LoanCommonAuthClickListener(this), null);
				return;
			}

			// Only a loan status of exactly 1 may invest; any other value blocks with the
			// outstanding-loan toast.
			if (loanBean.getUserInfo().getLoanStatus() != 1) {
				ToastUtil.ToastShort("您有借款尚未还清，不能投资");
				return;
			}

			// The displayed level is vipId minus one: vipId 3 shows "V2及以上", while vipId 8 shows
			// "V7" with no "and above" wording.
			if (loanBean.getIsInvest() == 0) {//是否符合投资VIP等级要求
				if (loanBean.getVipId() == 8) {
					ToastUtil.ToastShort(
							" 该项目仅限V" + (loanBean.getVipId() - 1) + "等级用户投资");
				} else {
					ToastUtil.ToastShort(
							" 该项目仅限V" + (loanBean.getVipId() - 1) + "及以上等级用户投资");
				}

				return;
			}

			// Reached only after every check passed; the whole loanBean is passed along with its
			// apply type.
			Intent intent = new Intent(this, InvestCommonActivity.class);
			intent.putExtra("applyType", loanBean.getApplyType());
			intent.putExtra("data", loanBean);
			startActivity(intent);
		}
			break;

		case R.id.detail_activity_common_tv_hint://提示
			showHintDialog("1、实际收益从标的放款当日开始计算，每月按30天计息，不足月按实际自然日计息。\n" +
					"2、年化投资额计算公式：投资额*" + dayCount + "天/360");
			break;

		case R.id.detail_activity_common_yongtu://用途
		{

			// The tag works as an expanded flag: a null or false tag becomes true, a true tag
			// becomes false, so the first tap sets it to true.
			if (purposeText.getTag() != null && (boolean) purposeText.getTag()) {
				purposeText.setTag(false);
			} else {
				purposeText.setTag(true);
			}

			// With no loaded loan, null is passed and fillTextAfterLayout leaves the text as it
			// was.
			fillTextAfterLayout(purposeText, loanBean == null ? null : loanBean.getDescription());
		}
			break;

		case R.id.detail_activity_common_net_fail://网络失败重试
			// A retry uses the current isNet, so after the first resume it runs without the
			// loading dialog.
			loadDetail();
			break;
		case R.id.jisuan_close_img://计算器关闭回收
			calcDialog.cancel();
			break;
		default:
			break;
		}

	}
 
	/**
	 * 初始计算器的Dialog
	 */
	private void initCalcDialog() {
		calcDialog = new Dialog(this, R.style.DialogCalc);
		calcDialog.setContentView(R.layout.layout_load_detail_jisuanqi);
		calcDialog.setCancelable(true);
		// Integer math keeps the width whole, e.g. a 1080-pixel screen gives 1080 * 85 / 100 =
		// 918.
		int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		int width = screenWidth * 85 / 100;
		calcDialog.getWindow().getAttributes().width = width;// 宽为屏幕宽度的85%

		calcCloseImage = (ImageView) calcDialog.findViewById(R.id.jisuan_close_img);
		calcTypeText = (TextView) calcDialog.findViewById(R.id.jisuan_type);
		calcRateText = (TextView) calcDialog.findViewById(R.id.jisuan_rate);
		calcTermText = (TextView) calcDialog.findViewById(R.id.jisuan_trem);
		calcTermTitle = (TextView) calcDialog.findViewById(R.id.jisuan_term_title);
		calcProfitText = (TextView) calcDialog.findViewById(R.id.jisuan_check_profit);
		calcMoneyInput = (EditText) calcDialog.findViewById(R.id.jisuan_check_money);
		calcSlider = (NumberMoneyView) calcDialog.findViewById(R.id.jisuan_check);

		// The slider and the amount input each get their own listener, so the amount can be
		// changed from either one.
		calcSlider.setMoveScaleInterface(new LoanCommonMoneyChangeListener(this));
		calcMoneyInput.addTextChangedListener(new CalcTextWatcher(this));

		// Closing goes through onClick's jisuan_close_img case, which cancels the dialog.
		calcCloseImage.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	void fillTextAfterLayout(final TextView textView, final String text) {
		// A null text adds no layout listener and leaves the view unchanged.
		if (text != null) {
			ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
			// The listener is registered before the placeholder text is set, so the layout pass
			// that the text change triggers reaches it.
			viewTreeObserver.addOnGlobalLayoutListener(new EllipsizeLayoutListener(this, textView, text));
			// Setting a placeholder of three line breaks triggers a new layout, during which the
			// registered listener receives the real text.
			textView.setText("\n\n\n");
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the default back handling and cancels the calculator only if it is still
		// open.
		if (calcDialog != null && calcDialog.isShowing()) {
			calcDialog.cancel();
		}

	}

	/**
	 * 提示信息
	 */
	public void showHintDialog(String bodyStr) {
		// Not cancelable, so the dialog closes only through its single confirm button.
		new AlertDialog(this).builder().setCancelable(false).setMsg(bodyStr)
				.setConfirmTextColor().setPositiveButton("我知道了", new EmptyClickListener(this)).show();
	}

	/**
	 * onScroll only ever starts the more-details screen; it does not move the scroll view.
	 */
	class DetailGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

			if (scrollView.getScrollY() == 0) {
			}

			// Once expanded, any scroll clears isExpanded whether or not it opens the new screen,
			// except when loanBean is null, where the early return leaves the flag set.
			if (isExpanded) {
				// A positive distanceY means the finger moved up, and the move must also exceed
				// touchSlop to count.
				if (distanceY > 0 && Math.abs(distanceY) > touchSlop) {
					//跳转更多项目详情
					if (loanBean == null) {
						// With no loaded loan the gesture is not consumed and nothing opens.
						return false;
					}

					moreIntent = new Intent(LoanCommonDetailActivity.this, LoanCommonMoreDetailActivity.class);
					moreIntent.putExtra("loanId", loanBean.getLoanId());
					moreIntent.putExtra("currentMoney", loanBean.getCurrentMomey());
					moreIntent.putExtra("TotalMoney", loanBean.getGoalMoney());
					// 产品类型
					moreIntent.putExtra("applyType", applyType);
					// 标状态
					moreIntent.putExtra("statue", loanBean.getStatus());
					moreIntent.putExtra("isLaw", loanBean.getIsLaw());
					moreIntent.putExtra("isSafe", loanBean.getIsSafe());
					// 借款人Id
					moreIntent.putExtra("userId", loanBean.getUserId());
					// 担保机构
					moreIntent.putExtra("guarantee", loanBean.getGuarantee());
					moreIntent.putExtra("product_name", loanBean.getLoanName());
					moreIntent.putExtra("quit_name", loanBean.getRepaymentMonth());
					moreIntent.putExtra("repayment_method", loanBean.getRepaymentTypeName());
					moreIntent.putExtra("expert_rate", loanBean.getInterestRate() + "%");
					moreIntent.putExtra("containsModeId", loanBean.isContainsModeId());
					// 账单结束日
					moreIntent.putExtra("billEndDay", loanBean.getBillEndDay());

					Bundle bundle = new Bundle();
					// Besides the single extras, the whole loanBean goes in a Bundle under the key
					// names declared by LoanCommonMoreDetailActivity.
					bundle.putSerializable(LoanCommonMoreDetailActivity.bundleKey, loanBean);
					moreIntent.putExtra(LoanCommonMoreDetailActivity.intentKey, bundle);
					startActivity(moreIntent);
				}

				isExpanded = false;
			}

			// Every scroll that reaches this point counts as handled, including ones that neither
			// navigate nor change state.
			return true;
		}
	}
}
