/*
 * Builds bitmaps: a black-and-white QR code for a string, a filled rounded rectangle in a parsed
 * colour, one bitmap centred over another, and a Base64 string from a bitmap's JPEG bytes. The
 * methods share no state. createQrCode returns null when encoding or bitmap creation throws, and
 * mergeBitmaps returns null for missing or recycled input.
 */
package com.zy.pelsatec.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtils {
    public static String bitmapToBase64(Bitmap bitmap) {
        // Compresses to JPEG at quality 80. Flag 0 is Base64.DEFAULT, whose output includes line
        // breaks.
        return Base64.encodeToString(ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 80), 0);
    }

    public static Bitmap createQrCode(String inviteUrl, int width, int height) {
        Bitmap bitmap = null;
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        int[] pixels;
        int y;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // Level H is the highest QR error-correction level. Margin 1 keeps a one-module quiet
            // zone around the code.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // The UTF-8 bytes are re-read as ISO-8859-1 so that each byte becomes one char. With
            // ZXing's ISO-8859-1 default, the symbol then carries the raw UTF-8 bytes. A null
            // inviteUrl throws here and ends as a null result.
            BitMatrix matrix = qrCodeWriter.encode(new String(inviteUrl.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1), BarcodeFormat.QR_CODE, width, height, hints);
            // Sizes come from the returned matrix, which the writer may make larger than requested
            // when the code cannot fit.
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            pixels = new int[matrixWidth * matrixHeight];
            y = 0;
            while (y < matrixHeight) {
                // Pixels are row-major, so module (x, y) goes to index y * matrixWidth + x.
                int offset = y * matrixWidth;
                int x = 0;
                while (true) {
                    int column = x;
                    if (column >= matrixWidth) {
                        break;
                    }
                    int color;



                    // A set module becomes 0xFF000000, which is opaque black. A clear module
                    // becomes -1, which is 0xFFFFFFFF, opaque white.
                    if (matrix.get(column, y)) {
                        color = -16777216;
                    } else {
                        color = -1;
                    }
                    pixels[offset + column] = color;
                    x = column + 1;
                }
                y++;
            }
            // RGB_565 has no alpha channel, which is enough for a two-colour image.
            bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;

    }

    public static Bitmap createRoundedBitmap(int width, int height, float radius, String colorString) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for unknown strings. Nothing here catches that.
        paint.setColor(Color.parseColor(colorString));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectf = new RectF(rect);
        Canvas canvas = new Canvas(bitmap);
        // Starts fully transparent so that the corners outside the rounded rectangle stay
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectf, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (Rect) null, rect, paint);
        return bitmap;
    }

    public static Bitmap mergeBitmaps(Bitmap firstBitmap, Bitmap secondBitmap) {
        // Returns null if either bitmap is null or already recycled.
        if (firstBitmap == null || firstBitmap.isRecycled() || secondBitmap == null || secondBitmap.isRecycled()) {
            return null;
        }
        // Draws on a mutable ARGB copy, so firstBitmap itself is left unchanged.
        Bitmap bmOverlay = firstBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(firstBitmap, 0.0f, 0.0f, (Paint) null);
        // Centres the second bitmap using integer division. For example, a 400×400 base and a
        // 100×100 overlay place it at (150, 150). A larger overlay gets negative offsets and is
        // clipped.
        canvas.drawBitmap(secondBitmap, (float) ((firstBitmap.getWidth() - secondBitmap.getWidth()) / 2), (float) ((firstBitmap.getHeight() - secondBitmap.getHeight()) / 2), (Paint) null);
        canvas.save();
        canvas.restore();
        return bmOverlay;
    }
}
