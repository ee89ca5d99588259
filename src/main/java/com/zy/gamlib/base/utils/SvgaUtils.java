/*
 * Loads and plays SVGA animations in views by two routes: the SVGA library's shared parser, which
 * decodes from assets or a URL and starts playback in its completion callback, and Glide requests
 * cast to SvgaRequestManager that hand an SVGA resource to a SvgaImageTarget. Most entry points
 * reject a null or empty path, or one not ending in ".svga", before any work. The Glide routes
 * clear the view in that case and also give up for a finishing or destroyed Activity.
 * playSvgaWithTagCheck and releaseSvga share the view's tag as the key of the animation it should
 * show, so callbacks for an older key are dropped.
 */
package com.zy.gamlib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.base.ktx.ViewKtxKt;

import app.image.SvgaRequestManager;
import app.view.SvgaImageTarget;

import java.net.MalformedURLException;
import java.net.URL;

public class SvgaUtils {

    /**
     * Used only as the log tag and returned by getTag; it is unrelated to the view tags set below.
     */
    public static final String TAG = "p";

    //解析本地svga文件
    public static void playSvgaFromAssets(String assetsFileName,final SVGAImageView imageView){
        SVGAParser svgaParser=SVGAParser.Companion.shareParser();
        // Frames are decoded at full screen width and height rather than at the view's size.
        svgaParser.setFrameSize(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight());
        svgaParser.decodeFromAssets(assetsFileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity svgaVideoEntity) {
                imageView.setVideoItem(svgaVideoEntity);
                imageView.startAnimation();
            }

            // Errors are ignored, so the view keeps whatever it showed before.
            @Override
            public void onError() {

            }
        },null);
    }

    public static void loadSvgaImage(String path, ImageView target) {
        // The check is an exact suffix match, so "anim.svga?v=2" fails it and the view is cleared
        // instead of loaded.
        if(TextUtils.isEmpty(path)||!path.endsWith(".svga")){
            ViewKtxKt.clearImage(target);
            return;
        }
        Context context = target.getContext();
        if (context==null) {
            return;
        }
        // Only Activity contexts can be checked for finishing or destroyed; any other context
        // passes through to Glide.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if(activity.isFinishing()||activity.isDestroyed()){
                return;
            }
        }
        // The cast relies on Glide handing back an SvgaRequestManager; any other manager type
        // throws ClassCastException. Keying the request on the path and loading at original size,
        // this variant alone skips the memory cache, so each call decodes again.
        SvgaRequestManager svgaRequestManager =(SvgaRequestManager) Glide.with(context);
        svgaRequestManager.asSvgaResource()
                .load(path)
                .signature(new com.bumptech.glide.signature.ObjectKey(path))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .skipMemoryCache(true)
                .into(new SvgaImageTarget(target, null, true));
    }
// Plays an SVGA from a web url (http/https) or, otherwise, from a file name in assets.
    public static void play(String source, SVGAImageView imageView) {
        // A null source, or any scheme other than http and https, falls through to the assets
        // route.
        if (source != null && (source.startsWith("http://") || source.startsWith("https://"))) {
            playSvgaFromUrl(source, imageView);
        } else {
            playSvgaFromAssets(source, imageView);
        }
    }

    // Loads an SVGA url into the player view through Glide (see loadSvgaImage).
    public static void loadSvga(String url, SVGAImageView imageView) {
        // An SVGAImageView is an ImageView here, so it takes the Glide route with its checks and
        // cache settings.
        loadSvgaImage(url, imageView);
    }

