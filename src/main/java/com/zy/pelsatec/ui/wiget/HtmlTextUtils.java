/*
 * Turns an HTML string into styled text for a TextView, with images loaded in the background.
 * Html.fromHtml calls the image getter for each image tag, and the getter returns an empty
 * LevelListDrawable at once. That same drawable is filled in later when Glide finishes, so parsing
 * never waits on the network. Each resulting ImageSpan is then swapped for an AlignImageSpan
 * wrapping the same drawable, and applyLineSizes gives every non-blank line an absolute text size.
 * When an image arrives, the listener sets the drawable's bounds and level and sets the TextView's
 * current text again so it is laid out with the new size.
 */
package com.zy.pelsatec.ui.wiget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tuikit.tuibarrage.widget.AlignImageSpan;
import com.zy.pelsatec.utils.ImageLoader2;

public class HtmlTextUtils {
    public static CharSequence fromHtmlWithImages(String html, TextView view,int imgtype) {
        Spanned spanned ;
        // The getter runs during parsing, so every image span here holds a drawable that has no
        // content yet and draws nothing until its Glide request completes.
        spanned = Html.fromHtml(html, createImageGetter(view,imgtype), null);

        // 用 SpannableStringBuilder 处理 ImageSpan，设置对齐方式

        // 获取所有的 ImageSpan
        ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);

        // 创建 SpannableStringBuilder 来替换 ImageSpan
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(spanned);

        // The replacement keeps the original start, end and flags, so the aligned span covers
        // exactly the characters the parser reserved for the image.
        for (ImageSpan span : spans) {
            // 获取原始 ImageSpan 的范围
            int start = spannableBuilder.getSpanStart(span);
            int end = spannableBuilder.getSpanEnd(span);
            int flags = spannableBuilder.getSpanFlags(span);

            // 移除原始的 ImageSpan
            spannableBuilder.removeSpan(span);

            // 创建新的 AlignImageSpan 并设置
            AlignImageSpan alignImageSpan = new AlignImageSpan(span.getDrawable());
            // The drawable taken from the old span is the one the Glide listener later updates, so
            // the new span shows the image once it loads.
            spannableBuilder.setSpan(alignImageSpan, start, end, flags);
        }
        // Sizes are applied after the image spans are replaced and cover the whole builder,
        // including any image placeholder characters inside a line.
        applyLineSizes(spannableBuilder, view);
        return spannableBuilder;

    }
    public static void applyLineSizes(SpannableStringBuilder spannableBuilder, TextView view) {
        // 获取所有的文本内容
        String text = spannableBuilder.toString();
        // 按换行符分割文本为不同的行
        String[] lines = text.split("\n");
        int lineNumber = 0;
        int charIndex = 0;

        for (String line : lines) {
            lineNumber = (lineNumber+1);

            // 去除每行开头和结尾的空格和空行
            String trimmedLine = line.trim();
            // Lines that are only whitespace get no span.
            if (trimmedLine.isEmpty()) {
                // 跳过空行
                charIndex+=1;
                continue;
            }

            // 获取当前行的开始和结束位置
            int start = text.indexOf(trimmedLine, charIndex);
            // The search starts from the end of the previous match, so a line whose text repeats
            // an earlier line is matched to its own later position, not the first one.
            int end = start + trimmedLine.length();
            charIndex = end;

            // 根据行号设置字体大小（默认为12dp），第二行设置为10dp
            float desiredTextSizeSp = 12;
            // Only the second counted line gets 10dp; every other line keeps 12dp.
            if (lineNumber==1){
                desiredTextSizeSp =12;
            }
            if (lineNumber==2){
                desiredTextSizeSp =10;
            }
            // 将 dp 转换为像素
            float desiredTextSizePx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    desiredTextSizeSp,
                    view.getResources().getDisplayMetrics()
            );

            // 创建并设置 AbsoluteSizeSpan
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) desiredTextSizePx);
            // Exclusive on both ends, so text inserted at either edge of the line does not inherit
            // this size.
            spannableBuilder.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    // 加载图片并返回 Drawable
    public static Drawable loadImageDrawable(TextView view,int type,String source) {
        // Returned to the parser before loading finishes. With no levels added yet it draws
        // nothing, and it has no bounds until the image arrives.
        LevelListDrawable drawable = new LevelListDrawable();

        // 加载图片并设置
        Glide.with(view.getContext())
                .load(ImageLoader2.resolveUrl(source))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            return false; // 返回false以便其他监听器也能收到通知
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        // 图片加载成功时调用
                        if (resource != null) {
                            // Level range 1..1 holds the loaded image, and setLevel(1) below
                            // selects it.
                            drawable.addLevel(1, 1, resource); // 将 Drawable 添加到 Levels
                            if(type==1){
                                // Type 1 gets a 25dp-wide box running from -1dp to 17dp, which is
                                // 18dp tall. Any other type gets 16dp wide by 13dp tall. The
                                // negative top lifts the image by 1dp.
                                drawable.setBounds(0, ConvertUtils.dp2px(-1),ConvertUtils.dp2px(25), ConvertUtils.dp2px(17)); // 设置 Drawable 的边界
                            }else {
                                drawable.setBounds(0,  ConvertUtils.dp2px(-1), ConvertUtils.dp2px(16), ConvertUtils.dp2px(12)); // 调整宽高
                            }
                            drawable.setLevel(1); // 刷新 Drawable
                            view.invalidate(); // 刷新 TextView
                            // Setting the same text again makes the TextView rebuild its layout,
                            // so line heights pick up the new drawable bounds. invalidate alone
                            // only redraws.
                            view.setText(view.getText()); // 触发重绘

                        }
                        // Returning false lets Glide also deliver the resource to the target
                        // below.
                        return false; // 返回false以便其他监听器也能收到通知
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 这里可以不需要处理资源，因为我们在监听器中处理了
                    }
                });

        return drawable; // 返回 Drawable 供初始化使用
    }


    // 创建 ImageGetter
    public static Html.ImageGetter createImageGetter(TextView view,int type) {
        // source is the image tag's src value; each tag gets its own drawable and its own Glide
        // request.
        return source -> {
            return loadImageDrawable(view,type,source); // 返回 LevelListDrawable
        };
    }

}
