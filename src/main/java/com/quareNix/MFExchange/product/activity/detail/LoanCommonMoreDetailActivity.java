/*
 * Builds the tabbed "more details" screen for one loan product. initData reads the launch intent's
 * extras and an optional serialized LoanBean, then picks, by applyType, which content fragments to
 * show and in what order, filling pageList and tabNames in step. initListener turns each tab name
 * into a TabConfig for the Switcher2 strip and hands pageList to a DetailPagerAdapter on the
 * ViewPager, so tab i labels page i. Some layouts also create a business-model WebFragment and
 * send a request for it through requestBusinessModel. initListener depends on the lists filled by
 * initData and on the layout set by initView.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.bean.TabListResp;
import com.quareNix.MFExchange.common.myview.Switcher2;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.product.adapter.DetailPagerAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanBean;
import com.quareNix.MFExchange.product.fragment.BorrowDetailFragment;
import com.quareNix.MFExchange.product.fragment.DescriptionFragment;
import com.quareNix.MFExchange.product.fragment.LawDocumentFragment;
import com.quareNix.MFExchange.product.fragment.LoanMoreUserFragment;
import com.quareNix.MFExchange.product.fragment.LoanRecordFragment;
import com.quareNix.MFExchange.product.fragment.MoreDetailFragment;
import com.quareNix.MFExchange.product.fragment.RepaymentPlanFragment;
import com.quareNix.MFExchange.product.fragment.SafetyFragment;
import com.quareNix.MFExchange.product.fragment.StockDetailFragment;
import com.quareNix.MFExchange.product.fragment.WebFragment;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情的更多详情页
 */
public class LoanCommonMoreDetailActivity extends SoftActivityWithBar {

    public int loanId;
    private WebFragment issueTips;
    /**
     * Created only for applyType 18, 19 and 20, or for 22, 23 and 24 when containsModeId is true;
     * each time, requestBusinessModel(loanId) is called right after it is made.
     */
    WebFragment businessModel;
    private StockDetailFragment stockInfo;
    /**
     * These extras default to -1 when absent, so a missing isSafe or isLaw never equals 1 and the
     * optional tabs they control are left out.
     */
    public int applyType, statue;
    public int isSafe, isLaw;//是否有安全保障，法律意见书
    /**
     * Read from the intent bundle and left null when no Bundle was passed under intentKey; cases 1
     * and 25 call loan.isOrg(), so callers using those types must supply it.
     */
    public LoanBean loan;

