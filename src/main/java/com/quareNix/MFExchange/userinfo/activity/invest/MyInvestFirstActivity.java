/*
 * Screen that sums up the user's investments. initView binds the four amount labels and the three
 * clickable views; initListener then loads the animated invest image with Glide and requests the
 * first invest page, whose callback receives this activity. The filter area opens the filter
 * screen and the back frame finishes. The image sets a pending count on the app config before
 * opening the main screen. animateAmount hands positive amounts to a count-up task on a shared
 * thread pool, and AmountUpdateRunnable writes a formatted value to a label.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.ThreadUtil;

public class MyInvestFirstActivity extends SoftActivity
        implements View.OnClickListener
{
    @Override
    public void initData()
    {

    }

    private Toolbar titleBar;
    private LinearLayout filterRight;
    private FrameLayout returnButton;
    private ImageView investImage;

    TextView totalInvest;
    TextView totalIncome;
    TextView pendingPrincipal;
    TextView pendingInterest;


    /**
     * Created when the activity is constructed, so it is bound to the looper of that thread.
     */
    Handler handler = new Handler();

    @Override
    public void initView()
    {
        setContentView(R.layout.layout_my_invest_first_activity);
        titleBar = (Toolbar) findViewById(R.id.my_first_invest_title_bar);
        investImage = (ImageView) findViewById(R.id.my_first_invest_image);
        filterRight = (LinearLayout) findViewById(R.id.my_filter_invest_right);
        returnButton = (FrameLayout) findViewById(R.id.my_first_invest_return_frame_back);
        totalInvest = (TextView) findViewById(R.id.my_invest_first_leiji_invest);
        totalIncome = (TextView) findViewById(R.id.my_invest_first_leiji_income);
        pendingPrincipal = (TextView) findViewById(R.id.my_invest_first_daishou_benjin);
        pendingInterest = (TextView) findViewById(R.id.my_invest_first_daishou_lixi);
        returnButton.setOnClickListener(this);
        investImage.setOnClickListener(this);
        filterRight.setOnClickListener(this);
    }

    @Override
    public void initListener()
    {
        // Loads a drawable resource id rather than a URL. The GlideDrawableImageViewTarget with 1
        // limits an animated drawable to one loop, and the listener receives the load result.
        Glide.with(this)
                .load(Integer.valueOf(R.drawable.invest_glod))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new MyInvestImageLoadListener(this))
                .into(new GlideDrawableImageViewTarget(investImage, 1));

        requestInvestData();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.my_filter_invest_right:
                startActivity(new Intent(self, MyInvestFilterActivity.class));
                break;
            case R.id.my_first_invest_return_frame_back:
                finish();
                break;
            case R.id.my_first_invest_image:
                AppConfig.pendingCount = 1;
                startActivity(new Intent(self, MainActivity.class));
                break;
        }
    }

    /**
     * 数字变化动画
     *
     * @param amount 数值
     * @param view   内容展示
     */
    final void animateAmount(double amount, TextView view)
        {
            try
            {
                // Zero and negative values skip the animation and are shown as they are, e.g. 0.0
                // or -5.0.
                if (amount <= 0)
                {
                    view.setText(amount + "");
                }
                else
                {
                    // The step passed is one fiftieth of the target, e.g. 20.0 for 1000.0.
                    CountUpRunnable runnable = new CountUpRunnable(this, amount, amount / 50, view);
                    ThreadUtil.getThreadPool().execute(runnable);
                }

            }
            catch (Exception e)
            {
                // If creating or submitting the task throws, the plain value is shown instead.
                view.setText(amount + "");
            }
    }

    /**
     * 投资记录
     */
    private void requestInvestData()
    {
        // Asks for page 0 with 1 as the second argument, and shows no progress dialog.
        BaseRequest request = ApiService.getInstance().getMyInvestPage(0, 1);
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new MyInvestRecordCallback(this));
    }

    /**
     * 数据更新
     */
    class AmountUpdateRunnable implements Runnable
    {
        private double amount;
        private TextView view;

        public AmountUpdateRunnable(TextView view, double amount)
        {
            this.view = view;
            this.amount = amount;
        }


        @Override
        public void run()
        {
            // Must run on the thread that owns the view, since it sets the text directly.
            view.setText(FormatUtils.formatSignedCurrency(amount));
        }
    }
}
