/*
 * Builds a BaseRequest for each server endpoint the app calls, and sends nothing itself; the
 * caller submits the returned request. Callers fetch the one shared instance through getInstance,
 * then call a builder. Each builder fills a HashMap of string parameters and passes it, the
 * endpoint path and the response class to the inherited createRequest, which parses the reply into
 * that class. Apart from bindBaiduPush and buildDownloadRequest, each builder adds a version key,
 * and numbers are sent as decimal text. Every builder except buildDownloadRequest catches any
 * Exception, logs it and returns null, so callers must check for null before sending.
 */
package com.quareNix.MFExchange.common.net;

import android.util.Base64;

import com.quareNix.MFExchange.common.bean.AppUpGradeResp;
import com.quareNix.MFExchange.common.bean.news.AdListResp;
import com.quareNix.MFExchange.common.bean.news.HomePageResp;
import com.quareNix.MFExchange.common.bean.news.MangerResp;
import com.quareNix.MFExchange.common.bean.news.MessageResp;
import com.quareNix.MFExchange.common.bean.news.SystemBean;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.find.bean.NewsDeatailResp;
import com.quareNix.MFExchange.find.bean.NewsListResp;
import com.quareNix.MFExchange.product.bean.news.BeiAnJiGouResp;
import com.quareNix.MFExchange.product.bean.news.BodiesResp;
import com.quareNix.MFExchange.product.bean.news.BunessModelResp;
import com.quareNix.MFExchange.product.bean.news.DetailLawsResp;
import com.quareNix.MFExchange.product.bean.news.LoanDetailCommonResp;
import com.quareNix.MFExchange.product.bean.news.LoanDetailNewsResp;
import com.quareNix.MFExchange.product.bean.news.LoanDetailYyyResp;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.quareNix.MFExchange.product.bean.news.LoanMoreUserDetailResp;
import com.quareNix.MFExchange.product.bean.news.LoanSafeResp;
import com.quareNix.MFExchange.product.bean.news.ReaymentResp;
import com.quareNix.MFExchange.product.bean.news.StockDetailResp;
import com.quareNix.MFExchange.userinfo.bean.UpHeadPictureResp;
import com.quareNix.MFExchange.userinfo.bean.exercise.MyMoreDetailTotalActivitiesResp;
import com.quareNix.MFExchange.userinfo.bean.news.AddRateListResp;
import com.quareNix.MFExchange.userinfo.bean.news.AddRateNumResp;
import com.quareNix.MFExchange.userinfo.bean.news.ApplyTransferResp;
import com.quareNix.MFExchange.userinfo.bean.news.ApplyTransferSuccessResp;
import com.quareNix.MFExchange.userinfo.bean.news.AssetDetailBean;
import com.quareNix.MFExchange.userinfo.bean.news.AuthNameResp;
import com.quareNix.MFExchange.userinfo.bean.news.BankCardResp;
import com.quareNix.MFExchange.userinfo.bean.news.CalendarListResp;
import com.quareNix.MFExchange.userinfo.bean.news.CheckShowImg;
import com.quareNix.MFExchange.userinfo.bean.news.CheckTypeResp;
import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanInfoListResp;
import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanResp;
import com.quareNix.MFExchange.userinfo.bean.news.GetCityListResp;
import com.quareNix.MFExchange.userinfo.bean.news.GetRechargeOrderIdResp;
import com.quareNix.MFExchange.userinfo.bean.news.IncomeDetailResp;
import com.quareNix.MFExchange.userinfo.bean.news.IncomeDetailYyyResp;
import com.quareNix.MFExchange.userinfo.bean.news.InvestYyyBean;
import com.quareNix.MFExchange.userinfo.bean.news.InviteFriendsResp;
import com.quareNix.MFExchange.userinfo.bean.news.LianLianBankInfo;
import com.quareNix.MFExchange.userinfo.bean.news.LianLianRechargeaBean;
import com.quareNix.MFExchange.userinfo.bean.news.LoginResp;
import com.quareNix.MFExchange.userinfo.bean.news.LuckDeawListResp;
import com.quareNix.MFExchange.userinfo.bean.news.LuckDrawResp;
import com.quareNix.MFExchange.userinfo.bean.news.MyAwardResp;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeDetailResp;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeResp;
import com.quareNix.MFExchange.userinfo.bean.news.MyInvestResp;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransactionRecordResp;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransferResp;
import com.quareNix.MFExchange.userinfo.bean.news.PreInvestInfoResp;
import com.quareNix.MFExchange.userinfo.bean.news.PreInvestRecordResp;
import com.quareNix.MFExchange.userinfo.bean.news.QueryRechargeResp;
import com.quareNix.MFExchange.userinfo.bean.news.RechargeInfoResp;
import com.quareNix.MFExchange.userinfo.bean.news.RechargeResultCallBackBean;
import com.quareNix.MFExchange.userinfo.bean.news.RegisterResp;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentCalendarResp;
import com.quareNix.MFExchange.userinfo.bean.news.TiXianInfoResp;
import com.quareNix.MFExchange.userinfo.bean.news.TipsResp;
import com.quareNix.MFExchange.userinfo.bean.news.TixianQuanResp;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.quareNix.MFExchange.userinfo.bean.news.VipInfoResp;
import com.quareNix.MFExchange.userinfo.bean.news.YyyCancelReserverResp;
import com.quareNix.MFExchange.userinfo.bean.news.YyyIncomeDetailResp;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestDetailResp;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestRedemResp;
import com.quareNix.MFExchange.userinfo.bean.news.YyyReserveRecordResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds no per-call state. Each builder makes a fresh map, so two calls never share parameters,
 * and the only shared field is the singleton reference.
 */
public class ApiService extends ApiRequestBuilder {

    /**
     * Set once by getInstance and never cleared, so the same builder serves the whole process.
     */
    private static ApiService instance = null;

    /**
     * The parameter name that nearly every builder fills, usually with VERCODE. A builder that
     * puts a different value under this key replaces the default for that one request only.
     */
    private final static String VERSION = "version";
    /**
     * This is the default value for the "version" key. getHomePage, getLoanList and
     * getMyInvestPageFiltered send their own version values.
     */
    private final static String VERCODE = "30";
    /**
     * Shared names for the paging keys, so every paged request spells them the same way. The page
     * number is 1-based where a builder fixes it, as getInviteFriends does with 1.
     */
    private final static String PAGESIZE = "pageSize";
    private final static String PAGEINDEX = "pageIndex";
    /**
     * Page sizes are kept as strings so builders can put them into the map directly. getLoanList,
     * getInvestList, getWjbInvestList, getYyyInvestList and getTransactionRecords use this 20.
     * getHomePage has an int parameter of the same name that hides this field, so it sends
     * whatever size the caller passes.
     */
    public final static String pageSize = "20";
    public final static String pageSizeTen = "10";
    public final static String pageSizeThirty = "30";
    /**
     * Used where a screen loads everything in one call. With pageIndex 1 and this size, up to
     * 1000000 rows come back in a single page, and no second page is asked for.
     */
    public final static String pageSizeBig = "1000000";
    /**
     * Sort keys shared by getHomePage and getLoanList. Both send uplinetime with desc, so lists
     * come back with the most recent first.
     */
    private final static String ORDER = "order";
    private final static String ORDERTYPE = "orderType";

    /**
     * Private so the only way to get a builder is getInstance.
     */
    private ApiService() {

    }

    /**
     * Creates the builder on first use and returns the same object afterwards. The unlocked null
     * test skips the lock on every later call. The test inside the synchronized block makes a
     * second thread, which passed the first test while the first thread was creating the object,
     * reuse that object instead of making another.
     */
    public  static ApiService getInstance() {
        if (instance == null) {
            synchronized (ApiService.class) {
                if (instance == null) {
                    instance = new ApiService();
                }
            }
        }
        return instance;
    }

