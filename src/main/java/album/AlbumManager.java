package album;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import setting.ImageConfig;
import strings.IntParser;

/**
 * Reads the device's pictures (or, in video mode, its videos) from the media store into albums,
 * on a background thread, for the in-page album of the publish screen (as EasyPhotos' AlbumModel).
 */
public class AlbumManager {
    /** Called on the loading thread once the albums are read. */
    public interface Callback {
        void onAlbumsLoaded();
    }

    private static AlbumManager instance;
    public final AlbumCache cache = new AlbumCache();
    private volatile boolean running;

    public static synchronized AlbumManager getInstance() {
        if (instance == null) instance = new AlbumManager();
        return instance;
    }

    /** Reloads the albums with the current ImageConfig (pictures or videos), then calls back. */
    public void loadAlbums(Context context, Callback callback) {
        final Context appContext = context.getApplicationContext();
        running = true;
        new Thread(() -> {
            query(appContext);
            if (running && callback != null) callback.onAlbumsLoaded();
        }, "album-load").start();
    }

    /** Name of the album holding every item. */
    public String getAlbumKey(Context context) {
        return ImageConfig.isVideoMode() ? "所有视频" : "所有图片";
    }

    public List<AlbumFolder> getAlbumFolders() {
        return cache.getFolders();
    }

    /** The items of the album at index (empty when there is none). */
    public List<Photo> getPhotos(int index) {
        List<AlbumFolder> folders = getAlbumFolders();
        if (index < 0 || index >= folders.size()) return new ArrayList<>();
        return folders.get(index).photos;
    }

    /** Stops delivering a running load and drops the loaded albums. */
    public void release() {
        running = false;
        synchronized (cache) {
            cache.clear();
        }
    }

    private void query(Context context) {
        boolean video = ImageConfig.isVideoMode();
        Uri contentUri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, "duration"};
        String selection = null;
        String[] args = null;
        if (!video && !setting.AlbumSettingsBuilder.gifEnabled) {
            selection = MediaStore.MediaColumns.MIME_TYPE + "!=?";
            args = new String[]{"image/gif"};
        }
        ContentResolver resolver = context.getContentResolver();
        synchronized (cache) {
            cache.clear();
            try (Cursor cursor = resolver.query(contentUri, projection, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
                if (cursor == null) return;
                String allKey = getAlbumKey(context);
                while (cursor.moveToNext() && running) {
                    String path = cursor.getString(1);
                    if (path == null || !new File(path).exists()) continue;
                    Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                    long duration = video ? cursor.getLong(8) : 0L;
                    Photo photo = new Photo(cursor.getString(2), uri, path, cursor.getLong(3), cursor.getInt(6), cursor.getInt(7),
                            cursor.getLong(5), duration, cursor.getString(4));
                    cache.addFolder(allKey, "", path, uri);
                    cache.getStore(allKey).addPhoto(photo);
                    File parent = new File(path).getParentFile();
                    if (parent == null) continue;
                    String key = IntParser.toId(parent.getAbsolutePath());
                    cache.addFolder(key, parent.getAbsolutePath(), path, uri);
                    cache.getStore(key).addPhoto(photo);
                }
            }
        }
    }
}
