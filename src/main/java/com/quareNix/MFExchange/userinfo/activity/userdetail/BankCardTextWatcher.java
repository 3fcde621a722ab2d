/*
 * Spaces out the card number typed into bankNumberEdit. beforeTextChanged saves the previous text
 * in the activity's remark field, and afterTextChanged compares the two lengths to tell typing
 * apart from deleting.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.example.lzflibrarys.util.LogUtil;

class BankCardTextWatcher implements TextWatcher {
    final UseDetailAddBankCardActivity outer;

    BankCardTextWatcher(UseDetailAddBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void beforeTextChanged(CharSequence oldTextValue, int i, int i1, int i2) {
        // 记录上一次EditText输入框的内容
        // 比如a变成了ba，那么oldTextValue就是a
        outer.remark = oldTextValue.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String newTextValue = s.toString();
            int len = newTextValue.length();
            // A space is added only when the text grew and its length is a multiple of 5. For
            // example, typing the fifth digit gives "12345 ", and the next trigger is at length
            // 10. The setText call runs this watcher again at length 6, where no space is added,
            // so it does not loop.
            if (len % 5 == 0 && outer.remark.length() < len) {
                // 拼接一个空格到新文本值中
                newTextValue = newTextValue + " ";
                outer.bankNumberEdit.setText(newTextValue);
            }
        } catch (Exception e) {
            // If anything throws, the unchanged text is written back.
            outer.bankNumberEdit.setText(s);
        }
        // 移动光标到最后面
        Selection.setSelection(outer.bankNumberEdit.getText(),
                outer.bankNumberEdit.getText().toString().length());
        LogUtil.log_Error("输入的银行卡号11--" + outer.bankNumberEdit.getText().toString());
    }
}
