package setting;

import android.app.Activity;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import app.photo.selection.PhotoResultHolder;
import loader.ImageLoader2;

/**
 * Settings of the in-page album of the publish screen (as EasyPhotos' AlbumBuilder.setXxx): collected
 * here and written to ImageConfig, with the preselected items, by start(); the screen then loads the
 * album itself (album.AlbumManager).
 */
public class AlbumSettingsBuilder {
    private final boolean showCamera;
    private final ImageLoader2 imageLoader;
    /** Whether GIF pictures are listed in the album (read by album.AlbumManager). */
    public static boolean gifEnabled = true;
    private boolean cameraEnabled = true;
    private boolean videoOnly;
    private boolean gif = true;
    private boolean original;
    private int maxCount = 1;
    private String fileProviderAuthority;
    private ArrayList<Photo> selected;

    private AlbumSettingsBuilder(boolean showCamera, ImageLoader2 imageLoader) {
        this.showCamera = showCamera;
        this.imageLoader = imageLoader;
    }

    public static AlbumSettingsBuilder create(Activity activity, boolean showCamera, ImageLoader2 imageLoader) {
        return new AlbumSettingsBuilder(showCamera, imageLoader);
    }

    public AlbumSettingsBuilder setCameraEnabled(boolean enabled) { cameraEnabled = enabled; return this; }
    /** 0 lists pictures, 1 lists videos. */
    public AlbumSettingsBuilder setMediaType(int type) { videoOnly = type == 1; return this; }
    public AlbumSettingsBuilder setVideoEnabled(boolean enabled) { videoOnly = enabled; return this; }
    public AlbumSettingsBuilder setGifEnabled(boolean enabled) { gif = enabled; return this; }
    public AlbumSettingsBuilder setOriginalEnabled(boolean enabled) { original = enabled; return this; }
    public AlbumSettingsBuilder setSelectedPhotos(ArrayList<Photo> photos) { selected = photos; return this; }
    public AlbumSettingsBuilder setFileProviderAuthority(String authority) { fileProviderAuthority = authority; return this; }
    public AlbumSettingsBuilder setSingleSelect() { maxCount = 1; return this; }
    public AlbumSettingsBuilder setMaxCount(int count) { maxCount = Math.max(1, count); return this; }

    /** Applies the settings; the preselected items become the current selection. */
    public void start() {
        ImageConfig.showCamera = showCamera && cameraEnabled;
        ImageConfig.videoOnly = videoOnly;
        gifEnabled = gif;
        ImageConfig.enableQuality = original;
        ImageConfig.maxCount = maxCount;
        if (fileProviderAuthority != null) ImageConfig.fileProviderAuthority = fileProviderAuthority;
        if (imageLoader != null && ImageConfig.imageLoader == null) ImageConfig.imageLoader = imageLoader;
        if (selected != null) {
            ArrayList<Photo> copy = new ArrayList<>(selected);
            PhotoResultHolder.photos.clear();
            PhotoResultHolder.photos.addAll(copy);
        }
    }
}
