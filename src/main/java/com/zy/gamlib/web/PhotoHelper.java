/*
 * Wraps an album/camera picker and the uCrop cropper behind one shared instance, so screens can
 * pick photos or videos, preview them, or pick and crop one image. Each picker method builds a
 * fresh PhotoPickerBuilder chain with the app's "<package>.fileprovider" authority and the shared
 * Glide-backed ImageLoader2, then hands the caller's PhotoSelectCallback to start(). The crop
 * methods chain two steps: a picker callback takes the first result, derives an output file in the
 * app cache directory, and launches UCrop with caller-given ratio and size limits. getImageLoader
 * also stores the loader in ImageConfig.imageLoader each time a picker chain is built.
 */
package com.zy.gamlib.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yalantis.ucrop.UCrop;
import com.zy.gamlib.R;

import photo.PhotoSelectCallback;
import setting.ImageConfig;
import loader.ImageLoader2;
import picker.PhotoPickerBuilder;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择工具类 — 单例模式
 */
public class PhotoHelper {

    /**
     * Shared instance created lazily by getInstance; volatile so a thread that sees it non-null
     * also sees the fields its constructor set.
     */
    public static volatile PhotoHelper instance;

    /**
     * Built by initImageLoader in the constructor, and rebuilt by getImageLoader if it has been
     * set to null.
     */
    public ImageLoader2 imageLoader;
    /**
     * Set by initCropUri to a file on external storage; stays null if building the URI throws.
     */
    public Uri cropUri;

    /**
     * Prepares the crop URI and the image loader up front, so getImageLoader normally returns the
     * existing loader without rebuilding it.
     */
    public PhotoHelper() {
        // 初始化图片裁剪存储路径
        initCropUri();
        // 初始化图片加载器
        initImageLoader();
    }

