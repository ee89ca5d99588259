/*
 * Center-crops each image to the size Glide requests, shrinks it to half that width and height,
 * and runs a RenderScript Gaussian blur over the result. Only the blur radius feeds equals,
 * hashCode and the disk cache key, so instances with the same radius count as the same
 * transformation for caching. The stored context is used on every transform call to create a fresh
 * RenderScript context, which blurBitmap tears down before returning.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GlideBlurTransformation extends CenterCrop {
    private Context  context;
    private float    blurRadius;

    public GlideBlurTransformation(Context context, float blurRadius) {
        super();
        this.context = context;
        this.blurRadius = blurRadius;
    }

    /**
     * The cache key holds the class name and the blur radius, so each radius is cached on its own.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + blurRadius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Only the radius is compared; two instances built with different contexts but the same
        // radius are equal.
        return o instanceof GlideBlurTransformation
                && ((GlideBlurTransformation) o).blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        // Mixes the class-name hash with the radius bits, the same two inputs the cache key uses.
        return getClass().getName().hashCode() * 31 + Float.floatToIntBits(blurRadius);
    }

    /**
     * 高斯模糊
     *
     * @param context    上下文对象
     * @param bitmap     需要模糊的图片
     * @param blurRadius 模糊度(在0.0到25.0之间)
     * @param outWidth   缩放后的宽度
     * @param outHeight  缩放后的高度
     * @return 返回模糊处理后的图片
     */
    @TargetApi(17)
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius, int outWidth, int outHeight) {

        // Filtering is off, so the downscale uses nearest-neighbour sampling; the blur that
        // follows hides the resulting jaggedness.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false);
        // A copy of the scaled bitmap with the same size and config, used only as the destination
        // buffer for the blur.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //初始化RenderScript，RenderScript是google专门用于高效执行数据并行计算的，如图像处理，处理多路音频，计算摄影学或电脑成像等等
        //创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 实现高斯模糊脚本
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 创建Allocations以传递数据
        Allocation allIn = Allocation.createFromBitmap(rs, inputBitmap);
        // Both allocations have identical dimensions, which forEach needs so that each output
        // pixel maps to one input pixel.
        Allocation allOut = Allocation.createFromBitmap(rs, outputBitmap);
        //设置模糊半径(在0.0和25.0之间)
        blurScript.setRadius(blurRadius);
        // 执行脚本
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        //把模糊后的数据copy到outputBitmap中
        allOut.copyTo(outputBitmap);
        // Each call creates and releases its own allocations, script and RenderScript context, so
        // no native RenderScript objects outlive the call.
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
            int outWidth, int outHeight) {
        Bitmap inputBitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // The blur runs on a bitmap half the requested size, which makes it cheaper and softer.
        // For example, outWidth 1080 and outHeight 1920 give a 540 x 960 blurred bitmap, and that
        // smaller bitmap is what is returned.
        return blurBitmap(context, inputBitmap, blurRadius, (int) (outWidth * 0.5), (int) (outHeight * 0.5));
    }
}
