package com.quareNix.MFExchange.userinfo.activity.invest;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.fragment.InvestDetailFragment;
import com.quareNix.MFExchange.userinfo.fragment.InvestIncomeFragment;
import com.quareNix.MFExchange.userinfo.fragment.WithdrawFragment;

public class InvestDetailYyyActivity extends SoftActivity {

    private InvestDetailFragment firstFragment = new InvestDetailFragment();
    private WithdrawFragment secondFragment = new WithdrawFragment();
    private InvestIncomeFragment thirdFragment = new InvestIncomeFragment();

    /**
     * Array order is the fragment index. Only index 0 is added in initView.
     */
    private ContentFragment[] fragments = {firstFragment, secondFragment, thirdFragment};


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_invest_detail_yyy_activity);
        mTransaction = mManager.beginTransaction();
        // At start only the detail fragment is attached, under its fragment_tag. The withdraw and
        // income fragments are created but not added here. One the system restored is kept.
        if (mManager.findFragmentByTag(fragments[0].fragment_tag) == null) {
            mTransaction.add(R.id.invest_detail_yyy_container, fragments[0], fragments[0].fragment_tag);
        }
        mTransaction.commit();
    }


    @Override
    public void initListener() {
    }

    public float rate;
}
