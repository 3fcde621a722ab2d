/*
 * Runs the invite-friends screen. It shows the invite list and counts and offers a share action
 * through OnekeyShare. initData caches a share image on a pool thread and fetches the system
 * config. initListener then sends two requests, one for the invite data and one for the invite
 * link. showShare reads the share title and text from AppConfig's system bean and attaches the
 * cached image path, so both must be ready before sharing.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.bean.news.SystemBean;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.InviteFriendListAdapter;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ThreadUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 个人中心--邀请好友页面
 */

public class MyInviteFriendsActivity extends SoftActivityWithBar {
    String shareUrl = "http://www.share.example/";
    /**
     * Static, so the path survives across instances. Both paths are set to null if caching fails.
     */
    public static String shareBitmapPath;
    public static String shareImagePath = "";
    ListView listView;
    InviteFriendListAdapter adapter;
    TextView inviteNumberText,realnameNumberText;

    @Override
    public void initData() {
        // Image caching runs off the main thread, so the disk write does not block setup.
        cacheShareImageAsync();
        loadSystemConfig();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_invite_friends_activity);
        setCenterTitle("邀请好友", (View.OnClickListener) null);
        // Adds a "share" menu item whose handler gets this activity.
        showNameMenu("分享", new InviteShareCallback(this));
        listView = (ListView) findViewById(R.id.my_invite_friends_list);
        inviteNumberText = (TextView) findViewById(R.id.my_invite_friends_number);
        realnameNumberText = (TextView) findViewById(R.id.my_invite_friends_realname_number);
    }

    @Override
    public void initListener() {
        loadInviteInfo();
    }

    public void loadSystemConfig() {
        BaseRequest request = ApiService.getInstance().getSysConfig();
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new SystemConfigListener(this));
    }

    final Handler handler = new InviteFriendsHandler(this);

    /**
     * Writes a share image into the ShareSDK cache directory. If the file already exists it
     * returns at once. Otherwise it decodes the app's default drawable and writes it as a JPEG.
     */
    final void cacheShareImage() {
        Bitmap bitmap;
        try {
            String imageName = "share_ic_raffle.jpg";
            String dir = cn.sharesdk.framework.utils.R.getCachePath(MyInviteFriendsActivity.this, null);
            // Both paths are built from the same directory and name, so they point to the same
            // file.
            shareBitmapPath = dir + imageName;
            shareImagePath = dir + imageName;

            File file = new File(shareBitmapPath);
            File shareFile = new File(shareImagePath);
            if(file.exists() && file.length() == 100*1024||shareFile.exists() ){
                if (shareFile.exists()) {
                    return;
                }
                // Reached only when the file exists but the second check is false. Since both
                // paths are equal, the earlier return is taken first whenever the file exists.
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } else {
                bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.marketing_event_default);
            }

            FileOutputStream fos = new FileOutputStream(shareFile);
            try {
                // JPEG quality 90. The stream is flushed inside the try, and the finally closes it
                // even if compression throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            shareBitmapPath = null;
            shareImagePath = null;
        }
    }

    /**异步缓存分享的图片 */
    private void cacheShareImageAsync() {
        Runnable runnable = new ShareImageCacheTask(this);
        ThreadUtil.getThreadPool().execute(runnable);
    }

    /**
     * silent and shareDirectly are taken as parameters. Only silent is passed on, and a null
     * platform leaves the platform choice unset.
     */
    final void showShare(boolean silent, String platform, boolean shareDirectly) {
        OnekeyShare oks = new OnekeyShare();
        SystemBean systemBean = AppConfig.getSystemBean();
        oks.setTitle(systemBean.data.wjsWealth.wjsWealthAppShareTitle);
        oks.setText(systemBean.data.wjsWealth.wjsWealthAppShareContent);
        oks.setImagePath(shareImagePath);
        oks.setUrl(shareUrl);
        // The null check keeps the log line working when caching failed. In that case it logs 0
        // instead of reading a file length.
        LogUtil.log_Error("url--" + shareUrl + "图片" + shareImagePath + ":" + (shareImagePath == null ? 0 : new File(shareImagePath).length()));
        oks.setSilent(silent);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        oks.setCallback(new ShareActionListener(MyInviteFriendsActivity.this));
        oks.show(MyInviteFriendsActivity.this);
    }

    private void loadInviteInfo() {
        BaseRequest request = ApiService.getInstance().getInviteFriends();
        NetworkClient.getInstance().netWork(request, new InviteFriendsDataListener(this));
        // The invite-link request is sent right after the invite-data request. The two listeners
        // can receive their replies in either order.
        BaseRequest requestInviteUrl = ApiService.getInstance().getMyInviteUrl("hb6");
        NetworkClient.getInstance().netWork(requestInviteUrl, new InviteCodeListener(this));
    }


}
