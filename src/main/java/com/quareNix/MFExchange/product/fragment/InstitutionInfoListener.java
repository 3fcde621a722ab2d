/*
 * Fills the financing institution section of BorrowDetailFragment from a BodiesResp. Name and
 * registration number are always set. The website, intro and certificate pictures are each either
 * shown or have their whole layout hidden when missing. Errors are only logged.
 */
package com.quareNix.MFExchange.product.fragment;

import android.view.View;

import com.quareNix.MFExchange.product.bean.news.BodiesResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

class InstitutionInfoListener implements BaseNetOverListener {
    final BorrowDetailFragment fragment;

   InstitutionInfoListener(BorrowDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object o, String body) {
        bindInfo((BodiesResp)o,body);
    }

    @Override
    public void onError(String content) {
        LogUtil.log_Error("融资机构信息失败--"+content);
    }

    public void bindInfo(BodiesResp resp,String method) {
        LogUtil.log_Error("融资机构信息成功--"+method);
        String company = resp.data.getName();
        String regNum = resp.data.getRegisterNumber();
        String webSite = resp.data.getWebsite();
        String intro = resp.data.getCompany_info();
        fragment.companyText.setText(company);
        fragment.registerNumText.setText(regNum);

        // When FormatUtils.isBlank reports the website blank, the entire row is hidden instead of
        // showing an empty value.
        if(!FormatUtils.isBlank(webSite)) {
            fragment.websiteText.setText(webSite);
        }else {
            fragment.websiteLayout.setVisibility(View.GONE);
        }

        if(!FormatUtils.isBlank(intro)) {
            fragment.introText.setText(intro);
        }else {
            fragment.introLayout.setVisibility(View.GONE);
        }
        // An empty picture list hides the papers layout. A non-empty list gets a new adapter built
        // with false, whereas the popup in PictureClickListener passes true, and the indicator is
        // then bound to the pager.
        if(resp.data.getPicList().size() != 0) {
            // ImagePagerAdapter is an inner class, so it needs the enclosing fragment instance
            // through fragment.new.
            fragment.papersPager.setAdapter(fragment.new ImagePagerAdapter(resp.data.getPicList(), false));
            fragment.pageIndicator.setViewPager(fragment.papersPager);
        }else {
            fragment.papersLayout.setVisibility(View.GONE);
        }
    }
}
