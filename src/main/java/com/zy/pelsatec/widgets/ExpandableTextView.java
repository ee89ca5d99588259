package com.zy.pelsatec.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for long posts: while closed it shows at most maxLines lines, cut with "..." and a
 * tappable open suffix ("展开"); once open it shows up to maxOpenLines lines and, if a close suffix
 * is set, a tappable close suffix. The fold is worked out against the width given to
 * {@link #initWidth(int)} (or the view's own width once laid out).
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Told when the open or close suffix is tapped. */
    public interface ExpandCollapseCallback {
        void onOpen();

        void onClose();
    }

    /** The same callback under the name some callers use. */
    public interface OnExpandToggleListener extends ExpandCollapseCallback {
    }

    private static final String ELLIPSIS = "...";

    private CharSequence originalText = "";
    private int availableWidth;
    /** Lines shown while closed; set through setMaxLines (it may be set during the TextView constructor). */
    private int maxCloseLines;
    private int maxOpenLines = Integer.MAX_VALUE;
    private boolean open;
    private boolean hasAnimation;
    private boolean clickExpandable = true;
    private String openSuffix = "展开";
    private String closeSuffix = "收起";
    private int openSuffixColor = Color.parseColor("#5B7BA3");
    private int closeSuffixColor = Color.parseColor("#5B7BA3");
    private ExpandCollapseCallback openAndCloseCallback;
    /** Set when a suffix took the tap, so the view's own click listener does not fire for it too. */
    private boolean suffixTapped;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (maxCloseLines <= 0) {
            maxCloseLines = 3;
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /** Width in pixels the text is folded against. */
    public void initWidth(int width) {
        this.availableWidth = width;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    /** Whether tapping the open suffix opens the text in place (the callback is told either way). */
    public void setClickExpandable(boolean clickExpandable) {
        this.clickExpandable = clickExpandable;
    }

    public boolean isClickExpandable() {
        return clickExpandable;
    }

    public void setMaxOpenLines(int maxOpenLines) {
        this.maxOpenLines = maxOpenLines;
        if (open) {
            render();
        }
    }

    /** Lines shown while closed. */
    @Override
    public void setMaxLines(int maxLines) {
        maxCloseLines = maxLines;
        super.setMaxLines(maxLines);
        if (!open) {
            render();
        }
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix == null ? "" : openSuffix;
        render();
    }

    public String getOpenSuffix() {
        return openSuffix;
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix == null ? "" : closeSuffix;
        render();
    }

    public void setOpenSuffixColor(int color) {
        this.openSuffixColor = color;
        render();
    }

    public int getOpenSuffixColor() {
        return openSuffixColor;
    }

    public void setOpenAndCloseCallback(ExpandCollapseCallback callback) {
        this.openAndCloseCallback = callback;
    }

    public ExpandCollapseCallback getOpenAndCloseCallback() {
        return openAndCloseCallback;
    }

    /** Sets the full text and shows it closed. */
    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        open = false;
        if (originalText.length() == 0) {
            super.setMaxLines(maxCloseLines);
            setText(originalText);
            return;
        }
        render();
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    @Override
    public boolean performClick() {
        if (suffixTapped) {
            suffixTapped = false;
            return true;
        }
        return super.performClick();
    }

    /** Shows the text open or closed; does nothing until there is text to show. */
    private void render() {
        if (originalText == null || originalText.length() == 0) {
            return;
        }
        int width = availableWidth > 0 ? availableWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        if (open) {
            super.setMaxLines(maxOpenLines);
            SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
            if (!TextUtils.isEmpty(closeSuffix)) {
                builder.append(" ");
                appendSuffix(builder, closeSuffix, closeSuffixColor, this::close);
            }
            setText(builder);
            return;
        }
        super.setMaxLines(maxCloseLines);
        Layout layout = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= maxCloseLines) {
            setText(originalText);
            return;
        }
        int lineStart = layout.getLineStart(maxCloseLines - 1);
        int end = layout.getLineEnd(maxCloseLines - 1);
        float room = width - getPaint().measureText(ELLIPSIS + " " + openSuffix);
        while (end > lineStart && (originalText.charAt(end - 1) == '\n'
                || getPaint().measureText(originalText, lineStart, end) > room)) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText.subSequence(0, end));
        builder.append(ELLIPSIS);
        if (!TextUtils.isEmpty(openSuffix)) {
            builder.append(" ");
            appendSuffix(builder, openSuffix, openSuffixColor, this::openFromSuffix);
        }
        setText(builder);
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix, int color, Runnable onTap) {
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                suffixTapped = true;
                onTap.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void openFromSuffix() {
        if (clickExpandable) {
            changeState(true);
        }
        if (openAndCloseCallback != null) {
            openAndCloseCallback.onOpen();
        }
    }

    private void close() {
        changeState(false);
        if (openAndCloseCallback != null) {
            openAndCloseCallback.onClose();
        }
    }

    private void changeState(boolean toOpen) {
        int startHeight = getHeight();
        open = toOpen;
        render();
        if (!hasAnimation || startHeight <= 0 || getLayoutParams() == null) {
            return;
        }
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            getLayoutParams().height = (int) animation.getAnimatedValue();
            if (animation.getAnimatedFraction() >= 1f) {
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            requestLayout();
        });
        animator.start();
    }
}