    /**
     * 获取单例实例
     */
    public static PhotoHelper getInstance() {
        // Double-checked locking: the outer null test skips the lock once the instance exists, and
        // the inner test stops two threads that both passed the outer test from each constructing
        // one.
        if (instance == null) {
            synchronized (PhotoHelper.class) {
                if (instance == null) {
                    instance = new PhotoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 选择单张图片
     *
     * @param activity   宿主 Activity
     * @param selectCode 请求码
     * @param callback   选择结果回调
     */
    public void pickPhoto(Activity activity,
                          int selectCode,
                          PhotoSelectCallback callback) {
        // Album launch with GIFs enabled; setGif(true) is its only difference from
        // pickPhotoNoCamera. selectCode goes to setCount. activity must be non-null, since
        // getPackageName() is called on it.
        PhotoPickerBuilder
                .createAlbum(activity, false, getImageLoader())
                .setGif(true)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(selectCode)
                .start(callback);                                         // 最终回调
    }

    /**
     * 选择单张图片
     *
     * @param activity   宿主 Activity
     * @param selectCode 请求码
     * @param callback   选择结果回调
     */
    public final void pickPhotoNoCamera(Activity activity, int selectCode, PhotoSelectCallback callback) {
        // Same chain as pickPhoto but with GIFs turned off; pickPhotoLimited delegates here
        // unchanged.
        PhotoPickerBuilder
                .createAlbum(activity, false, getImageLoader())
                .setGif(false)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(selectCode)
                .start(callback);
    }

    /**
     * 选择图片（带已选列表 + 请求码）
     *
     * @param activity       宿主 Activity
     * @param selectedPhotos 已选中的图片列表
     * @param selectCode     请求码
     * @param callback       回调
     */
    public void pickPhotosWithSelection(Activity activity,
                                        ArrayList<Photo> selectedPhotos,
                                        int selectCode,
                                        PhotoSelectCallback callback) {
        // A null list is replaced by an empty one so setSelectedPhotos always receives a list; a
        // non-null list is passed on as the same object, with no copy made here.
        ArrayList<Photo> list = selectedPhotos != null ? selectedPhotos : new ArrayList<>();

        // Differs from pickMultiplePhotos only in the false flag given to createAlbum.
        PhotoPickerBuilder
                .createAlbum(activity, false, getImageLoader())
                .setGif(false)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(selectCode)
                .setSelectedPhotos(list)
                .start(callback);
    }

    /**
     * 打开相册
     *
     * @param isMultiSelection 是否允许多选
     * @param activity         宿主 Activity
     * @param callback         回调
     */
    public void pickAlbum(boolean isMultiSelection, Activity activity, PhotoSelectCallback callback) {
        // With no activity the method returns before building anything, so the callback is never
        // invoked; cropPhoto and cropPhotoForResult then never open the cropper.
        if (activity == null) return;

        // The authority here comes from AppUtils.getAppPackageName() rather than the activity,
        // which gives the same "<package>.fileprovider" string as the other methods.
        AlbumBuilder builder = PhotoPickerBuilder
                .createAlbum(activity, false, getImageLoader())
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider");

        // Multi-selection allows up to 9 items (EasyPhotos' usual album limit), else a single one.
        builder.setCount(isMultiSelection ? 9 : 1);

        builder.start(callback);
    }

    /**
     * 打开相机
     *
     * @param activity 宿主 Activity
     * @param callback 拍照结果回调
     */
    public void takePhoto(Activity activity, PhotoSelectCallback callback) {
        // Returns silently on a null activity, so cropTakenPhoto then never reaches the cropper.
        if (activity == null) return;

        PhotoPickerBuilder.createCamera(activity)
                .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                .start(callback);
    }

    /**
     * 选择头像图片
     *
     * @param activity 宿主 Activity
     * @param callback 回调
     */
    public void pickAvatarImage(Activity activity, PhotoSelectCallback callback) {
        // This chain enables video and calls onlyVideo(), so the album lists only videos, limited
        // to durations of 8 to 15 seconds. setCount is not called, so the builder's default count
        // applies.
        PhotoPickerBuilder
                .createAlbum(activity, false, getImageLoader())
                .setGif(false)
                .setVideo(true)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .onlyVideo()
                .setVideoMinSecond(8)
                .setVideoMaxSecond(15)
                .start(callback);                                         // 最终回调
    }

    //*********************************↓ 内部辅助方法 ↓ ********************************************//

    /**
     * 获取图片加载器
     */
    public final ImageLoader2 getImageLoader() {
        // Rebuilds the loader if it was cleared, then stores it in the static
        // ImageConfig.imageLoader so code reading that field gets the same instance. Every picker
        // chain except the camera one calls this.
        if (imageLoader == null) {
            initImageLoader();
        }
        ImageConfig.imageLoader = imageLoader;
        return ImageConfig.imageLoader;
    }

    // 初始化裁剪图片存储路径
    public final void initCropUri() {
        // A failure is printed and swallowed, leaving cropUri at its previous value, which is null
        // on first construction.
        try {
            cropUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory() + "/photo_crop.jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片的方法，提取为单独的方法以便重用和简化
     */
    public static void loadImage(Context context, Uri url, ImageView imageView) {
        // 确保context有效
        if (context != null) {
            // Nothing is loaded when context is null, and the view keeps its current content.
            // imageView itself is not checked. The same drawable serves as both placeholder and
            // error image.
            RequestBuilder<Drawable> rv = Glide.with(context)
                    .load(url)    // 加载图片的URI
                    // RGB_565 格式占用内存更少
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存所有版本的图片
                    .placeholder(R.drawable.img_load_image) // 占位图
                    .error(R.drawable.img_load_image);   // 错误图
            rv.into(imageView); // 将Drawable加载到ImageView中
        }
    }

    /**
     * 选择图片（带已选列表 + 请求码）
     *
     * @param activity       宿主 Activity
     * @param selectedPhotos 已选中的图片列表
     * @param selectCode     请求码
     * @param callback       回调
     */
    public void pickMultiplePhotos(Activity activity, ArrayList<Photo> selectedPhotos, int selectCode, PhotoSelectCallback callback) {
        // Same handling of a null selection as pickPhotosWithSelection.
        ArrayList<Photo> list = selectedPhotos != null ? selectedPhotos : new ArrayList<>();
        // Differs from pickPhotosWithSelection only in the true flag given to createAlbum.
        PhotoPickerBuilder
                .createAlbum(activity, true, getImageLoader())
                .setGif(false)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setCount(selectCode)
                .setSelectedPhotos(list)
                .start(callback);
    }

    /**
     * 选择视频
     */
    public void pickVideo(Activity activity, PhotoSelectCallback callback) {
        // Video-only album limited to one selection and to clips of 3 to 120 seconds, with
        // setMinFileSize(1L) as an extra filter.
        PhotoPickerBuilder
                .createAlbum(activity, true, getImageLoader())
                .setGif(false)
                .setVideo(true)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setVideoMinSecond(3)
                .setVideoMaxSecond(120)
                .setMinFileSize(1L)
                .onlyVideo()
                .setCount(1)
                .start(callback);
    }


    /**
     * 选择视频，与 pickVideo 相同但不调用 g()
     */
    public void pickVideoNoCamera(Activity activity, PhotoSelectCallback callback) {
        // Same settings as pickVideo, except onlyVideo() is not called, so this chain does not
        // narrow the album to videos only.
        PhotoPickerBuilder
                .createAlbum(activity, true, getImageLoader())
                .setGif(false)
                .setVideo(true)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setVideoMinSecond(3)
                .setVideoMaxSecond(120)
                .setMinFileSize(1L)
                .setCount(1)
                .start(callback);
    }

    /**
     * 同 pickPhotoNoCamera
     */
    public void pickPhotoLimited(Activity activity, int selectCode, PhotoSelectCallback callback) {
        // Pure delegation, so any change to pickPhotoNoCamera applies here too.
        pickPhotoNoCamera(activity, selectCode, callback);
    }

    /**
     * 打开相册选择图片并裁剪
     *
     * @param activity    宿主 Activity
     * @param aspectRatio 裁剪比例 X
     * @param allWidth    裁剪比例 Y
     * @param allShow     最大输出宽度
     * @param maxSize     最大输出高度
     */
    public void cropPhoto(Activity activity, int aspectRatio, int allWidth, int allShow, int maxSize) {
        // Opens the album in multi-select mode (up to 9) but crops only the first photo; the rest
        // of the selection is ignored. The first two ints become the crop-frame ratio and the last
        // two the maximum output width and height, e.g. (1, 1, 800, 800) gives a square crop of at
        // most 800x800.
        pickAlbum(true, activity, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginalImage) {
                // An empty result ends the flow without launching UCrop.
                if (photos.isEmpty()) {
                    return;
                }

                // 1. 拿到选中的第一张图片
                Photo selected = photos.get(0);
                Uri srcUri = selected.uri;

                // 2. 拿文件名（不带后缀）
                String fileName = selected.name;
                // Null becomes "photo". A name containing ".jpg" or ".png" anywhere is cut at its
                // first dot, e.g. "IMG_01.png" becomes "IMG_01" and "a.b.jpg" becomes "a". Other
                // names such as "clip.webp" are kept whole, giving "clip.webp_crop.jpg".
                if (fileName == null) {
                    fileName = "photo";
                } else if (fileName.contains(".jpg") || fileName.contains(".png")) {
                    fileName = fileName.substring(0, fileName.indexOf("."));
                }

                // 3. 输出到「应用私有缓存目录」
                File outFile = new File(activity.getCacheDir(), fileName + "_crop.jpg");
                // The output lives in getCacheDir(), so picking two files with the same base name
                // targets the same output path.
                Uri destUri = Uri.fromFile(outFile);

                // 4. Toolbar 和状态栏的颜色设置
                UCrop.Options options = new UCrop.Options();
                // Colours are resolved from app resources against the activity. The cropper is
                // then started with UCrop.start(activity), so the cropped result comes back
                // through this activity's onActivityResult, not through the picker callback.
                options.setAllowedGestures(1, 2, 3);
                options.setToolbarColor(ContextCompat.getColor(activity, R.color.black_font_color)); // 工具栏背景色
                options.setStatusBarColor(ContextCompat.getColor(activity, R.color.black_font_color)); // 状态栏背景色
                options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.colorWhite)); // 工具栏文字颜色
                options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, R.color.text_main)); // 按钮的颜色

                // 5. 开始裁剪
                UCrop.of(srcUri, destUri)
                        .withAspectRatio(aspectRatio, allWidth)   // 裁剪框比例
                        .withMaxResultSize(allShow, maxSize)       // 最大输出尺寸
                        .withOptions(options)                     // 设置 UCrop 选项
                        .start(activity);                         // 启动裁剪
            }
        });
    }


