/*
 * Shows the user's invite screen with avatar, name and an id, and shares an invite image. On
 * setup, a pool thread runs saveQrImage, which writes a share JPEG into the sharing library's
 * cache directory and stores its path in static fields. initListener fills the profile views and
 * requests the invite URL. showShareDialog later builds the share sheet from the SystemBean texts,
 * shareUrl and sharePicPath. Because the image is written off the UI thread, the file may not
 * exist yet if sharing starts before the write finishes.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.bean.news.SystemBean;
import com.quareNix.MFExchange.common.myview.CircleImageView;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.ThreadUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 我的二维码
 */
public class UserDetailMyTwoDimensionActivity extends SoftActivityWithBar {

    private TextView shareText;
    private LinearLayout shareLayout;
    TextView levelView, phoneView;
    ImageView centerImage;
    String shareUrl = "http://www.sharehost.example/";
    /**
     * Static, so shared by every instance and readable from other classes; only sharePicPath has
     * an initializer, and the other two start null.
     */
    public static String qrCodePath, logoPath, sharePicPath = "";
    Bitmap bitmap;
    CircleImageView avatarView;
    ImageView vipIcon;
    RelativeLayout accountLayout;
    FrameLayout labelLayout;
    UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        userInfo = AppConfig.getApplication().getUserInfo();
        loadShareData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_two_dimension);
        setCenterTitle("我的邀请码", (View.OnClickListener) null);
        showNameMenu("分享", new InviteQrShareCallback(this));

        // bindViews ends by calling initListener, so the views are found before they are filled.
        bindViews();
    }

    public void bindViews() {
        avatarView = (CircleImageView) findViewById(R.id.iv_two_dimension_display_pic);
        labelLayout = (FrameLayout) findViewById(R.id.fl_label_icon);
        levelView = (TextView) findViewById(R.id.tv_user_two_dimension_level);
        vipIcon = (ImageView) findViewById(R.id.iv_tag_dimension_vip);
        phoneView = (TextView) findViewById(R.id.tv_vip_level_phone);
        accountLayout = (RelativeLayout) findViewById(R.id.rl_account_two_dimension_userinfo);

        shareText = (TextView) findViewById(R.id.my_two_dimesion_text);
        shareLayout = (LinearLayout) findViewById(R.id.my_two_dimesion_lear1);
        centerImage = (ImageView) findViewById(R.id.center_imgv1);

        initListener();
    }

    @Override
    public void initListener() {
        // Reads the cached user info three times without a null check, so it must be loaded before
        // this screen opens.
        ImageFactory.getImageInstance().ImageLoader(self, AppConfig.getApplication().getUserInfo().getHeadPic(), avatarView);
        levelView.setText(AppConfig.getApplication().getUserInfo().getRealName());
        phoneView.setText("" + AppConfig.getApplication().getUserInfo().getWealthManagerId());

        // The invite URL request sends a fixed argument; InviteQrLoadListener receives the
        // response.
        BaseRequest request = ApiService.getInstance().getMyInviteUrl("hb6");
        NetworkClient.getInstance().netWork(request, new InviteQrLoadListener(this));
    }

    /**
     * 生成分享图片
     */
    final void saveQrImage() {
        try {
            // All three files live in the sharing library's cache directory for this context.
            String shareFileDir = cn.sharesdk.framework.utils.R.getCachePath(this, null);

            qrCodePath = shareFileDir + "share_ic_two_dimension.jpg";
            sharePicPath = shareFileDir + "share_ic_raffle.jpg";
            logoPath = shareFileDir + "share_ic_logo.jpg";

            File qrPicFile = new File(qrCodePath);
            File sharePicFile = new File(sharePicPath);
            Bitmap bm = null;
            // If the share file exists, return without writing. If it is missing and the QR file
            // is exactly 102400 bytes, re-encode the QR image. Otherwise encode the default
            // drawable, so a QR file of any other size is ignored.
            if ((qrPicFile.exists() && qrPicFile.length() == 102400L) || sharePicFile.exists()) {
                // 如果分享图片已经存在 就不再转换
                if (sharePicFile.exists()) {
                    return;
                }
                // 如果二维码存在 就通过二维码去生成
                bm = BitmapFactory.decodeFile(qrPicFile.getAbsolutePath());
            } else {
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.marketing_event_default);
            }
            FileOutputStream fos = new FileOutputStream(sharePicFile);
            try {
                // Writes a JPEG at quality 90; if decoding returned null, this call throws and the
                // catch below runs.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                // Closes the stream even when compress or flush fails.
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();

            // On any failure, both paths are cleared, so a later share passes a null image path.
            qrCodePath = null;
            sharePicPath = null;
        }
    }

    private void loadShareData() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                saveQrImage();
            }
        };
        // Runs the file work on ThreadUtil's pool, keeping decoding and disk writes off the UI
        // thread.
        ThreadUtil.getThreadPool().execute(runnable);
    }

    /**
     * equipment sets silent mode; platform picks a single target, or leaves the choice to the user
     * when it is null.
     */
    final void showShareDialog(boolean equipment, String platform, boolean slient) {
        OnekeyShare oks = new OnekeyShare();
        // The title and text come from nested SystemBean fields read without checks, so the bean
        // and its data must already be loaded.
        SystemBean bean = AppConfig.getSystemBean();
        //title
        oks.setTitle(bean.data.wjsWealth.wjsWealthAppShareTitle);
        //text
        oks.setText(bean.data.wjsWealth.wjsWealthAppShareContent);
        //要分享的图片
        oks.setImagePath(sharePicPath);
        //url
        oks.setUrl(shareUrl);
        Log.e("dev", "url--" + shareUrl + "图片" + sharePicPath);
        oks.setSilent(equipment);
        //判断分享的平台
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        oks.setCallback(new ShareResultListener(this));
        oks.show(this);
    }

    /**
     * Set by an instance field initializer, so the handler exists as soon as the activity object
     * is constructed.
     */
    final Handler handler = new WeChatNotInstalledHandler(this);
}
