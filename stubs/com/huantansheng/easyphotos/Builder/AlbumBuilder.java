/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, library com.github.HuanTanSheng:EasyPhotos), which the registry does not serve: only the members this app calls. */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

import photo.PhotoSelectCallback;

/**
 * Settings of one pick, then start(callback). Instead of EasyPhotos' own album screen the system
 * picker (or the camera) is opened through a headless fragment, and the picked items come back
 * as Photo entries, filtered by the size and video-length limits set here.
 */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private final boolean cameraOnly;
    private String fileProviderAuthority;
    private int count = 1;
    private boolean video;
    private boolean onlyVideo;
    private boolean gif = true;
    private long minFileSize;
    private int videoMinSecond;
    private int videoMaxSecond = Integer.MAX_VALUE;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public AlbumBuilder(Activity activity, boolean cameraOnly) {
        this.activity = (FragmentActivity) activity;
        this.cameraOnly = cameraOnly;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) { this.fileProviderAuthority = authority; return this; }
    public AlbumBuilder setCount(int count) { this.count = Math.max(1, count); return this; }
    public AlbumBuilder setVideo(boolean video) { this.video = video; return this; }
    public AlbumBuilder onlyVideo() { this.video = true; this.onlyVideo = true; return this; }
    public AlbumBuilder setGif(boolean gif) { this.gif = gif; return this; }
    public AlbumBuilder setMinFileSize(long minFileSize) { this.minFileSize = minFileSize; return this; }
    public AlbumBuilder setVideoMinSecond(int seconds) { this.videoMinSecond = seconds; return this; }
    public AlbumBuilder setVideoMaxSecond(int seconds) { this.videoMaxSecond = seconds; return this; }
    /** EasyPhotos' puzzle entry; the system picker has none. */
    public AlbumBuilder setPuzzleMenu(boolean show) { return this; }
    /** EasyPhotos' "clear selection" entry; the system picker has none. */
    public AlbumBuilder setCleanMenu(boolean show) { return this; }
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        this.selectedPhotos = photos != null ? photos : new ArrayList<>();
        return this;
    }

    public void start(PhotoSelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "easy_photos_pick").commitAllowingStateLoss();
    }

    /** Runs one system pick and hands the result to the callback, then removes itself. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 1101;
        AlbumBuilder builder;
        PhotoSelectCallback callback;
        private Uri cameraUri;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) { finish(); return; } // recreated after process death: nothing to deliver to
            Intent intent;
            if (builder.cameraOnly) {
                File file = new File(requireContext().getCacheDir(), "easy_photos_" + System.currentTimeMillis() + ".jpg");
                cameraUri = FileProvider.getUriForFile(requireContext(), builder.fileProviderAuthority, file);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
                if (builder.onlyVideo) {
                    intent.setType("video/*");
                } else if (builder.video) {
                    intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                } else {
                    intent.setType("image/*");
                }
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.count > 1);
            }
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (android.content.ActivityNotFoundException e) {
                if (callback != null) callback.onCancel();
                finish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) return;
            ArrayList<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                if (builder.cameraOnly) {
                    uris.add(cameraUri);
                } else if (data != null && data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (Uri uri : uris) {
                if (photos.size() >= builder.count) break;
                Photo photo = toPhoto(uri);
                if (photo != null) photos.add(photo);
            }
            if (callback != null) {
                if (photos.isEmpty()) {
                    callback.onCancel();
                } else {
                    builder.selectedPhotos.clear();
                    builder.selectedPhotos.addAll(photos);
                    callback.onResult(photos, false);
                }
            }
            finish();
        }

        /** The Photo for a picked uri, or null when it fails the builder's limits. */
        private Photo toPhoto(Uri uri) {
            ContentResolver resolver = requireContext().getContentResolver();
            String type = resolver.getType(uri);
            if (type == null) type = "image/jpeg";
            if (!builder.gif && type.equals("image/gif")) return null;
            String name = uri.getLastPathSegment();
            long size = 0;
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                    size = cursor.getLong(1);
                }
            } catch (RuntimeException ignored) {
                // Providers that cannot be queried leave name and size as they are.
            }
            if (size < builder.minFileSize && !builder.cameraOnly) return null;
            long duration = 0;
            int width = 0, height = 0;
            if (type.startsWith("video")) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(requireContext(), uri);
                    duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (RuntimeException ignored) {
                    // An unreadable video keeps duration 0 and so fails a minimum length.
                } finally {
                    try { retriever.release(); } catch (Exception ignored) { }
                }
                long seconds = duration / 1000;
                if (seconds < builder.videoMinSecond || seconds > builder.videoMaxSecond) return null;
            }
            // the file path that EasyPhotos gives each photo, where the uri names a file
            String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : null;
            return new Photo(name, uri, path, System.currentTimeMillis(), width, height, size, duration, type);
        }

        private static long parse(String value) {
            try {
                return value == null ? 0 : Long.parseLong(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        private void finish() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
