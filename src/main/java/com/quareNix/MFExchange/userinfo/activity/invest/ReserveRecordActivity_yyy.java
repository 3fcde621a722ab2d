/*
 * Screen that lists redemption records for one investment, given by the InvestId intent extra.
 * initListener sets up a pull-to-refresh list that works in both directions, builds a confirm
 * dialog and requests the current page of records; the refresh and record callbacks receive this
 * activity. Tapping a row's revoke action stores that record's id and fills the dialog. Confirming
 * sends the cancel request and closes the dialog; cancelling only closes it. RecordAdapter renders
 * each record with a status label and shows the revoke action only for status 1.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.YyyReserveRecord;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ReserveRecordActivity_yyy extends SoftActivityWithBar implements View
        .OnClickListener
{
    @Override
    public void initData()
    {
        // -1 when the extra is missing; it is still sent as the invest id in the records request.
        investId = getIntent().getIntExtra("InvestId", -1);
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.layout_reserver_record_activity);
        setCenterTitle("赎回记录", (View.OnClickListener) null);
        showNameMenu("去投资", new ReserveRecordHomeCallback(this));
    }

    PullToRefreshListView pullListView;
    private ILoadingLayout loadingLayout;
    ListView listView;
    RecordAdapter adapter;
    private Dialog dialog;
    private TextView dialogTitle;
    private TextView dialogPrompt;
    private Button cancelButton;
    private Button confirmButton;
    private TextView dialogHint;

    private int recordId;//赎回记录id
    private int investId;//投资id

    /**
     * Page sent with both the records request and the cancel request; it starts at 0.
     */
    int page = 0;
    private int pageSize = 10;
    boolean loadingMore = false;


    @Override
    public void initListener()
    {
        pullListView = (PullToRefreshListView) findViewById(R.id
                .invest_record_fragment_ptr_invest_log);

        listView = pullListView.getRefreshableView();


        // Both directions are enabled. The labels below are set only on the end (pull-up) loading
        // layout, as getLoadingLayoutProxy(false, true) selects, so pulling down keeps the
        // library's default labels.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        pullListView.setOnRefreshListener(new ReserveRecordRefreshListener(this));

        // The dialog must exist before any row's revoke action can be tapped, because onClick
        // fills and shows it without a null check.
        initDialog();
        requestRecords();
    }

    /**
     * Row positions stored in the revoke views index into this list when revoke is tapped.
     */
    List<YyyReserveRecord> records = new ArrayList<YyyReserveRecord>();

    /**
     * 撤销确认对话框
     */
    public void initDialog()
    {
        dialog = new Dialog(this, R.style.DialogCalc);

        dialog.setContentView(R.layout.item_dialog_reserve_activity);
        // Not cancellable by the back key, so it closes only through its two buttons.
        dialog.setCancelable(false);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Dialog width is 85% of the display width, e.g. 1080 px gives 918.
        dialog.getWindow().getAttributes().width = width * 85 / 100;

        dialogTitle = (TextView) dialog.findViewById(R.id
                .item_dialog_reserve_title);
        dialogPrompt = (TextView) dialog.findViewById(R.id
                .item_dialog_reserve_prompt);
        cancelButton = (Button) dialog.findViewById(R.id
                .item_dialog_reserve_continue);
        confirmButton = (Button) dialog.findViewById(R.id
                .item_dialog_reserve_record);

        dialogHint = (TextView) dialog.findViewById(R.id.item_dialog_reserve_text);

        cancelButton.setText("取消");
        confirmButton.setText("确认");
        dialogHint.setVisibility(View.GONE);


        // Both buttons route to this activity's onClick, which tells them apart by view id.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {

            case R.id.item_list_recode_fragment_yyy_current_operation:
            {
                // getView stored the row position as the view tag, so it indexes this activity's
                // records list.
                int position = (Integer) v.getTag();
                YyyReserveRecord record = records.get(position);
                // Kept in a field so that the confirm button can later send the cancel for this
                // record.
                recordId = record.getId();
                dialogTitle.setText("确认撤销");
                dialogPrompt.setText("您正在操作撤销" + record.getPaymentTime() + "号," +
                        "金额" + record.getRedemptionAmount() + ",收益" + record
                        .getRedemptionIncome() + "的赎回");
                dialog.show();
            }
            break;
            case R.id.item_dialog_reserve_record:
                // The request is sent before the dialog closes; the cancel callback, which holds
                // this activity, handles the result.
                requestCancel();
                dialog.cancel();
                break;
            case R.id.item_dialog_reserve_continue:
                dialog.cancel();
                break;

        }
    }


    /**************请求数据***************/
    final void requestRecords()
    {
        BaseRequest request = ApiService.getInstance().getYyyRedeemRecords(investId, page);
        NetworkClient.getInstance().netWork(request, new ReserveRecordCallback(this));
    }

    private void requestCancel()
    {
        BaseRequest request = ApiService.getInstance().cancelYyyRedeem(recordId, page);
        NetworkClient.getInstance().netWork(request, new CancelReserveCallback(this));
    }


    //-----------记录适配器-----
    class RecordAdapter extends BaseAdapter
    {
        SoftActivity activity;
        List<YyyReserveRecord> records;
        LayoutInflater inflater;


        public RecordAdapter(SoftActivity activity, List<YyyReserveRecord> records)
        {
            this.activity = activity;
            this.records = records;
            inflater = LayoutInflater.from(this.activity);

        }


        /**
         * Replaces the list reference and redraws; position lookups then use the new list.
         */
        public void updateRecords(List<YyyReserveRecord> records)
        {
            this.records = records;
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            // An empty list still reports one row, which getView turns into the empty view.
            return records.size() == 0 ? 1 : records.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Returns null for every position; getView looks rows up directly in records.
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            // A fresh row is inflated when there is nothing to reuse or when the recycled view has
            // no ViewHolder tag, such as the empty view, because ViewHolder is private to this
            // adapter.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder))
            {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_listview_recode_fragment_yyy, parent,
                        false);

                holder.date = (TextView) convertView.findViewById(R.id
                        .item_list_recode_fragment_yyy_date);
                holder.amount = (TextView) convertView.findViewById(R.id
                        .item_list_recode_fragment_yyy_redemption_amount);
                holder.arrivalDate = (TextView) convertView.findViewById(R.id
                        .item_list_recode_fragment_yyy_arrival_date);
                holder.state = (TextView) convertView.findViewById(R.id
                        .item_list_recode_fragment_yyy_current_state);
                holder.operation = (TextView) convertView.findViewById(R.id
                        .item_list_recode_fragment_yyy_current_operation);

                // Every row's action routes to the activity's onClick, with the row index carried
                // in the view's tag.
                holder.operation.setOnClickListener(ReserveRecordActivity_yyy.this);

                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }


            // With no records, the single row from getCount is replaced by the activity's empty
            // view, and the list is disabled so the row cannot be tapped.
            if (records != null && records.size() != 0)
            {
                YyyReserveRecord record = records.get(position);
                // Set on every bind, so a recycled row points to its current position.
                holder.operation.setTag(position);


                holder.date.setText(record.getApplyTime() + "");
                holder.amount.setText("￥" + record.getRedemptionAmount() + "/￥" + record
                        .getRedemptionIncome());
                holder.arrivalDate.setText(record.getPaymentTime() + "");
                //设置状态/按钮可见

                int stateCode = record.getStatus();
                String stateName = "";
                // Only status 1 (applying) shows the revoke action; 2 to 4 hide it with INVISIBLE,
                // so it keeps its space. Any other code leaves the label empty and the visibility
                // as the recycled row had it.
                switch (stateCode)
                {
                    case 1:
                        stateName = "申请中";
                        holder.operation.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        stateName = "处理中";
                        holder.operation.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        stateName = "已完成";
                        holder.operation.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        stateName = "已取消";
                        holder.operation.setVisibility(View.INVISIBLE);
                        break;
                }

                holder.state.setText(stateName);
                holder.operation.setText("撤销");
            }
            else
            {
                convertView = activity.createEmptyView();
                listView.setEnabled(false);

            }
            return convertView;

        }


        /**
         * Holds a row's views so that recycled rows skip the findViewById lookups.
         */
        private class ViewHolder
        {
            public TextView date;
            public TextView amount;
            public TextView arrivalDate;
            public TextView state;
            public TextView operation;
        }
    }
}