//解析在线的svga文件
    public static void playSvgaFromUrl(String url,final SVGAImageView imageView){
        // Unlike the Glide routes, a rejected url returns without clearing the view.
        if(TextUtils.isEmpty(url)||!url.endsWith(".svga")){
            return;
        }
        try {
            SVGAParser svgaParser=SVGAParser.Companion.shareParser();
            svgaParser.setFrameSize(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight());
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity svgaVideoEntity) {
                    imageView.setVideoItem(svgaVideoEntity);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            },null);

        }catch (MalformedURLException e){
            // A malformed url is only printed; the view is left untouched and nothing is decoded.
            e.printStackTrace();
        }
    }

    public static void loadSvgaWithFragment(Fragment fragment,String path, ImageView target) {
        if(TextUtils.isEmpty(path)||!path.endsWith(".svga")){
            ViewKtxKt.clearImage(target);
            return;
        }
        // When the fragment is null, not added or detached, nothing is loaded and the target is
        // not cleared either.
        if(fragment!=null&&fragment.isAdded()&&!fragment.isDetached()){
            SvgaRequestManager svgaRequestManager =(SvgaRequestManager) Glide.with(fragment);
            svgaRequestManager.asSvgaResource()
                    .load(path)
                    .signature(new com.bumptech.glide.signature.ObjectKey(path))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .skipMemoryCache(false)
                    .into(new SvgaImageTarget(target, null, true));
        }

    }


    /**
     *  通过 ImageView 获取 RequestManager 加载
     */
    public static void loadSvgaWithSafeGlide(String url, final ImageView target) {
        if (TextUtils.isEmpty(url) || !url.endsWith(".svga")) {
            ViewKtxKt.clearImage(target);
            return;
        }

        Context context = target.getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if(activity.isFinishing()||activity.isDestroyed()){
                return;
            }
        }

        // The request manager comes from the view itself rather than from a given context or
        // fragment.
        SvgaRequestManager svgaRequestManager = (SvgaRequestManager)GlideKt.getRequestManager(target);
        svgaRequestManager.asSvgaResource()
                .load(url)
                .signature(new com.bumptech.glide.signature.ObjectKey(url))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .skipMemoryCache(false) // 是否跳过图片内存缓存
                .into(new SvgaImageTarget(target, null, true));
    }


    public static void playSvgaFromUrlClearing(String url,final SVGAImageView imageView){
        if(TextUtils.isEmpty(url)||!url.endsWith(".svga")){
            return;
        }
        try {
            SVGAParser svgaParser=SVGAParser.Companion.shareParser();

            // Unlike playSvgaFromUrl, no frame size is set before decoding.
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity svgaVideoEntity) {
                    // The old static image is removed first so it does not show under or behind
                    // the new animation.
                    imageView.setImageResource(0);
                    imageView.setVideoItem(svgaVideoEntity);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            },null);

        }catch (MalformedURLException e){
            e.printStackTrace();
        }
    }


    /**
     * 解析本地SVGA文件并播放
     *
     * @param url       svga在本地assets的路径
     * @param imageView 播放的 SVGAImageView
     */
    public static void playSvgaWithTagCheck(String url, SVGAImageView imageView) {
        if (imageView == null || url == null) {
            return;
        }
        // The same url that is still animating is a no-op; the same url that stopped is decoded
        // and played again.
        if (url.equals(imageView.getTag()) && imageView.isAnimating()) {
            return;
        }
        // Release runs before the tag is set because it resets the tag to null.
        releaseSvga(imageView);
        imageView.setTag(url);
        SVGAParser.Companion.shareParser().decodeFromAssets(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity videoItem) {
                // If the view was asked for "a.svga" and then "b.svga" before "a" finished
                // decoding, the tag now reads "b.svga" and this stale result is dropped.
                if (!url.equals(imageView.getTag())) {
                    return;
                }
                Log.d(TAG, "SVGA load onComplete: " + url);
                // Playback goes through an SVGADrawable set directly, not through setVideoItem.
                imageView.setImageDrawable(new SVGADrawable(videoItem));
                imageView.startAnimation();
            }

            @Override
            public void onError() {
                // The tag is cleared only if it is still this url, so a newer request's key
                // survives an older failure and a retry of the same url is not blocked.
                if (url.equals(imageView.getTag())) {
                    imageView.setTag(null);
                }
                Log.d(TAG, "SVGA load error: " + url);
            }
        }, null);
    }

    public static void releaseSvga(SVGAImageView imageView) {
        if (imageView == null) {
            return;
        }
        Log.d(TAG, "SVGA released: " + imageView.getTag());
        // Animation stops before the drawable and callback are detached, and the tag is reset last
        // so the log above still shows the old key.
        imageView.stopAnimation();
        imageView.setImageDrawable(null);
        imageView.setCallback(null);
        imageView.setTag(null);
    }

    /**
     * Returns the log tag constant, not any view's tag.
     */
    public static String getTag() {
        return TAG;
    }

}
