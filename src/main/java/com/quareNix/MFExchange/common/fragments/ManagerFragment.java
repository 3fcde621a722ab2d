/*
 * Shows the investment loan list under a tab bar and four filters (type, star level, rate, term),
 * paging through results from ApiService. initData fills the filter maps and createContentView
 * binds the views. initListener turns the map keys into filter labels, reads the checked positions
 * into typeId, starLevel, rateLevel and termLevel, attaches the listeners and makes the first
 * request. Those fields, pageNo, pageSize and the label lists are package-visible and are changed
 * directly by the Manager* listener classes, which then call loadList; each reply goes to
 * ManagerNetListener, which fills items and the adapter.
 */
package com.quareNix.MFExchange.common.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.adapter.LoanListAdapter2;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.base.TitleBarFragment;
import com.quareNix.MFExchange.common.bean.news.MangerResp;
import com.quareNix.MFExchange.common.myview.MySlecteView;
import com.quareNix.MFExchange.common.myview.Switcher;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 投资
 */

public class ManagerFragment extends TitleBarFragment {

    private MySlecteView typeSelect;
    private MySlecteView safeSelect;
    private MySlecteView rateSelect;
    private MySlecteView investSelect;
    private TextView countText;
    private View headerView;


    private Switcher tabSwitcher;

    PullToRefreshListView pullList;
    ListView listView;
    private ILoadingLayout loadingLayout;
    /**
     * Set by a pull-up before its request, so the response is appended and, on failure, pageNo is
     * stepped back.
     */
    boolean loadingMore = false;
    /**
     * 1-based page number sent with each request; reset to 1 by a pull-down and by every tab
     * change.
     */
    int pageNo = 1;
    /**
     * Set to the selected tab's value (1 to 5) by ManagerTabChangeListener and sent as the
     * page-size argument of getLoanList.
     */
    int pageSize = 1;

    /**
     * True only while tab 5 is selected, so that leaving that tab can put typeId back to -1.
     */
    boolean microTransferMode = false;


    ArrayList<String> typeLabels = new ArrayList<>();
    /**
     * Insertion-ordered, so loadTypeLabels lists the labels in the order they were put, and a
     * label's index in typeLabels is its position in the type filter.
     */
    LinkedHashMap<String, Integer> typeCodes = new LinkedHashMap<>();

    private ArrayList<String> starLabels = new ArrayList<>();
    /**
     * Built by loadStarLabels in step with starLabels, so a star filter position maps straight to
     * its code: position 0 is code 0 for 全部星级, position 3 is code 3.
     */
    ArrayList<Integer> starCodes = new ArrayList<>();

    ArrayList<String> rateLabels = new ArrayList<>();
    /**
     * rateCodes keys fill rateLabels, which rateSelect displays.
     */
    LinkedHashMap<String, Integer> rateCodes = new LinkedHashMap<>();

    ArrayList<String> termLabels = new ArrayList<>();
    LinkedHashMap<String, Integer> termCodes = new LinkedHashMap<>();


    /**
     * The adapter is passed this same list object; ManagerNetListener replaces or appends its
     * rows, and the tab listener empties it.
     */
    List<MangerResp.DataBean.DataBeans> items = new ArrayList<>();
    LoanListAdapter2 adapter;

    int typeId = 0;
    int starLevel = 0;
    int rateLevel = 0;
    /**
     * Overwritten in initListener from the term filter's checked position before the first
     * request.
     */
    int termLevel = 5;
    private boolean loaded = false;

    private MainActivity activity;

    @Override
    public void initData() {
        fillTypeMaps();
        // Kept for the newIntentReceived flag read in onHiddenChanged and onResume; a host other
        // than MainActivity would throw ClassCastException here.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_manger_fragment, container, false);
        bindViews(view);
        setCenterTitle("投资", null);
        initView();
        return view;
    }

    /**
     * 投资是主页的标签页，不显示返回。
     */
    public void initView() {
        hideLeftFrame();
    }

    public void bindViews(View view) {

        tabSwitcher = (Switcher) view.findViewById(R.id.manger_fragment_switcher);
        typeSelect = (MySlecteView) view.findViewById(R.id.manger_fragment_select_type);
        safeSelect = (MySlecteView) view.findViewById(R.id.manger_fragment_select_safe);
        rateSelect = (MySlecteView) view.findViewById(R.id.manger_fragment_select_rate);
        investSelect = (MySlecteView) view.findViewById(R.id.manger_fragment_select_invest);
        countText = (TextView) view.findViewById(R.id.manger_fragment_text2);
        headerView = view.findViewById(R.id.manger_fragment_view1);
        pullList = (PullToRefreshListView) view.findViewById(R.id.manger_fragment_list);
        // The inner ListView is what receives the adapter and the item-click listener.
        listView = pullList.getRefreshableView();
        //设置 列表item无点击效果
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        // BOTH enables pull-down (reload page 1) and pull-up (next page), handled by
        // ManagerRefreshListener.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setSelector(new ColorDrawable(0));

        // This proxy covers only the end (pull-up) layout, so these labels apply to loading more;
        // the colour call below covers both ends.
        loadingLayout = pullList.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        pullList.getLoadingLayoutProxy(true, true).setLoadingColor(Color.BLACK);

        pullList.setOnRefreshListener(new ManagerRefreshListener(this));

        tabSwitcher.setShowLine(true);
        // These are static calls on MySlecteView, not on one filter instance.
        MySlecteView.setmListView(headerView);
        MySlecteView.setShowView(countText);
        tabSwitcher.setTabList(AppConfig.getTabConfigs());
        tabSwitcher.selectFirst();

        tabSwitcher.setOnTabChangeListener(new ManagerTabChangeListener(this));
        listView.setOnItemClickListener(new ManagerItemClickListener(this));
    }


