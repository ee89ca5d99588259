/*
 * Holds the settings for one guide overlay and shows it through a SmartGuide chain in one of two
 * forms. GuideConfigBuilder collects values through chained setters, and build copies them onto
 * the GuideHelper it created in its constructor. showFirstGuide places a GuideRectShape by
 * alignment values, while showSecondGuide wraps targetView in a GuideViewShape. Both then supply
 * the same tip layout and pass shape. Shapes and tip builders are made inside the anonymous a()
 * methods, so they read the helper's fields at the time a() runs.
 */
package app.guide2;

import aiven.guide.view.SmartGuide;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.guide.GuideRectShape;
import app.guide.GuideViewShape;
import tip.GuideLayoutBuilder;

public class GuideHelper {
    /**
     * Both show methods need this: the tip builders call getApplicationContext on it, so it must
     * be non-null by the time a() runs.
     */
    public Activity activity;
    public View targetView;//目标控件
    public int layoutRes;//提示框布局
    public int secondaryLayoutRes;
    public String tag;//引导框标记，用于区分
    /**
     * Read only by showSecondGuide, where it becomes the view shape's padding.
     */
    public int margin;
    /**
     * Both shapes receive this through setRadius, not through a padding setter.
     */
    public int padding;
    /**
     * showSecondGuide passes this to c(); showFirstGuide passes Integer.MIN_VALUE instead, so this
     * value has no effect there.
     */
    public int highlightStyle = Integer.MIN_VALUE;
    /**
     * offsetRatioX and offsetRatioY go to setMarginX and setMarginY on both shapes.
     */
    public float offsetRatioX;
    public float offsetRatioY;
    /**
     * offsetX and offsetY go to setSize on both shapes, not to an offset setter.
     */
    public int offsetX;
    public int offsetY;
    public SmartGuide.AlignX targetAlignX;//目标控件x轴对齐方式
    public SmartGuide.AlignY targetAlignY;//目标控件y轴对齐方式
    public SmartGuide.AlignX alignX;//提示框x轴对齐方式
    public SmartGuide.AlignY alignY;//提示框y轴对齐方式
    public int tipOffsetX;//提示框x轴偏移量
    public int tipOffsetY;//提示框y轴偏移量
    public float tipOffsetRatioX;//提示框x轴偏移量
    public float tipOffsetRatioY;//提示框y轴偏移量
    /**
     * Passed unchanged to k() at the end of both chains, and stays null unless setShape was called
     * or the field was assigned.
     */
    public SmartGuide.c_2 shape;

    /**
     * Places the highlight by targetAlignX and targetAlignY and creates the rectangle with
     * setVisible(false); this path reads neither targetView nor margin.
     */
    public void showFirstGuide() {
        SmartGuide.d(activity).c(Integer.MIN_VALUE).e(tag).e(new SmartGuide.a_2<GuideRectShape>() {//第一步，覆盖层,和高亮样式
            @Override
            public GuideRectShape a() {
                return GuideRectShape.create().setAlignX(targetAlignX).setAlignY(targetAlignY)
                        .setVisible(false).setMarginX(offsetRatioX).setMarginY(offsetRatioY).setSize(offsetX, offsetY).setRadius(padding);
            }
        }).g(new SmartGuide.b_2() {//第二步，提示框
            @Override
            public GuideLayoutBuilder a() {
                // Tip placement uses alignX, alignY and the tip offsets, kept apart from the
                // target alignment fields, and the builder gets the application context rather
                // than the activity.
                return GuideLayoutBuilder.from(activity.getApplicationContext()).setLayoutRes(layoutRes).setAlignment(alignX, alignY).setOffset(tipOffsetX, tipOffsetY).setRatio(tipOffsetRatioX, tipOffsetRatioY);
            }
        }).k(shape).l();
    }

    /**
     * Highlights targetView itself through GuideViewShape, with margin as its padding;
     * targetAlignX and targetAlignY are not read here.
     */
    public void showSecondGuide() {
        SmartGuide.d(activity).c(highlightStyle).e(tag).h(new SmartGuide.a_2<GuideViewShape>() {//第一步，覆盖层,和高亮样式
            @Override
            public GuideViewShape a() {
                return GuideViewShape.create().setTargetView(targetView).setSize(offsetX, offsetY).setRadius(padding).setPadding(margin).setMarginX(offsetRatioX).setMarginY(offsetRatioY);
            }
        }).g(new SmartGuide.b_2() {//第二步，提示框
            @Override
            public GuideLayoutBuilder a() {
                return GuideLayoutBuilder.from(activity.getApplicationContext()).setLayoutRes(layoutRes).setAlignment(alignX, alignY).setOffset(tipOffsetX, tipOffsetY).setRatio(tipOffsetRatioX, tipOffsetRatioY);
            }
        }).k(shape).l();
    }

