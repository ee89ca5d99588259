/*
 * Feeds images into HTML that is rendered in a TextView. For each image source it builds a
 * transparent square placeholder, appends a one-character span that shows it, and starts a Glide
 * bitmap load. When the bitmap arrives, replaceImageSpan looks through the TextView's current text
 * for ImageSpans with a matching source and swaps in the bitmap. The swap only happens if the text
 * is still Spannable at that moment and still holds spans with that source.
 */
package com.zy.pelsatec.ui.dynamic.tvwall;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zy.pelsatec.utils.ImageLoader2;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TextViewImageGetter implements Html.ImageGetter {

    public final TextView textView;
    public final Object owner;
    /**
     * Edge length in pixels of every image drawn here: 16dp converted by dp2px. At a density of 3
     * that is 48px.
     */
    public final int imageSize;

    public TextViewImageGetter(TextView textView, Object owner) {
        this.textView = textView;
        this.owner = owner;
        // textView must be non-null, because its context is read here.
        imageSize = AutoSizeUtils.dp2px(textView.getContext(), 16);
    }

    /**
     * Appends one space covered by an ImageSpan, so the drawable is drawn in place of the space.
     * The URL is stored as the span's source so replaceImageSpan can find it later.
     * EXCLUSIVE_EXCLUSIVE keeps text appended afterwards from joining the span.
     */
    public final void appendImageSpan(String url, Drawable drawable) {
        SpannableString ss = new SpannableString(" ");
        ImageSpan imageSpan = new ImageSpan(drawable, url, ImageSpan.ALIGN_BASELINE);
        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(ss);
    }

    /**
     * Loads the resolved URL, but the callback matches spans with the raw url. Those are the
     * sources stored by appendImageSpan. Glide.with(textView) ties the request to the view's
     * lifecycle.
     */
    public final void loadImageAsync(String url) {
        Glide.with(textView)
                .asBitmap()
                .load(ImageLoader2.resolveUrl(url))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), resource);
                        // A top of -5 lifts the image 5px relative to the baseline.
                        // replaceImageSpan applies the same bounds again.
                        drawable.setBounds(0, -5, imageSize, imageSize);
                        replaceImageSpan(url, drawable);
                    }

                    // Nothing is released here, because the bitmap's drawable lives only inside
                    // the span.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Every span whose source matches is replaced, and all of them share the one drawable. If the
     * text is not Spannable, for example a plain String set later, the method returns and nothing
     * changes.
     */
    public final void replaceImageSpan(String url, Drawable drawable) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;

        ImageSpan[] spans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
        for (ImageSpan span : spans) {
            String source = span.getSource();
            if (source == null) {
                continue;
            }
            // Both sides are trimmed, so surrounding whitespace in either string still gives a
            // match.
            if (url.trim().equals(source.trim())) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                // getSpanStart returns -1 for a span that is no longer attached, so such spans are
                // skipped.
                if (start < 0 || end <= start) {
                    continue;
                }
                drawable.setBounds(0, -5, imageSize, imageSize);

                // An ImageSpan's drawable is fixed when it is built, so the old span is removed
                // and a new one is set over the same range.
                spannable.removeSpan(span);
                ImageSpan newSpan = new ImageSpan(drawable, url, ImageSpan.ALIGN_BASELINE);
                spannable.setSpan(newSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Triggers a redraw so the new drawable shows.
        textView.invalidate();
    }

    /**
     * Html calls this once per img tag. The order is: build the placeholder, append the span,
     * start the load, return the placeholder. Html also uses the returned placeholder for the span
     * it creates itself.
     */
    @Override
    public Drawable getDrawable(String url) {
        ColorDrawable placeholder = new ColorDrawable(Color.TRANSPARENT);
        placeholder.setBounds(0, 0, imageSize, imageSize);

        appendImageSpan(url, placeholder);

        loadImageAsync(url);

        return placeholder;
    }
}
