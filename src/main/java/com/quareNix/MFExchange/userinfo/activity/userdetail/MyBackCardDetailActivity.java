/*
 * Shows one bank card passed in the intent and offers a menu action to delete it. The card arrives
 * in initData as a Serializable BankBean under the "data" extra. initView sets the layout and the
 * delete menu, and initListener fills the text views from the card.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.BankBean;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;

public class MyBackCardDetailActivity extends SoftActivityWithBar {
    private TextView nameText;
    private TextView zhNameText;
    private TextView cityText;
    private TextView userNameText;
    private TextView numberText;
    private BankBean bankBean;
    private UserInfo userInfo;
    CommonResponse commonResponse;
    @Override
    public void initData() {
        // Nothing here checks for null, and initListener reads the card directly, so the caller
        // must always put a BankBean under this key.
        bankBean = (BankBean) getIntent().getSerializableExtra("data");
        userInfo = AppConfig.getApplication().getUserInfo();

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_backcard_detail_activity);
        setCenterTitle("银行卡详情", (View.OnClickListener) null);
        // The delete button gets this activity, and requestDeleteCard sends the delete request.
        showNameMenu("删除", new BankCardDeleteListener(this));

    }

    @Override
    public void initListener() {
        // These lookups need the layout set in initView, so initView must run before this method.
        nameText = findViewById(R.id.my_bank_card_detail_name);
        zhNameText = findViewById(R.id.my_bank_card_detail_zhname);
        cityText = findViewById(R.id.my_bank_card_detail_city);
        numberText = findViewById(R.id.my_bank_card_detail_number);
        userNameText = findViewById(R.id.my_bank_card_detail_usename);
        nameText.setText(bankBean.getBankName());
        // Province and city are joined with no separator.
        cityText.setText(bankBean.getProvince()+ bankBean.getCity());
        // Appending "" makes the value a String, so the CharSequence form of setText is used
        // whatever type the getter returns.
        numberText.setText(bankBean.getCardNumber()+"");
        userNameText.setText(bankBean.getCardName());
        zhNameText.setText(bankBean.getBankType()+"");
    }


    /**
     * Requests deletion by this card's number. BankCardDeleteResultListener receives this activity and
     * handles the reply.
     */
    final void requestDeleteCard(){
        BaseRequest baseRequest = ApiService.getInstance().deleteBankCard(bankBean.getCardNumber());
        NetworkClient.getInstance().netWork(baseRequest, new BankCardDeleteResultListener(this));
    }


}
