/*
 * Holds the latest camera frame and its detected faces in one shared static instance. Callers
 * store raw and NV21 data plus face attributes. toBitmap turns the NV21 buffer into a rotated
 * bitmap decoded at half size. clear drops the buffers and faces. describeFaces needs faceAttrs to
 * be set first, for example by resetFaceList, because it iterates the list directly.
 */
package face.verify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.alipay.zoloz.toyger.face.ToygerFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class FrameData
{
    public static FrameData instance = new FrameData();
    public int rotation;
    public ToygerFaceAttr primaryFace;
    public ArrayList<ToygerFaceAttr> faceAttrs;
    /**
     * NV21 frame read by toBitmap, sized by yuvWidth and yuvHeight.
     */
    public byte[] yuvData;
    public int yuvWidth;
    public int yuvHeight;
    public byte[] rawData;
    public int rawWidth;
    public int rawHeight;
    public int rawFormat;

    /**
     * Stores a reference to the caller's array, so later writes to that array show here.
     */
    public final void setRawFrame(byte[] data, int width, int height, int format)
    {
        this.rawData = data;
        this.rawWidth = width;
        this.rawHeight = height;
        this.rawFormat = format;
    }

    public final void clear()
    {
        // Only data and face references are dropped; the sizes, format and rotation keep their
        // last values.
        this.yuvData = null;
        this.rawData = null;
        this.faceAttrs = null;
        this.primaryFace = null;
    }

    public final void resetFaceList()
    {
        this.faceAttrs = new ArrayList<>();
    }

    public final String describeFaces()
    {
        StringBuilder sb = new StringBuilder(String.valueOf(""));
        for (int i = 0; i < this.faceAttrs.size(); ++i) {
            ToygerFaceAttr face = this.faceAttrs.get(i);
            // Each face gets a ## prefix, so two faces give ##a##b and an empty list gives an
            // empty string.
            sb.append("##").append(face.toString());
        }
        return sb.toString();
    }

    public final Bitmap toBitmap()
    {
        // Returns null when there is no frame or either dimension is zero.
        if ((this.yuvData == null) || (this.yuvWidth == 0) || (this.yuvHeight == 0)) {
            return null;
        }
        try {
            // 将yuv图像数据压缩成jpg格式
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] data = this.yuvData;
            // Encodes the whole frame as JPEG at quality 100, then decodes that JPEG below.
            new YuvImage(data, ImageFormat.NV21, this.yuvWidth, this.yuvHeight, null).compressToJpeg(new Rect(0, 0, this.yuvWidth, this.yuvHeight), 100, out);
            data = out.toByteArray();

            // 将jpg图片信息转成bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // The target is half of each side. For a 640x480 JPEG, reqWidth is 320 and reqHeight
            // is 240.
            int reqWidth = options.outWidth / 2;
            int reqHeight = options.outHeight / 2;

            // 按一半尺寸计算采样率
            int inSampleSize = 1;
            if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
                int halfHeight = options.outHeight / 2;
                int halfWidth = options.outWidth / 2;
                // Tracing 640x480: with n=1, 240>=240 and 320>=320, so n becomes 2. With n=2,
                // 120<240 stops the loop, and decoding at inSampleSize 2 gives 320x240.
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2;
                }
            }

            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            // Matrix.setRotate takes degrees, so rotation is the stored angle in degrees.
            matrix.setRotate(rotation);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // createBitmap can return the same bitmap when nothing changes, so the source is
            // recycled only when a new one was made.
            if (rotatedBitmap != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return rotatedBitmap;
        } catch (Exception e1) {
        }

        // Any exception while encoding, decoding or rotating also ends with null.
        return null;
    }
}