    ViewPager viewPager;
    Switcher2 tabSwitcher;
    /**
     * These three fragments exist from construction and are reused by several cases; every other
     * page is created only inside the case that shows it.
     */
    private LoanMoreUserFragment borrowerInfo = new LoanMoreUserFragment();
    private RepaymentPlanFragment repaymentPlan;
    private SafetyFragment safeguard = new SafetyFragment();
    private LoanRecordFragment bidRecord = new LoanRecordFragment();
    /**
     * Kept parallel to pageList: each add to one has a matching add to the other in the same
     * relative order, which is what lets tab i show page i.
     */
    private ArrayList<String> tabNames = new ArrayList<>();
    private List<TabListResp.TabConfig> tabConfigs = new ArrayList<>();
    private ArrayList<ContentFragment> pageList;
    private LawDocumentFragment lawOpinion;
    private String adventureUrl, contractUrl, issueUrl;
    private WebFragment adventureTips, contractTips;
    private MoreDetailFragment projectDetail;
    /**
     * getStringExtra returns null for a missing extra, so these empty defaults can be replaced by
     * null before they reach MoreDetailFragment.newInstance.
     */
    private String productName = "";
    private String repaymentMethod = "";
    private String expertRate = "";
    private String quitName = "";
    private boolean containsModeId = false;
    private String billEndDay = "";
    private BorrowDetailFragment financeOrgInfo;
    private DescriptionFragment applicationDesc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        animType = 5;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        loanId = getIntent().getIntExtra("loanId", -1);
        applyType = getIntent().getIntExtra("applyType", -1);
        statue = getIntent().getIntExtra("statue", -1);
        isLaw = getIntent().getIntExtra("isLaw", -1);
        isSafe = getIntent().getIntExtra("isSafe", -1);
        productName = getIntent().getStringExtra("product_name");
        repaymentMethod = getIntent().getStringExtra("repayment_method");
        expertRate = getIntent().getStringExtra("expert_rate");
        quitName = getIntent().getStringExtra("quit_name");
        containsModeId = getIntent().getBooleanExtra("containsModeId", false);
        billEndDay = getIntent().getStringExtra("billEndDay");
        // The LoanBean travels as a Serializable inside a nested Bundle stored under intentKey and
        // is read back under bundleKey.
        Bundle bundle = getIntent().getBundleExtra(intentKey);
        if(bundle != null){
            loan = (LoanBean) bundle.getSerializable(bundleKey);
        }
        pageList = new ArrayList<>();
        //组装pageList
        switch (applyType) {
            // Types 1, 3 and 25 share one layout: party behind the loan, safeguard, bid record,
            // risk notice, contract. Example: applyType 1 with an organisation loan gives
            // financeOrgInfo, safeguard, bidRecord, adventureTips and contractTips under five
            // matching titles.
            case 1:
            case 3:
            case 25:
                pageList.add(borrowerInfo);
                if (applyType == 3) {
                    tabNames.add("收益权出让人");
                } else if (loan.isOrg()) {
                    pageList.remove(borrowerInfo);
                    financeOrgInfo = new BorrowDetailFragment();
                    pageList.add(financeOrgInfo);
                    tabNames.add("融资机构信息");
                } else {
                    tabNames.add("借款者信息");
                }
                pageList.add(safeguard);
                tabNames.add("安全保障");
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                adventureUrl = "resource/protocol/adventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示书");
                // The contract title is added here but its page only at the end of the case; no
                // page is added in between, so the indices still line up.
                tabNames.add("合同范本");
                // Type 3 uses the transfer template; types 1 and 25 use the organisation contract
                // when loan.isOrg() is true, otherwise their own borrow templates.
                if (applyType == 3) {
                    contractUrl = "resource/protocol/uft_transfer.html";
                } else if (applyType == 1) {
                    if (loan.isOrg()) {
                        contractUrl = "resource/protocol/yqd_contract.html";
                    } else {
                        contractUrl = "resource/protocol/wjs_borrow.html";
                    }
                } else if (applyType == 25) {
                    if (loan.isOrg()) {
                        contractUrl = "resource/protocol/yqd_contract.html";
                    } else {
                        contractUrl = "resource/protocol/wjs_borrow25.html";
                    }
                }
                contractTips = new WebFragment();
                contractTips.setRelativeUrl(contractUrl);
                pageList.add(contractTips);
                break;
            // Type 6 has no contract tab, and its risk notice comes before the bid record, unlike
            // the other layouts.
            case 6:

