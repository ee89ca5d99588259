package album;

import android.net.Uri;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** One album of the device's media (a folder, or the "all" album): its name, cover and items, newest first. */
public class AlbumFolder {
    public String name;
    public String folderPath;
    public String coverImagePath;
    public Uri coverImageUri;
    public final ArrayList<Photo> photos = new ArrayList<>();

    public AlbumFolder(String name, String folderPath, String coverImagePath, Uri coverImageUri) {
        this.name = name;
        this.folderPath = folderPath;
        this.coverImagePath = coverImagePath;
        this.coverImageUri = coverImageUri;
    }

    public void addPhoto(Photo photo) {
        photos.add(photo);
    }

    public void insertPhoto(int index, Photo photo) {
        photos.add(index, photo);
    }
}
