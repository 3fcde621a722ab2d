/*
 * Listens for incoming SMS broadcasts and joins the parts of each broadcast into one text. In its
 * default mode it shows that text in a MessageDialog and copies the first match of a
 * caller-supplied regular expression into an input field. The constructor supplies the context,
 * field and pattern that onReceive later uses. In the other mode it instead opens ShowSMSActivity
 * with the text, but only when the sender equals senderAddress.
 */
package com.quareNix.MFExchange.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.EditText;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.activity.ShowSMSActivity;
import com.quareNix.MFExchange.common.myview.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 广播接收器：接收短信
 */
public class CheckCodeReceiver extends BroadcastReceiver {

    /**
     * When true, onReceive skips the dialog and the code lookup, and only opens ShowSMSActivity
     * for messages from senderAddress.
     */
    private boolean detailMode;//是否只显示短信详细内容

    private String senderAddress;//短信来源

    /**
     * Regular expression compiled again on each broadcast; its first match in the joined body
     * becomes the code.
     */
    private String codePattern;

    private EditText codeInput;

    /**
     * Context used to build the dialog, kept instead of the broadcast context that is passed to
     * onReceive.
     */
    private Context context;

    /** For a screen awaiting a code: shows an arriving SMS and fills what codePattern finds into codeInput. */
    public CheckCodeReceiver(Context context, EditText codeInput, String codePattern) {
        this.context = context;
        this.codeInput = codeInput;
        this.codePattern = codePattern;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        if ( null != bundle ){
            // 解析短信内容
            Object[] pdusObjs = (Object[]) bundle.get("pdus");

            SmsMessage[] smsMessages = new SmsMessage[pdusObjs.length];
            for ( int i = 0; i < smsMessages.length; i++){
                byte[] pdus = (byte[]) pdusObjs[i];
                smsMessages[i] = SmsMessage.createFromPdu(pdus);
            }

            // The bodies of all parts are joined first, so a code split across parts is still
            // matched as one string.
            StringBuilder fullBody = new StringBuilder();
            for (SmsMessage part : smsMessages) {
                fullBody.append(part.getMessageBody());
            }
            // The body runs once because of the break at its end: the first part supplies the
            // sender, and the joined text is handled once per broadcast.
            for ( SmsMessage sms : smsMessages) {
                final String content = fullBody.toString();
                String from = sms.getOriginatingAddress();
                Date nowDate = new Date(sms.getTimestampMillis());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = simpleDateFormat.format(nowDate);

                if (detailMode){
                    //显示短信的详情
                    if (senderAddress.equals(from)){
                        Intent intentToShowSMS = new Intent(context, ShowSMSActivity.class);
                        intentToShowSMS.putExtra("content", content);
                        context.startActivity(intentToShowSMS);
                    }
                }else{
                    //显示提示
                    final MessageDialog messageDialog = new MessageDialog(this.context, R.style.DialogCalc);
                    messageDialog.setDialogTitle("短信通知");
                    messageDialog.setDialogMessage(content);
                    messageDialog.setCanceledOnTouchOutside(false);

                    messageDialog.show();
                    //获取验证码，设置到输入框，

                    Pattern codePatternR = Pattern.compile(codePattern);
                    Matcher matcher = codePatternR.matcher(content);

                    // find() takes only the leftmost match. For example, with pattern \d{6} and
                    // body "code 123456, valid 5 min" the field gets "123456". With no match the
                    // field is left unchanged.
                    if (matcher.find()) {
                        String code = matcher.group();
                        this.codeInput.setText(code);
                    }
                }
                break;
            }

        }

    }

}
