/*
 * Draws a bulletin message whose custom payload holds HTML, showing it with tappable links and
 * remotely loaded images in one TextView. layoutVariableViews decodes the custom element bytes
 * into a TipCustomMessage and sets its content as link-aware HTML. Link taps go to
 * onItemClickListener.onMessageUrlClick. The image getter returns an empty drawable at once and
 * fills it when Glide finishes loading, then sets the text again so the TextView lays the image
 * out.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;

public class MessageBulletinHolder extends MessageContentHolder {
    private TextView msgBodyText;

    /**
     * Parses the HTML, copies it into a mutable builder and wraps each URLSpan found across the
     * full length in a ClickableSpan via setLinkClickable; an HTML string without links comes back
     * with no spans replaced.
     */
    private SpannableStringBuilder getClickableHtml(String html, int position, MessageInfo messageInfo) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder();
        clickableHtmlBuilder.append(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);

        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span, position, messageInfo);
        }

        return clickableHtmlBuilder;
    }

    /**
     * Reads the link's range and flags before clearSpans runs, because afterwards the URLSpan no
     * longer reports a position.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan, int pos, MessageInfo messageInfo) {

        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                LogUtils.i("URL-click:" + urlSpan.getURL());
                // Forwards the link target to the item click listener with the bound position and
                // message.
                onItemClickListener.onMessageUrlClick(view, pos, messageInfo, urlSpan.getURL());
            }
        };

        // Removes every span in the builder, including clickable spans set for earlier links in
        // the same loop, so after the loop only the last link's clickable span remains.
        clickableHtmlBuilder.clearSpans();

        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);


    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // A null message, a missing custom element or a payload Gson decodes to null all leave the
        // views as they were.
        if (msg == null) return;

        V2TIMCustomElem v2TIMCustomElem = msg.getTimMessage().getCustomElem();
        if (v2TIMCustomElem == null) {
            return;
        }
        // The bytes are decoded with the platform default charset before being parsed as JSON.
        String str = new String(v2TIMCustomElem.getData());
        TipCustomMessage customMessage = new Gson().fromJson(str, TipCustomMessage.class);
        if (customMessage == null) {
            return;
        }
        getClickableHtml(customMessage.getContent(), position, msg);
        // LinkMovementMethod lets the TextView pass taps to the clickable spans in its text;
        // without it links would show but not respond.
        msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        {
            msgBodyText.setText(HTMLUtil.setTextLinkOpenByWebView(customMessage.getContent(), getImageGetter(), null, new HTMLUtil.OnItemURLClick() {
                @Override
                public void onURLClick(String urlClick) {
                    if (onItemClickListener != null) {
                        // Taps reached through this callback carry no view, position 0 and no
                        // message, only the URL.
                        onItemClickListener.onMessageUrlClick(null, 0, null, urlClick);
                    }
                }
            }));
        }

    }

    public MessageBulletinHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each call builds a new getter, and each image it is asked for starts as an empty
     * LevelListDrawable with zero bounds.
     */
    private Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(final String url) {
                final LevelListDrawable d = new LevelListDrawable();
                // Glide is bound to the application, so the load runs with the app's lifecycle
                // rather than this row's, and the callback can fire after the holder is rebound.
                Glide.with(Utils.getApp())
                        .asBitmap()
                        .load(GlideEngine.changeUrl(url))
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    Drawable drawable = new BitmapDrawable(resource);
                                    // Level 1 holds the loaded bitmap and its bounds are set to
                                    // the bitmap size, e.g. a 120x80 bitmap gives bounds
                                    // 0,0,120,80.
                                    d.addLevel(1, 1, drawable);
                                    d.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                                    d.setLevel(1);
                                    msgBodyText.invalidate();
                                    // Setting the same text again makes the TextView measure and
                                    // lay out the image span with its new bounds.
                                    msgBodyText.setText(msgBodyText.getText());
                                }
                            }
                        });
                return d;
            }
        };
    }


    /**
     * Static accessor for the body TextView of a given holder; it is null until initVariableViews
     * has run.
     */
    public static TextView getMsgBodyText(MessageBulletinHolder messageBulletinHolder) {
        return messageBulletinHolder.msgBodyText;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_bulletin;
    }

    @Override
    public void initVariableViews() {
        // layoutVariableViews and the image callback both use msgBodyText, so this lookup must run
        // before either.
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }
}
