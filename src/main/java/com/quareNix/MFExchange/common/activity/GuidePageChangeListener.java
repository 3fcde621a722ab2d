/*
 * Drives the guide pager's go button from scroll callbacks. While page index 3 is scrolled, the
 * button is shown and the first-open flag and installed version code are written to AppPrefs; on
 * any other page the button is hidden.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quareNix.MFExchange.common.AppPrefs;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // onPageScrolled fires many times per gesture, so these prefs writes repeat for each
        // scroll event on page 3.
        if (arg0 == 3) {
            activity.goButton.setVisibility(View.VISIBLE);
            try {
                AppPrefs pref = AppPrefs.getInstance();
                pref.setFirstOpen(false);
                pref.setVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        } else
            activity.goButton.setVisibility(View.GONE);
    }

    @Override
    public void onPageSelected(int arg0) {

    }
}
