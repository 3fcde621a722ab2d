/*
 * Turns text into a QR code Bitmap. ZXing encodes the content into a bit matrix, each set module
 * becomes a black pixel and each clear one a white pixel in an ARGB bitmap, and a logo, when
 * given, is scaled into a centred square drawn over the code. A null result means encoding failed.
 */
package com.quareNix.MFExchange.common.util.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class QrCodeEncoder {

    /**
     * 把 content 编成 width x height 的黑白二维码；logo 不为空时缩放到五分之一宽，画在正中。
     * 编码失败返回 null。
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text such as Chinese be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 中间盖着 logo，用最高的纠错等级
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Shrinks the quiet zone around the code to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // The matrix can be larger than requested when the content needs more modules than the
        // size allows, so the bitmap follows the matrix dimensions.
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                // Pixels are stored row by row, so row y starts at y * matrixWidth.
                pixels[y * matrixWidth + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        if (logo != null) {
            // For a 500-pixel-wide matrix the logo is 100 pixels and spans 200 to 300 on both axes
            // when the matrix is square; its size comes from the width alone.
            int logoSize = matrixWidth / 5;
            int left = (matrixWidth - logoSize) / 2;
            int top = (matrixHeight - logoSize) / 2;
            // A null source rect draws the whole logo scaled into the square, and a null paint
            // uses default drawing.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
