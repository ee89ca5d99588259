/*
 * Reads image and video rows from the Android MediaStore files table, drops rows that fail its
 * filters, and groups the rest into an Album. The Album has one catch-all item plus one item per
 * parent folder. The public load methods build a selection and projection, then call
 * queryMediaByDate (every match, newest modification first) or queryMediaPage (blocks of PAGE_SIZE
 * rows, newest added first). Each public load method runs on a thread it starts and passes the
 * Album to LoadCallback.onLoaded on that same thread. The Album is null when the query fails or
 * returns no rows.
 */
package com.zy.pelsatec.ui.photo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;

import album.Album;
import config.AlbumConfig;
import util.AlbumKeyHelper;

public class PhotoLoader {
    /**
     * Rows per page in queryMediaPage. Page n uses OFFSET n*50, so page 2 covers rows 100–149 of
     * the sorted query.
     */
    public static final int PAGE_SIZE = 50;

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static PhotoLoader instance;

    /**
     * The null check and the construction both run under the class lock, so callers that arrive
     * together on first use still share one instance.
     */
    public static PhotoLoader getInstance() {
        synchronized (PhotoLoader.class) {
            if (instance == null) {
                instance = new PhotoLoader();
            }
        }
        return instance;
    }

    /**
     * Receives the result of a load. Every public loader here calls it from the worker thread it
     * started, so UI work must be posted to the main thread. The album passed in may be null.
     */
    public interface LoadCallback {
        void onLoaded(Album album);
    }


    /**
     * 查询文件
     */
    public final Album queryMediaByDate(Context context, String selection, String[] selectionArgs, String[] projection, String ALL_PHOTOS) {
        // On Android Q and later the query targets the primary external volume, and before Q the
        // generic "external" volume. Both branches overwrite this initial value.
        Uri queryUri = MediaStore.Files.getContentUri("external");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            queryUri = MediaStore.Files.getContentUri("external");
        }
        // These names are used only to look up cursor column indices, so the caller's projection
        // must include each of them.
        String MEDIA_PROJECTION_ID = MediaStore.Files.FileColumns._ID; // 文件id
        String MEDIA_PROJECTION_PATH = MediaStore.Files.FileColumns.DATA; // 文件路径
        String MEDIA_PROJECTION_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME; // 文件名
        String MEDIA_PROJECTION_DATE_MODIFIED = MediaStore.Files.FileColumns.DATE_MODIFIED; // 文件修改时间
        String MEDIA_PROJECTION_TYPE_NAME = MediaStore.Files.FileColumns.MIME_TYPE; // 文件类型名称
        String MEDIA_PROJECTION_MEDIA_SIZE = MediaStore.Files.FileColumns.SIZE; // 文件大小
        String MEDIA_PROJECTION_MEDIA_DURATION = MediaStore.Files.FileColumns.DURATION; // 媒体时长
        String MEDIA_PROJECTION_MEDIA_WIDTH = MediaStore.Files.FileColumns.WIDTH; // 媒体宽度
        String MEDIA_PROJECTION_MEDIA_HEIGHT = MediaStore.Files.FileColumns.HEIGHT; // 媒体长度

