/*
 * Builds a membership page with eight level markers in a horizontal strip, a row of six benefit
 * frames and the user's avatar. initData takes the current level from the cached user info and
 * starts the vip info request, whose listener receives this activity. initView binds views and
 * hides the upgrade entry for users without an invite, and initListener inflates the level
 * markers. updateLevelViews draws progress, the current-level check and a scale animation from
 * vipLevel and growthProgress. resetFrames followed by applyVipConfig lights the benefit frames
 * for one level from configList.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.quareNix.MFExchange.userinfo.bean.news.VipInfoResp;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class MyVipActivity extends SoftActivity implements View.OnClickListener {
    private FrameLayout backFrame;
    private LinearLayout rightLayout;
    TextView containerText;
    private ImageView vipIcon;


    private LinearLayout withdrawFrame;
    private LinearLayout incomeFrame;
    private LinearLayout loanFrame;
    private LinearLayout customerFrame;
    private LinearLayout interestFrame;
    private LinearLayout limitFrame;

    TextView vipText;
    TextView userText;
    LinearLayout scrollContent;
    HorizontalScrollView scrollView;

    /**
     * Neither list is assigned in this class's own methods. findGrowthBean and applyVipConfig loop
     * over them, so they must be non-null before either runs.
     */
    List<VipInfoResp.DataBean.VipGrowthListBean> growthList;
    List<VipInfoResp.DataBean.VipConfigListBean> configList;


    private ArrayList<RelativeLayout> tempLayouts = new ArrayList<>();


    /**
     * Holds one inflated marker per level, in order 1 to 8, each tagged with its level;
     * updateLevelViews walks this list.
     */
    private ArrayList<RelativeLayout> levelLayouts = new ArrayList<>();
    /**
     * The enlarged icon of the current level, set by updateLevelViews.
     */
    ImageView currentIcon;
    float initialScaleX = 0;
    float initialScaleY = 0;
    float initialAlpha = 0;

    /**
     * 用户信息
     */
    private UserInfo mUserInfo;
    /**
     * 当前用户等级
     */
    int vipLevel;
    /**
     * 经验值进度(0~100)
     */
    int growthProgress = 0;

    /**
     * Scroll offsets of the strip content, captured while inflating the current level's marker.
     */
    int scrollX;
    int scrollY;

    boolean firstLoad = true;

    @Override
    public void initData() {
        // With no application or no user info, vipLevel stays 0, so every marker from level 2 up
        // gets the not-reached tint.
        if (AppConfig.getApplication() != null)
            mUserInfo = AppConfig.getApplication().getUserInfo();
        if (mUserInfo != null) {
            vipLevel = mUserInfo.getVipLevelId();
        }
        loadVipInfo();

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_vip_activity);
        scrollView = findViewById(R.id.my_vip_scroll);
        containerText = findViewById(R.id.my_vip_container);
        backFrame = findViewById(R.id.my_vip_return_frame_back);
        vipText = findViewById(R.id.my_vip_tv);
        rightLayout = findViewById(R.id.my_vip_right);
        scrollContent = findViewById(R.id.my_vip_scroll_real);
        userText = findViewById(R.id.my_vip_user_text);
        vipIcon = findViewById(R.id.my_vip_icon);
        withdrawFrame = findViewById(R.id.my_vip_frame_tixian);
        incomeFrame = findViewById(R.id.my_vip_frame_sr);
        loanFrame = findViewById(R.id.my_vip_frame_sj);
        customerFrame = findViewById(R.id.my_vip_frame_kh);
        interestFrame = findViewById(R.id.my_vip_frame_jx);
        limitFrame = findViewById(R.id.my_vip_frame_jm);
        backFrame.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        // The layout listener on the strip receives this activity.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new VipScrollLayoutListener(this));
        if (mUserInfo != null) {
            if (!FormatUtils.isEmpty(mUserInfo.getHeadPic())) {
                ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.icon_head_detail, R.drawable.icon_head_detail, R.drawable.icon_head_detail);
                ImageFactory.getImageInstance().ImageLoader(self, mUserInfo.getHeadPic(), vipIcon);
            }
            int hasInvite = mUserInfo.getHasInvite();
            // Any value other than 1 both hides and disables the upgrade entry.
            if (hasInvite != 1) {
                rightLayout.setEnabled(false);
                rightLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {

        // Levels run from 1 to 8, matching the cases getLevelIcon handles. Markers are added in
        // that order, so a marker's position in the list and in the strip is its level minus one.
        for (int level = 1; level <= 8; level++) {
            addLevelView(level);
        }


    }

    private void addLevelView(int level) {
        // Inflated with the strip as parent but not attached, so it gets the strip's layout
        // params. addView at the end attaches it.
        RelativeLayout levelLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_my_vip_img_check, scrollContent, false);
        RelativeLayout vipLear = levelLayout.findViewById(R.id.my_vip_img_check_lear);
        ImageView checkIcon = levelLayout.findViewById(R.id.my_vip_img_check_icon);
        ImageView vipIcon = levelLayout.findViewById(R.id.my_vip_img_check_vip);
        ProgressBar progressBar1 = levelLayout.findViewById(R.id.my_vip_img_check_progress1);
        ProgressBar progressBar2 = levelLayout.findViewById(R.id.my_vip_img_check_progress2);
        TextView cleanText = levelLayout.findViewById(R.id.my_vip_img_check_tv);
        FrameLayout cleanLayout = levelLayout.findViewById(R.id.my_vip_img_check_frame);


        // The clickable frame carries its level as its plain tag and its level icon under the
        // R.id.home_top key, so code given only the frame can recover both. The whole marker also
        // carries its level, which updateLevelViews reads.
        cleanLayout.setTag(level);
        cleanLayout.setTag(R.id.home_top, vipIcon);

        levelLayout.setTag(level);
        levelLayouts.add(levelLayout);
        LogUtil.log_Error("addIvVip-----" + level);
        // Level 1 shows a text label instead of an icon and hides its left progress bar. Higher
        // levels show the unchecked icon, tinted by whether the user has reached that level.
        if (level > 1) {
            cleanText.setVisibility(View.INVISIBLE);
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(getLevelIcon(level, false));
            if (level > vipLevel) {//当前用户等级未达到
                vipIcon.setColorFilter(0xffCCCCCC);
            } else {
                vipIcon.setColorFilter(0xffFFFFFF);
            }
            if (level == 8) {//已达顶级无进度
                progressBar2.setVisibility(View.GONE);
            }
        } else {
            progressBar1.setVisibility(View.INVISIBLE);
            vipIcon.setVisibility(View.GONE);
            cleanText.setVisibility(View.VISIBLE);
        }

        if (level == vipLevel) {//直接定为到当前等级
            scrollX = scrollContent.getScrollX();
            scrollY = scrollContent.getScrollY();
            LogUtil.log_Error("x-----" + scrollX + "  y--- " + scrollY);
        }

        // Each frame gets its own listener instance, and each instance holds this activity.
        cleanLayout.setOnClickListener(new VipLevelClickListener(MyVipActivity.this));

        scrollContent.addView(levelLayout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_vip_return_frame_back:
                finish();
                break;
            case R.id.my_vip_right:
                startActivity(new Intent(self, UserDetailUpgradVipActivity.class));
                break;
        }
    }

    /**
     * 请求会员数据
     */
    private void loadVipInfo() {
        BaseRequest baseRequest = ApiService.getInstance().getVipInfo();
        NetworkClient.getInstance().netWork(baseRequest, new VipInfoLoadListener(this));
    }

    /**
     * Reads each marker's views by child position, so the item layout must keep this order: the
     * check icon, then a RelativeLayout holding the left bar, a frame whose second child is the
     * icon, and the right bar. growthProgress 0 to 50 fills the current level's right bar, and 50
     * to 100 fills the next level's left bar. For vipLevel 3 and growthProgress 70, levels 1 to 3
     * get 100 on both bars and level 4's left bar gets (70 - 50) * 2 = 40. With growthProgress 30,
     * level 3's right bar is 60 and level 4's left bar is 0.
     */
    final void updateLevelViews() {
        if (levelLayouts != null && levelLayouts.size() > 0) {
            for (RelativeLayout r : levelLayouts) {
                int level = (int) r.getTag();
                ImageView checkIcon = (ImageView) r.getChildAt(0);
                RelativeLayout realLayout = (RelativeLayout) r.getChildAt(1);
                ProgressBar progress1 = (ProgressBar) realLayout.getChildAt(0);
                FrameLayout frame = (FrameLayout) realLayout.getChildAt(1);
                ProgressBar progress2 = (ProgressBar) realLayout.getChildAt(2);
                ImageView icon = (ImageView) frame.getChildAt(1);
                if (vipLevel >= level) {   //当前等级不低于判定等级
                    if (vipLevel == level) { //(当前级别内的等级)
                        checkIcon.setVisibility(View.VISIBLE);
                        currentIcon = icon;
                        // Only the current level's icon is scaled to 1.5 over 1000 ms, and only
                        // its check icon is visible.
                        animateScale(icon, 1.5f, 1000);
                        progress1.setProgress(100);
                        if (growthProgress > 50) {
                            progress2.setProgress(100);
                        } else {
                            progress2.setProgress(growthProgress * 2);
                        }
                    } else {//(完成之前级别)
                        checkIcon.setVisibility(View.INVISIBLE);

                        progress1.setProgress(100);
                        progress2.setProgress(100);
                    }
                } else {
                    checkIcon.setVisibility(View.INVISIBLE);
                    if (vipLevel + 1 == level) {
                        if (growthProgress > 50) {
                            progress1.setProgress((growthProgress - 50) * 2);
                        } else {
                            progress1.setProgress(0);
                        }
                        progress2.setProgress(0);
                    } else {
                        progress1.setProgress(0);
                        progress2.setProgress(0);
                    }
                }
                checkIcon.setImageResource(getLevelIcon(level, true));
            }
        }
    }

    /**
     * Returns the first entry whose id equals the given id, or null when none matches.
     */
    final VipInfoResp.DataBean.VipGrowthListBean findGrowthBean(int id) {
        VipInfoResp.DataBean.VipGrowthListBean currentBean = null;
        for (VipInfoResp.DataBean.VipGrowthListBean bean : growthList) {
            if (bean.id == id) {
                currentBean = bean;
                break;
            }
        }
        return currentBean;
    }

    /**
     * Only adds highlights, so frames lit for an earlier level stay lit; call resetFrames first to
     * show a single level. The numeric fields switch on frames 4, 0 and 5, and vType lists further
     * frame indices separated by commas. A TreeSet drops duplicates and orders them as strings, so
     * "3,1,3" lights frames 1 and 3.
     */
    final void applyVipConfig(int level) {
        VipInfoResp.DataBean.VipConfigListBean mBean = null;
        for (VipInfoResp.DataBean.VipConfigListBean bean : configList) {
            if (bean.id == level) {
                mBean = bean;
                break;
            }
        }
        LogUtil.log_Error("mBean---" + mBean);
        if (mBean.interest > 0) {
            highlightFrame(4);
        }
        if (mBean.withdraw > 0) {//提现
            highlightFrame(0);
        }

        if (mBean.subtractTransferRate > 0) {//减免
            highlightFrame(5);
        }


        if (!FormatUtils.isEmpty(mBean.vType)) {
            String[] result;
            result = mBean.vType.split(",");
            TreeSet<String> tm = new TreeSet<>();
            for (String s : result) {
                tm.add(s);
            }
            for (String s : tm) {
                // Indices outside 0 to 5 match no case in highlightFrame and change nothing.
                highlightFrame(Integer.parseInt(s));
            }
        }
    }

    final void resetFrames() {
        setFrameActive(withdrawFrame, false);
        setFrameActive(incomeFrame, false);
        setFrameActive(loanFrame, false);
        setFrameActive(customerFrame, false);
        setFrameActive(interestFrame, false);
        setFrameActive(limitFrame, false);
    }

    /**
     * Index mapping: 0 withdraw, 1 income, 2 loan, 3 customer, 4 interest, 5 limit frame.
     */
    private void highlightFrame(int frame) {
        switch (frame) {
            case 0:
                setFrameActive(withdrawFrame, true);
                break;
            case 1:
                setFrameActive(incomeFrame, true);
                break;
            case 2:
                setFrameActive(loanFrame, true);
                break;
            case 3:
                setFrameActive(customerFrame, true);
                break;
            case 4:
                setFrameActive(interestFrame, true);
                break;
            case 5:
                setFrameActive(limitFrame, true);
                break;
        }
    }

    /**
     * Each frame must have its icon as child 0 and its label as child 1. Active and inactive
     * differ only in the icon's colour filter and the label's text colour.
     */
    private void setFrameActive(LinearLayout frameLayout, boolean active) {
        if (active) {
            ImageView imgIcon = (ImageView) frameLayout.getChildAt(0);
            TextView frameText = (TextView) frameLayout.getChildAt(1);
            imgIcon.setColorFilter(0xFFF5C53A);
            frameText.setTextColor(0xFF333333);
        } else {
            ImageView imgIcon = (ImageView) frameLayout.getChildAt(0);
            TextView frameText = (TextView) frameLayout.getChildAt(1);
            imgIcon.setColorFilter(0xFFEEEEEE);
            frameText.setTextColor(0xFF999999);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void animateScale(View view, float scale, long duration) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleY", scale);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleX", scale);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator2);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Level 1 has only a checked drawable, so asking for its unchecked icon, or for any level
     * outside 1 to 8, returns -1. addLevelView asks for unchecked icons only for levels 2 to 8.
     */
    private int getLevelIcon(int level, boolean check) {
        int checkedRes = -1;
        int uncheckedRes = -1;
        switch (level) {
            case 1:
                checkedRes = R.drawable.v0_top;
                break;
            case 2:
                uncheckedRes = R.drawable.v1;
                checkedRes = R.drawable.v1_top;
                break;
            case 3:
                uncheckedRes = R.drawable.v2;
                checkedRes = R.drawable.v2_top;
                break;
            case 4:
                uncheckedRes = R.drawable.v3;
                checkedRes = R.drawable.v3_top;
                break;
            case 5:
                uncheckedRes = R.drawable.v4;
                checkedRes = R.drawable.v4_top;
                break;
            case 6:
                uncheckedRes = R.drawable.v5;
                checkedRes = R.drawable.v5_top;
                break;
            case 7:
                uncheckedRes = R.drawable.v6;
                checkedRes = R.drawable.v6_top;
                break;
            case 8:
                uncheckedRes = R.drawable.v7;
                checkedRes = R.drawable.v7_top;
                break;
        }
        return check ? checkedRes : uncheckedRes;
    }

    /**
     * Created together with the activity object and holds a reference to it.
     */
    Handler handler = new VipRefreshHandler(this);

}
