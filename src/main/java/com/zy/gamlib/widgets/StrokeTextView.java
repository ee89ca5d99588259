/*
 * A text view that draws its text twice on each frame: first as an outline in strokeColor at
 * strokeWidth, then filled with the view's own text colours on top. Afterward it restores the
 * shared paint's style and width. Stroke settings come from XML attributes, with white and 4
 * pixels as the defaults when an attribute is absent.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zy.gamlib.R;

public class StrokeTextView extends AppCompatTextView {

    public TextView textView = null;
    public int strokeColor = Color.WHITE; //描边色
    public int strokeWidth = 4; //描边宽度
    public boolean isGradient = false; //是否渐变字
    public int startColor = Color.WHITE; //渐变色起始色
    public int endColor = Color.BLACK; //渐变色结束色

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context, attrs, defStyleAttr);

        // 从 XML 中获取自定义属性
        initAttributes(context, attrs,defStyleAttr);

        init();
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Each attribute is read only when hasValue reports it is present; otherwise the field
        // gets its fixed default.
        TypedArray ta =context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView,defStyle, 0);
        strokeColor =ta.hasValue(R.styleable.StrokeTextView_stroke_color)
                ? ta.getColor(R.styleable.StrokeTextView_stroke_color,Color.WHITE)
                :Color.WHITE;

        // Read as a pixel size, so a dimension in dp is already converted for the device.
        strokeWidth = ta.hasValue(R.styleable.StrokeTextView_stroke_width)
                ? ta.getDimensionPixelSize(R.styleable.StrokeTextView_stroke_width, 4)
                : 4;
        isGradient = ta.hasValue(R.styleable.StrokeTextView_is_Gradient)
                ? ta.getBoolean(R.styleable.StrokeTextView_is_Gradient, false)
                : false;

        startColor = ta.hasValue(R.styleable.StrokeTextView_start_color)
                ? ta.getColor(R.styleable.StrokeTextView_start_color,Color.WHITE)
                :Color.WHITE;
        endColor =ta.hasValue(R.styleable.StrokeTextView_end_color)
                ? ta.getColor(R.styleable.StrokeTextView_end_color, Color.BLACK)
                :Color.BLACK;
        ta.recycle();
    }

    public void init() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = this.getPaint(); //采用TextView的paint
        // The text colours are saved before the stroke pass overwrites them, so the fill pass can
        // restore them.
        final ColorStateList states = this.getTextColors();//采用TextView的颜色
        Paint.Style style = paint.getStyle(); // 默认的画笔样式
        // The paint's style and stroke width are saved so they can be restored after both passes.
        float w = paint.getStrokeWidth(); // 默认的画笔粗细
        //先描边
        paint.setStyle(Paint.Style.STROKE); // 设置画笔样式--画空心框
        paint.setStrokeWidth(strokeWidth); // 设置画笔粗细
        // The outline pass draws the whole text in strokeColor with the wider stroke; the fill
        // pass then covers its inner half.
        this.setTextColor(strokeColor);// 设置画笔颜色
        super.onDraw(canvas); //调用super的OnDraw方法
        //再填充
        paint.setStyle(Paint.Style.FILL); // 设置画笔样式
        // The fill pass uses a stroke width of 0, so only the glyph shapes are filled.
        paint.setStrokeWidth(0);// 设置画笔粗细
        this.setTextColor(states);// 设置画笔颜色
        super.onDraw(canvas); //调用super的OnDraw方法

        // Restoring these keeps other users of the same paint unaffected by the outline pass.
        paint.setStyle(style); // 还原画笔样式
        paint.setStrokeWidth(w); // 还原画笔粗细
    }

    /**
     * Only the stored colour changes; invalidate triggers a redraw that uses it.
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }
}
