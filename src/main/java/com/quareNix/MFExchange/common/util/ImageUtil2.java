/*
 * Builds intents for camera capture and the system crop action, and a storage path for the image
 * files they write. Each intent sends its result to a file path through EXTRA_OUTPUT, so the
 * caller later reads the image from that path rather than from the returned intent.
 */
package com.quareNix.MFExchange.common.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照、裁剪图片（头像、证件照）
 */
public class ImageUtil2 {

	/** 图片目录（apk 目录旁的 image）下 fileName 的完整路径，目录不存在时创建 */
	public static String getImagePath(String fileName) {
		// The image folder sits next to the directory from FormatUtils.getApkDirectory, under the
		// same parent. mkdirs creates any missing parents, and its result is not checked.
		File dir = new File(new File(FormatUtils.getApkDirectory()).getParentFile(), "image");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new File(dir, fileName).getAbsolutePath();
	}

	/** 调用相机拍照，照片存到 path */
	public static Intent createTakePhotoIntent(String path) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT set, the camera writes the full-size photo to this file, and the
		// result intent carries no image.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
		return intent;
	}

	/** 裁剪图片文件 sourcePath，结果存到 outputPath */
	public static Intent cropImage(String sourcePath, String outputPath, int width, int height) {
		// Wraps the file path in a Uri and delegates to the Uri overload, so both entry points
		// build the same intent.
		return cropImage(Uri.fromFile(new File(sourcePath)), outputPath, width, height);
	}

	/** 裁剪 source 指向的图片（如相册返回的Uri），结果为 width x height，存到 outputPath */
	public static Intent cropImage(Uri source, String outputPath, int width, int height) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(source, "image/*");
		intent.putExtra("crop", "true");
		// The aspect ratio equals the output size, so the crop box always matches the result.
		// Width 300 and height 200 lock the box at 3:2 and output 300x200.
		intent.putExtra("aspectX", width);
		intent.putExtra("aspectY", height);
		intent.putExtra("outputX", width);
		intent.putExtra("outputY", height);
		intent.putExtra("scale", true);
		// Turning off return-data and setting EXTRA_OUTPUT writes the crop to outputPath instead
		// of putting a bitmap in the result intent. The output format is JPEG.
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		return intent;
	}
}