    /**
     * 打开相册选择图片并裁剪
     *
     * @param activity    宿主 Activity
     * @param launcher    回调用的 launcher
     * @param aspectRatio 裁剪比例 X
     * @param allWidth    裁剪比例 Y
     * @param allShow     最大输出宽度
     * @param maxSize     最大输出高度
     */
    public void cropPhotoForResult(Activity activity, ActivityResultLauncher<Intent> launcher, int aspectRatio, int allWidth, int allShow, int maxSize) {
        // Identical to cropPhoto up to the launch: UCrop is started with the given
        // ActivityResultLauncher, so the result goes to that launcher's registered callback
        // instead of onActivityResult.
        pickAlbum(true, activity, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginalImage) {
                if (photos.isEmpty()) {
                    return;
                }

                // 1. 拿到选中的第一张图片
                Photo selected = photos.get(0);
                Uri srcUri = selected.uri;

                // 2. 拿文件名（不带后缀）
                String fileName = selected.name;
                if (fileName == null) {
                    fileName = "photo";
                } else if (fileName.contains(".jpg") || fileName.contains(".png")) {
                    fileName = fileName.substring(0, fileName.indexOf("."));
                }

                // 3. 输出到「应用私有缓存目录」
                File outFile = new File(activity.getCacheDir(), fileName + "_crop.jpg");
                // Same "<name>_crop.jpg" naming in the cache directory as cropPhoto.
                Uri destUri = Uri.fromFile(outFile);

                // 4. Toolbar 和状态栏的颜色设置
                UCrop.Options options = new UCrop.Options();
                options.setAllowedGestures(1, 2, 3);
                options.setToolbarColor(ContextCompat.getColor(activity, R.color.black_font_color)); // 工具栏背景色
                options.setStatusBarColor(ContextCompat.getColor(activity, R.color.black_font_color)); // 状态栏背景色
                options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.colorWhite)); // 工具栏文字颜色
                options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, R.color.text_main)); // 按钮的颜色

                // 5. 开始裁剪
                UCrop.of(srcUri, destUri)
                        .withAspectRatio(aspectRatio, allWidth)   // 裁剪框比例
                        .withMaxResultSize(allShow, maxSize)       // 最大输出尺寸
                        .withOptions(options)                     // 设置 UCrop 选项
                        .start(activity, launcher);               // 使用传入的 launcher
            }
        });
    }

    /**
     * 打开相机拍照并裁剪
     *
     * @param activity    宿主 Activity
     * @param aspectRatio 裁剪比例 X
     * @param allWidth    裁剪比例 Y
     * @param allShow     最大输出宽度
     * @param maxSize     最大输出高度
     */
    public void cropTakenPhoto(Activity activity, int aspectRatio, int allWidth, int allShow, int maxSize) {
        // Camera variant: the photo from takePhoto is cropped the same way, but the output is
        // named "<name>crop.jpg" with no underscore, e.g. "IMG_01.jpg" becomes "IMG_01crop.jpg".
        takePhoto(activity, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginalImage) {
                if (photos.isEmpty()) {
                    return;
                }

                if (photos.isEmpty()) {
                    return;
                }

                // 1. 拿到选中的第一张图片
                Photo selected = photos.get(0);
                Uri srcUri = selected.uri;

                // 2. 拿文件名（不带后缀）
                String fileName = selected.name;
                if (fileName == null) {
                    fileName = "photo";
                } else if (fileName.contains(".jpg") || fileName.contains(".png")) {
                    fileName = fileName.substring(0, fileName.indexOf("."));
                }

                // 3. 输出到「应用私有缓存目录」
                File outFile = new File(activity.getCacheDir(), fileName + "crop.jpg");
                Uri destUri = Uri.fromFile(outFile);

                // 4. Toolbar 和状态栏的颜色设置
                UCrop.Options options = new UCrop.Options();
                // Only the toolbar and status bar colours are set here, both from colorAccent.
                // Toolbar widget and active control colours stay at UCrop's defaults.
                options.setAllowedGestures(1, 2, 3);
                options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorAccent)); // 工具栏背景色
                options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorAccent)); // 状态栏背景色

                // 5. 开始裁剪
                UCrop.of(srcUri, destUri)
                        .withAspectRatio(aspectRatio, allWidth)   // 裁剪框比例
                        .withMaxResultSize(allShow, maxSize)       // 最大输出尺寸
                        .withOptions(options)                     // 设置 UCrop 选项
                        .start(activity);

            }
        });
    }


    /**
     * 初始化图片加载器
     */
    public final void initImageLoader() {
        // Each call replaces imageLoader with a new anonymous instance. getImageLoader calls this
        // only when the field is null, so one instance is reused after that.
        imageLoader = new ImageLoader2() {
            @Override
            public void loadPhoto(Context context, Uri uri, ImageView imageView) {
                // Photo, thumbnail and preview loads all go through loadImage, so they share one
                // Glide configuration and placeholder.
                loadImage(context, uri, imageView);
            }

            @Override
            public Bitmap loadBitmap(Context context, Uri uri, int width, int height) {
                return null;
            }

            @Override
            public void loadThumbnail(Context context, Uri uri, ImageView imageView) {
                loadImage(context, uri, imageView);
            }

            @Override
            public void loadPreview(Context context, Uri uri, ImageView imageView) {
                loadImage(context, uri, imageView);
            }
        };
    }

    public void previewImage(Context context, String url) {
        // Passes the URL string straight to the picker's preview screen; no image loader is
        // supplied from here.
        PhotoPickerBuilder.openPreview(context, url);
    }

}
