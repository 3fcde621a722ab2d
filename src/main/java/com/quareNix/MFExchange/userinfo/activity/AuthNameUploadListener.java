/*
 * Tracks the upload of an identity-document photo for AuthNameActivity. It moves the progress bar
 * and sets the status text, and on success it swaps the loading layout for the result layout and
 * shows the photo.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.example.lzflibrarys.net.base.BaseUpOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class AuthNameUploadListener implements BaseUpOverListener {

    private final AuthNameActivity activity;

    AuthNameUploadListener(AuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        onUploadSuccess((CommonResponse) result, tag);
    }

    @Override
    public void upProgress(float progress, long netTime) {
        LogUtil.log_Error("上传进度--" + progress);
        // The progress value is scaled by 100, so a progress of 0.42 sets the bar to 42.
        activity.progressBar.setProgress((int) (progress * 100));
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("上传数据--" + body);
        // On error only the status text changes; the loading layout stays visible.
        activity.infoText.setText("上传失败");
    }

    public void onUploadSuccess(CommonResponse response, String body) {
        ToastUtil.ToastShort("证件上传成功!");
        activity.infoText.setText("上传成功");
        activity.showLayout.setVisibility(View.VISIBLE);
        activity.loadingLayout.setVisibility(View.GONE);
        // The preview is decoded from the local file at photoPath, not from the server reply; if
        // decoding fails the bitmap is null and the image view is cleared.
        Bitmap bm = BitmapFactory.decodeFile(activity.photoPath);
        activity.avatarImage.setImageBitmap(bm);
    }
}
