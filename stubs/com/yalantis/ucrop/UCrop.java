/* Stand-in for uCrop (com.yalantis.ucrop), which the registry does not serve: only the members this app calls. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Builds the crop request Intent (source and output Uri, aspect ratio, maximum size and options as
 * extras) and reads the output Uri back from a result Intent. The crop screen itself is not part
 * of this build: starting it is attempted, and when no activity answers the Intent nothing is
 * opened and no result comes back.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String PACKAGE = "com.yalantis.ucrop";
    private static final String CROP_ACTIVITY = PACKAGE + ".UCropActivity";
    private static final String EXTRA_INPUT_URI = PACKAGE + ".InputUri";
    private static final String EXTRA_OUTPUT_URI = PACKAGE + ".OutputUri";
    private static final String EXTRA_ASPECT_RATIO_X = PACKAGE + ".AspectRatioX";
    private static final String EXTRA_ASPECT_RATIO_Y = PACKAGE + ".AspectRatioY";
    private static final String EXTRA_MAX_SIZE_X = PACKAGE + ".MaxSizeX";
    private static final String EXTRA_MAX_SIZE_Y = PACKAGE + ".MaxSizeY";

    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    private Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, CROP_ACTIVITY);
        intent.putExtras(cropOptionsBundle);
        return intent;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    private void start(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(getIntent(activity), requestCode);
        } catch (ActivityNotFoundException e) {
            // The crop screen is not available: nothing is opened.
        }
    }

    public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
        try {
            launcher.launch(getIntent(activity));
        } catch (ActivityNotFoundException e) {
            // The crop screen is not available: nothing is opened.
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        private static final String EXTRA_ALLOWED_GESTURES = PACKAGE + ".AllowedGestures";
        private static final String EXTRA_TOOL_BAR_COLOR = PACKAGE + ".ToolbarColor";
        private static final String EXTRA_STATUS_BAR_COLOR = PACKAGE + ".StatusBarColor";
        private static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = PACKAGE + ".UcropToolbarWidgetColor";
        private static final String EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE = PACKAGE + ".UcropColorControlsWidgetActive";

        private final Bundle optionBundle = new Bundle();

        private Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            optionBundle.putIntArray(EXTRA_ALLOWED_GESTURES, new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
        }

        public void setActiveControlsWidgetColor(int color) {
            optionBundle.putInt(EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE, color);
        }
    }
}
