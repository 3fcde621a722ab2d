/*
 * Shows the user's lucky-draw status and a list of prizes won, and opens a detail web page from
 * two tappable areas. The draw-info request and the prize-list request are both sent from
 * initListener and again on every onResume. Their replies go to LuckDrawCallback and
 * PrizeListCallback, each built with this activity. PrizeAdapter draws one placeholder row when
 * there are no prizes, and otherwise one row per prize with its name and creation time.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.LuckDeawListResp;
import com.quareNix.MFExchange.userinfo.bean.news.LuckDeawListResp.PrizeBean;
import com.example.lzflibrarys.net.base.BaseRequest;

import java.util.ArrayList;

public class MyLuckDrawActivity extends SoftActivityWithBar implements View.OnClickListener {

    TextView tvNumber, tvCanUse, tvUsed;
    private LinearLayout questionLayout;
    ListView prizeList;
    TextView tvGoto;
    RelativeLayout vcanLayout;
    /**
     * Added to ApiUrls.baseUrl to build the page address that both tap targets open.
     */
    String detailPath = "";
    ArrayList<LuckDeawListResp.PrizeBean> prizes = new ArrayList<PrizeBean>();

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_luckdraw_activity);
        setCenterTitle("抽奖", (View.OnClickListener) null);
        tvNumber = (TextView) findViewById(R.id.my_luckdraw_number);
        tvCanUse = (TextView) findViewById(R.id.my_luckdraw_can_use);
        tvUsed = (TextView) findViewById(R.id.my_luckdraw_used);
        questionLayout = (LinearLayout) findViewById(R.id.my_luckdraw_question);
        prizeList = (ListView) findViewById(R.id.my_luckdraw_list);
        tvGoto = (TextView) findViewById(R.id.my_luckdraw_tv_gotoRewardString);
        vcanLayout = (RelativeLayout) findViewById(R.id.my_lucy_vcan_rel);
        // The two tap targets share this activity's onClick, so both open the same page.
        vcanLayout.setOnClickListener(this);

        questionLayout.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        loadLuckDraw();
        loadPrizes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads draw info and prizes every time the screen comes back into view, so counts
        // changed on other screens show up here.
        loadLuckDraw();
        loadPrizes();
    }

    @Override
    public void onClick(View view) {

        // The intent is built before the switch, so both cases start the same web page; an id that
        // matches neither case builds it but starts nothing.
        Intent intent = new Intent(MyLuckDrawActivity.this, WebActivity.class);
        intent.putExtra("data", ApiUrls.baseUrl + detailPath);
        intent.putExtra("title", "详情");
        intent.putExtra("from", "");
        intent.putExtra("mode", 3);

        switch (view.getId()) {
            case R.id.my_luckdraw_question:
                startActivity(intent);
                break;
            case R.id.my_lucy_vcan_rel:
                startActivity(intent);
                break;
        }
    }

    private void loadLuckDraw() {
        BaseRequest request = ApiService.getInstance().getLuckDraw();
        NetworkClient.getInstance().netWork(request, new LuckDrawCallback(this));
    }

    private void loadPrizes() {

        BaseRequest request = ApiService.getInstance().getLuckDrawList();
        NetworkClient.getInstance().netWork(request, new PrizeListCallback(this));
    }

    class PrizeAdapter extends BaseAdapter {
        /**
         * The constructor replaces this starting list with its argument; if that argument is null,
         * the adapter shows the placeholder row.
         */
        private ArrayList<PrizeBean> prizes = new ArrayList<PrizeBean>();

        public PrizeAdapter(ArrayList<PrizeBean> prizes) {
            super();
            this.prizes = prizes;
        }

        @Override
        public int getCount() {
            // A null or empty list still counts as one row, so the placeholder shows.
            return prizes == null || prizes.size() == 0 ? 1 : prizes.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Separate view types keep recycled placeholder views away from getPrizeView's
            // ViewHolder cast.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return prizes == null || prizes.size() == 0 ? 0 : 1;
        }

        public View getPrizeView(int position, View contentView, ViewGroup parent) {
            // Only reached for view type 1, so prizes has at least one item here.
            PrizeBean prize = prizes.get(position);
            ViewHolder holder;
            if (contentView == null) {
                holder = new ViewHolder();
                contentView = LayoutInflater.from(self).inflate(R.layout.my_luckdraw_list_item, parent, false);
                holder.moneyText = (TextView) contentView.findViewById(R.id.my_luckdraw_list_item_money);
                holder.timeText = (TextView) contentView.findViewById(R.id.my_luckdraw_list_item_time);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }
            // Adding "" turns each field into a string; a null field shows as the text "null".
            holder.moneyText.setText(prize.name + "");
            holder.timeText.setText(prize.create_time + "");
            return contentView;
        }

        class ViewHolder {

            public TextView moneyText;
            public TextView timeText;

        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            // Disables prizeList while only the placeholder shows and enables it again for real
            // rows.
            if (getItemViewType(position) == 0) {
                contentView = self.createEmptyView();
                prizeList.setEnabled(false);
            } else {
                prizeList.setEnabled(true);
                contentView = getPrizeView(position, contentView, parent);
            }
            return contentView;
        }

    }

}