                pageList.add(borrowerInfo);
                tabNames.add("借款者信息");
                pageList.add(safeguard);
                tabNames.add("安全保障");
                adventureUrl = "resource/protocol/adventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示书");
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                break;
            // Type 15 ends with a common-questions page instead of a contract; its title is added
            // before its page, which keeps both lists the same length after the pair.
            case 15:
                financeOrgInfo = new BorrowDetailFragment();
                pageList.add(financeOrgInfo);
                tabNames.add("融资机构信息");
                pageList.add(safeguard);
                tabNames.add("安全保障");
                adventureUrl = "resource/protocol/adventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示书");
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                issueUrl = "resource/protocol/issue.html";
                issueTips = new WebFragment();
                issueTips.setRelativeUrl(issueUrl);
                tabNames.add("常见问题");
                pageList.add(issueTips);
                break;
            // Types 18 to 20 always show organisation info and business model, only type 20 adds
            // stock info, and safeguard needs isSafe 1. Example: applyType 20 with isSafe 0 gives
            // six tabs: organisation, business model, stock, bid record, risk notice, contract.
            case 18:
            case 19:
            case 20:
                financeOrgInfo = new BorrowDetailFragment();
                pageList.add(financeOrgInfo);
                tabNames.add("融资机构信息");
                businessModel = new WebFragment();
                // businessModel is assigned before the request is sent, so it is already non-null
                // whenever BusinessModelCallback, which is given this activity, handles the reply.
                requestBusinessModel(loanId);
                pageList.add(businessModel);
                tabNames.add("业务模式");
                if (applyType == 20) {
                    stockInfo = new StockDetailFragment();
                    pageList.add(stockInfo);
                    tabNames.add("股票信息");
                }
                if (isSafe == 1) {
                    pageList.add(safeguard);
                    tabNames.add("安全保障");
                }
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                adventureUrl = "resource/protocol/adventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示书");
                // Type 18 uses wyb_contract, 19 the same transfer template as type 3, and 20 falls
                // to the else branch with sd-service.
                if (applyType == 18) {
                    contractUrl = "resource/protocol/wyb_contract.html";
                } else if (applyType == 19) {
                    contractUrl = "resource/protocol/uft_transfer.html";
                } else {
                    contractUrl = "resource/protocol/sd-service.html";
                }
                contractTips = new WebFragment();
                contractTips.setRelativeUrl(contractUrl);
                pageList.add(contractTips);
                tabNames.add("合同范本");
                break;
            // Type 21 relabels the safeguard fragment as an information-disclosure tab and uses
            // its own risk and contract pages; its contract URL is passed directly, so contractUrl
            // stays null.
            case 21:
                applicationDesc = new DescriptionFragment();
                pageList.add(applicationDesc);
                tabNames.add("备案登记机构简介");
                if (isSafe == 1) {
                    pageList.add(safeguard);
                    tabNames.add("信息披露");
                }
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                adventureUrl = "resource/protocol/lianAdventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示");
                contractTips = new WebFragment();
                contractTips.setRelativeUrl("resource/protocol/lianContract.html");
                pageList.add(contractTips);
                tabNames.add("合同范本");
                break;
            // Types 22 and 23 open with project details built from the string extras and
            // applyType; the business-model tab depends on containsModeId and the safeguard tab on
            // isSafe.
            case 22:
            case 23:
                projectDetail = new MoreDetailFragment();
                projectDetail = MoreDetailFragment.newInstance(productName, quitName, repaymentMethod, expertRate, applyType, billEndDay);
                pageList.add(projectDetail);
                tabNames.add("项目详情");
                if(containsModeId) {
                    businessModel = new WebFragment();
                    requestBusinessModel(loanId);
                    pageList.add(businessModel);
                    tabNames.add("业务模式");
                }
                if (isSafe == 1) {
                    pageList.add(safeguard);
                    tabNames.add("安全保障");
                }
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                adventureUrl = "resource/protocol/adventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示书");
                if(applyType == 22) {
                    contractUrl = "resource/protocol/wyb2_contract.html";
                }else{
                    contractUrl = "resource/protocol/wyb3_contract.html";
                }
                contractTips = new WebFragment();
                contractTips.setRelativeUrl(contractUrl);
                pageList.add(contractTips);
                tabNames.add("合同范本");
                break;
            // Type 24 follows the 22/23 pattern, with organisation info in place of project
            // details and a single contract template.
            case 24:
                financeOrgInfo = new BorrowDetailFragment();
                pageList.add(financeOrgInfo);
                tabNames.add("融资机构信息");
                if(containsModeId) {
                    businessModel = new WebFragment();
                    requestBusinessModel(loanId);
                    pageList.add(businessModel);
                    tabNames.add("业务模式");
                }
                if (isSafe == 1) {
                    pageList.add(safeguard);
                    tabNames.add("安全保障");
                }
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                adventureUrl = "resource/protocol/adventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示书");
                contractUrl = "resource/protocol/wyb4_contract.html";
                contractTips = new WebFragment();
                contractTips.setRelativeUrl(contractUrl);
                pageList.add(contractTips);
                tabNames.add("合同范本");
                break;
            // Type 26 has no leading party tab: when isSafe is not 1, its first page is the bid
            // record.
            case 26:
                if (isSafe == 1) {
                    pageList.add(safeguard);
                    tabNames.add("安全保障");
                }
                pageList.add(bidRecord);
                tabNames.add("投标记录");
                adventureUrl = "resource/protocol/adventureTips.html";
                adventureTips = new WebFragment();
                adventureTips.setRelativeUrl(adventureUrl);
                pageList.add(adventureTips);
                tabNames.add("风险提示书");
                contractUrl = "resource/protocol/loanContract.html";
                contractTips = new WebFragment();
                contractTips.setRelativeUrl(contractUrl);
                pageList.add(contractTips);
                tabNames.add("合同范本");
                break;
            // Any other applyType adds no pages here; only the repayment-plan and law-opinion tabs
            // below can then fill the list.
            default:
                break;
        }
        // Layouts that never set these fields, such as type 6 (no contract), log the text null
        // here.
        LogUtil.log_Error("合同范本 url--" + contractUrl);
        LogUtil.log_Error("风险提示书 url--" + adventureUrl);
        // Tabs added after the switch always come last: the repayment plan when statue is 7 or 8,
        // then the legal opinion when isLaw is 1.
        if (statue == 7 || statue == 8) {
            repaymentPlan = new RepaymentPlanFragment();
            pageList.add(repaymentPlan);
            tabNames.add("还款计划");
        }
        if (isLaw == 1) {
            lawOpinion = new LawDocumentFragment();
            pageList.add(lawOpinion);
            tabNames.add("法律意见书");
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_more_detail_wzr_activity);
        setCenterTitle("更多详情", (View.OnClickListener) null);
    }



    @Override
    public void initListener() {

        // These views exist only after initView has set the layout, and the loop below reads the
        // tabNames that initData filled.
        viewPager = (ViewPager) findViewById(R.id.detail_fragment2_wzr_vp);
        tabSwitcher = (Switcher2) findViewById(R.id.detail_fragment2_wzr_switch);

        for (int i = 0; i < tabNames.size(); i++) {
            TabListResp.TabConfig tab = new TabListResp.TabConfig();
            tab.setTab_name(tabNames.get(i));
            tabConfigs.add(tab);
        }
        tabSwitcher.setTabList(tabConfigs);
        viewPager.setAdapter(new DetailPagerAdapter(mManager, pageList));
        // Keeps every other page alive off-screen, so switching tabs does not rebuild a fragment;
        // with 7 pages the limit is 6. ViewPager raises values below 1 to 1, which covers 0 or -1
        // from a single-page or empty list.
        viewPager.setOffscreenPageLimit(pageList.size() - 1);
        // Tab taps and page swipes each go to a listener built with this activity; selectFirst
        // marks the first tab before the page listener is attached.
        tabSwitcher.setOnTabChangeListener(new SwitcherPageListener(this));
        tabSwitcher.selectFirst();
        //监听ViewPager切换的事件
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Builds the business-model request for the given loan through ApiService and passes it to
     * NetworkClient with a BusinessModelCallback holding this activity; the reply is handled in
     * that callback.
     */
    private void requestBusinessModel(int loanId) {
        BaseRequest request = ApiService.getInstance().getBusinessModel(loanId);
        NetworkClient.getInstance().netWork(request, new BusinessModelCallback(this));
    }

    /**
     * Keys shared with callers: the caller puts a Bundle under intentKey that holds the LoanBean
     * under bundleKey, as read in initData.
     */
    public static String intentKey = "intent_key";
    public static String bundleKey = "bundle_key";
}