    //----------------------------------------------接口开始↓↓↓-----------------------------------------------------------//
    /**
     * 绑定百度云推送信息接口
     *
     * @param cid      渠道id
     * @param uid      百度的userId
     * @param deviceid 设备号
     * @return
     */
    public BaseRequest bindBaiduPush(String cid, String uid, String deviceid) {

        // Unlike the map-based builders, this one sends a JSONObject body through the
        // createRequest form that also takes an int and a boolean, passed through as 20 and false.
        // It adds no version key. JSONObject.put throws JSONException only for bad keys or
        // numbers, which string values never trigger, and any exception from createRequest leaves
        // request null.
        BaseRequest request = null;
        try {
            JSONObject object = new JSONObject();
            object.put("cidBd", cid);
            object.put("uidBd", uid);
            object.put("deviceId", deviceid);
            request = createRequest("bindBaiduCloudPushInfo.do", 20, false, object, CommonResponse.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }

    /**
     * Filters the home list by tab. For example, getHomePage(2, 20, 3) sends pageIndex "2",
     * pageSize "20" and the case 3 term range termStart "4", termEnd "10". A currentType outside 1
     * to 5 adds no filter key, so only paging, order and version are sent.
     */
    public BaseRequest getHomePage(int pageIndex, int pageSize,int currentType) {

        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            // Replaces the default version for this endpoint only. getLoanList and
            // getMyInvestPageFiltered make the same kind of override with their own values.
            map.put(VERSION, "36");
            map.put(PAGEINDEX, pageIndex + "");
            // Uses the int parameter, not the static pageSize field it hides, so the caller
            // controls the page size here.
            map.put(PAGESIZE, pageSize + "");
            map.put(ORDER, "uplinetime");
            map.put(ORDERTYPE, "desc");
            // Each case adds one kind of filter. Case 1 marks recommended items, cases 2 to 4 add
            // a term range whose end equals the next range's start, and case 5 sends applyType 6.
            switch (currentType) {
                case 1://推荐
                    map.put("isRecommend", "1");
                    break;
                case 2:
                    map.put("termStart", "0");
                    map.put("termEnd", "4");
                    break;
                case 3:
                    map.put("termStart", "4");
                    map.put("termEnd", "10");
                    break;
                case 4:
                    map.put("termStart", "10");
                    map.put("termEnd", "100");
                    break;
                case 5:
                    map.put("applyType", "6");
                    break;
            }
            request = createRequest("index/homePage", map, HomePageResp.class);
            // Logs the full parameter map, which holds no passwords. If createRequest returned
            // null, getMap throws here, and the catch below turns it into a null result.
            LogUtil.log_Error("首页入参--" + request.getMap().toString());
        } catch (Exception e) {
            e.printStackTrace();
            // Resets the result so a request that was built before the logging step failed is not
            // returned.
            request = null;
        }
        return request;
    }
    /**
     * 获取首页和其他页banner
     *
     * @return
     */
    public BaseRequest getBanner() {

        // Asks for the banner list with only the version key. request is assigned only when
        // createRequest returns, so any exception leaves the result null.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            request = createRequest("index/banner", map, AdListResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }


    /**
     * 理财页列表
     *
     * @return
     */
    public BaseRequest getLoanList( int pageIndex,int currentType,int applyTypeId,int starLevel,int rateType,int TermId) {

        // Builds the product list query from five independent filters, always at page size 20 and
        // newest first. For example, currentType 3, applyTypeId 1, starLevel 3, rateType 2 and
        // TermId 0 send firstLoanType "1,3", stars "3" to "10", rate "9" to "10" and term "0" to
        // "100". The currentType term range is dropped because the TermId switch writes the term
        // keys last.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, "35");
            map.put(PAGEINDEX, pageIndex + "");
            // pageSize here is the static "20" field, since this method has no parameter of that
            // name, so callers cannot change the page size.
            map.put(PAGESIZE, pageSize + "");
            map.put(ORDER, "uplinetime");
            map.put(ORDERTYPE, "desc");

            LogUtil.log_Error("理财页选择的参数-currentType-" + currentType + "  applyTypeId " + applyTypeId+" star "+starLevel
            +" rateType "+rateType+" TermId "+TermId);
            // Same tab cases as getHomePage. The term bounds put by cases 2 to 4 survive only
            // until the TermId switch below, which always writes termStart and termEnd and so
            // replaces them.
            switch (currentType) {
                        case 1://推荐
                            map.put("isRecommend", "1");
                        break;
                        case 2:
                            map.put("termStart", "0");
                            map.put("termEnd", "4");
                            break;
                        case 3:
                            map.put("termStart", "4");
                            map.put("termEnd", "10");
                            break;
                        case 4:
                            map.put("termStart", "10");
                            map.put("termEnd", "100");
                            break;
                        case 5:
                            map.put("applyType", "6");
                            break;
            }
            // Zero or a negative id adds no product filter. Id 1 expands to the two-type list
            // "1,3". Id 1132 is sent as itemLabel instead of a loan type, the same rule
            // getMyInvestPageFiltered applies. Any other positive id is sent as firstLoanType. For
            // example, 5 sends firstLoanType "5".
            if (applyTypeId > 0){
                switch (applyTypeId){
                    case  1:
                        map.put("firstLoanType","1,3");
                        break;
                    case 1132:
                        map.put("itemLabel", "1132");
                        break;
                    default: map.put("firstLoanType", applyTypeId+"");
                        break;
                }
            }
            // The upper star bound is always "10". Zero widens the lower bound to "0" so every
            // level matches, while any other value is sent as the lower bound as it is. For
            // example, 4 sends "4" to "10".
            if (starLevel == 0){
                //适应所有星级的情况
                map.put("starLevelStart", "0");
                map.put("starLevelEnd", "10");
            }else {
                map.put("starLevelStart", starLevel+"");
                map.put("starLevelEnd", "10");
            }
            // Every rateType gets an explicit range, so the rate keys are always present. Cases 0
            // and default both send "0" to "100", and the bands share their edges. For example, 3
            // sends "10" to "11" and 5 sends "12" to "100".
            switch (rateType){
                case 0://不限制
                    map.put("rateStart", "0");
                    map.put("rateEnd", "100");
                    break;
                case 1://9%以下
                    map.put("rateStart", "0");
                    map.put("rateEnd", "9");
                    break;
                case 2://9%-10%
                    map.put("rateStart", "9");
                    map.put("rateEnd", "10");
                    break;
                case 3://10%-11%
                    map.put("rateStart", "10");
                    map.put("rateEnd", "11");
                    break;
                case 4://11%-12%
                    map.put("rateStart", "11");
                    map.put("rateEnd", "12");
                    break;
                case 5://12%以上
                    map.put("rateStart", "12");
                    map.put("rateEnd", "100");
                    break;
                default:
                    map.put("rateStart","0");
                    map.put("rateEnd","100");
                    break;
            }
            // Runs after the currentType switch and writes the term keys in every case, so its
            // range is the one sent. TermId 1 to 3 choose the same three ranges as the tab cases 2
            // to 4, and any other value sends "0" to "100".
            switch (TermId){
                case 1:
                    map.put("termStart", "0");
                    map.put("termEnd", "4");
                    break;
                case 2:
                    map.put("termStart", "4");
                    map.put("termEnd", "10");
                    break;
                case 3:
                    map.put("termStart", "10");
                    map.put("termEnd", "100");
                    break;
                default:
                    map.put("termStart","0");
                    map.put("termEnd","100");
                    break;
            }
            // A request is returned only if createRequest and the logging step both succeed. The
            // catch sets request to null otherwise.
            request = createRequest("index/getLoanList", map, MangerResp.class);
            LogUtil.log_Error("理财入参--" + request.getMap().toString());
        } catch (Exception e) {
            e.printStackTrace();
            request = null;
        }
        return request;
    }


    /**
     * 普标理财页接口
     *
     * @return
     */
    public BaseRequest getLoanDetailCommon(int loandId) {

        // Detail for a loan id. getGoldLoanDetail and getResaleLoanDetail parse into the same
        // LoanDetailCommonResp and differ only in path, so one response type serves all three.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");

            request = createRequest("loan/common", map, LoanDetailCommonResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }
    /**
     * Same single loanId parameter as the other detail builders, but parsed into
     * LoanDetailYyyResp, so the caller must read the reply as that type.
     */
    public BaseRequest getYyyLoanDetail(int loandId) {

        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");

            request = createRequest("loan/getYYYLoanDetail", map, LoanDetailYyyResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }
    /**
     * 微金宝借款详情
     *
     * @return
     */
    public BaseRequest getGoldLoanDetail(int loandId) {

        // Identical to getLoanDetailCommon except for the path. The reply fills a
        // LoanDetailCommonResp.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");

            request = createRequest("loan/gold", map, LoanDetailCommonResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }

    /**
     * 新手标接口
     *
     * @return
     */
    public BaseRequest getNoviceLoanDetail(int loandId) {

        // Novice detail has its own response type, LoanDetailNewsResp. The other parameters match
        // the common detail builders.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");
            request = createRequest("loan/novice", map, LoanDetailNewsResp.class);

        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }

    /**
     * 债转标接口
     *
     * @return
     */

    public BaseRequest getResaleLoanDetail(int loandId) {

        // Same parameters and response type as getLoanDetailCommon. Only the path selects the
        // resale data.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");
            request = createRequest("loan/resale", map, LoanDetailCommonResp.class);

        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }
//     指定的标------------------------------------------------------------------------------------------------------

    /**
     * 新手标、普标、债转标投资记录
     *
     * @return
     */
    public BaseRequest getInvestList(int loandId, int pageIndex) {

        // Investment records for one loan, 20 per page. The map is logged after creation, so a
        // failure at either step yields null through the catch.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");
            // pageSize is already a String, so it goes in directly. getYyyInvestList appends an
            // empty string to the same field, which gives the same "20".
            map.put(PAGESIZE, pageSize);
            map.put(PAGEINDEX, pageIndex + "");

            request = createRequest("invest/getInvestList", map, LoanMoreRecordDetailResp.class);
            LogUtil.log_Error("新手标--" + request.getMap().toString());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }

    /**
     * 微金宝投资记录
     *
     * @return
     */
    public BaseRequest getWjbInvestList(int loandId, int pageIndex) {

        // Same parameters and response type as getInvestList. Only the path differs.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");
            map.put(PAGESIZE, pageSize);
            map.put(PAGEINDEX, pageIndex + "");

            request = createRequest("invest/getWJBInvestList", map, LoanMoreRecordDetailResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }

    /**
     * 月月盈投资记录
     *
     * @return
     */
    public BaseRequest getYyyInvestList(int loandId, int pageIndex) {

        // Sends pageSize + "", which is the unchanged string "20", matching the other record
        // builders.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");
            map.put(PAGESIZE, pageSize + "");
            map.put(PAGEINDEX, pageIndex + "");

            request = createRequest("invest/getYYYInvestList", map, LoanMoreRecordDetailResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }

//     借款人信息------------------------------------------------------------------------------------------------------

    /**
     * 借款人信息
     *
     * @return
     */
    public BaseRequest getLoanLenders(int loandId) {

        // Sends only the loan id. The reply parses into LoanMoreUserDetailResp.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");

            request = createRequest("loan/lender", map, LoanMoreUserDetailResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }

//     安全保障------------------------------------------------------------------------------------------------------

    /**
     * 安全保障接口
     *
     * @return
     */
    public BaseRequest getLoanSafe(int loandId) {

        // Single-id query for a loan. Any exception leaves request null, since the assignment is
        // the last step.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loandId + "");

            request = createRequest("loan/getLoanSafe", map, LoanSafeResp.class);
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
        }
        return request;
    }

    //更新接口
    /**
     * 获取系统配置
     *
     * @return
     */
    public BaseRequest getSysConfig() {

        // Sends only the version. Resetting to null in the catch matters because the logging line
        // runs after the request is built.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);

            request = createRequest("sys/getSysConfig", map, SystemBean.class);
            LogUtil.log_Error("更新请求参数--" + request.getMap());

        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }

    /**
     * 下载最新app
     *
     * @param fileName
     * @return
     */
    public BaseRequest buildDownloadRequest(String url, String path, String fileName) {

        // Builds the request directly, without createRequest, a parameter map or a version key. It
        // has no try block, so it never returns null, and the url is used exactly as given rather
        // than as a path.
        BaseRequest request = new BaseRequest();
        request.setUrl(url);
        request.setFileName(fileName);
        request.setFilePath(path);
        return request;
    }


    /**
     * 获取最新版本信息
     *
     * @return
     */
    public BaseRequest getAppUpgrade() {

        // Same shape as getSysConfig, parsed into AppUpGradeResp.
        BaseRequest request = null;
        try {

            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            request = createRequest("sys/getAppUpgrade", map, AppUpGradeResp.class);
            LogUtil.log_Error("更新请求参数--" + request.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }
//    投资接口----------------------------------------------------------------------------------------------
    /**
     * 普标投资接口
     *
     * @return
     */
    public BaseRequest investCommon(int loanId,double investAmount,String hbIds,String couponsId,String addInterestCouponId) {

        // investCommon, investWjb, investWyx and investYyy send the same five parameters and
        // differ only in path. The coupon ids travel as text. A null id becomes the four-letter
        // text "null" through string concatenation, because the key is always sent.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loanId+"");
            // Double to text goes through Double.toString. For example, 1000 is sent as "1000.0"
            // and 12345678 as "1.2345678E7", since values of ten million and above switch to
            // exponent form.
            map.put("investAmount", investAmount+"");
            map.put("hbIds", hbIds+"");
            map.put("couponsId", couponsId+"");
            map.put("addInterestCouponId", addInterestCouponId+"");

            // The reply is a plain CommonResponse, so the result of the investment is read from
            // that generic response.
            request = createRequest("invest/investCommonLoan", map, CommonResponse.class);

            LogUtil.log_Error("普标投资入参--"+request.getMap());

        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }
    /**
     * 微金宝投资接口
     *
     * @return
     */
    public BaseRequest investWjb(int loanId,double investAmount,String hbIds,String couponsId,String addInterestCouponId) {

        // Identical parameter set to investCommon, so a change to one investment form usually
        // belongs in all four.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loanId+"");
            map.put("investAmount", investAmount+"");
            map.put("hbIds", hbIds+"");
            map.put("couponsId", couponsId+"");
            map.put("addInterestCouponId", addInterestCouponId+"");

            request = createRequest("invest/investWJBLoan", map, CommonResponse.class);

            LogUtil.log_Error("投资微金宝--"+request.getMap());

        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }
    /**
     * 微优选投资接口
     *
     * @return
     */
    public BaseRequest investWyx(int loanId,double investAmount,String hbIds,String couponsId,String addInterestCouponId) {

        // Same five parameters as investCommon, under the same names.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loanId+"");
            map.put("investAmount", investAmount+"");
            map.put("hbIds", hbIds+"");
            map.put("couponsId", couponsId+"");
            map.put("addInterestCouponId", addInterestCouponId+"");

            request = createRequest("invest/investWYXLoan", map, CommonResponse.class);

            LogUtil.log_Error("微优选投资入参--"+request.getMap());

        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }

    /**
     * 月月盈接口
     *
     * @return
     */
    public BaseRequest investYyy(String loanId,double investAmount,String hbIds,String couponsId,String addInterestCouponId) {

        // loanId is a String here, unlike the int in the other three investment builders. A null
        // id is sent as the text "null".
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("loanId", loanId+"");
            map.put("investAmount", investAmount+"");

            map.put("hbIds", hbIds+"");
            map.put("couponsId", couponsId+"");
            map.put("addInterestCouponId", addInterestCouponId+"");

            request = createRequest("invest/investYYYLoan", map, CommonResponse.class);

            LogUtil.log_Error("yyy更新请求参数--"+request.getMap());

        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }

//    登陆接口----------------------------------------------------------------------------------------------
    /**
     * 登录接口
     *
     * @param account
     * @param loginPwd
     * @param checkCode
     * @return
     */
    public BaseRequest login(String account, String loginPwd,String checkCode) {

        // Returns null when loginPwd is null, because getBytes throws and the catch clears the
        // request. account and checkCode are put as they are.
        BaseRequest request = null;
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(VERSION, VERCODE);
            map.put("account", account);
            // Base64 with NO_WRAP yields a single line with no trailing newline, so the form value
            // has no line breaks. getBytes uses the platform default charset, which is UTF-8 on
            // Android. For example, "abc" becomes "YWJj".
            String pwdNewStr = new String(Base64.encode(loginPwd.getBytes(), Base64.NO_WRAP));
            map.put("loginPwd", pwdNewStr);

            // Both null and "" count as absent, so the image-check pair is sent only when the user
            // actually typed a code.
            if (checkCode != null && !"".equals(checkCode)) {
                map.put("checkCode", checkCode);
                map.put("businesType", "login_img");
            }
            // If createRequest throws, the key-name log below is skipped and the result is null.
            request = createRequest("login", map, LoginResp.class);
            // 只记录参数名，不记录密码
            LogUtil.log_Error("登录--"+map.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            request = null;
        }
        return request;
    }

    /**
     * checkLoginForShowCheckImg
     *
     * @param account
     * @return
     */
    public BaseRequest getCheckShowImg(String
                                               account) {

        // Sends the account so the server can decide whether login needs an image code. login then
        // adds checkCode only when one was entered.
        BaseRequest getCheckShowImgRequest = null;
        try {
            HashMap<String, String> mapCheckShowImg = new HashMap<String, String>();
            mapCheckShowImg.put(VERSION, VERCODE);
            mapCheckShowImg.put("account", account);

            getCheckShowImgRequest = createRequest("checkLoginForShowCheckImg", mapCheckShowImg, CheckShowImg.class);
            LogUtil.log_Error("getCheckShowImgRequest 请求参数--" + getCheckShowImgRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getCheckShowImgRequest = null;
        }
        return getCheckShowImgRequest;
    }
    //注册----------------------------------------------------------------------------------------------
    /**
     * 注册
     *
     * @param mobile
     * @param loginPwd
     * @param mobileCode
     * @param vipCode
     * @return
     */
    public BaseRequest register(String mobile, String loginPwd, String mobileCode,String vipCode) {

        // Like login, a null password makes getBytes throw, so the result is null. minPwdLength
        // travels as the text "8".
        BaseRequest getRegisterRequest = null;
        try {
            HashMap<String, String> mapRegister = new HashMap<String, String>();
            mapRegister.put(VERSION, VERCODE);

            mapRegister.put("mobile", mobile);
            String pwdNewStr = new String(Base64.encode(loginPwd.getBytes(), Base64.NO_WRAP));
            mapRegister.put("loginPwd", pwdNewStr);
            mapRegister.put("mobileCode", mobileCode);
            mapRegister.put("vipCode", vipCode);
            mapRegister.put("minPwdLength", "8");

            getRegisterRequest = createRequest("addUser", mapRegister, RegisterResp.class);
            // Logs the key set, not the map, so the encoded password, SMS code and invite code
            // never reach the log.
            LogUtil.log_Error("getRegisterRequest 请求参数--" + mapRegister.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getRegisterRequest = null;
        }
        return getRegisterRequest;
    }

    /**
     * 发送验证码
     * @return
     */
    public BaseRequest sendRegisterSms(String mobile){

        // Same endpoint as sendSms with smsType fixed to register_code. sendSms takes the type
        // from the caller instead.
        BaseRequest getSmsMessageRequest = null;
        try{
             HashMap<String, String> mapSmsMessage = new HashMap<String, String>();
            mapSmsMessage.put(VERSION,VERCODE);
            mapSmsMessage.put("mobile",mobile);
            mapSmsMessage.put("smsType","register_code");
            getSmsMessageRequest = createRequest("getSmsMessge",mapSmsMessage,CommonResponse.class);
            LogUtil.log_Error("getSmsMessageRequest 请求参数--" + getSmsMessageRequest.getMap());

        }catch(Exception e){
        LogUtil.log_Error(e.toString());
        getSmsMessageRequest = null;
        }

        return getSmsMessageRequest;
    }
    /**
     * 获取用户中心信息
     *
     * @param userId
     * @return
     */
    public BaseRequest getUserCenter(String userId) {

        // Sends userId as given. A null id is put into the map as null rather than as text, since
        // there is no concatenation here.
        BaseRequest getUserCenterRequest = null;
        try {
            HashMap<String, String> mapUserCenter = new HashMap<String, String>();
            mapUserCenter.put(VERSION, VERCODE);
            mapUserCenter.put("userId", userId);

            getUserCenterRequest = createRequest("user/home", mapUserCenter, UserCenterResp.class);
            LogUtil.log_Error("getUserCenterRequest 请求参数--" + getUserCenterRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getUserCenterRequest = null;
        }

        return getUserCenterRequest;
    }

    /**
     * 个人中心——修改头像
     *
     * @param mfile 图片
     * @return
     */
    public BaseRequest addCommonHeaders(HashMap<String, File> mfile) {
        // Builds the upload with fixed edge values 0, 0, 480 and 480, then attaches the file map.
        // A null mfile makes mfile.toString throw in the log line, so the catch returns null.
        BaseRequest getAddHeadPicRequest = null;
        try {
            HashMap<String, String> mapHeadPic = new HashMap<String, String>();
            mapHeadPic.put(VERSION, VERCODE);
            mapHeadPic.put("left", 0 + "");
            mapHeadPic.put("top", 0 + "");
            mapHeadPic.put("right", 480 + "");
            mapHeadPic.put("bottom", 480 + "");

            getAddHeadPicRequest = createRequest("app/user/updateHeaderPicture", mapHeadPic, UpHeadPictureResp.class);
            // The files go on after createRequest, because they are set on the built request, not
            // passed through the string map.
            getAddHeadPicRequest.setmFileHashMaps(mfile);
            LogUtil.log_Error("上传图像入参--" + getAddHeadPicRequest.getMap().toString()+"filemap "
                    +mfile.toString());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getAddHeadPicRequest = null;
        }
        return getAddHeadPicRequest;
    }
    //    登陆密码----------------------------------------------------------------------------------------------
    /**
     * 修改密码接口
     * @param password
     * @param newPassword
     * @param token
     * @return
     */
    public BaseRequest updateLoginPwd(String password, String newPassword,String token) {

        // Both passwords are Base64 encoded the same way as in login. The token goes in as given,
        // and a null password or new password causes a null result.
        BaseRequest getUpdateLoginPwdRequest = null;
        try {
            HashMap<String, String> mapUpdateLoginPwd = new HashMap<String, String>();
            mapUpdateLoginPwd.put(VERSION, VERCODE);
            //Base64 编码后传值 原密码
            String password_Str = new String(Base64.encode(password.getBytes(), Base64.NO_WRAP));
            mapUpdateLoginPwd.put("password", password_Str);
            //Base64 编码后传值 新密码
            String password_newStr = new String(Base64.encode(newPassword.getBytes(), Base64.NO_WRAP));
            mapUpdateLoginPwd.put("newPassword", password_newStr);

            mapUpdateLoginPwd.put("token", token);
            // updateLoginPwd and updateCashPwd share one endpoint. This pwdType value is the only
            // thing telling the server which password to change.
            mapUpdateLoginPwd.put("pwdType", "loginPwd");
            mapUpdateLoginPwd.put("minPwdLength", "8");


            getUpdateLoginPwdRequest = createRequest("app/user/updateMyPsw", mapUpdateLoginPwd, CommonResponse.class);
            // Only parameter names are logged, keeping both encoded passwords out of the log.
            LogUtil.log_Error("getUpdateLoginPwdRequest 请求参数--" + mapUpdateLoginPwd.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getUpdateLoginPwdRequest = null;
        }
        return getUpdateLoginPwdRequest;
    }

    //，    体现密码----------------------------------------------------------------------------------------------

    /**
     * 修改体现密码
     * @param password
     * @param newPassword
     * @param token
     * @return
     */
    public BaseRequest updateCashPwd(String password, String newPassword,String token) {

        // Same endpoint and parameter names as updateLoginPwd, with pwdType set to cashPwd.
        BaseRequest getUpdateTixianPwdRequest = null;
        try {
            HashMap<String, String> mapUpdateTixianPwd = new HashMap<String, String>();
            mapUpdateTixianPwd.put(VERSION, VERCODE);
            //Base64 编码后传值 原密码
            String password_Str = new String(Base64.encode(password.getBytes(), Base64.NO_WRAP));
            mapUpdateTixianPwd.put("password", password_Str);
            //Base64 编码后传值 新密码
            String pwd_new = new String(Base64.encode(newPassword.getBytes(), Base64.NO_WRAP));
            mapUpdateTixianPwd.put("newPassword", pwd_new);
            mapUpdateTixianPwd.put("token", token);
            mapUpdateTixianPwd.put("pwdType", "cashPwd");
            mapUpdateTixianPwd.put("minPwdLength", "8");


            getUpdateTixianPwdRequest = createRequest("app/user/updateMyPsw", mapUpdateTixianPwd, CommonResponse.class);
            LogUtil.log_Error("getUpdateTixianPwdRequest 请求参数--" + mapUpdateTixianPwd.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getUpdateTixianPwdRequest = null;
        }
        return getUpdateTixianPwdRequest;

    }

    //    修改昵称----------------------------------------------------------------------------------------------
    /**
     * 修改昵称
     * @param password
     * @param username
     * @return
     */
    public BaseRequest updateNickname(String password, String username) {

        // The password is sent under loginPassword, Base64 encoded, alongside the new username.
        // Only the key names are logged.
        BaseRequest getUpdateNickRequest = null;
        try {
            HashMap<String, String> mapUpdateNick = new HashMap<String, String>();
            mapUpdateNick.put(VERSION, VERCODE);
            mapUpdateNick.put("username", username);
            String password_new = new String(Base64.encode(password.getBytes(), Base64.NO_WRAP));
            mapUpdateNick.put("loginPassword", password_new);
            getUpdateNickRequest = createRequest("app/user/updateUserName", mapUpdateNick, CommonResponse.class);
            LogUtil.log_Error("getUpdateNickRequest 请求参数--" + mapUpdateNick.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getUpdateNickRequest = null;
        }
        return getUpdateNickRequest;
    }

    //    退出登录----------------------------------------------------------------------------------------------
    public BaseRequest logout(String token) {

        // Sends the token as given. Only key names are logged, so the token value is not written.
        BaseRequest getLogoutRequest = null;
        try {
            HashMap<String, String> mapLogout = new HashMap<String, String>();
            mapLogout.put(VERSION, VERCODE);

            mapLogout.put("token", token);
            getLogoutRequest = createRequest("app/user/logout", mapLogout, CommonResponse.class);
            LogUtil.log_Error("getLogoutRequest 请求参数--" + mapLogout.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getLogoutRequest = null;
        }
        return getLogoutRequest;
    }


    //    设置体现密码----------------------------------------------------------------------------------------------
    public BaseRequest setCashPwd(String cashPwd) {

        // A null cashPwd makes getBytes throw, and the result is null.
        BaseRequest getSetTixianPwdRequest = null;
        try {
            HashMap<String, String> mapTixianPwd = new HashMap<String, String>();
            mapTixianPwd.put(VERSION, VERCODE);
            //Base64 编码后传值
            String password_user = new String(Base64.encode(cashPwd.getBytes(), Base64.NO_WRAP));
            mapTixianPwd.put("cashPwd", password_user);
            getSetTixianPwdRequest = createRequest("app/user/addCashPwd", mapTixianPwd, CommonResponse.class);
            LogUtil.log_Error("getSetTixianPwdRequest 请求参数--" + mapTixianPwd.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getSetTixianPwdRequest = null;
        }
        return getSetTixianPwdRequest;
    }

    // vip 等级----------------------------------------------------------------------------------------------
    public BaseRequest getVipInfo() {

        // Version only. The reply parses into VipInfoResp.
        BaseRequest getVipInfoRequest = null;
        try {
            HashMap<String, String> mapVipInfo = new HashMap<String, String>();
            mapVipInfo.put(VERSION, VERCODE);

            getVipInfoRequest = createRequest("app/user/getVipInfo", mapVipInfo, VipInfoResp.class);
            LogUtil.log_Error("getVipInfoRequest  请求参数--" + getVipInfoRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getVipInfoRequest = null;
        }
        return getVipInfoRequest;
    }

    /**
     * 获取短信接口
     * @param mobile
     * @param type
     * @return
     */
    public BaseRequest sendSms(String mobile, String type) {

        // The caller chooses smsType. sendRegisterSms is this call with the type fixed.
        BaseRequest getSendSmsRequest = null;
        try {
            HashMap<String, String> mapSms = new HashMap<String, String>();
            mapSms.put(VERSION, VERCODE);
            mapSms.put("mobile", mobile);
            mapSms.put("smsType", type);
            getSendSmsRequest = createRequest("getSmsMessge", mapSms, CommonResponse.class);
            LogUtil.log_Error("getSendSmsRequest 请求参数--" + getSendSmsRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getSendSmsRequest = null;
        }
        return getSendSmsRequest;
    }

    // 升级vip
    public BaseRequest upgradeVip(String vipCode,String checkCode) {

        // Both codes are sent as given, and the full map, codes included, is logged.
        BaseRequest getUpGradVipRequest = null;
        try {
            HashMap<String, String> mapUpVip = new HashMap<String, String>();

            mapUpVip.put(VERSION, VERCODE);
            mapUpVip.put("vipCode", vipCode);
            mapUpVip.put("checkCode", checkCode);

            getUpGradVipRequest = createRequest("app/user/upgradeVip", mapUpVip, CommonResponse.class);
            LogUtil.log_Error("getUpGradVipRequest 请求参数--" + getUpGradVipRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getUpGradVipRequest = null;
        }
        return getUpGradVipRequest;
    }

    /**
     * 邀请好友
     */
    public BaseRequest getMyInviteUrl(String srcType) {

        // srcType is passed through unchanged. The reply is a plain CommonResponse.
        BaseRequest getMyInviteURLRequest = null;
        try {
            HashMap<String, String> mapMyInviteUrl = new HashMap<String, String>();
            mapMyInviteUrl.put(VERSION, VERCODE);
            mapMyInviteUrl.put("srcType", srcType);

            getMyInviteURLRequest = createRequest("app/user/myInviteURL", mapMyInviteUrl, CommonResponse.class);
            LogUtil.log_Error("getMyInviteURLRequest 请求参数--" + getMyInviteURLRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyInviteURLRequest = null;
        }
        return getMyInviteURLRequest;
    }

//    银行卡----------------------------------------------------------------------------------------------
    /**
     * 获取用户的银行卡列表
     *
     * @return
     */
    public BaseRequest getBankCardList() {

        // Version only. The card list parses into BankCardResp.
        BaseRequest getMyBankListRequest = null;
        try {
            HashMap<String, String> mapBankList = new HashMap<String, String>();
            mapBankList.put(VERSION, VERCODE);

            getMyBankListRequest = createRequest("app/user/getBankCard", mapBankList, BankCardResp.class);
            LogUtil.log_Error("getMyBankListRequest 请求参数--" + getMyBankListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyBankListRequest = null;
        }
        return getMyBankListRequest;
    }

    /**
     * 添加用户银行卡
     *
     * @param cardName
     * @param province
     * @param city
     * @param bankName
     * @param bankType
     * @param cardNum
     * @return
     */
    public BaseRequest addBankCard(String cardName, String province,String city,String bankName,String bankType,String cardNum) {

        // The cardNum parameter is sent under the key cardNumber, which is the name deleteBankCard
        // and applyWithdraw also use.
        BaseRequest getAddBankRequest = null;
        try {
            HashMap<String, String> mapAddBank = new HashMap<String, String>();
            mapAddBank.put(VERSION, VERCODE);

            mapAddBank.put("cardName", cardName);
            mapAddBank.put("province", province);
            mapAddBank.put("city", city);
            mapAddBank.put("bankName", bankName);
            mapAddBank.put("bankType", bankType);
            mapAddBank.put("cardNumber", cardNum);

            getAddBankRequest = createRequest("app/user/addBankCard", mapAddBank, CommonResponse.class);
            LogUtil.log_Error("getAddBankRequest 请求参数--" + getAddBankRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getAddBankRequest = null;
        }
        return getAddBankRequest;
    }

    /**
     * 获取城市
     * @return
     */
    public BaseRequest getCityList() {

        // Version only. The reply parses into GetCityListResp.
        BaseRequest getCityListRequest = null;
        try {
            HashMap<String, String> mapCityList = new HashMap<String, String>();
            mapCityList.put(VERSION, VERCODE);

            getCityListRequest = createRequest("provinces/getCityList", mapCityList, GetCityListResp.class);
            LogUtil.log_Error("getCityListRequest 请求参数--" + getCityListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getCityListRequest = null;
        }
        return getCityListRequest;
    }

    /**
     *删除银行卡
     * @param cardNumber
     * @return
     */
    public BaseRequest deleteBankCard(String cardNumber) {

        // The card number is put as given. A null value stays null in the map.
        BaseRequest getDeleteCardRequest = null;
        try {
            HashMap<String, String> mapDeleteCard = new HashMap<String, String>();
            mapDeleteCard.put(VERSION, VERCODE);

            mapDeleteCard.put("cardNumber", cardNumber);

            getDeleteCardRequest = createRequest("app/user/delBankCard", mapDeleteCard, CommonResponse.class);
            LogUtil.log_Error("getDeleteCardRequest 请求参数--" + getDeleteCardRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getDeleteCardRequest = null;
        }
        return getDeleteCardRequest;
    }

//    我的投资----------------------------------------------------------------------------------------------

    /**
     * 我的投资
     * @param status
     * @param page
     * @return
     */
    public BaseRequest getMyInvestPage(int status, int page) {

        // Unfiltered list of the user's investments, 10 per page, at the default version.
        // getMyInvestPageFiltered hits the same path with version "31" and optional filters.
        BaseRequest getMyInvestRequest = null;
        try {
            HashMap<String, String> mapMyInvest = new HashMap<String, String>();
            mapMyInvest.put(VERSION, VERCODE);
            mapMyInvest.put("status", status + "");
            mapMyInvest.put(PAGEINDEX, page + "");
            mapMyInvest.put(PAGESIZE, pageSizeTen);

            getMyInvestRequest = createRequest("invest/myInvestPageList", mapMyInvest, MyInvestResp.class);
            LogUtil.log_Error("getMyInvestRequest 请求参数--" + getMyInvestRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyInvestRequest = null;
        }
        return getMyInvestRequest;
    }

    /**
     * 获取我的收益详情
     *
     * @param investmentId
     * @param applyType
     * @param wyxLoanSubId
     * @return
     */
    public BaseRequest getIncomeDetail(int investmentId,int applyType,int wyxLoanSubId) {

        // All three ids go in as decimal text, so a zero id is sent as "0", not left out.
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapApplyTypeId = new HashMap<String, String>();
            mapApplyTypeId.put(VERSION, VERCODE);
            mapApplyTypeId.put("investmentId", investmentId+"");
            mapApplyTypeId.put("applyType", applyType+"");
            mapApplyTypeId.put("wyxLoanSubId", wyxLoanSubId+"");

            getMyIncomeDetailReq = createRequest("user/income/getIncomeDetail", mapApplyTypeId, IncomeDetailResp.class);
            LogUtil.log_Error("getMyIncomeDetail 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;

    }

    /**
     * 还款日历
     * @return
     */
    public BaseRequest getRepaymentCalendar() {

        // Version only. The reply parses into RepaymentCalendarResp.
        BaseRequest getMyCandlerRequest = null;
        try {
            HashMap<String, String> mapMycandler = new HashMap<String, String>();
            mapMycandler.put(VERSION, VERCODE);

            getMyCandlerRequest = createRequest("user/income/getPaymentCalendarList", mapMycandler, RepaymentCalendarResp.class);
            LogUtil.log_Error("getMyCandlerRequest 请求参数--" + getMyCandlerRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyCandlerRequest = null;
        }
        return getMyCandlerRequest;
    }
    /**
     *还款日历详情
     * @return
     */
    public BaseRequest getCalendarByMonth(String start,String end,int page) {

        // Dates are sent as the text the caller gives. A null start or end becomes the text "null"
        // through concatenation.
        BaseRequest getMyCandlerDetailListRequest = null;
        try {
            HashMap<String, String> mapCandlerDetail = new HashMap<String, String>();
            mapCandlerDetail.put(VERSION, VERCODE);
            mapCandlerDetail.put("queryDateStart",start+"");
            mapCandlerDetail.put("queryDateEnd",end+"");
            mapCandlerDetail.put(PAGEINDEX,page+"");
            mapCandlerDetail.put(PAGESIZE,pageSizeTen);


            getMyCandlerDetailListRequest = createRequest("/user/income/getPaymentCalendarByMonth", mapCandlerDetail, CalendarListResp.class);
            LogUtil.log_Error("getMyCandlerDetailListRequest 请求参数--" + getMyCandlerDetailListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyCandlerDetailListRequest = null;
        }
        return getMyCandlerDetailListRequest;
    }

    /**
     * 交易明细列表
     *
     * @param pageIndex
     * @return
     */
    public BaseRequest getTransactionRecords(int pageIndex) {

        // Same path as getRechargeRecords, but without queryType and at 20 rows per page, so all
        // account log kinds come back.
        BaseRequest getMyCandlerDetailListRequest = null;
        try {
            HashMap<String, String> mapCandlerDetail = new HashMap<String, String>();
            mapCandlerDetail.put(VERSION, VERCODE);
            mapCandlerDetail.put(PAGESIZE,pageSize);
            mapCandlerDetail.put(PAGEINDEX,pageIndex+"");


            getMyCandlerDetailListRequest = createRequest("app/user/getAccountLogs", mapCandlerDetail, MyTransactionRecordResp.class);
            LogUtil.log_Error("getMyCandlerDetailListRequest 请求参数--" + getMyCandlerDetailListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyCandlerDetailListRequest = null;
        }
        return getMyCandlerDetailListRequest;
    }


    /**
     * 充值记录
     *
     * @param pageIndex
     * @return
     */
    public BaseRequest getRechargeRecords(int pageIndex) {

        // Adds queryType "1" to the account log query and pages by 10. The same path without
        // queryType returns the full transaction list.
        BaseRequest getMyRechargeRequest = null;
        try {
            HashMap<String, String> mapRecharge = new HashMap<String, String>();
            mapRecharge.put(VERSION, VERCODE);
            mapRecharge.put("queryType","1"+"");
            mapRecharge.put(PAGESIZE,pageSizeTen);
            mapRecharge.put(PAGEINDEX,pageIndex+"");


            getMyRechargeRequest = createRequest("app/user/getAccountLogs", mapRecharge, MyTransactionRecordResp.class);
            LogUtil.log_Error("getMyRechargeRequest 请求参数--" +getMyRechargeRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyRechargeRequest = null;
        }
        return getMyRechargeRequest;
    }

    /**
     * 获取充值订单号
     */
    public BaseRequest applyRecharge(double fee) {

        // The amount goes through Double.toString. For example, 500 is sent as "500.0". The reply
        // supplies the order id that queryRechargeStatus later takes.
        BaseRequest getGetRechargeOrderIdRequest = null;
        try {
            HashMap<String, String> mapRechargeOrderIdRequest = new HashMap<String, String>();
            mapRechargeOrderIdRequest.put(VERSION, VERCODE);
            mapRechargeOrderIdRequest.put("transAmount",fee+"");

            getGetRechargeOrderIdRequest = createRequest("recharge/rechargeAppApply", mapRechargeOrderIdRequest, GetRechargeOrderIdResp.class);
            LogUtil.log_Error("getGetRechargeOrderIdRequest 请求参数--" +getGetRechargeOrderIdRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getGetRechargeOrderIdRequest = null;
        }
        return getGetRechargeOrderIdRequest;
    }
/**
 * 查询充值状态
 */
    public BaseRequest queryRechargeStatus(String orderId) {

        // Takes the order id that applyRecharge's reply supplies. A null id is sent as the text
        // "null".
        BaseRequest getGetRechargeOrderIdRequest = null;
        try {
            HashMap<String, String> mapRechargeOrderIdRequest = new HashMap<String, String>();
            mapRechargeOrderIdRequest.put(VERSION, VERCODE);
            mapRechargeOrderIdRequest.put("orderId",orderId+"");

            getGetRechargeOrderIdRequest = createRequest("recharge/getRechargeStatus", mapRechargeOrderIdRequest, QueryRechargeResp.class);
            LogUtil.log_Error("getGetRechargeOrderIdRequest 请求参数--" +getGetRechargeOrderIdRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getGetRechargeOrderIdRequest = null;
        }
        return getGetRechargeOrderIdRequest;
    }
    /**
     * 获取充值基本信息
     *
     * @return
     */
    public BaseRequest getRechargeInfo() {

        // Version only. The reply parses into RechargeInfoResp.
        BaseRequest getRechargeInfoRequest = null;
        try {
            HashMap<String, String> mapRechargeInfo = new HashMap<String, String>();
            mapRechargeInfo.put(VERSION, VERCODE);


            getRechargeInfoRequest = createRequest("recharge/getAppRechargePageInfo", mapRechargeInfo, RechargeInfoResp.class);
            LogUtil.log_Error("getRechargeInfoRequest 请求参数--" +getRechargeInfoRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getRechargeInfoRequest = null;
        }
        return getRechargeInfoRequest;
    }


    /**
     * 提现申请接口
     * @param fee
     * @param password
     * @param checkCode
     * @param cardNumber
     * @param isUseTicket
     * @param type
     * @return
     */
    public BaseRequest applyWithdraw(String fee, String password, String checkCode,String cardNumber,int isUseTicket,int type) {

        // The amount arrives as a String and is sent unchanged. isUseTicket and type are ints sent
        // as decimal text. A null password makes getBytes throw and gives a null result.
        BaseRequest getRechargeInfoRequest = null;
        try {
            HashMap<String, String> mapRechargeInfo = new HashMap<String, String>();

            mapRechargeInfo.put(VERSION, VERCODE);
            mapRechargeInfo.put("tranamt",fee+"");
            // The encoded password is sent under passWord, with a capital W, as the key stands.
            String password_user = new String(Base64.encode(password.getBytes(), Base64.NO_WRAP));
            mapRechargeInfo.put("passWord",password_user+"");
            mapRechargeInfo.put("checkCode",checkCode+"");
            mapRechargeInfo.put("cardNumber",cardNumber+"");
            mapRechargeInfo.put("isUseTicket",isUseTicket+"");
            mapRechargeInfo.put("withdrawType",type+"");

            getRechargeInfoRequest = createRequest("user/updateWithdraw", mapRechargeInfo, CommonResponse.class);
            // Logs only key names, so the encoded withdraw password and check code stay out of the
            // log.
            LogUtil.log_Error("getRechargeInfoRequest 请求参数--" +mapRechargeInfo.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getRechargeInfoRequest = null;
        }
        return getRechargeInfoRequest;
    }

    /**
     * 获取提现基本信息
     * @return
     */
    public BaseRequest getWithdrawInfo(String cardNumber) {

        // The card number chooses which card's withdraw data comes back. A null number is sent as
        // the text "null".
        BaseRequest getWithDrawInfoRequest = null;
        try {
            HashMap<String, String> mapWithdrawInfo = new HashMap<String, String>();
            mapWithdrawInfo.put(VERSION, VERCODE);
            mapWithdrawInfo.put("cardNumber",cardNumber+"");

            getWithDrawInfoRequest = createRequest("user/getWithdrawInfo", mapWithdrawInfo, TiXianInfoResp.class);
            LogUtil.log_Error("getWithDrawInfoRequest 请求参数--" +getWithDrawInfoRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getWithDrawInfoRequest = null;
        }
        return getWithDrawInfoRequest;
    }

    /**
     * 忘记提现密码接口
     *
     *
     * @param mobile
     * @param newPassword
     * @param checkCode
     * @return
     */
    public BaseRequest resetCashPwd(String mobile, String newPassword,String checkCode) {

        // The new cash password is Base64 encoded and sent as newPwd. businessType names the SMS
        // code kind, and minPwdLength is "8".
        BaseRequest getFindTixianPwdRequest = null;
        try {
            HashMap<String, String> mapFindTixianPwd = new HashMap<String, String>();
            mapFindTixianPwd.put(VERSION, VERCODE);
            mapFindTixianPwd.put("mobile", mobile);
            String password_user = new String(Base64.encode(newPassword.getBytes(), Base64.NO_WRAP));
            mapFindTixianPwd.put("newPwd", password_user);
            mapFindTixianPwd.put("checkCode",checkCode);
            mapFindTixianPwd.put("businessType","withdraw_forgetpwd_code");
            mapFindTixianPwd.put("minPwdLength","8");


            getFindTixianPwdRequest = createRequest("app/user/updateCashPass", mapFindTixianPwd, CommonResponse.class);
            LogUtil.log_Error("getFindTixianPwdRequest 请求参数--" + mapFindTixianPwd.keySet());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getFindTixianPwdRequest = null;
        }
        return getFindTixianPwdRequest;
    }

    //    上传证件照-----------------------------------------------------------------------------------------

    /**
     * 上传身份证
     * @param type 证件类型
     * @param mfile 图片
     * @return
     */
    public BaseRequest uploadIdCard(int type, HashMap<String, File> mfile) {
        // Uploads the card image with the type as text. A null mfile makes the log line throw, so
        // the catch returns null.
        BaseRequest getAddHeadPicRequest = null;
        try {
            HashMap<String, String> mapHeadPic = new HashMap<String, String>();
            mapHeadPic.put(VERSION, VERCODE);
            // The card type int is sent as decimal text.
            mapHeadPic.put("cardType", type + "");

            getAddHeadPicRequest = createRequest("app/user/uploadPapers", mapHeadPic, CommonResponse.class);
            // The files are set on the built request after createRequest, the same order as
            // addCommonHeaders.
            getAddHeadPicRequest.setmFileHashMaps(mfile);
            LogUtil.log_Error("上传证件号入参--" + getAddHeadPicRequest.getMap().toString()+"filemap "
                    +mfile.toString());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getAddHeadPicRequest = null;
        }
        return getAddHeadPicRequest;
    }

    //    实名认证-----------------------------------------------------------------------------------------
/**
 * 实名认证

 * @return
 */
public BaseRequest authRealName(String realName, String cardType,String idCard) {

    // Sends name, card type and number as given, plus a fixed idCardData value that no argument
    // changes.
    BaseRequest getAddHeadPicRequest = null;
    try {
        HashMap<String, String> mapAuthName = new HashMap<String, String>();

        mapAuthName.put(VERSION,VERCODE);
        mapAuthName.put("realName", realName);
        mapAuthName.put("cardType", cardType);
        mapAuthName.put("idCard", idCard);
        mapAuthName.put("idCardData","1999-09-09");

        getAddHeadPicRequest = createRequest("app/user/updateRegister", mapAuthName, AuthNameResp.class);
        LogUtil.log_Error("实名认证--" + getAddHeadPicRequest.getMap().toString());
    } catch (Exception e) {
        LogUtil.log_Error(e.toString());
        getAddHeadPicRequest = null;
    }
    return getAddHeadPicRequest;
}
    //    修改登录密码----------------------------------------------------------------------------------------------
            /**
             * 忘记密码接口
             *
             *
             * @param mobile
             * @param newPassword
             * @param checkCode
             * @return
             */
            public BaseRequest resetLoginPwd(String mobile, String newPassword,String checkCode) {

                // Uses the code under mobileCode and smsType forgetpwd_code, where resetCashPwd
                // uses checkCode and businessType. The two reset calls therefore cannot share one
                // parameter map.
                BaseRequest getFindTixianPwdRequest = null;
                try {
                    HashMap<String, String> mapFindTixianPwd = new HashMap<String, String>();
                    mapFindTixianPwd.put(VERSION, VERCODE);
                    mapFindTixianPwd.put("mobile", mobile);
                    String password_user = new String(Base64.encode(newPassword.getBytes(), Base64.NO_WRAP));
                    mapFindTixianPwd.put("newPwd", password_user);
                    mapFindTixianPwd.put("mobileCode",checkCode);
                    mapFindTixianPwd.put("smsType","forgetpwd_code");
                    mapFindTixianPwd.put("minPwdLength","8");

                    getFindTixianPwdRequest = createRequest("updatePwd", mapFindTixianPwd, CommonResponse.class);
                    LogUtil.log_Error("getFindTixianPwdRequest 请求参数--" + mapFindTixianPwd.keySet());
                } catch (Exception e) {
                    LogUtil.log_Error(e.toString());
                    getFindTixianPwdRequest = null;
                }
                return getFindTixianPwdRequest;
            }

    /**
     * 获取预约投资数据
     * @return
     */
    public BaseRequest getPreInvestInfo() {
        // Version only. The reply parses into PreInvestInfoResp.
        BaseRequest getPreInvestDataRequest = null;
        try {
            HashMap<String, String> mapgetPre = new HashMap<String, String>();
            mapgetPre.put(VERSION,VERCODE);


        getPreInvestDataRequest = createRequest("user/income/toReservationIndex", mapgetPre, PreInvestInfoResp.class);
            LogUtil.log_Error("getPreInvestDataRequest 请求参数--" + getPreInvestDataRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getPreInvestDataRequest = null;
        }
        return getPreInvestDataRequest;
    }

    /**
     * 取消预约
     * @param ReservationId
     * @return
     */
    public BaseRequest cancelPreInvest(int ReservationId) {
        // Writes the literal "version" key, which is the same key as VERSION.
        BaseRequest getCancelPreInvestRequest = null;
        try {
            HashMap<String, String> mapCancelPreInvest = new HashMap<String, String>();
            mapCancelPreInvest.put("version",VERCODE);
        mapCancelPreInvest.put("reservationId",ReservationId+"");



        // The reply is parsed into the base BaseResponse type, not CommonResponse.
        getCancelPreInvestRequest = createRequest("user/income/cancelReservation", mapCancelPreInvest, BaseResponse.class);
        LogUtil.log_Error("getCancelPreInvestRequest 请求参数--" + getCancelPreInvestRequest.getMap());
    } catch (Exception e) {
        LogUtil.log_Error(e.toString());
        getCancelPreInvestRequest = null;
    }
        return getCancelPreInvestRequest;
}

    /**
     * 添加预约
     * @param minInterestRate
     * @param maxInterestRate
     * @param minWarrantGrade
     * @param maxWarrantGrade
     * @param minInvestDeadline
     * @param maxInvestDeadline
     * @param repaymentType
     * @param minInvestMoney
     * @param maxInvestMoney
     * @param validateDate
     * @return
     */
    public BaseRequest addPreInvest(float minInterestRate,float maxInterestRate,  int minWarrantGrade,  int maxWarrantGrade, int minInvestDeadline,int maxInvestDeadline,String repaymentType,    int minInvestMoney,int maxInvestMoney,String validateDate) {


        // Money bounds are ints here. For example, 5000 is sent as "5000", while updatePreInvest's
        // float bounds send "5000.0". Rates are floats, so 8.5f is sent as "8.5".
        BaseRequest getAddPreInvestRequest = null;
        try {
            HashMap<String, String> mapAddPreInvest = new HashMap<String, String>();

            mapAddPreInvest.put("version",VERCODE);
            mapAddPreInvest.put("minInterestRate",minInterestRate+"");
            mapAddPreInvest.put("maxInterestRate",maxInterestRate+"");
            mapAddPreInvest.put("minWarrantGrade",minWarrantGrade+"");
            mapAddPreInvest.put("maxWarrantGrade",maxWarrantGrade+"");
            mapAddPreInvest.put("minInvestDeadline",minInvestDeadline+"");
            mapAddPreInvest.put("maxInvestDeadline",maxInvestDeadline+"");
            mapAddPreInvest.put("repaymentType",repaymentType+"");
            mapAddPreInvest.put("minInvestMoney",minInvestMoney+"");
            mapAddPreInvest.put("maxInvestMoney",maxInvestMoney+"");
            mapAddPreInvest.put("validateDate",validateDate+"");

            getAddPreInvestRequest = createRequest("user/income/insertReservation", mapAddPreInvest, BaseResponse.class);
            LogUtil.log_Error("getAddPreInvestRequest 请求参数--" + getAddPreInvestRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getAddPreInvestRequest = null;
        }
        return getAddPreInvestRequest;
    }

    /**
     * 修改预约
     * @param ReservationId
     * @param minInterestRate
     * @param maxInterestRate
     * @param minWarrantGrade
     * @param maxWarrantGrade
     * @param minInvestDeadline
     * @param maxInvestDeadline
     * @param repaymentType
     * @param minInvestMoney
     * @param maxInvestMoney
     * @param validateDate
     * @return
     */
    public BaseRequest updatePreInvest(int ReservationId,float minInterestRate,float maxInterestRate, int minWarrantGrade, int maxWarrantGrade, int minInvestDeadline,int maxInvestDeadline,String repaymentType,float minInvestMoney,float maxInvestMoney,String validateDate) {


        // Same fields as addPreInvest plus reservationId, with money as floats and a
        // CommonResponse reply. Callers switching between add and update get differently formatted
        // money text.
        BaseRequest getAddPreInvestRequest = null;
        try {
            HashMap<String, String> mapAddPreInvest = new HashMap<String, String>();

            mapAddPreInvest.put("version",VERCODE);
            mapAddPreInvest.put("reservationId",ReservationId+"");
            mapAddPreInvest.put("minInterestRate",minInterestRate+"");
            mapAddPreInvest.put("maxInterestRate",maxInterestRate+"");
            mapAddPreInvest.put("minWarrantGrade",minWarrantGrade+"");
            mapAddPreInvest.put("maxWarrantGrade",maxWarrantGrade+"");
            mapAddPreInvest.put("minInvestDeadline",minInvestDeadline+"");
            mapAddPreInvest.put("maxInvestDeadline",maxInvestDeadline+"");
            mapAddPreInvest.put("repaymentType",repaymentType+"");
            mapAddPreInvest.put("minInvestMoney",minInvestMoney+"");
            mapAddPreInvest.put("maxInvestMoney",maxInvestMoney+"");
            mapAddPreInvest.put("validateDate",validateDate+"");

            getAddPreInvestRequest = createRequest("user/income/updateReservation", mapAddPreInvest, CommonResponse.class);
            LogUtil.log_Error("getUpdatePreInvestRequest 请求参数--" + getAddPreInvestRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getAddPreInvestRequest = null;
        }
        return getAddPreInvestRequest;
    }

    /**
     * 预约记录
     * @param pageIndex
     * @return
     */
    public BaseRequest getPreInvestRecords(int pageIndex) {

        // Reservation history, 10 per page, sent under the literal "version" key.
        BaseRequest getCancelPreInvestRequest = null;
        try {
            HashMap<String, String> mapCancelPreInvest = new HashMap<String, String>();
            mapCancelPreInvest.put("version",VERCODE);
            mapCancelPreInvest.put(PAGESIZE,pageSizeTen);
            mapCancelPreInvest.put(PAGEINDEX,pageIndex+"");



            getCancelPreInvestRequest = createRequest("user/income/getReservationHistoryPageList", mapCancelPreInvest, PreInvestRecordResp.class);
            LogUtil.log_Error("getCancelPreInvestRequest 请求参数--" + getCancelPreInvestRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getCancelPreInvestRequest = null;
        }
        return getCancelPreInvestRequest;
    }

    /**
     * 我申请转让
     * @param flag
     * @return
     */
    public BaseRequest getMyTransferList(int flag) {

        // flag is sent as decimal text with no paging keys, so the whole list comes back in one
        // reply.
        BaseRequest getMyTrnsferRequest = null;
        try {
            HashMap<String, String> mapCancelPreInvest = new HashMap<String, String>();
            mapCancelPreInvest.put("version",VERCODE);
            mapCancelPreInvest.put("flag",flag+"");




            getMyTrnsferRequest = createRequest("user/income/getDebtSellPageList", mapCancelPreInvest, MyTransferResp.class);
            LogUtil.log_Error("getMyTrnsferRequest 请求参数--" + getMyTrnsferRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyTrnsferRequest = null;
        }
        return getMyTrnsferRequest;
    }

    /**
     * 借款转让数据接口
     * @param investId
     * @return
     */
    public BaseRequest getApplyTransferData(String investId) {

        // The investment id is a String. A null id becomes the text "null".
        BaseRequest getMyTrnsferRequest = null;
        try {
            HashMap<String, String> mapCancelPreInvest = new HashMap<String, String>();
            mapCancelPreInvest.put("version",VERCODE);
            mapCancelPreInvest.put("investId",investId+"");



            getMyTrnsferRequest = createRequest("applyLoan/getApplyWZRLoanData", mapCancelPreInvest, ApplyTransferResp.class);
            LogUtil.log_Error("getMyTrnsferRequest 请求参数--" + getMyTrnsferRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyTrnsferRequest = null;
        }
        return getMyTrnsferRequest;
    }


    /**
     * 转让申请接口
     * @param loanId
     * @param investId
     * @param raiseDay
     * @param transferMoney
     * @param saleType
     * @param saleMoney
     * @return
     */
    public BaseRequest applyTransfer(int loanId, int investId, int raiseDay, int transferMoney, int saleType, float saleMoney) {

        // The transfer amount is an int and the sale amount a float. For example, 2000 and 1950.5f
        // are sent as "2000" and "1950.5".
        BaseRequest getMyTrnsferRequest = null;
        try {
            HashMap<String, String> mapCancelPreInvest = new HashMap<String, String>();
            mapCancelPreInvest.put("version",VERCODE);
            mapCancelPreInvest.put("loanId",loanId+"");
            mapCancelPreInvest.put("investId",investId+"");
            mapCancelPreInvest.put("raiseDay",raiseDay+"");
            mapCancelPreInvest.put("transferMoney",transferMoney+"");
            mapCancelPreInvest.put("saleType",saleType+"");
            mapCancelPreInvest.put("saleMoney",saleMoney+"");



            getMyTrnsferRequest = createRequest("applyLoan/saveApplyWZRLoan", mapCancelPreInvest, ApplyTransferSuccessResp.class);
            LogUtil.log_Error("getApplyTransferRequest 请求参数--" + getMyTrnsferRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyTrnsferRequest = null;
        }
        return getMyTrnsferRequest;
    }

    /**
     * 我的所有收益列表
     * @param pageIndex
     * @return
     */
    public BaseRequest getMyIncomeList(int pageIndex) {

        // Income list, 10 per page. The reply parses into MyIncomeResp.
        BaseRequest getMyIncomeRequest = null;
        try {
            HashMap<String, String> mapMyIncome = new HashMap<String, String>();
            mapMyIncome.put("version",VERCODE);
            mapMyIncome.put(PAGESIZE,pageSizeTen);
            mapMyIncome.put(PAGEINDEX,pageIndex+"");



            getMyIncomeRequest = createRequest("user/income/getMyIncomePageList", mapMyIncome, MyIncomeResp.class);
            LogUtil.log_Error("getMyIncomeRequest 请求参数--" + getMyIncomeRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeRequest = null;
        }
        return getMyIncomeRequest;
    }

    /**
     * 我的收益详情查询
     * @param date
     * @param pageIndex
     * @return
     */
    public BaseRequest getMyIncomeDetail(String date, int pageIndex) {
        // date is sent as yearMonth exactly as given, with no format check. A null date becomes
        // "null".
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapIncomeDetailReq = new HashMap<String, String>();
            mapIncomeDetailReq.put(VERSION,VERCODE);
            mapIncomeDetailReq.put(PAGESIZE,pageSizeTen);
            mapIncomeDetailReq.put(PAGEINDEX,pageIndex+"");
            mapIncomeDetailReq.put("yearMonth",date+"");


            getMyIncomeDetailReq = createRequest("user/income/getMyIncomeDetail", mapIncomeDetailReq, MyIncomeDetailResp.class);
            LogUtil.log_Error("getMyIncomeRequest 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;

    }

    /**
     * 获取月月盈收益详情
     * @param InvestId
     * @return
     */
    public BaseRequest getYyyIncomeDetail(int InvestId) {
        // The path starts with a slash, as it stands. The id goes under investId.
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapIncomeDetailReq = new HashMap<String, String>();
            mapIncomeDetailReq.put(VERSION,VERCODE);
            mapIncomeDetailReq.put("investId",InvestId+"");



            getMyIncomeDetailReq = createRequest("/invest/monthGainInvestDetail", mapIncomeDetailReq, YyyInvestDetailResp.class);
            LogUtil.log_Error("getYyyIncomeDetailRequest 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;

    }

    /**
     * 获取月月盈的收益记录
     * @param InvestId
     * @param pageIndex
     * @return
     */
    public BaseRequest getYyyIncomeRecords(int InvestId,int pageIndex) {
        // Income records for one investment, 10 per page.
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapIncomeDetailReq = new HashMap<String, String>();
            mapIncomeDetailReq.put(VERSION,VERCODE);
            mapIncomeDetailReq.put("investId",InvestId+"");
            mapIncomeDetailReq.put(PAGESIZE,pageSizeTen);
            mapIncomeDetailReq.put(PAGEINDEX, pageIndex+"");



            getMyIncomeDetailReq = createRequest("invest/getMonthGainInvestIncomes", mapIncomeDetailReq, YyyIncomeDetailResp.class);
            LogUtil.log_Error("getYyyIncomeRecordRequest 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;

    }

    /**
     * 获取匹配结果列表
     * @param InvestId
     * @param pageIndex
     * @return
     */

    public BaseRequest getYyyMatchAssetResult(int InvestId, int pageIndex) {
        // Match results for one investment, 10 per page, parsed into YyyInvestRedemResp.
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapIncomeDetailReq = new HashMap<String, String>();
            mapIncomeDetailReq.put(VERSION,VERCODE);
            mapIncomeDetailReq.put("investId",InvestId+"");
            mapIncomeDetailReq.put(PAGESIZE,pageSizeTen);
            mapIncomeDetailReq.put(PAGEINDEX, pageIndex+"");


            getMyIncomeDetailReq = createRequest("invest/getMonthGainMatchAssetResult", mapIncomeDetailReq, YyyInvestRedemResp.class);
            LogUtil.log_Error("getYyyIncomeRecordRequest 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;

    }
    /**
     * 赎回月月盈
     *
     * @param ResultId
     * @param fee
     * @return
     */
    public BaseRequest redeemYyy(int ResultId, float fee) {
        // The amount goes through Float.toString. For example, 100f is sent as "100.0".
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapIncomeDetailReq = new HashMap<String, String>();
            mapIncomeDetailReq.put(VERSION,VERCODE);
            // The ResultId parameter is sent under the key investId.
            mapIncomeDetailReq.put("investId",ResultId+"");
            mapIncomeDetailReq.put("amount",fee+"");



            getMyIncomeDetailReq = createRequest("invest/redeemMonthGain", mapIncomeDetailReq, CommonResponse.class);
            LogUtil.log_Error("getYyyRedeemRequest 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;

    }

    /**
     * 获取赎回记录
     * @param InvestId
     * @param pageIndex
     * @return
     */
    public BaseRequest getYyyRedeemRecords(int InvestId, int pageIndex) {

        // Redemption history for one investment, 10 per page.
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapIncomeDetailReq = new HashMap<String, String>();
            mapIncomeDetailReq.put(VERSION,VERCODE);
            mapIncomeDetailReq.put("investId",InvestId+"");
            mapIncomeDetailReq.put(PAGESIZE,pageSizeTen);
            mapIncomeDetailReq.put(PAGEINDEX, pageIndex+"");



            getMyIncomeDetailReq = createRequest("invest/getMonthGainInvestRedemptionList", mapIncomeDetailReq, YyyReserveRecordResp.class);
            LogUtil.log_Error("getYyyRedeemRecordRequest 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;
    }

    /**
     * 取消赎回
     */
    public BaseRequest cancelYyyRedeem(int InvestId, int pageIndex) {
        // Sends the id as redemptionId together with paging keys, and parses the reply into
        // YyyCancelReserverResp.
        BaseRequest getMyIncomeDetailReq = null;
        try {
            HashMap<String, String> mapIncomeDetailReq = new HashMap<String, String>();
            mapIncomeDetailReq.put(VERSION,VERCODE);
            mapIncomeDetailReq.put("redemptionId",InvestId+"");
            mapIncomeDetailReq.put(PAGESIZE,pageSizeTen);
            mapIncomeDetailReq.put(PAGEINDEX, pageIndex+"");



            getMyIncomeDetailReq = createRequest("invest/monthlyLoanRedeemCancel", mapIncomeDetailReq, YyyCancelReserverResp.class);
            LogUtil.log_Error("getYyyRedeemRequest 请求参数--" + getMyIncomeDetailReq.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyIncomeDetailReq = null;
        }
        return getMyIncomeDetailReq;
    }

    /**
     * 我的奖励
     * @return
     */
    public BaseRequest getMyAward() {

        // Version only. The reply parses into MyAwardResp.
        BaseRequest getMyAwardRequest = null;
        try {
            HashMap<String, String> mapMyAward = new HashMap<String, String>();

            mapMyAward.put(VERSION, VERCODE);


            getMyAwardRequest = createRequest("app/user/getMyReward", mapMyAward, MyAwardResp.class);
            LogUtil.log_Error("getMyAwardRequest 请求参数--" + getMyAwardRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyAwardRequest = null;
        }
        return getMyAwardRequest;
    }

    /**
     * 体现券列表
     *
     * @param status
     * @param pageIndex
     * @return
     */
    public BaseRequest getTixianQuanList(String status, int pageIndex) {

        // status is sent as flag, and null becomes the text "null" through concatenation.
        BaseRequest getMyTixianQuanListRequest = null;
        try {
            HashMap<String, String> mapMyTixian = new HashMap<String, String>();

            mapMyTixian.put(VERSION, VERCODE);
            mapMyTixian.put("flag",status+"");
            mapMyTixian.put(PAGESIZE,pageSizeTen);
            mapMyTixian.put(PAGEINDEX,pageIndex+"");


            getMyTixianQuanListRequest = createRequest("app/user/getTxqInfoList", mapMyTixian, TixianQuanResp.class);
            LogUtil.log_Error("getMyTixianQuanListRequest 请求参数--" + getMyTixianQuanListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyTixianQuanListRequest = null;
        }
        return getMyTixianQuanListRequest;
    }

    /**
     * 我的抽奖
     * @return
     */
    public BaseRequest getLuckDraw() {

        // Version only. The reply parses into LuckDrawResp.
        BaseRequest getMyChouJiangRequest = null;
        try {
            HashMap<String, String> mapMyChouJiang = new HashMap<String, String>();

            mapMyChouJiang.put(VERSION, VERCODE);


            getMyChouJiangRequest = createRequest("app/user/myLottery", mapMyChouJiang, LuckDrawResp.class);
            LogUtil.log_Error("getMyChouJiangRequest 请求参数--" + getMyChouJiangRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyChouJiangRequest = null;
        }
        return getMyChouJiangRequest;
    }

    /**
     * 获取抽奖列表
     * @return
     */
    public BaseRequest getLuckDrawList() {

        // Version only. The reply parses into LuckDeawListResp.
        BaseRequest getMyChouJiangListRequest = null;
        try {
            HashMap<String, String> mapMyChouJiangList = new HashMap<String, String>();

            mapMyChouJiangList.put(VERSION, VERCODE);


            getMyChouJiangListRequest = createRequest("app/user/getUserPrizeList", mapMyChouJiangList, LuckDeawListResp.class);
            LogUtil.log_Error("getMyChouJiangListRequest 请求参数--" + getMyChouJiangListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyChouJiangListRequest = null;
        }
        return getMyChouJiangListRequest;
    }

    /**
     *获取红包

     */
    public BaseRequest getRedBagList(String status,int pageIndex) {

        // status goes under flag directly, so a null status stays null in the map, unlike
        // getTixianQuanList.
        BaseRequest getMyHongBaoequest = null;
        try {
            HashMap<String, String> mapMyHongbao = new HashMap<String, String>();
            mapMyHongbao.put(VERSION, VERCODE);
            mapMyHongbao.put("flag",status);
            mapMyHongbao.put(PAGESIZE,pageSizeTen);
            mapMyHongbao.put(PAGEINDEX,pageIndex+"");


            getMyHongBaoequest = createRequest("app/user/getRedBagPageList", mapMyHongbao, TipsResp.class);
            LogUtil.log_Error("getMyHongBaoequest 请求参数--" + getMyHongBaoequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyHongBaoequest = null;
        }
        return getMyHongBaoequest;
    }

    /**
     * 代金券分类数据
     *
     * @return
     */
    public BaseRequest getDaijinQuan() {

        // Version only. The reply parses into DaijinQuanResp.
        BaseRequest getMyDaijinquanRequest = null;
        try {
            HashMap<String, String> mapMyDaijinquan = new HashMap<String, String>();

            mapMyDaijinquan.put(VERSION, VERCODE);


            getMyDaijinquanRequest = createRequest("app/user/getCouponsInfo", mapMyDaijinquan, DaijinQuanResp.class);
            LogUtil.log_Error("getMyDaijinquanRequest 请求参数--" + getMyDaijinquanRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyDaijinquanRequest = null;
        }
        return getMyDaijinquanRequest;
    }

    /**
     * 代金券列表
     *
     * @param status
     * @param pageIndex
     * @return
     */
    public BaseRequest getDaijinQuanList(int status,int pageIndex) {

        // Int status as text, paged by 10.
        BaseRequest getMyDaijinquanListRequest = null;
        try {
            HashMap<String, String> mapMyDaijinquanList = new HashMap<String, String>();

            mapMyDaijinquanList.put(VERSION, VERCODE);
            mapMyDaijinquanList.put("status",status+"");
            mapMyDaijinquanList.put(PAGESIZE,pageSizeTen);
            mapMyDaijinquanList.put(PAGEINDEX,pageIndex+"");
            getMyDaijinquanListRequest = createRequest("app/user/getCouponsInfoList", mapMyDaijinquanList, DaijinQuanInfoListResp.class);
            LogUtil.log_Error("getMyDaijinquanListRequest 请求参数--" + getMyDaijinquanListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyDaijinquanListRequest = null;
        }
        return getMyDaijinquanListRequest;
    }
// 站内信消息列表
    public BaseRequest getMessageList(int pageIndex) {

        // Asks for the page at size 1000000, so one page holds every message. The caller's
        // pageIndex is still sent as given.
        BaseRequest getMyMessageRequest = null;
        try {
            HashMap<String, String> mapMyMessage = new HashMap<String, String>();

            mapMyMessage.put(VERSION, VERCODE);
            // pageSizeBig is already a String. Appending "" leaves "1000000" unchanged.
            mapMyMessage.put(PAGESIZE,pageSizeBig+"");
            mapMyMessage.put(PAGEINDEX,pageIndex+"");

            getMyMessageRequest = createRequest("app/user/getInsideLetterList", mapMyMessage, MessageResp.class);
            LogUtil.log_Error("getMyMessageRequest 请求参数--" +getMyMessageRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyMessageRequest = null;
        }
        return getMyMessageRequest;
    }

    /**
     * 获取已邀请好友列表
     *
     * @return
     */
    public BaseRequest getInviteFriends() {

        // Always asks for page 1 at size 1000000, so one call returns the whole friend list, and
        // the method takes no paging argument.
        BaseRequest getInvestFriendsRequest = null;
        try {
            HashMap<String, String> mapInviteFriends = new HashMap<String, String>();

            mapInviteFriends.put(VERSION, VERCODE);
            mapInviteFriends.put(PAGESIZE,pageSizeBig);
            mapInviteFriends.put(PAGEINDEX,1+"");

            getInvestFriendsRequest = createRequest("app/user/getInviteFriendPageList", mapInviteFriends, InviteFriendsResp.class);
            LogUtil.log_Error("getInvestFriendsRequest 请求参数--" + getInvestFriendsRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getInvestFriendsRequest = null;
        }
        return getInvestFriendsRequest;
    }

    //---------------------------------------------------------发现模块------------------------------------
// 发现页面列表
    public BaseRequest getNewsList(int page) {
        // flag is fixed at "0" and pages hold 30 items.
        BaseRequest getNewsListRequest = null;
        try {
            HashMap<String, String> mapNewList = new HashMap<String, String>();

            mapNewList.put(VERSION, VERCODE);
            mapNewList.put("flag","0");
            mapNewList.put(PAGESIZE,pageSizeThirty);
            mapNewList.put(PAGEINDEX,page+"");


            getNewsListRequest = createRequest("index/newsList", mapNewList, NewsListResp.class);
            LogUtil.log_Error("getNewsListRequest 请求参数--" + getNewsListRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getNewsListRequest = null;
        }
        return getNewsListRequest;
    }

    /**
     * 发现部分新闻详情接口
     *
     * @param id
     * @return
     */
    public BaseRequest getNewsDetail(int id) {

        // The id goes in as decimal text. The reply parses into NewsDeatailResp.
        BaseRequest getNewsDetailRequest = null;
        try {
            HashMap<String, String> mapNewsDetail = new HashMap<String, String>();

            mapNewsDetail.put(VERSION, VERCODE);
            mapNewsDetail.put("id",id+"");

            getNewsDetailRequest = createRequest("news/detail", mapNewsDetail, NewsDeatailResp.class);
            LogUtil.log_Error("getNewsDetailRequest 请求参数--" + getNewsDetailRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getNewsDetailRequest = null;
        }
        return getNewsDetailRequest;
    }

    /**
     * 获取还款计划
     * @param loanId
     * @return
     */
    public BaseRequest getRepaymentPlan(int loanId,int pageIndex) {
        // Repayment plan for one loan, 10 per page. getWyxRepaymentPlan differs only in path.
        BaseRequest getRepaymentRequest = null;
        try {
            HashMap<String, String> mapRepayment = new HashMap<String, String>();

            mapRepayment.put(VERSION, VERCODE);
            mapRepayment.put("loanId",loanId+"");
            mapRepayment.put(PAGESIZE,pageSizeTen);
            mapRepayment.put(PAGEINDEX,pageIndex+"");

            getRepaymentRequest = createRequest("repayment/getRepaymentPlan", mapRepayment, ReaymentResp.class);
            LogUtil.log_Error("getRepaymentRequest 请求参数--" + getRepaymentRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getRepaymentRequest = null;
        }
        return getRepaymentRequest;
    }

    /**
     * 微优选的还款计划
     * @param loanId
     * @param pageIndex
     * @return
     */
    public BaseRequest getWyxRepaymentPlan(int loanId,int pageIndex) {
        // Same parameters and response type as getRepaymentPlan.
        BaseRequest getRepaymentRequest = null;
        try {
            HashMap<String, String> mapRepayment = new HashMap<String, String>();

            mapRepayment.put(VERSION, VERCODE);
            mapRepayment.put("loanId",loanId+"");
            mapRepayment.put(PAGESIZE,pageSizeTen);
            mapRepayment.put(PAGEINDEX,pageIndex+"");

            getRepaymentRequest = createRequest("repayment/getWYXRepaymentPlan", mapRepayment, ReaymentResp.class);
            LogUtil.log_Error("getRepaymentRequest 请求参数--" + getRepaymentRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getRepaymentRequest = null;
        }
        return getRepaymentRequest;
    }

    /**
     * 获取法律文件信息
     * @param loanId
     * @return
     */
    public BaseRequest getLoanLaws(int loanId) {
        // Single loan id. The reply parses into DetailLawsResp.
        BaseRequest getLawsRequest = null;
        try {
            HashMap<String, String> mapLaws = new HashMap<String, String>();

            mapLaws.put(VERSION, VERCODE);
            mapLaws.put("loanId",loanId+"");

            getLawsRequest = createRequest("loan/getLoanImg", mapLaws, DetailLawsResp.class);
            LogUtil.log_Error("getLawsRequest 请求参数--" + getLawsRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getLawsRequest = null;
        }
        return getLawsRequest;
    }

    /**
     * 获取借款方信息
     * @param loanUserId
     * @return
     */
    public BaseRequest getBorrowers(int loanUserId) {
        // Takes the borrower's user id, not a loan id. The reply parses into BodiesResp.
        BaseRequest getBorrowsInfo = null;
        try {
            HashMap<String, String> mapBorrows = new HashMap<String, String>();

            mapBorrows.put(VERSION, VERCODE);
            mapBorrows.put("loanUserId",loanUserId+"");

            getBorrowsInfo = createRequest("loan/org/lender", mapBorrows, BodiesResp.class);
            LogUtil.log_Error("getBorrowsInfo 请求参数--" + getBorrowsInfo.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getBorrowsInfo = null;
        }
        return getBorrowsInfo;
    }

    /**
     * 企业经营和行业分类
     * @param loanId
     * @return
     */
    public BaseRequest getBusinessModel(int loanId) {
        // Single loan id. The reply parses into BunessModelResp.
        BaseRequest getBusinessType = null;
        try {
            HashMap<String, String> mapBus= new HashMap<String, String>();

            mapBus.put(VERSION, VERCODE);
            mapBus.put("loanId",loanId+"");

            getBusinessType = createRequest("org/businessModel", mapBus, BunessModelResp.class);
            LogUtil.log_Error("getBusinessType 请求参数--" + getBusinessType.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getBusinessType = null;
        }
        return getBusinessType;
    }

    /**
     * 获取股票详情
     * @param loanId
     * @return
     */
    public BaseRequest getStockDetail(int loanId) {
        // Single loan id. The reply parses into StockDetailResp.
        BaseRequest getStockDetail = null;
        try {
            HashMap<String, String> mapStock= new HashMap<String, String>();

            mapStock.put(VERSION, VERCODE);
            mapStock.put("loanId",loanId+"");

            getStockDetail = createRequest("applyLoan/getLoanStockDetail", mapStock, StockDetailResp.class);
            LogUtil.log_Error("getStockDetail 请求参数--" + getStockDetail.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getStockDetail = null;
        }
        return getStockDetail;
    }

    /**
     * 我的投资、投资点多级筛选
     * @param status
     * @param page
     * @param firstLoanType
     * @param billEndDateStart
     * @param billEndDateEnd
     * @param investDateStart
     * @param investDateEnd
     * @param termStart
     * @param termEnd
     * @param rateStart
     * @param rateEnd
     * @return
     */
    public BaseRequest getMyInvestPageFiltered(int status, int page, String firstLoanType, String billEndDateStart,
                                               String billEndDateEnd, String investDateStart, String investDateEnd,
                                               String termStart, String termEnd, String rateStart, String rateEnd) {

        // Builds on the same path as getMyInvestPage. Each filter pair is added only when its
        // start value is not blank, as FormatUtils.isBlank judges it. For example, termStart "3"
        // with termEnd "6" sends both, while a blank termStart drops the pair even if termEnd is
        // set.
        BaseRequest getMyInvestRequest = null;
        try {
            HashMap<String, String> mapMyInvest = new HashMap<String, String>();
            // This builder sends version "31" rather than the default.
            mapMyInvest.put(VERSION,"31");
            mapMyInvest.put("status", status + "");
            mapMyInvest.put(PAGEINDEX, page + "");
            mapMyInvest.put(PAGESIZE, pageSizeTen);

            // The product id "1132" goes under itemLabel, and any other non-blank value under
            // firstLoanType, the same split getLoanList makes for its int id.
            if (!FormatUtils.isBlank(firstLoanType)) {
                if(firstLoanType.equals("1132")){
                    mapMyInvest.put("itemLabel", firstLoanType);
                }
                else {
                    mapMyInvest.put("firstLoanType", firstLoanType);
                }
            }
            // Only the start is tested. Once it is present, the end is put as given, even when it
            // is null or blank.
            if (!FormatUtils.isBlank(billEndDateStart)) {
                mapMyInvest.put("billEndDateStart", billEndDateStart);
                mapMyInvest.put("billEndDateEnd", billEndDateEnd);
            }

            if (!FormatUtils.isBlank(investDateStart)) {
                mapMyInvest.put("investDateStart", investDateStart);
                mapMyInvest.put("investDateEnd", investDateEnd);
            }

            // Same start-only test as the date pairs. The term end is sent whatever it holds.
            if (!FormatUtils.isBlank(termStart)) {
                mapMyInvest.put("termStart", termStart);
                mapMyInvest.put("termEnd", termEnd);
            }

            // The rate pair follows the same start-only rule, so both bounds are sent as strings,
            // unparsed.
            if (!FormatUtils.isBlank(rateStart)) {
                mapMyInvest.put("rateStart", rateStart);
                mapMyInvest.put("rateEnd", rateEnd);
            }


            getMyInvestRequest = createRequest("invest/myInvestPageList", mapMyInvest, MyInvestResp.class);
            LogUtil.log_Error("getMyInvestRequest 请求参数--" + getMyInvestRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyInvestRequest = null;
        }
        return getMyInvestRequest;
    }

    public BaseRequest getSfzType() {

        // Version only. The reply parses into CheckTypeResp.
        BaseRequest getMyInvestRequest = null;
        try {
            HashMap<String, String> mapMyInvest = new HashMap<String, String>();

            mapMyInvest.put(VERSION, VERCODE);


            getMyInvestRequest = createRequest("app/user/getIsSupportHMT", mapMyInvest, CheckTypeResp.class);
            LogUtil.log_Error("getSfzType 请求参数--" + getMyInvestRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyInvestRequest = null;
        }
        return getMyInvestRequest;
    }


    public BaseRequest getAddRateNumber() {

        // Version only. The reply parses into AddRateNumResp.
        BaseRequest getNumberRequest = null;
        try {
            HashMap<String, String> mapAddRateNumber = new HashMap<String, String>();

            mapAddRateNumber.put(VERSION, VERCODE);


            getNumberRequest = createRequest("app/user/getInterestRateInfo", mapAddRateNumber, AddRateNumResp.class);
            LogUtil.log_Error("getMyAddRateNumber 请求参数--" + getNumberRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getNumberRequest = null;
        }
        return getNumberRequest;
    }

    public BaseRequest getAddRateList(int status, int page) {

        // Int status as text, paged by 10.
        BaseRequest getAddRateRequest = null;
        try {
            HashMap<String, String> mapAddRateList = new HashMap<String, String>();

            mapAddRateList.put(VERSION, VERCODE);

            mapAddRateList.put("status", status+"");
            mapAddRateList.put(PAGESIZE, pageSizeTen);
            mapAddRateList.put(PAGEINDEX, page+"");


            getAddRateRequest = createRequest("app/user/getInterestRateList", mapAddRateList, AddRateListResp.class);
            LogUtil.log_Error("getMyAddRateList 请求参数--" + getAddRateRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getAddRateRequest = null;
        }
        return getAddRateRequest;
    }

    public BaseRequest getBeiAnJiGou(int loadId) {

        // Sends the loadId parameter under the key loanId.
        BaseRequest beiAnJiGouRequest = null;
        try {
            HashMap<String, String> mapBeiAnJiGou = new HashMap<String, String>();

            mapBeiAnJiGou.put(VERSION, VERCODE);
            mapBeiAnJiGou.put("loanId",loadId+"");
            beiAnJiGouRequest = createRequest("loan/stock/exchange", mapBeiAnJiGou, BeiAnJiGouResp.class);
            LogUtil.log_Error("getDjsBeiAnJiGou 请求参数--" + beiAnJiGouRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            beiAnJiGouRequest = null;
        }
        return beiAnJiGouRequest;
    }

    /**
     * 获取连连银行卡信息
     * @return
     */
    public BaseRequest getLianlianCards() {

        // Version only. The reply parses into LianLianBankInfo.
        BaseRequest getLianLianCardList = null;
        try {
            HashMap<String, String> mapLianlian = new HashMap<String, String>();

            mapLianlian.put(VERSION, VERCODE);


            getLianLianCardList = createRequest("lianRecharge/toAppLianRechargePage", mapLianlian, LianLianBankInfo.class);
            LogUtil.log_Error("getLianLianCardList 请求参数--" + getLianLianCardList.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getLianLianCardList = null;
        }
        return getLianLianCardList;
    }

    /**
     * 申请连连充值
     * @param bankCardNo
     * @param transAmount
     * @return
     */
    public BaseRequest applyLianLianRecharge(String bankCardNo, String transAmount) {

        // Card number and amount are Strings and sent unchanged, so the amount keeps whatever
        // format the caller used.
        BaseRequest getLianLianRecharge = null;
        try {
            HashMap<String, String> mapLianlianRecharge = new HashMap<String, String>();

            mapLianlianRecharge.put(VERSION,VERCODE);
            mapLianlianRecharge.put("bankCardNo",bankCardNo+"");
            mapLianlianRecharge.put("transAmount",transAmount+"");
            // A fixed source value is added to every request from this builder.
            mapLianlianRecharge.put("lianSource","3");


            getLianLianRecharge = createRequest("lianRecharge/rechargeAppApply", mapLianlianRecharge, LianLianRechargeaBean.class);
            LogUtil.log_Error("getRechargeLianlian 请求参数--" + getLianLianRecharge.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getLianLianRecharge = null;
        }
        return getLianLianRecharge;
    }

    /**
     * 用订单号查询充值是否成功
     * @param orderId
     * @return
     */
    public BaseRequest queryLianLianRecharge(String orderId) {

        // A null order id becomes the text "null". The reply parses into
        // RechargeResultCallBackBean.
        BaseRequest getLianLianRechargeCallBack = null;
        try {
            HashMap<String, String> mapLianlianCallBack = new HashMap<String, String>();

            mapLianlianCallBack.put(VERSION,VERCODE);
            mapLianlianCallBack.put("orderId",orderId+"");


            getLianLianRechargeCallBack = createRequest("lianRecharge/getRechargeStatus", mapLianlianCallBack, RechargeResultCallBackBean.class);
            LogUtil.log_Error("getRechargeLianlianCallBack 请求参数--" + getLianLianRechargeCallBack.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getLianLianRechargeCallBack = null;
        }
        return getLianLianRechargeCallBack;
    }
    /**
     * 获取资产详情
     *
     * @return
     */
    public BaseRequest getAssetDetail() {

        // Version only. The reply parses into AssetDetailBean.
        BaseRequest getAssetRequest = null;
        try {
            HashMap<String, String> mapAssetDetail = new HashMap<String, String>();
            mapAssetDetail.put(VERSION, VERCODE);


            getAssetRequest = createRequest("app/user/queryAssetTotal", mapAssetDetail, AssetDetailBean.class);
            LogUtil.log_Error("getMyAssetDetail 请求参数--" + getAssetRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getAssetRequest = null;
        }
        return getAssetRequest;
    }

    /**
     * 我的转让「转让失败」
     * @param pageIndex
     * @return
     */
    public BaseRequest getMyTransferFailList(int pageIndex) {
        // Fixes flag at "2" and sorts by the orderField value. It uses the invest path, whereas
        // getMyTransferList uses a user/income path.
        BaseRequest getMyTrnsferRequestt = null;
        try {
            HashMap<String, String> mapMyTrnsferRequest = new HashMap<String, String>();
            mapMyTrnsferRequest.put(VERSION,VERCODE);
            mapMyTrnsferRequest.put(PAGEINDEX,pageIndex+"");
            mapMyTrnsferRequest.put(PAGESIZE,pageSizeTen);
            mapMyTrnsferRequest.put("flag","2");
            mapMyTrnsferRequest.put("orderField","lay.oprate_time");


            getMyTrnsferRequestt = createRequest("invest/getDebtSellPageList", mapMyTrnsferRequest, MyTransferResp.class);
            LogUtil.log_Error("getMyTrnsferRequestFail 请求参数--" + getMyTrnsferRequestt.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMyTrnsferRequestt = null;
        }
        return getMyTrnsferRequestt;
    }

    /**
     * my 更多详情总活动
     * @param loanId
     * @return
     */
    public BaseRequest getMoreDetailTotalActivities(String loanId){
        // The loan id String is put as given, so a null id stays null in the map.
        BaseRequest getMoreDetailToatalActivities = null;
        try {
            HashMap<String, String> mapMoreDetail = new HashMap<String, String>();

            mapMoreDetail.put(VERSION,VERCODE);
            mapMoreDetail.put("loanId",loanId);

            getMoreDetailToatalActivities = createRequest("grabLoan/max", mapMoreDetail, MyMoreDetailTotalActivitiesResp.class);
            LogUtil.log_Error("getMoreDetailToatalActivities 请求参数--" + getMoreDetailToatalActivities.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getMoreDetailToatalActivities = null;
        }
        return getMoreDetailToatalActivities;
    }

    /**
     * 查询我投资的微优选详情列表
     * @param userId
     * @param status
     * @param loanId
     * @param pageIndex
     * @param investmentId
     * @return
     */
    public BaseRequest getWyxInvestList(String userId, int status, int loanId, int pageIndex,String investmentId){
        // Sends userId, status, loanId and investmentId with no paging keys. The reply parses into
        // the same MyInvestResp as the main investment list.
        BaseRequest getWyxInvestList = null;
        try {
            HashMap<String, String> mapInvest = new HashMap<String, String>();
            mapInvest.put(VERSION,VERCODE);
            mapInvest.put("userId",userId);
            mapInvest.put("status",status+"");
            mapInvest.put("loanId",loanId+"");
            mapInvest.put("investmentId",investmentId);

            getWyxInvestList = createRequest("invest/myWyxInvestPageList", mapInvest, MyInvestResp.class);
            LogUtil.log_Error("getWYXInvest 请求参数--" + getWyxInvestList.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getWyxInvestList = null;
        }
        return getWyxInvestList;
    }

    /**
     *兑换礼品码
     * @return
     */
    public BaseRequest confirmGiftExchange(String pwd){
        // The pwd parameter goes under the key code, and the full map, code included, is logged.
        BaseRequest getGiftExchange = null;
        try {
            HashMap<String, String> mapGift = new HashMap<String, String>();
            mapGift.put(VERSION,VERCODE);
            mapGift.put("code",pwd);

            getGiftExchange = createRequest("redeem/confirm", mapGift, BaseResponse.class);
            LogUtil.log_Error("getGiftExchange 请请求参数--" + getGiftExchange.getMap());
        } catch (Exception e) {
            LogUtil.log_Error(e.toString());
            getGiftExchange = null;
        }
        return getGiftExchange;
    }

    /**
     * 获取月月盈的资产列表
     * @param userId
     * @param pageIndex
     * @return
     */
    public BaseRequest getYyyInvestListForAsset(String userId, int pageIndex){
        // The userId parameter is sent under the key investId and paged by 10.
        BaseRequest beiAnJiGouRequest = null;
        try {
            HashMap<String, String> mapBeiAnJiGou = new HashMap<String, String>();

            mapBeiAnJiGou.put(VERSION, VERCODE);
            mapBeiAnJiGou.put("investId",userId);
            mapBeiAnJiGou.put(PAGEINDEX,pageIndex+"");
            mapBeiAnJiGou.put(PAGESIZE,pageSizeTen);
            beiAnJiGouRequest = createRequest("invest/getYYYInvestListForAsset", mapBeiAnJiGou, InvestYyyBean.class);
            LogUtil.log_Error("getYyyInvestList 请求参数--" + beiAnJiGouRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error("月月盈改造列表"+e.toString());
            beiAnJiGouRequest = null;
        }
        return beiAnJiGouRequest;
    }

    /**
     * 申请月月盈赎回
     * @param loanId
     * @param investId
     * @param resultId
     * @return
     */
    public BaseRequest applyYyyTransfer(String loanId,String investId,String resultId){
        // The three ids are put as given. The catch logs only e.getMessage, which can be null.
        BaseRequest beiAnJiGouRequest = null;
        try {
            HashMap<String, String> mapBeiAnJiGou = new HashMap<String, String>();

            mapBeiAnJiGou.put(VERSION, VERCODE);
            mapBeiAnJiGou.put("loanId",loanId);
            mapBeiAnJiGou.put("investId",investId);
            mapBeiAnJiGou.put("resultId",resultId);
            beiAnJiGouRequest = createRequest("invest/saveApplyWZRLoanForYYY", mapBeiAnJiGou, BaseResponse.class);
            LogUtil.log_Error("getYyyListRedeem 请请求参数--" + beiAnJiGouRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error("getYyyListRedeem 请请求参数--" + e.getMessage());
            beiAnJiGouRequest = null;
        }
        return beiAnJiGouRequest;
    }

    /**
     *获取月月盈的收益记录详情列表
     * @param resultId
     * @return
     */
    public BaseRequest getYyyIncomeDetailList(String resultId){
        // Single resultId as given. The reply parses into IncomeDetailYyyResp.
        BaseRequest beiAnJiGouRequest = null;
        try {
            HashMap<String, String> mapBeiAnJiGou = new HashMap<String, String>();

            mapBeiAnJiGou.put(VERSION, VERCODE);
            mapBeiAnJiGou.put("resultId",resultId);

            beiAnJiGouRequest = createRequest("invest/getMonthGainInvestIncomesForAsset", mapBeiAnJiGou, IncomeDetailYyyResp.class);
            LogUtil.log_Error("月月盈改造收益详情列表："+ beiAnJiGouRequest.getMap());
        } catch (Exception e) {
            LogUtil.log_Error("月月盈改造收益详情列表："+e.toString());
            beiAnJiGouRequest = null;
        }
        return beiAnJiGouRequest;
    }

    //------------------------------------------------接口结束↑↑↑----------------------------------------------------

}
