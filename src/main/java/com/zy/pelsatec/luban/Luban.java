package com.zy.pelsatec.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Luban-style image compression: samples the picture down by the Luban size rule, applies the
 * EXIF rotation and writes a JPEG (quality 60) into the target directory. Sources smaller than
 * ignoreBy KB, or rejected by the filter, are returned unchanged.
 */
public class Luban {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final List<File> sources = new ArrayList<>();
    private int ignoreSizeKb = 100;
    private String targetDir;
    private CompressFilter filter;
    private CompressCallback listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        if (file != null) sources.add(file);
        return this;
    }

    public Luban load(String path) {
        return path == null ? this : load(new File(path));
    }

    /** Accepts Files and path Strings. */
    public Luban load(List<?> list) {
        if (list != null) {
            for (Object item : list) {
                if (item instanceof File) load((File) item);
                else if (item instanceof String) load((String) item);
            }
        }
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        this.ignoreSizeKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        this.targetDir = dir;
        return this;
    }

    public Luban filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public Luban setCompressListener(CompressCallback listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses every source on a background thread; the listener is called on the main thread. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        for (final File source : new ArrayList<>(sources)) {
            EXECUTOR.execute(() -> {
                if (listener != null) main.post(listener::onStart);
                try {
                    final File result = compress(source);
                    if (listener != null) main.post(() -> listener.onSuccess(result));
                } catch (final Throwable e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            });
        }
    }

    /** Compresses every source on the calling thread. */
    public List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (File source : sources) {
            results.add(compress(source));
        }
        return results;
    }

    private File compress(File source) throws IOException {
        String path = source.getAbsolutePath();
        if ((filter != null && !filter.apply(path)) || source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        int degree = readDegree(path);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        }
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /** Luban's sample size rule, from the short/long side ratio and the long side. */
    static int computeSampleSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        shortSide = shortSide % 2 == 1 ? shortSide + 1 : shortSide;
        longSide = longSide % 2 == 1 ? longSide + 1 : longSide;
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) return 1;
            if (longSide < 4990) return 2;
            if (longSide < 10240) return 4;
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
