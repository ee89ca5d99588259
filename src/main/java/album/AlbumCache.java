package album;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The loaded albums by key, in the order they were first met (the "all" album first). */
public class AlbumCache {
    private final LinkedHashMap<String, AlbumFolder> folders = new LinkedHashMap<>();

    /** Adds the album under key unless it is there already. */
    public void addFolder(String key, String folderPath, String coverImagePath, Uri coverImageUri) {
        if (!folders.containsKey(key)) {
            folders.put(key, new AlbumFolder(key, folderPath, coverImagePath, coverImageUri));
        }
    }

    /** The album under key, or null. */
    public AlbumFolder getStore(String key) {
        return folders.get(key);
    }

    public ArrayList<AlbumFolder> getFolders() {
        return new ArrayList<>(folders.values());
    }

    public void clear() {
        folders.clear();
    }
}
