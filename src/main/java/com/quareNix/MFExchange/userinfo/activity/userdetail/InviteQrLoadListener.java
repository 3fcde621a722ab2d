/*
 * Handles the response that carries the invite link. It builds the share URL from that response
 * and the manager id, then encodes the URL as a 350x350 QR code with the launcher icon as its
 * logo, and shows the code on the page. On error nothing happens, so the image stays as it was.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.util.zxing.encode.QrCodeEncoder;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;

/**
 * 邀请二维码加载回调。
 * <p>
 * 收到响应后拼接邀请链接（含理财经理 ID 和来源标识），
 * 以应用图标为 Logo 生成 350x350 的二维码图片，并显示在中心图片区域。
 *
 * @see UserDetailMyTwoDimensionActivity
 */
class InviteQrLoadListener implements BaseNetOverListener<CommonResponse> {

    final UserDetailMyTwoDimensionActivity activity;

    InviteQrLoadListener(UserDetailMyTwoDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse response, String data) {
        showInviteQr(response, data);
    }

    @Override
    public void onError(String error) {
    }

    public void showInviteQr(CommonResponse response, String data) {
        LogUtil.log_Error("我的邀请码" + data);
        // The URL is "http:" followed by the returned data, with vid (the user's wealth manager
        // id) and from=MFExchange_Android appended. It is stored in shareUrl so that other page
        // code can reuse it.
        activity.shareUrl = "http:" + response.data + "&vid="
                + activity.userInfo.getWealthManagerId() + "&from=MFExchange_Android";
        LogUtil.log_Error("生成的邀请链接--" + activity.shareUrl);
        Bitmap logo = BitmapFactory.decodeResource(
                activity.getResources(), R.drawable.ic_launcher);
        // The bitmap is kept in the page's bitmap field as well as shown, so the same image object
        // is available after this callback.
        activity.bitmap = QrCodeEncoder.createQrCode(activity.shareUrl, 350, 350, logo);
        activity.centerImage.setImageBitmap(activity.bitmap);
    }
}
