/*
 * Drives the home screen's loan list, its banner and the app-upgrade prompt for a SoftActivity.
 * loadLoans and loadAds send requests whose callbacks pass the results on through EventBus, the
 * loan list being built by buildLoanList. buildAdViews turns banner data into ImageViews.
 * checkUpgrade builds the upgrade dialog once and then, if the preferences allow, asks the server
 * for a newer version. The callback and the dialog listeners reach back into this object's
 * package-private fields, such as upgradeDialog, downloadPath and forcedUpgrade, so checkUpgrade
 * must run before any of them touches the dialog.
 */
package com.quareNix.MFExchange.common.upgrade;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.bean.news.AdListResp;
import com.quareNix.MFExchange.common.bean.news.HomePageResp;
import com.quareNix.MFExchange.common.bean.news.LoanApartmentBean;
import com.quareNix.MFExchange.common.bean.news.LoanBaseResp;
import com.quareNix.MFExchange.common.bean.news.LoanCommonBean;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.service.DownFileService;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanNewDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanWjbDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanWzrDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanYyyDetailActivity;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeController {

    SoftActivity activity;

    /**
     * Type of the last loan request. Only type 1, the default, puts the apartment entry first in
     * buildLoanList.
     */
    private int type = 1;//默认展示首页贷款数据

    /**
     * The needData value of the last loadLoans call. It is sent with the request and logged when
     * the reply arrives.
     */
    int selectedType;
    List<LoanCommonBean> loanList;
    /**
     * Reused by every buildLoanList call, which clears and refills it. Each call returns this same
     * instance, so earlier holders see the new content.
     */
    List<LoanBaseResp> loanResponses = new ArrayList<>();

    /**
     * Set from the server's reply. It decides whether Back exits the app and whether the upgrade
     * click keeps the dialog open.
     */
    boolean forcedUpgrade = false;
    /**
     * Download URL from the last successful upgrade check. It is handed to DownFileService.
     */
    String downloadPath;
    /**
     * Shared preferences instance; its show-check flag decides whether checkUpgrade sends a
     * request.
     */
    AppPrefs session;
    Dialog upgradeDialog;
    TextView contentText;
    private ImageView closeButton;
    Button cancelButton;
    Button upgradeButton;
    private Intent intent;
    /**
     * AdListCallback sets this true on a failed banner request and false on a successful one.
     */
    boolean adLoadFailed = false;

    public HomeController(SoftActivity activity) {
        this.activity = activity;
        session = AppPrefs.getInstance();
    }

    /**
     * Both arguments are stored before the request is sent. The reply's buildLoanList call
     * therefore uses this call's type.
     */
    public void loadLoans(int needData, int type, int currentPager) {

        this.selectedType = needData;
        this.type = type;

        BaseRequest request = ApiService.getInstance().getHomePage(type, currentPager, selectedType);
        NetworkClient.getInstance().netWork(request, new HomeDataCallback(this));
    }

    /**
     * For type 1 the result is the apartment bean, when present, followed by the loans; for any
     * other type it holds only the loans. For example, type 1 with an apartment and 3 loans gives
     * 4 entries, and type 2 with the same data gives 3.
     */
    public List<LoanBaseResp> buildLoanList(HomePageResp mData) {
        loanResponses.clear();
        // Any exception while walking the nested response is logged. Whatever was added before it
        // is returned, which may be an empty list.
        try {
            // Also kept in a field, so the raw loan list outlives this call.
            loanList = mData.getData().getLoanData().getData();
            LoanApartmentBean mLoanApartmentBean = mData.getData().getLoanApartment();
            if (type == 1) {
                if (mLoanApartmentBean != null) {
                    LogUtil.log_Error("长租公寓" + mLoanApartmentBean.toString());
                    loanResponses.add(mLoanApartmentBean);
                }
                if (loanList != null && loanList.size() > 0) {
                    for (LoanCommonBean bean : loanList) {
                        loanResponses.add(bean);
                    }
                }
            } else {
                if (loanList != null && loanList.size() > 0) {
                    for (LoanCommonBean bean : loanList) {
                        loanResponses.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }

        return loanResponses;
    }

    /**
     * The reply goes to AdListCallback, which posts the response on EventBus.
     */
    public void loadAds() {
        BaseRequest request = ApiService.getInstance().getBanner();
        NetworkClient.getInstance().netWork(request, new AdListCallback(this));
    }

    public ArrayList<ImageView> buildAdViews(ArrayList<AdListResp.DataBean> adList) {
        final ArrayList<ImageView> mImageViews = new ArrayList<>();
        ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.home_banner, R.drawable.home_banner, R.drawable.home_banner);//配置滚动条背景图片
        // One ImageView per ad, in list order; an empty list gives an empty result.
        for (int i = 0; i < adList.size(); i++) {
            ImageView imageView = new ImageView(activity);//设置图片
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundResource(android.R.color.black);
            ImageFactory.getImageInstance().ImageLoader(activity, adList.get(i).getImg(), imageView);
            mImageViews.add(imageView);
        }
        return mImageViews;
    }

    public void openLoanDetail(LoanBaseResp loanBaseResp, int applyType) {
        // An entry whose isYugao() is true opens nothing.
        if (!loanBaseResp.isYugao()) {//预告标不能点击
            // Apply types 6, 12, 17 and 10 each open their own detail screen; every other value
            // opens LoanCommonDetailActivity.
            switch (loanBaseResp.getApplyType()) {
                case 6:
                    intent = new Intent(activity, LoanWzrDetailActivity.class);
                    break;
                case 12:
                    intent = new Intent(activity, LoanWjbDetailActivity.class);
                    break;
                case 17:
                    intent = new Intent(activity, LoanYyyDetailActivity.class);
                    break;
                case 10:
                    intent = new Intent(activity, LoanNewDetailActivity.class);
                    break;
                default:
                    intent = new Intent(activity, LoanCommonDetailActivity.class);
                    break;
            }
            // Both extras come from the bean, so the detail screen receives the loan id and the
            // same type that chose it.
            intent.putExtra("loanId", loanBaseResp.getLoanId());
            intent.putExtra("applyType", loanBaseResp.getApplyType());
            activity.startActivity(intent);
        }
    }

    /**
     * The dialog is built first so that UpgradeCheckCallback can fill and show it. The request is
     * sent only while isShowCheckVision is true, and a successful reply clears that flag, so later
     * calls only rebuild nothing and send nothing while it stays false.
     */
    public void checkUpgrade() {
        getUpgradeDialog();
        if (session.isShowCheckVision()) {//是否显示更新提示
            BaseRequest request = ApiService.getInstance().getAppUpgrade();
            request.setShowDialog(false);
            NetworkClient.getInstance().netWork(request, new UpgradeCheckCallback(this));
        }
    }

    /**
     * Creates the dialog once, and only when activity is non-null. Later calls return the same
     * instance.
     */
    private Dialog getUpgradeDialog() {
        if (upgradeDialog == null) {
            if (null != activity) {
                upgradeDialog = new Dialog(activity, R.style.dialog);
                upgradeDialog.setContentView(R.layout.layout_up_grade);
                // Because the dialog is not cancelable, Back does not close it on its own;
                // UpgradeKeyListener handles Back during a forced upgrade.
                upgradeDialog.setCancelable(false);//不允许取消
                //强制更新时按返回键退出程序
                upgradeDialog.setOnKeyListener(new UpgradeKeyListener(this));
                int mWidth24 = activity.getWindowManager().getDefaultDisplay().getWidth();
                WindowManager.LayoutParams params = upgradeDialog.getWindow().getAttributes();
                contentText = (TextView) upgradeDialog.findViewById(R.id.up_grade_content);
                closeButton = (ImageView) upgradeDialog.findViewById(R.id.up_grade_close);
                cancelButton = (Button) upgradeDialog.findViewById(R.id.up_grade_cancel);
                upgradeButton = (Button) upgradeDialog.findViewById(R.id.up_grade_up);
                // The close icon and cancel button only dismiss the dialog. The upgrade button
                // starts the download.
                closeButton.setOnClickListener(new DialogDismissClickListener(this));
                cancelButton.setOnClickListener(new DialogCancelClickListener(this));
                upgradeButton.setOnClickListener(new UpgradeClickListener(this));
            }
        }
        return upgradeDialog;
    }


    /**
     * Acts only when the dialog exists, is showing and the button is disabled. That happens once
     * UpgradeClickListener has started a forced-upgrade download.
     */
    public void resetUpgradeButton() {
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {//升级框显示的情况下
                if (upgradeButton != null) {
                    if (!upgradeButton.isEnabled()) {
                        upgradeButton.setEnabled(true);
                        upgradeButton.setText("立即下载");
                    }
                }
            }
        }
    }

    /**
     * Sends a stop request to DownFileService whether or not a download is running.
     */
    public void stopDownloadService() {
        Intent mIntent = new Intent(activity, DownFileService.class);
        activity.stopService(mIntent);
    }
}
