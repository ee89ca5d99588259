/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* The kit's small emoji: their names come from the app's R.array.emoji_filter (e.g. "[微笑]"), the i-th drawn from
   assets/emoji/emoji_<i>.png (two digits); a name in a text shows as its image. Each emoji's imageUrl is its name,
   the key of getBitmap. */
public class FaceManager {
    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static ArrayList<Emoji> sEmojiList;
    private static final Map<String, Bitmap> sBitmaps = new HashMap<>();

    private static synchronized void load() {
        if (sEmojiList != null) return;
        sEmojiList = new ArrayList<>();
        Context c = TUIKit.getAppContext();
        if (c == null) return;
        String[] filters;
        try {
            filters = c.getResources().getStringArray(R.array.emoji_filter);
        } catch (Resources.NotFoundException e) {
            filters = new String[0];
        }
        for (int i = 0; i < filters.length; i++) {
            String f = filters[i];
            try (java.io.InputStream in = c.getAssets().open(String.format(java.util.Locale.US, "emoji/emoji_%02d.png", i))) {
                Bitmap b = android.graphics.BitmapFactory.decodeStream(in);
                if (b != null) synchronized (sBitmaps) { sBitmaps.put(f, b); }
            } catch (java.io.IOException ignored) {
                // no art for this one: its name stays text
            }
            Emoji e = new Emoji();
            e.setImageUrl(f);
            e.setFilter(f);
            e.setDesc(f);
            e.setId(f);
            e.setPathSource("asset");
            sEmojiList.add(e);
        }
    }

    public static ArrayList<Emoji> getEmojiList() {
        load();
        return sEmojiList;
    }

    public static boolean isFaceChar(String s) {
        if (s == null) return false;
        for (Emoji e : getEmojiList()) if (s.equals(e.getFilter())) return true;
        return false;
    }

    /* The bitmap of an emoji, or null when there is none. */
    public static Bitmap getBitmap(String filter) {
        load();
        synchronized (sBitmaps) {
            return sBitmaps.get(filter);
        }
    }

    private static void applySpans(Spanned text, Object target, int size) {
        Matcher m = FACE.matcher(text);
        Context c = TUIKit.getAppContext();
        while (m.find()) {
            Bitmap b = getBitmap(m.group());
            if (b == null || c == null) continue;
            BitmapDrawable d = new BitmapDrawable(c.getResources(), b);
            d.setBounds(0, 0, size, size);
            ImageSpan span = new ImageSpan(d);
            if (target instanceof SpannableString) ((SpannableString) target).setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            else ((SpannableStringBuilder) target).setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static int px(float sp) {
        Context c = TUIKit.getAppContext();
        float density = c == null ? 1f : c.getResources().getDisplayMetrics().scaledDensity;
        return Math.round(sp * density);
    }

    public static SpannableStringBuilder handlerEmojiText(String text, int sizeSp) {
        SpannableStringBuilder b = new SpannableStringBuilder(text == null ? "" : text);
        applySpans(b, b, px(sizeSp));
        return b;
    }

    public static SpannableString handlerEmojiText(SpannableString spannable, String text, int sizeSp) {
        if (spannable == null) spannable = new SpannableString(text == null ? "" : text);
        applySpans(spannable, spannable, px(sizeSp));
        return spannable;
    }

    public static void handlerEmojiText(TextView view, String text, int sizeSp) {
        if (view == null) return;
        view.setText(handlerEmojiText(text, sizeSp));
    }

    /* typing: the text comes from an edit box being typed in (the cursor is kept at the end). */
    public static void handlerEmojiText(TextView view, String text, boolean typing) {
        if (view == null) return;
        handlerEmojiText(view, text, typing, view.getTextSize());
    }

    public static void handlerEmojiText(TextView view, String text, boolean typing, float textSizePx) {
        if (view == null) return;
        SpannableStringBuilder b = new SpannableStringBuilder(text == null ? "" : text);
        applySpans(b, b, Math.round(textSizePx));
        view.setText(b);
        if (typing && view instanceof android.widget.EditText) ((android.widget.EditText) view).setSelection(b.length());
    }
}