    @Override
    public void initListener() {
        // Labels are rebuilt from the map keys first, because the checked positions read below are
        // indexes into these lists.
        loadTypeLabels();
        loadRateLabels();
        loadTermLabels();
        loadStarLabels();

        // Each position becomes a code: for position 0, the type label is 全部 and the code -1, and
        // the term code is 4. rateLevel takes the position as is, which matches rateCodes because
        // its values 0 to 5 follow its insertion order.
        typeId = typeCodes.get(typeLabels.get(typeSelect.getCheckPosition()));
        starLevel = starCodes.get(safeSelect.getCheckPosition());
        rateLevel = rateSelect.getCheckPosition();
        termLevel = termCodes.get(termLabels.get(investSelect.getCheckPosition()));

        refreshFilters();

        typeSelect.setCheckItemListener(new ManagerTypeSelectListener(this));
        safeSelect.setCheckItemListener(new ManagerSafeSelectListener(this));
        rateSelect.setCheckItemListener(new ManagerRateSelectListener(this));
        investSelect.setCheckItemListener(new ManagerInvestSelectListener(this));

        // Listeners are set before the first load; every later filter check reloads with the other
        // three filter values kept.
        loadList(typeId, starLevel, rateLevel, termLevel);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when MainActivity has flagged a new intent, and clears the flag so onResume
        // does not load the same list a second time.
        if (!isHidden()) {
            if (activity.newIntentReceived) {
                loadList(typeId, starLevel, rateLevel, termLevel);
                activity.newIntentReceived = false;
            }
            ((MainActivity) getActivity()).animateContainer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same check as onHiddenChanged, for when the fragment returns to the foreground while
        // visible.
        if (!isHidden()) {
            if (activity.newIntentReceived) {
                loadList(typeId, starLevel, rateLevel, termLevel);
                activity.newIntentReceived = false;
            }
        }
    }

    private void fillTypeMaps() {
        // 类型
        typeCodes.put("全部", -1);
        typeCodes.put("微转让", 6);
        typeCodes.put("微投资", 1);
        typeCodes.put("稳赢保", 18);
        typeCodes.put("长租公寓", 1132);

        // 期限
        termCodes.put("全部", 4);
        termCodes.put("1-3个月", 1);
        termCodes.put("4-9个月", 2);
        termCodes.put("10个月及以上", 3);


        // 利率码
        rateCodes.put("全部", 0);
        rateCodes.put("9%以下", 1);
        rateCodes.put("9%-10%", 2);
        rateCodes.put("10%-11%", 3);
        rateCodes.put("11%-12%", 4);
        rateCodes.put("12%及以上", 5);
    }
    /**
     * safeSelect shows starLabels and rateSelect shows rateLabels. The flag array has five
     * entries, and only the last is true.
     */
    final void refreshFilters() {
        // The views must be refilled after any change to the label lists, which is why the tab
        // listener calls this before reloading.
        safeSelect.setItemsData(starLabels);
        rateSelect.setItemsData(rateLabels);
        investSelect.setItemsData(termLabels);
        typeSelect.setItems(typeLabels, new boolean[]{false, false, false, false, true});
    }


    public void loadTypeLabels() {
        // Cleared first so repeated calls, such as one on each tab change, do not duplicate
        // labels.
        if (typeLabels.size() > 0) typeLabels.clear();
        for (Map.Entry<String, Integer> entry : typeCodes
                .entrySet()) {
            typeLabels.add(entry.getKey());
        }
    }

    public void loadRateLabels() {
        if (rateLabels.size() > 0) rateLabels.clear();
        for (Map.Entry<String, Integer> entry : rateCodes
                .entrySet()) {
            rateLabels.add(entry.getKey());
        }
    }

    public void loadTermLabels() {
        if (termLabels.size() > 0) termLabels.clear();
        for (Map.Entry<String, Integer> entry : termCodes
                .entrySet()) {
            termLabels.add(entry.getKey());
        }
    }

    public void loadStarLabels() {
        // Both lists are cleared together because they are only filled together here, which keeps
        // index i of one matched with index i of the other.
        if (starCodes.size() > 0) {
            starCodes.clear();
            starLabels.clear();
        }
        starCodes.add(0);
        starLabels.add("全部星级");
        // Adds codes 1 to 6 with labels 1星级 to 6星级, seven entries in all with the leading one.
        for (int i = 1; i < 7; i++) {
            starCodes.add(i);
            starLabels.add(i + "星级");
        }
    }

    public void loadList(int typeId, int starLevel, int rateLevel, int termLevel) {
        // Page number and page size come from fields, and the four filters from the arguments;
        // each request gets its own ManagerNetListener bound to this fragment.
        BaseRequest request = ApiService.getInstance().getLoanList(pageNo, pageSize, typeId, starLevel, rateLevel, termLevel);
        NetworkClient.getInstance().netWork(request, new ManagerNetListener(this));
    }
}
