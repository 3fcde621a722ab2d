/*
 * Collects a bank card number, branch name, bank and city, checks them and sends an add-card
 * request. The city comes back from the city picker (request code 1) and the bank name from the
 * bank list (request code 2) through onActivityResult. These fill the shared string fields that
 * submitCard later reads. validateAndSubmitCard checks for empty fields, then for digits only,
 * then the Luhn checksum, before it calls submitCard; a Luhn failure asks whether to add the card
 * anyway. User info is requested on setup and again on every resume.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.LuhnUtils;
import com.quareNix.MFExchange.userinfo.bean.news.BankLocBean;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

/*
 * 添加银行卡
 */
public class UseDetailAddBankCardActivity extends SoftActivityWithBar implements View.OnClickListener {

    private RelativeLayout cityLayout, bankLayout;
    private TextView cityNameView;
    private ClearableEditText bankNameEdit;
    TextView nameView;
    EditText bankNumberEdit;
    private EditText accountEdit;
    /**
     * Form values kept between the picker results and submitCard; cityName and provinceName are
     * filled from the city picker result rather than from a field on this screen.
     */
    String bankName, cityName, provinceName, realName, bankNumber, accountNumber, remark,fromPage;
    UserInfo userInfo;
    CommonResponse response;

    /**
     * Last location returned by the city picker; the city and province fields are copied from it.
     */
    private BankLocBean selectedBankLoc;

    @Override
    public void initData() {
        loadUserInfo();
        // Name of the calling page, or null when the starting intent carries no "from" extra.
        fromPage = getIntent().getStringExtra("from");
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_add_bank_card_activity);
        setCenterTitle("添加银行卡", (View.OnClickListener) null);
        showNameMenu("添加", new CashPwdCheckCallback(this));

    }

    @Override
    public void initListener() {
        cityLayout = (RelativeLayout) findViewById(R.id.user_detail_add_my_bank_card_city);//城市选择layout
        bankLayout = (RelativeLayout) findViewById(R.id.user_detail_add_my_bank_card_bank);//选择银行
        cityNameView = (TextView) findViewById(R.id.user_detail_add_my_bank_card_city_name);//城市名称
        bankNameEdit = (ClearableEditText) findViewById(R.id.user_detail_add_my_bank_card_bank_name);//银行名称
        nameView = (TextView) findViewById(R.id.user_detail_add_my_bank_card_name);
        bankNumberEdit = (EditText) findViewById(R.id.user_detail_add_my_bank_card_kh);//银行卡卡号
        accountEdit = (EditText) findViewById(R.id.user_detail_add_my_bank_card_zh);//支行名称

        cityLayout.setOnClickListener(this);
        bankLayout.setOnClickListener(this);

        // Watches the card number field as it is typed; validateAndSubmitCard strips spaces again,
        // so spacing in the field never reaches the request.
        bankNumberEdit.addTextChangedListener(new BankCardTextWatcher(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_detail_add_my_bank_card_city:
                // Request codes 1 (city) and 2 (bank) must match the cases in onActivityResult.
                startActivityForResult(new Intent(this, UseDetailSelectCityActivity.class), 1);
                break;
            case R.id.user_detail_add_my_bank_card_bank:
                startActivityForResult(new Intent(this, UseDetailBankCardListActivity.class), 2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes user info each time the screen returns to the foreground, including after a
        // picker closes.
        loadUserInfo();
    }

    /*
     * 校验输入后提交银行卡
     */
    final void validateAndSubmitCard() {
        bankNumber = bankNumberEdit.getText().toString().trim();
        // Trim, then drop every space, so "6222 0200 1234" becomes "622202001234" before any
        // check.
        bankNumber = bankNumber.replaceAll(" ","");
        accountNumber = accountEdit.getText().toString().trim();
        // The bank name is re-read from the editable field, so text typed after picking from the
        // list replaces the picked name.
        bankName = bankNameEdit.getText().toString().trim();
        LogUtil.log_Error("mBankNumber -- " + bankNumber);
        // Checks run in the order card number, city, bank name, and only the first missing one is
        // reported; the branch name is not required.
        if (FormatUtils.isEmpty(bankNumber)) {
            ToastUtil.ToastShort("银行卡号不能为空。");
        } else if (FormatUtils.isEmpty(cityName)) {
            ToastUtil.ToastShort("城市不能为空。");
        } else if (FormatUtils.isEmpty(bankName)) {
            ToastUtil.ToastShort("开户银行不能为空。");
        } else {

            try {
                // After the spaces are removed, any character other than a digit, such as a dash,
                // stops the submission here.
                if (!bankNumber.matches("\\d+")) {
                    ToastUtil.ToastShort("银行卡只能为数字！");
                }else if (!LuhnUtils.checkLuhn(bankNumber)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(self);
                    builder.setTitle("温馨提示");
                    builder.setMessage("银行卡号异常");
                    builder.setInverseBackgroundForced(true);
                    builder.setNegativeButton("仍要添加", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            submitCard();
                        }
                    });
                    // 修改 only dismisses the dialog and leaves the form as it was.
                    builder.setPositiveButton("修改", new DialogDismissListener(this));
                    builder.create().show();
                } else submitCard();
            } catch (Exception e) {
                LogUtil.log_Error("卡号解析错误.." + e.toString());
            }
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // Uses the channel from AppConfig; the response goes to UserCenterCallback along with this
        // activity.
        BaseRequest userRequest = ApiService.getInstance().getUserCenter(AppConfig.channel);
        NetworkClient.getInstance().netWork(userRequest, new UserCenterCallback(this));
    }

    final void submitCard() {
        // Sends the field values as they stand at call time, so realName and provinceName are
        // passed even if they are null.
        BaseRequest request = ApiService.getInstance().addBankCard(realName, provinceName, cityName, bankName, accountNumber, bankNumber);
        NetworkClient.getInstance().netWork(request, new AddBankCardCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker returns an intent only when a row is clicked; backing out gives null data and
        // leaves the form unchanged. The result code is not checked because both pickers return 0.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    selectedBankLoc = (BankLocBean) data.getSerializableExtra("bankLoc");
                    // The same getCityName value feeds both the label and cityName, so what is
                    // shown is what gets sent.
                    if (selectedBankLoc != null) {
                        cityNameView.setText(selectedBankLoc.getCityName());
                        cityName = selectedBankLoc.getCityName();

                        provinceName = selectedBankLoc.getProvinceName();
                    }
                    break;
                case 2:
                    bankName = data.getStringExtra("bankName");
                    bankNameEdit.setText(bankName);
                    break;
            }
        }
    }
}