    /**
     * Mutable builder whose fields mirror GuideHelper one for one; each setter returns this, so
     * calls can be chained before build.
     */
    public static class GuideConfigBuilder {
        public Activity activity;
        public GuideHelper guide;

        /**
         * The helper is created here and not in build, so every build() on one builder returns the
         * same instance.
         */
        public GuideConfigBuilder(Activity activity) {
            guide = new GuideHelper();
            this.activity = activity;

        }

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached, so this
         * constructor only works after attach.
         */
        public GuideConfigBuilder(Fragment fragment) {
            guide = new GuideHelper();
            this.activity = fragment.requireActivity();

        }

        /**
         * Copies each field onto the helper made in the constructor and returns it, so a second
         * call overwrites a helper already handed out. secondaryLayoutRes has no setter and is
         * copied from its public field.
         */
        public GuideHelper build() {
            guide.activity = activity;
            guide.targetView = targetView;
            guide.layoutRes = layoutRes;
            guide.secondaryLayoutRes = secondaryLayoutRes;
            guide.tag = tag;
            guide.margin = margin;
            guide.padding = padding;
            guide.highlightStyle = highlightStyle;
            guide.offsetRatioX = offsetRatioX;
            guide.offsetRatioY = offsetRatioY;
            guide.offsetX = offsetX;
            guide.offsetY = offsetY;
            guide.targetAlignX = targetAlignX;
            guide.targetAlignY = targetAlignY;
            guide.alignX = alignX;
            guide.alignY = alignY;
            guide.tipOffsetX = tipOffsetX;
            guide.tipOffsetY = tipOffsetY;
            guide.tipOffsetRatioX = tipOffsetRatioX;
            guide.tipOffsetRatioY = tipOffsetRatioY;
            guide.shape = shape;
            return guide;
        }

        public View targetView;
        public int layoutRes;
        public int secondaryLayoutRes;
        public String tag;
        public int margin;
        public int padding;
        /**
         * Same default as GuideHelper, so build keeps MIN_VALUE unless setHighlightStyle is
         * called.
         */
        public int highlightStyle = Integer.MIN_VALUE;
        public float offsetRatioX;
        public float offsetRatioY;
        public int offsetX;
        public int offsetY;
        public SmartGuide.AlignX targetAlignX;
        public SmartGuide.AlignY targetAlignY;
        public SmartGuide.AlignX alignX;
        public SmartGuide.AlignY alignY;
        public int tipOffsetX;
        public int tipOffsetY;
        public float tipOffsetRatioX;
        public float tipOffsetRatioY;
        public SmartGuide.c_2 shape;

        public GuideConfigBuilder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public GuideConfigBuilder setAlignX(SmartGuide.AlignX alignX) {
            this.alignX = alignX;
            return this;
        }

        public GuideConfigBuilder setAlignY(SmartGuide.AlignY alignY) {
            this.alignY = alignY;
            return this;
        }

        public GuideConfigBuilder setHighlightStyle(int highlightStyle) {
            this.highlightStyle = highlightStyle;
            return this;
        }

        public GuideConfigBuilder setTipOffsetY(int tipOffsetY) {
            this.tipOffsetY = tipOffsetY;
            return this;
        }


        public GuideConfigBuilder setTipOffsetRatioX(float tipOffsetRatioX) {
            this.tipOffsetRatioX = tipOffsetRatioX;
            return this;
        }

        public GuideConfigBuilder setTipOffsetRatioY(float tipOffsetRatioY) {
            this.tipOffsetRatioY = tipOffsetRatioY;
            return this;
        }

        public GuideConfigBuilder setShape(SmartGuide.c_2 shape) {
            this.shape = shape;
            return this;
        }

        public GuideConfigBuilder setMargin(int margin) {
            this.margin = margin;
            return this;
        }


        public GuideConfigBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public GuideConfigBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public GuideConfigBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public GuideConfigBuilder setTargetAlignX(SmartGuide.AlignX targetAlignX) {
            this.targetAlignX = targetAlignX;
            return this;
        }

        public GuideConfigBuilder setTargetAlignY(SmartGuide.AlignY targetAlignY) {
            this.targetAlignY = targetAlignY;
            return this;
        }

        public GuideConfigBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * Stores into offsetRatioX despite the parameter name; offsetX is set by setOffsetX.
         */
        public GuideConfigBuilder setOffsetRatioX(float offsetX) {
            this.offsetRatioX = offsetX;
            return this;
        }

        public GuideConfigBuilder setOffsetRatioY(float offsetY) {
            this.offsetRatioY = offsetY;
            return this;
        }

        public GuideConfigBuilder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public GuideConfigBuilder setTipOffsetX(int tipOffsetX) {
            this.tipOffsetX = tipOffsetX;
            return this;
        }

    }
}
