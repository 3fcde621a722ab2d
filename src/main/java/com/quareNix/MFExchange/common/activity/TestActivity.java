/*
 * Screen for switching the API base address at runtime. initData builds three preset environments,
 * and initView lists them and pre-fills the address field with ApiUrls.interfaceUrl. initListener
 * marks each preset whose URL equals that address. The confirm button writes a non-blank typed
 * address back to ApiUrls.interfaceUrl and closes; the other button opens WebActivity in mode 3 on
 * a fixed test page.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestActivity extends SoftActivityWithBar implements View.OnClickListener
{
    private ListView settingList;
    /**
     * The same list instance is handed to EnvironmentAdapter, so selection flags set on its items
     * appear whenever rows are bound.
     */
    private List<EnvironmentItem> environments = new ArrayList<>();
    private Button confirmButton;
    EditText addressInput;
    private Button jsButton;

    @Override
    public void initData()
    {
        // Each preset pairs a base URL with a display name; initListener compares these URLs with
        // ApiUrls.interfaceUrl by exact string equality.
        environments.add(new EnvironmentItem("https://test.fundmarket.example/interface/","71测试环境"));
        environments.add(new EnvironmentItem("https://www.fundmarket.example/interface/","线上环境"));
        environments.add(new EnvironmentItem("https://dev.fundmarket.example/","预发布环境"));
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.layout_test_activity);
        settingList = (ListView)findViewById(R.id.list_seting);
        confirmButton =  (Button) findViewById(R.id.seting_sure);
        addressInput = (EditText)findViewById(R.id.edit_ip_address);
        EnvironmentAdapter adapter = new EnvironmentAdapter(environments);
        settingList.setAdapter(adapter);
        jsButton = (Button) findViewById(R.id.setting_js);
        jsButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Concatenating with an empty string shows the text null, instead of throwing, if
        // interfaceUrl is null.
        addressInput.setText("" + ApiUrls.interfaceUrl);
        setCenterTitle("修改环境", null);
    }

    @Override
    public void initListener()
    {
        // Each item's flag is rewritten, so only presets whose url equals the current address stay
        // selected; a trailing-slash difference selects none.
        for(EnvironmentItem item : environments)
        {
            if(item.url.equals(ApiUrls.interfaceUrl))
            {
                item.selected = true;
            }
            else
                item.selected = false;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.seting_sure:
            String address = addressInput.getText().toString();
            // A blank entry is refused with a toast, and the screen stays open.
            if(FormatUtils.isBlank(address))
            {
                ToastUtil.ToastShort("请输入地址。");
            }
            else
            {
                // Assigned straight to the static field; nothing here saves it to storage.
                ApiUrls.interfaceUrl = address;
                ToastUtil.ToastShort("环境更改成功。");
                finish();
            }
            break;
        case R.id.setting_js:

            // With mode 3, WebActivity keeps this URL unprefixed and adds its user-agent suffix,
            // plus the channel cookie when a channel is set.
            Intent i4 = new Intent(self, WebActivity.class);
            i4.putExtra("mode", 3);
            i4.putExtra("data", "http://192.168.0.24:8080/addRateActivity/getPage");//test
            i4.putExtra("title", "测试js2android 交互");
            i4.putExtra("from", "");
            startActivity(i4);
            break;
        }
    }

    /**
     * Row model for one environment; selected is written by initListener and read by the adapter
     * when binding.
     */
    class EnvironmentItem implements Serializable
    {
        public String url;
        public  String name;
        public  boolean selected;

        public EnvironmentItem(String url, String name)
        {
            this.url = url;
            this.name = name;

        }
    }

    /**
     * List adapter over the environment items using a view holder: a row's child views are looked
     * up once when it is inflated and reused through the view's tag afterwards.
     */
    class EnvironmentAdapter extends BaseAdapter
    {
        List<EnvironmentItem> items;
        final TestActivity testActivity = TestActivity.this;
        private LayoutInflater inflater;
        public EnvironmentAdapter(List<EnvironmentItem> items)
        {
            this.items = items;
            inflater = LayoutInflater.from(self);
        }


        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int position)
        {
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

            EnvironmentItem item = items.get(position);
            ItemViewHolder holder;
            // A new row is inflated and its child views are cached in a holder stored as the tag;
            // a recycled row gets its holder back from the tag.
            if(convertView == null)
            {
                holder = new ItemViewHolder();
                convertView = inflater.inflate(R.layout.layout_test_list_item,parent,false);
                holder.nameText = (TextView)convertView.findViewById(R.id.seting_list_item_text);
                holder.selectBox = (CheckBox) convertView.findViewById(R.id.seting_list_item_check);
                holder.ipsText = (EditText) convertView.findViewById(R.id.seting_list_item_ips);
                holder.selectBox.setOnClickListener(new TestTabClickListener(this,item));
                convertView.setTag(holder);
            }
            else
            {
                holder = (ItemViewHolder)convertView.getTag();
            }

            // Name, check state and URL are rebound on every call, so recycled rows show the item
            // at the current position.
            holder.nameText.setText(item.name);
            holder.selectBox.setChecked(item.selected);
            holder.ipsText.setText(item.url);
            return convertView;
        }

        class ItemViewHolder
        {
            public TextView nameText;
            public CheckBox selectBox;
            public EditText ipsText;
        }
    }

}
