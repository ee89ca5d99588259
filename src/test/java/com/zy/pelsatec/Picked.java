package com.zy.pelsatec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCrop;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Pictures of the device handed to a screen, as the system's picker and the crop screen hand them back. */
public final class Picked {

    private Picked() {
    }

    /** A 200×200 JPEG written at the file. */
    public static File jpeg(File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** The phone's gallery (the media store, which a screen's own album reads) holds new pictures of the names. */
    public static void inGallery(String... names) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : names) {
            ContentValues picture = new ContentValues();
            picture.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            picture.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            picture.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
            picture.put(MediaStore.MediaColumns.WIDTH, 200);
            picture.put(MediaStore.MediaColumns.HEIGHT, 200);
            Uri row = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
            try (Cursor stored = resolver.query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                stored.moveToFirst();
                File file = new File(stored.getString(0));
                file.getParentFile().mkdirs();
                jpeg(file);
            }
        }
    }

    /** Answers the picker that the screen started last with a new picture of the name, then idles. */
    public static File picture(Activity screen, String name) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = jpeg(new File(screen.getCacheDir(), name));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SignedIn.idle();
        return picture;
    }

    /** Answers the crop screen that the screen started last with its output, a picture. */
    public static void cropped(Activity screen) {
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        jpeg(new File(UCrop.getOutput(crop.intent).getPath()));
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtras(crop.intent));
    }
}