        // Newest modification first. The loop appends photos in cursor order, so each album item
        // lists its photos newest first.
        final String sortOrder = "date_modified DESC";
        // ContentResolver.query can return null, and this method then returns null instead of an
        // Album.
        Cursor cursor = context.getContentResolver().query(queryUri, projection, selection, selectionArgs, sortOrder);
        if (cursor == null) {
            return null;
        }
        // album is created only once the cursor has at least one row. With no rows the result is
        // null. If every row is filtered out, the result is an Album with no items.
        Album album = null;
        if (cursor.moveToFirst()) {
            album = new Album();
            int idIndex = cursor.getColumnIndex(MEDIA_PROJECTION_ID);
            String photoName;
            long photoDate;
            String photoType;
            int pathIndex = cursor.getColumnIndex(MEDIA_PROJECTION_PATH);
            int nameIndex = cursor.getColumnIndex(MEDIA_PROJECTION_NAME);
            int dateIndex = cursor.getColumnIndex(MEDIA_PROJECTION_DATE_MODIFIED);
            int typeIndex = cursor.getColumnIndex(MEDIA_PROJECTION_TYPE_NAME);
            int sizeIndex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_SIZE);
            int durationIdex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_DURATION);
            int widthIdex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_WIDTH);
            int heightIdex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_HEIGHT);
            do {
                // The id is read as text and later parsed with Long.parseLong to build the content
                // Uri.
                String imageId = cursor.getString(idIndex);
                String path = cursor.getString(pathIndex);
                photoName = cursor.getString(nameIndex);
                photoDate = cursor.getLong(dateIndex);
                photoType = cursor.getString(typeIndex);
                long photoSize = cursor.getLong(sizeIndex);
                long duration = cursor.getLong(durationIdex);
                // Path and MIME type are both needed by the filters and the folder grouping below,
                // so rows missing either are skipped.
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(photoType)) {
                    continue;
                }
                // GIFs are excluded by file name ending or by MIME type ending, for example a path
                // ending "gif" or type "image/gif".
                if (path.endsWith("gif") || photoType.endsWith("gif")) {
                    continue;
                }
                // A row counts as video when its MIME type contains "video", such as "video/mp4".
                // This picks the Video or Images content base that the row id is appended to.
                boolean photoIsVideo = photoType.contains("video");
                Uri imageUri = ContentUris.withAppendedId((photoIsVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI :
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Long.parseLong(imageId));
                //过滤掉尺寸过小的图片
                int width = 0;
                int height = 0;
                // The minimum-size filter applies only to images; videos keep width and height 0.
                // An image whose stored size is 0 or negative passes unchecked. With a minWidth of
                // 200, a 150×400 image is skipped but one reporting 0×0 is kept.
                if (!photoIsVideo) {
                    width = cursor.getInt(widthIdex);
                    height = cursor.getInt(heightIdex);
                    if (width > 0 && height > 0) {
                        //判断是否不满足显示的条件
                        if (width < AlbumConfig.minWidth || height < AlbumConfig.minHeight) {
                            continue;
                        }
                    }
                }

                // 过滤掉路径包含 ZenteTec 的媒体
                if (path.contains("ZenteTec") || path.contains("Zentetec")) {
                    continue;
                }
                // The Photo stores date_modified as its date, matching this query's sort column.
                Photo photo = new Photo(photoName, imageUri, path, photoDate, width, height, photoSize, duration, photoType);
                // The first photo kept creates the catch-all item under the caller's ALL_PHOTOS
                // name, with an empty folder path and this newest photo's path and Uri.
                if (album.isEmpty()) {
                    album.addAlbumItem(ALL_PHOTOS, "", path, imageUri);
                }
                //保存所有文件信息
                if (album.getAlbumItem(ALL_PHOTOS) != null) {
                    album.getAlbumItem(ALL_PHOTOS).addPhoto(photo);
                    File curFile = new File(path);
                    File parentFile = curFile.getParentFile();
                    if (parentFile != null) {
                        String bucketPath = parentFile.getAbsolutePath();
                        String albumName = AlbumKeyHelper.getAlbumName(bucketPath);
                        album.addAlbumItem(albumName, bucketPath, path, imageUri);
                        if (album.getAlbumItem(albumName) != null) {
                            album.getAlbumItem(albumName).addPhoto(photo);
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed after the loop and in the empty case alike, before the album is
        // returned.
        cursor.close();
        return album;
    }

    /**
     * 查询文件
     */
    public final Album queryMediaPage(Context context, String selection, String[] selectionArgs, String[] projection, String ALL_PHOTOS, int page) {
        // Same volume choice as queryMediaByDate.
        Uri queryUri = MediaStore.Files.getContentUri("external");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            queryUri = MediaStore.Files.getContentUri("external");
        }
        // The projection passed in must contain these columns for the index lookups to find them.
        String MEDIA_PROJECTION_ID = MediaStore.Files.FileColumns._ID; // 文件id
        String MEDIA_PROJECTION_PATH = MediaStore.Files.FileColumns.DATA; // 文件路径
        String MEDIA_PROJECTION_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME; // 文件名
        String MEDIA_PROJECTION_DATE_MODIFIED = MediaStore.Files.FileColumns.DATE_MODIFIED; // 文件修改时间
        String MEDIA_PROJECTION_TYPE_NAME = MediaStore.Files.FileColumns.MIME_TYPE; // 文件类型名称
        String MEDIA_PROJECTION_MEDIA_SIZE = MediaStore.Files.FileColumns.SIZE; // 文件大小
        String MEDIA_PROJECTION_MEDIA_DURATION = MediaStore.Files.FileColumns.DURATION; // 媒体时长
        String MEDIA_PROJECTION_MEDIA_WIDTH = MediaStore.Files.FileColumns.WIDTH; // 媒体宽度
        String MEDIA_PROJECTION_MEDIA_HEIGHT = MediaStore.Files.FileColumns.HEIGHT; // 媒体长度

        // 按添加时间倒序分页查询
        final String sortOrder = "date_added DESC" + " LIMIT " + PAGE_SIZE + " OFFSET " + (page * PAGE_SIZE);
        Cursor cursor = context.getContentResolver().query(queryUri, projection, selection, selectionArgs, sortOrder);
        if (cursor == null) {
            return null;
        }
        // A null result means the page had no rows, which a caller can read as having passed the
        // last page.
        Album album = null;
        if (cursor.moveToFirst()) {
            album = new Album();
            int idIndex = cursor.getColumnIndex(MEDIA_PROJECTION_ID);
            String photoName;
            long photoDate;
            String photoType;
            int pathIndex = cursor.getColumnIndex(MEDIA_PROJECTION_PATH);
            int nameIndex = cursor.getColumnIndex(MEDIA_PROJECTION_NAME);
            int dateIndex = cursor.getColumnIndex(MEDIA_PROJECTION_DATE_MODIFIED);
            int typeIndex = cursor.getColumnIndex(MEDIA_PROJECTION_TYPE_NAME);
            int sizeIndex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_SIZE);
            int durationIdex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_DURATION);
            int widthIdex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_WIDTH);
            int heightIdex = cursor.getColumnIndex(MEDIA_PROJECTION_MEDIA_HEIGHT);
            do {
                // Each row is read and filtered exactly as in queryMediaByDate, up to the
                // file-existence check.
                String imageId = cursor.getString(idIndex);
                String path = cursor.getString(pathIndex);
                photoName = cursor.getString(nameIndex);
                photoDate = cursor.getLong(dateIndex);
                photoType = cursor.getString(typeIndex);
                long photoSize = cursor.getLong(sizeIndex);
                long duration = cursor.getLong(durationIdex);
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(photoType)) {
                    continue;
                }
                if (path.endsWith("gif") || photoType.endsWith("gif")) {
                    continue;
                }
                boolean photoIsVideo = photoType.contains("video");
                Uri imageUri = ContentUris.withAppendedId((photoIsVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI :
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Long.parseLong(imageId));
                //过滤掉尺寸过小的图片
                int width = 0;
                int height = 0;
                if (!photoIsVideo) {
                    width = cursor.getInt(widthIdex);
                    height = cursor.getInt(heightIdex);
                    if (width > 0 && height > 0) {
                        //判断是否不满足显示的条件
                        if (width < AlbumConfig.minWidth || height < AlbumConfig.minHeight) {
                            continue;
                        }
                    }
                }
                // 检查文件是否真实存在
                File checkFile = new File(path);
                if (!checkFile.exists() || !checkFile.isFile()) {
                    continue; // 文件不存在，跳过
                }

                // Only the parent directory is tested, and only for the "ZenteTec" spelling. This
                // is narrower than the whole-path, two-spelling check in queryMediaByDate.
                if (checkFile.getParent().contains("ZenteTec")) {
                    continue; // 过滤掉 ZenteTec 目录中的媒体
                }

                Photo photo = new Photo(photoName, imageUri, path, photoDate, width, height, photoSize, duration, photoType);
                // Each page builds its own Album, so the catch-all and folder items hold only this
                // page's photos, and a caller must merge pages itself.
                if (album.isEmpty()) {
                    album.addAlbumItem(ALL_PHOTOS, "", path, imageUri);
                }
                //保存所有文件信息
                if (album.getAlbumItem(ALL_PHOTOS) != null) {
                    album.getAlbumItem(ALL_PHOTOS).addPhoto(photo);
                    File curFile = new File(path);
                    File parentFile = curFile.getParentFile();
                    if (parentFile != null) {
                        String bucketPath = parentFile.getAbsolutePath();
                        String albumName = AlbumKeyHelper.getAlbumName(bucketPath);
                        album.addAlbumItem(albumName, bucketPath, path, imageUri);
                        if (album.getAlbumItem(albumName) != null) {
                            album.getAlbumItem(albumName).addPhoto(photo);
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        // Closed before returning, as in queryMediaByDate.
        cursor.close();
        return album;
    }


    /**
     * 加载 图片 和 视频
     */
    public void loadImagesAndVideos(Context context, LoadCallback callback) {
        // Every call starts a new thread with no cancellation, and the callback runs on that
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 查询条件：images or video
                final String selectionArgs[] = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
                // Bound in order to the two placeholders of the selection below: first the image
                // type code, then the video type code.
                final String MEDIA_PROJECTION_ID = MediaStore.Files.FileColumns._ID; // 文件id
                final String MEDIA_PROJECTION_PATH = MediaStore.Files.FileColumns.DATA; // 文件路径
                final String MEDIA_PROJECTION_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME; // 文件名
                final String MEDIA_PROJECTION_DATE_MODIFIED = MediaStore.Files.FileColumns.DATE_MODIFIED; // 文件修改时间
                final String MEDIA_PROJECTION_TYPE_NAME = MediaStore.Files.FileColumns.MIME_TYPE; // 文件类型名称
                final String MEDIA_PROJECTION_MEDIA_SIZE = MediaStore.Files.FileColumns.SIZE; // 文件大小
                final String MEDIA_PROJECTION_MEDIA_DURATION = MediaStore.Files.FileColumns.DURATION; // 媒体时长
                final String MEDIA_PROJECTION_MEDIA_WIDTH = MediaStore.Files.FileColumns.WIDTH; // 媒体宽度
                final String MEDIA_PROJECTION_MEDIA_HEIGHT = MediaStore.Files.FileColumns.HEIGHT; // 媒体长度

                // Matches rows whose media type is image or video and whose size is above zero, so
                // empty files never reach the row filters.
                String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.Files.FileColumns.SIZE + ">0";

                // Lists every column queryMediaByDate reads; removing one would break its column
                // lookups.
                String[] projection = new String[]{
                        MEDIA_PROJECTION_ID,
                        MEDIA_PROJECTION_PATH,
                        MEDIA_PROJECTION_NAME,
                        MEDIA_PROJECTION_DATE_MODIFIED,
                        MEDIA_PROJECTION_TYPE_NAME,
                        MEDIA_PROJECTION_MEDIA_WIDTH,
                        MEDIA_PROJECTION_MEDIA_HEIGHT,
                        MEDIA_PROJECTION_MEDIA_SIZE,
                        MEDIA_PROJECTION_MEDIA_DURATION,
                };
                // Goes through the static queryFiles, which passes straight on to
                // queryMediaByDate, so this load is unpaged and sorted by modification date.
                Album album = queryFiles(PhotoLoader.this, context, selection, selectionArgs, projection, "图片和视频");
                // May deliver null when the query fails or finds no rows.
                callback.onLoaded(album);
            }
        }).start();
    }

    /**
     * Runs synchronously on the calling thread; only loadAllImagesPageAsync moves it off.
     */
    private void loadAllImagesPage(Context context, int page, LoadCallback callback) {
        // A single image type code for the single placeholder in the selection built below.
        final String selectionArgs[] = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

        final String MEDIA_PROJECTION_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE; // 文件类型
        final String MEDIA_PROJECTION_ID = MediaStore.Files.FileColumns._ID; // 文件id
        final String MEDIA_PROJECTION_PATH = MediaStore.Files.FileColumns.DATA; // 文件路径
        final String MEDIA_PROJECTION_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME; // 文件名
        final String MEDIA_PROJECTION_DATE_MODIFIED = MediaStore.Files.FileColumns.DATE_MODIFIED; // 文件修改时间
        final String MEDIA_PROJECTION_TYPE_NAME = MediaStore.Files.FileColumns.MIME_TYPE; // 文件类型名称
        final String MEDIA_PROJECTION_MEDIA_SIZE = MediaStore.Files.FileColumns.SIZE; // 文件大小
        final String MEDIA_PROJECTION_MEDIA_DURATION = MediaStore.Files.FileColumns.DURATION; // 媒体时长
        final String MEDIA_PROJECTION_MEDIA_WIDTH = MediaStore.Files.FileColumns.WIDTH; // 媒体宽度
        final String MEDIA_PROJECTION_MEDIA_HEIGHT = MediaStore.Files.FileColumns.HEIGHT; // 媒体长度

        // Image-only selection with size above zero, forwarded with the page number to
        // queryMediaPage under the catch-all name "所有图片".
        Album album = queryMediaPage(context, "(" + MEDIA_PROJECTION_TYPE + "=?) AND " + MEDIA_PROJECTION_MEDIA_SIZE + ">0", selectionArgs,
                new String[]{MEDIA_PROJECTION_ID, MEDIA_PROJECTION_PATH, MEDIA_PROJECTION_NAME, MEDIA_PROJECTION_DATE_MODIFIED, MEDIA_PROJECTION_TYPE_NAME,
                        MEDIA_PROJECTION_MEDIA_WIDTH, MEDIA_PROJECTION_MEDIA_HEIGHT,
                        MEDIA_PROJECTION_MEDIA_SIZE, MEDIA_PROJECTION_MEDIA_DURATION}, "所有图片", page);
        // Delivers the page's Album, which may be null past the last page.
        callback.onLoaded(album);
    }

    // 分页异步加载所有图片
    public void loadAllImagesPageAsync(final Context context, final int page, final LoadCallback callback) {
        // Each call gets its own thread, so several page loads can finish in any order. The
        // callback is not told which page it got.
        new Thread(() -> loadAllImagesPage(context, page, callback)).start();
    }

    /**
     * 加载所有图片
     */
    private void loadAllImages(Context context, LoadCallback callback) {

        // Same image-only filter as the paged loader, but without paging.
        final String selectionArgs[] = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

        final String MEDIA_PROJECTION_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE; // 文件类型
        final String MEDIA_PROJECTION_ID = MediaStore.Files.FileColumns._ID; // 文件id
        final String MEDIA_PROJECTION_PATH = MediaStore.Files.FileColumns.DATA; // 文件路径
        final String MEDIA_PROJECTION_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME; // 文件名
        final String MEDIA_PROJECTION_DATE_MODIFIED = MediaStore.Files.FileColumns.DATE_MODIFIED; // 文件修改时间
        final String MEDIA_PROJECTION_TYPE_NAME = MediaStore.Files.FileColumns.MIME_TYPE; // 文件类型名称
        final String MEDIA_PROJECTION_MEDIA_SIZE = MediaStore.Files.FileColumns.SIZE; // 文件大小
        final String MEDIA_PROJECTION_MEDIA_DURATION = MediaStore.Files.FileColumns.DURATION; // 媒体时长
        final String MEDIA_PROJECTION_MEDIA_WIDTH = MediaStore.Files.FileColumns.WIDTH; // 媒体宽度
        final String MEDIA_PROJECTION_MEDIA_HEIGHT = MediaStore.Files.FileColumns.HEIGHT; // 媒体长度

        // Runs queryMediaByDate directly, so all images arrive in one Album sorted by modification
        // date.
        Album album = queryMediaByDate(context, "(" + MEDIA_PROJECTION_TYPE + "=?) AND " + MEDIA_PROJECTION_MEDIA_SIZE + ">0", selectionArgs,
                new String[]{MEDIA_PROJECTION_ID, MEDIA_PROJECTION_PATH, MEDIA_PROJECTION_NAME, MEDIA_PROJECTION_DATE_MODIFIED, MEDIA_PROJECTION_TYPE_NAME,
                        MEDIA_PROJECTION_MEDIA_WIDTH, MEDIA_PROJECTION_MEDIA_HEIGHT,
                        MEDIA_PROJECTION_MEDIA_SIZE, MEDIA_PROJECTION_MEDIA_DURATION}, "所有图片");
        callback.onLoaded(album);
    }

    /**
     * Thread wrapper for loadAllImages; the callback runs on the new thread.
     */
    public void loadAllImagesAsync(final Context context, final LoadCallback callback) {
        new Thread(() -> loadAllImages(context, callback)).start();
    }

    /**
     * 加载所有视频
     */
    public void loadAllVideos(Context context, LoadCallback callback) {
        // Video-only counterpart of the image loaders, unpaged and started on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The video type code fills the single placeholder in the selection passed below.
                final String selectionArgs[] = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

                final String MEDIA_PROJECTION_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE; // 文件类型
                final String MEDIA_PROJECTION_ID = MediaStore.Files.FileColumns._ID; // 文件id
                final String MEDIA_PROJECTION_PATH = MediaStore.Files.FileColumns.DATA; // 文件路径
                final String MEDIA_PROJECTION_NAME = MediaStore.Files.FileColumns.DISPLAY_NAME; // 文件名
                final String MEDIA_PROJECTION_DATE_MODIFIED = MediaStore.Files.FileColumns.DATE_MODIFIED; // 文件修改时间
                final String MEDIA_PROJECTION_TYPE_NAME = MediaStore.Files.FileColumns.MIME_TYPE; // 文件类型名称
                final String MEDIA_PROJECTION_MEDIA_SIZE = MediaStore.Files.FileColumns.SIZE; // 文件大小
                final String MEDIA_PROJECTION_MEDIA_DURATION = MediaStore.Files.FileColumns.DURATION; // 媒体时长
                final String MEDIA_PROJECTION_MEDIA_WIDTH = MediaStore.Files.FileColumns.WIDTH; // 媒体宽度
                final String MEDIA_PROJECTION_MEDIA_HEIGHT = MediaStore.Files.FileColumns.HEIGHT; // 媒体长度

                // Same query path as loadImagesAndVideos, with the catch-all item named "所有视频".
                Album album = queryFiles(PhotoLoader.this, context, "(" + MEDIA_PROJECTION_TYPE + "=?) AND " + MEDIA_PROJECTION_MEDIA_SIZE + ">0", selectionArgs,
                        new String[]{MEDIA_PROJECTION_ID, MEDIA_PROJECTION_PATH, MEDIA_PROJECTION_NAME, MEDIA_PROJECTION_DATE_MODIFIED, MEDIA_PROJECTION_TYPE_NAME,
                                MEDIA_PROJECTION_MEDIA_WIDTH, MEDIA_PROJECTION_MEDIA_HEIGHT,
                                MEDIA_PROJECTION_MEDIA_SIZE, MEDIA_PROJECTION_MEDIA_DURATION}, "所有视频");
                // Called on the worker thread, possibly with null.
                callback.onLoaded(album);
            }
        }).start();
    }

    /**
     * Static pass-through to queryMediaByDate on the given instance, so photoLoader must not be
     * null.
     */
    public static Album queryFiles(PhotoLoader photoLoader, Context context, String selection, String[] selectionArgs, String[] projection, String albumName) {
        return photoLoader.queryMediaByDate(context, selection, selectionArgs, projection, albumName);
    }
}
