/*
 * Shows a fixed list of bank logos and returns the chosen bank's name to the caller. Two parallel
 * arrays drive it: bankLogos supplies the rows through BankLogoAdapter, and bankNames, filled in
 * initData, is indexed by the clicked position in onItemClick. The name goes back in the
 * "bankName" extra and the activity finishes.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.example.lzflibrarys.image.ImageFactory;

/*
 * 银行列表
 */
public class UseDetailBankCardListActivity extends SoftActivityWithBar implements AdapterView.OnItemClickListener {

    private ListView listView;
    private BankLogoAdapter adapter;

    /**
     * Row order here must match bankNames entry for entry, because a click at position i returns
     * bankNames[i]; both arrays hold 19 entries.
     */
    private int[] bankLogos = new int[]{
            R.drawable.beijin_nongshang_bank_logo, R.drawable.bohai_bank_logo,
            R.drawable.china_bank_logo, R.drawable.china_youzheng_logo,
            R.drawable.gongshang_bank_logo, R.drawable.guangfa_bank_logo,
            R.drawable.guangda_bank_logos, R.drawable.huaxia_bank_logo,
            R.drawable.jianshe_bank_logo, R.drawable.jiaotong_bank_logo,
            R.drawable.mingsheng_bank_logo, R.drawable.nongye_bank_logo,
            R.drawable.pufa_bank_logo, R.drawable.qingdao_bank_logo,
            R.drawable.xinye_bank_logo, R.drawable.zhaoshang_bank_logo,
            R.drawable.dongya_bank_logo, R.drawable.zhongxin_logos,
            R.drawable.pinan_logos
    };

    private String[] bankNames;

    @Override
    public void initData() {
        // Keep this array in the same order and length as bankLogos; if it were shorter, clicking
        // a row past its end would throw ArrayIndexOutOfBoundsException.
        bankNames = new String[]{
          "北京农商银行", "渤海银行", "中国银行", "邮政储蓄银行",
          "中国工商银行", "广发银行", "中国光大银行", "华夏银行",
          "中国建设银行", "交通银行", "中国民生银行", "中国农业银行",
          "浦发银行", "青岛银行", "兴业银行", "招商银行",
          "东亚银行", "中信银行", "平安银行"
        };
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_bank_card_list_activity);
        setCenterTitle("银行列表", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        listView = (ListView)findViewById(R.id.user_detail_bank_card_list_lv);
        adapter = new BankLogoAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        String bankName = bankNames[i];
        Intent intent = new Intent();
        intent.putExtra("bankName", bankName);
        // Result code 0 is Activity.RESULT_CANCELED; the caller only checks that data is non-null,
        // so the name still gets through.
        setResult(0, intent);
        finish();
    }

    private class BankLogoAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public BankLogoAdapter() {
            this.inflater = LayoutInflater.from(UseDetailBankCardListActivity.this);
        }

        @Override
        public int getCount() {
            // The row count comes from the logo array, not from the name array.
            return bankLogos.length;
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId return fixed values; the click handler works from the position
            // alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row and tags a holder on it only for new rows; recycled rows reuse the
            // tagged holder.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.layout_user_detail_add_bank_card_list_item,parent,false);
                viewHolder.icon = (ImageView) view.findViewById(R.id.user_detail_add_bank_list_item_img);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)view.getTag();
            }
            ImageFactory.getImageInstance().ImageLoader(UseDetailBankCardListActivity.this,"drawable://" + bankLogos[i],viewHolder.icon);

            return view;
        }

        class ViewHolder{
            public ImageView icon;
        }
    }
}
