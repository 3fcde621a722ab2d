/*
 * Shows one past reservation read-only. initData reads the reservation and the repayment-type list
 * from the Intent. initListener binds the views and fills the ranges from the reservation. Tapping
 * the repayment row opens RepaymentMethodActivity with changes disabled.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentTypeBean;
import com.quareNix.MFExchange.userinfo.bean.news.ReservationBean;

import java.util.ArrayList;

/**
 * 预约详情
 */
public class PreInvestRecordDetailActivity extends SoftActivityWithBar implements View.OnClickListener {
    private TextView rangeText;
    private TextView starText;
    private TextView termText;
    private TextView moneyText;
    private RelativeLayout repaymentLayout;

    /**
     * Passed on unchanged to the repayment screen so it can list the options.
     */
    private ArrayList<RepaymentTypeBean> repaymentTypes;
    private ReservationBean reservation;
    private String repaymentType;
    @Override
    public void initData() {
        // The reservation under "data" must be present; a null would throw on the next line.
        reservation = getIntent().getParcelableExtra("data");
        repaymentTypes=getIntent().getParcelableArrayListExtra("classifyGroup");
        repaymentType = reservation.repaymentType;
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_preinvest_record_detail_activity);
        setCenterTitle("我的预约", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        rangeText = findViewById(R.id.preinvest_record_detail_activity_tv_range);
        starText = findViewById(R.id.preinvest_record_detail_activity_tv_star);
        termText = findViewById(R.id.preinvest_record_detail_activity_tv_term);
        repaymentLayout = findViewById(R.id.preinvest_record_detail_activity_rea5);
        moneyText = findViewById(R.id.preinvest_record_detail_activity_money);
        repaymentLayout.setOnClickListener(this);

        // investDeadline must hold at least two comma-separated parts, so "3,12" shows as
        // "3-12个月". A string without a comma throws ArrayIndexOutOfBoundsException.
        String[] array = reservation.investDeadline.split(",");
        termText.setText(array[0] + "-" + array[1] + "个月 ");
        // Raw values are shown without the "￥" prefix or the int truncation used on the editing
        // screen.
        moneyText.setText(reservation.minInvestMoney + " - " + reservation.maxInvestMoney);
        rangeText.setText(reservation.minInterestRate + " - " + reservation.maxInterestRate + "%");
        starText.setText(reservation.minWarrantGrade + " - " + reservation.maxWarrantGrade + "星级");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.preinvest_record_detail_activity_rea5: {//偏好还款方式
                Intent intent = new Intent(this, RepaymentMethodActivity.class);
                intent.putExtra("data", repaymentType);
                intent.putParcelableArrayListExtra("classifyGroup", repaymentTypes);
                // With canChange false the repayment screen is shown only for viewing. It is
                // started without a result because this screen does not read one back.
                intent.putExtra("canChange",false);
                startActivity(intent);
                break;
            }
        }
    }

}
