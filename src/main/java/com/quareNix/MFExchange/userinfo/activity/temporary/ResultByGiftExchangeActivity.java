/*
 * Shows the outcome of a gift exchange from two intent extras written by createIntent: a success
 * flag and an explanation text. initData must read the extras before initView, which picks the
 * title, image, text, colour and left drawable for the success or failure case. The action
 * button's label, set in initView, is what onClick later uses to choose between opening
 * MyRewardActivity and simply closing.
 */
package com.quareNix.MFExchange.userinfo.activity.temporary;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.userinfo.activity.raward.MyRewardActivity;

public class ResultByGiftExchangeActivity extends SoftActivityWithBar implements View.OnClickListener {
    private boolean exchangeSuccess = false;
    private String errorMessage ="";
    private Button actionButton;

    private ImageView resultImage;
    private TextView explainText;

    @Override
    public void initData() {
        // A missing flag defaults to false, so the failure layout is shown. A missing message
        // leaves errorMessage null.
        exchangeSuccess = getIntent().getBooleanExtra("RESULT_GIFT_EXCHANGE_BOOLEAN_KEYs", false);
        errorMessage = getIntent().getStringExtra("RESULT_GIFT_EXCHANGE_error_key");
        
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_result_by_gift_exchange);
        resultImage = findViewById(R.id.result_gift_exchange_img_result);
        actionButton = findViewById(R.id.result_gift_exchange_bt_exchange);
        explainText = findViewById(R.id.result_gift_exchange_tv_explain);
        actionButton.setOnClickListener(this);
        if (exchangeSuccess) {
            setCenterTitle("兑换成功", (View.OnClickListener) null);
            resultImage.setImageResource(R.drawable.icon_gift_exchange_success);
            explainText.setText(getString(R.string.rsult_gift_exchange_prompt_exchangeSuccess));
            explainText.setTextColor(getResources().getColor(R.color.main_red));
            Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_gift_exchange_right);
            // setCompoundDrawables draws a drawable only within bounds it already has, so the
            // bounds are first set to the drawable's own minimum size. The first argument places
            // it at the left of the text.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            explainText.setCompoundDrawables(rightDrawable, null, null, null);
            actionButton.setText(getResources().getString(R.string.result_gift_exchange_success));
        } else {
            setCenterTitle("兑换失败", (View.OnClickListener) null);
            resultImage.setImageResource(R.drawable.icon_gift_exchange_error);
            explainText.setText(errorMessage);
            explainText.setTextColor(getResources().getColor(R.color.gift_exchange_bg_grey));
            Drawable wrongDrawable = getResources().getDrawable(R.drawable.icon_gift_exchange_wrong);
            wrongDrawable.setBounds(0, 0, wrongDrawable.getMinimumWidth(), wrongDrawable.getMinimumHeight());
            explainText.setCompoundDrawables(wrongDrawable, null, null, null);
            actionButton.setText(getResources().getString(R.string.result_gift_exchange_error));
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * The two key strings here must match those read in initData. config is the success flag, and
     * netError is the text shown on failure.
     */
    public static Intent createIntent(Context context, boolean config,String netError) {
        Intent intent = new Intent(context, ResultByGiftExchangeActivity.class);
        intent.putExtra("RESULT_GIFT_EXCHANGE_BOOLEAN_KEYs", config);
        intent.putExtra("RESULT_GIFT_EXCHANGE_error_key", netError);
        return intent;
    }

    @Override
    public void onClick(View view) {
        // The branch is chosen by comparing the label with the success string, which initView sets
        // only when the exchange succeeded. On success the reward screen opens before this screen
        // closes.
        if (actionButton.getText().toString().equals(getString(R.string.result_gift_exchange_success))){
            startActivity(new Intent(self, MyRewardActivity.class));
            finish();
        }else {
            finish();
        }
    }
}
