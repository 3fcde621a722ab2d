/*
 * Receives the result of an avatar upload. On success it shows a toast and puts the locally
 * cropped photo into the page's head image. Errors are only logged, and progress reports are
 * ignored.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quareNix.MFExchange.userinfo.bean.UpHeadPictureResp;
import com.example.lzflibrarys.net.base.BaseUpOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 头像上传成功回调，显示裁剪后的头像图片到界面。
 *
 * @see UserDetailsActivity
 */
class AvatarUploadListener implements BaseUpOverListener<UpHeadPictureResp> {

    final UserDetailsActivity activity;

    AvatarUploadListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpHeadPictureResp response, String data) {
        showUploadedAvatar(response, data);
    }

    @Override
    public void upProgress(float fileCount, long speed) {
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("上传数据--" + error);
    }

    public void showUploadedAvatar(UpHeadPictureResp response, String data) {
        ToastUtil.ToastShort("头像上传成功!");
        // The image comes from the page's croppedPhotoPath, not from the response, so the cropped
        // file must still exist at that path. decodeFile returns null if the file cannot be
        // decoded, and then the image view is cleared.
        Bitmap bitmap = BitmapFactory.decodeFile(activity.croppedPhotoPath);
        activity.headImage.setImageBitmap(bitmap);
    }
}
