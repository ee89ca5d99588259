/*
 * Shows first-run guide overlays by configuring app.guide2.GuideHelper builders with target
 * alignment, padding, offsets and a tip box sized in dp and converted to pixels. Centered guides
 * place the tip box in the middle of the screen; the others anchor it to a corner or a given view.
 * Each guide passes a SmartGuide.c_2 callback set. Most call guide.b() from a and d and return
 * true from c, while showFollowGuide chains into showLikeGuide and showCenterGuideWithCallback
 * runs its finish callback at most once through runOnce.
 */
package com.zy.pelsatec.helper;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.layer.GuidView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.pelsatec.feature.profile.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GuideHelper {
    /**
     * Volatile with double-checked locking in getInstance, so threads that skip the lock still see
     * a fully built instance.
     */
    public static volatile GuideHelper instance;

    public static GuideHelper getInstance() {
        if (instance == null) {
            synchronized (GuideHelper.class) {
                if (instance == null) {
                    instance = new GuideHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The one-element array is a mutable flag shared by lambdas. It is set before onFinished runs,
     * so a second call, even one made from inside onFinished, does nothing; a null onFinished
     * still marks the flag.
     */
    public static void runOnce(boolean[] executed, Runnable onFinished) {
        if (executed[0]) {
            return;
        }
        executed[0] = true;
        if (onFinished != null) {
            onFinished.run();
        }
    }

    public void showCenterGuide(Fragment targetView, int layoutRes, String tag) {
        // requireContext throws if the fragment is not attached, so the guide must be shown while
        // the fragment is on screen.
        Context context = targetView.requireContext();
        // Centers the 292x241 dp tip box: each ratio offset is half the leftover space, e.g. a
        // 1080 px wide screen and an 876 px box give (1080 - 876) / 2 = 102 px.
        int w = ScreenUtils.getAppScreenWidth();
        int h = ScreenUtils.getAppScreenHeight();
        int boxW = (int) (AutoSizeUtils.dp2px(context,292));
        int boxH = (int) (AutoSizeUtils.dp2px(context,241));
        app.guide2.GuideHelper.GuideConfigBuilder guideConfigBuilder = new app.guide2.GuideHelper.GuideConfigBuilder(targetView)
                .setLayoutRes(layoutRes)
                .setTag(tag)
                .setTipOffsetRatioY(ImmersionBar.getStatusBarHeight(targetView))
                .setTargetAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setTargetAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setTipOffsetX(boxW)
                .setTipOffsetY(boxH)
                .setTipOffsetRatioX((w - boxW) / 2)
                .setTipOffsetRatioY((h - boxH) / 2)
                .setShape(new SmartGuide.c_2() {
                    @Override
                    public void a(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }

                    @Override
                    public boolean c(SmartGuide guide) {
                        return true;
                    }

                    @Override
                    public void d(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }
                });
        app.guide2.GuideHelper helper = guideConfigBuilder.build();
        helper.showFirstGuide();
    }

    public void showTopRightGuide(Fragment targetView, int layoutRes, String tag) {
        Context context = targetView.requireContext();
        // Anchored to the target's top right: the Y ratio is the status bar height plus 5 dp, the
        // X ratio 7 dp, and the 205x212 dp tip box takes an X ratio of -5 dp.
        int boxW = (int) (AutoSizeUtils.dp2px(context, 205));
        int boxH = (int) (AutoSizeUtils.dp2px(context, 212));
        app.guide2.GuideHelper.GuideConfigBuilder guideConfigBuilder = new app.guide2.GuideHelper.GuideConfigBuilder(targetView)
                .setLayoutRes(layoutRes)
                .setTag(tag)
                .setTargetAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setTargetAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setPadding(100)
                .setOffsetRatioY((int) (ImmersionBar.getStatusBarHeight(targetView.requireActivity()) + AutoSizeUtils.dp2px(context, 5)))
                .setOffsetRatioX((int) AutoSizeUtils.dp2px(context, 7))
                .setAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setOffsetY((int) AutoSizeUtils.dp2px(context, 40))
                .setOffsetX((int) AutoSizeUtils.dp2px(context, 40))
                .setTipOffsetX(boxW)
                .setTipOffsetY(boxH)
                .setTipOffsetRatioX((int) AutoSizeUtils.dp2px(context, -5))
                .setTipOffsetRatioY(0.0F)
                .setShape(new SmartGuide.c_2() {
                    @Override
                    public void a(SmartGuide guide, GuidView guideView, String tag) {

                        guide.b();
                    }

                    @Override
                    public boolean c(SmartGuide guide) {
                        return true;
                    }

                    @Override
                    public void d(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }
                });
        app.guide2.GuideHelper helper = guideConfigBuilder.build();
        helper.showFirstGuide();
    }

    public void showCenterGuideWithCallback(Activity targetView, int layoutRes, String tag, Runnable onFinished) {
        // Uses the full screen size, where showCenterGuide uses the app screen size; the 345x413
        // dp box is centered by the same half-of-leftover math.
        int w = ScreenUtils.getScreenWidth();
        int h = ScreenUtils.getScreenHeight();
        int boxW = (int) (AutoSizeUtils.dp2px(targetView,345));
        int boxH = (int) (AutoSizeUtils.dp2px(targetView,413));
        // the callback may fire from both close paths, run it only once
        final boolean[] executed = {false};
        Runnable runOnce = () -> runOnce(executed, onFinished);
        app.guide2.GuideHelper.GuideConfigBuilder builder = new app.guide2.GuideHelper.GuideConfigBuilder(targetView)
                .setLayoutRes(layoutRes)
                .setTag(tag)
                .setTipOffsetRatioY(ImmersionBar.getStatusBarHeight(targetView))
                .setTargetAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setTargetAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setTipOffsetX(boxW)
                .setTipOffsetY(boxH)
                .setTipOffsetRatioX((w - boxW) / 2)
                .setTipOffsetRatioY((h - boxH) / 2)
                .setShape(new SmartGuide.c_2() {
                    @Override
                    public void a(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                        runOnce.run();
                    }

                    @Override
                    public void d(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                        runOnce.run();
                    }

                    @Override
                    public boolean c(SmartGuide guide) {
                        return true;
                    }
                });
        app.guide2.GuideHelper helper = builder.build();
        helper.showFirstGuide();
    }


    public void showFloatingGuide(Fragment host,  View itemView, int layoutRes, String tag) {
        Context context = host.requireContext();
        // Offsets come from two heights: the Y ratio is half their difference, e.g. at 3 px per
        // dp, hh = 279 and hl = 135 give (279 - 135) / 2 = 72 px; the X ratio is the app width
        // minus 15 dp and 45 dp, e.g. 1080 - 45 - 135 = 900 px.
        int hh = AutoSizeUtils.dp2px(host.requireContext(), 93);
        int hl = AutoSizeUtils.dp2px(host.requireContext(), 45);
        float offsetX = ScreenUtils.getAppScreenWidth()-AutoSizeUtils.dp2px(host.requireContext(), 15)- AutoSizeUtils.dp2px(host.requireContext(), 45);
        // The division is done on ints before widening to float, so an odd difference loses its
        // half pixel.
        float offsetY =(hh-hl)/2;
        app.guide2.GuideHelper.GuideConfigBuilder guideConfigBuilder = new app.guide2.GuideHelper.GuideConfigBuilder(host)
                .setTargetView(itemView)
                .setLayoutRes(layoutRes)
                .setTag(tag)
                .setMargin((int) AutoSizeUtils.dp2px(context,10))
                .setPadding(100)
                .setOffsetX((int) (AutoSizeUtils.dp2px(context,42)))
                .setOffsetY((int) (AutoSizeUtils.dp2px(context,42)))
                .setOffsetRatioX(offsetX)
                .setOffsetRatioY(offsetY)
                .setAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setTipOffsetX(AutoSizeUtils.dp2px(context,251))
                .setTipOffsetY(AutoSizeUtils.dp2px(context,121))
                .setTipOffsetRatioX(AutoSizeUtils.dp2px(context,-30))
                .setTipOffsetRatioY(AutoSizeUtils.dp2px(context,-60))
                .setShape(new SmartGuide.c_2() {
                    @Override
                    public void a(SmartGuide guide, GuidView guideView, String tag) {

                        guide.b();
                    }

                    @Override
                    public boolean c(SmartGuide guide) {
                        return true;
                    }

                    @Override
                    public void d(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }
                });
        app.guide2.GuideHelper helper = guideConfigBuilder.build();
        // Shown with showSecondGuide, as are all the view-anchored guides here; the centered and
        // top-right guides use showFirstGuide.
        helper.showSecondGuide();
    }


    public void showDimmedGuide(Activity host, View targetView, int layoutRes, String tag) {
        Context context = host;
        int boxW = (int) (AutoSizeUtils.dp2px(context, 279));
        int boxH = (int) (AutoSizeUtils.dp2px(context, 233));
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        app.guide2.GuideHelper.GuideConfigBuilder builder = new app.guide2.GuideHelper.GuideConfigBuilder(host)
                .setTargetView(targetView)
                .setLayoutRes(layoutRes)
                .setTag(tag)
                .setPadding((int) AutoSizeUtils.dp2px(context, 30))
                .setHighlightStyle(Color.parseColor("#B3000000"))
                .setAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setTipOffsetX(boxW)
                .setTipOffsetY(boxH)
                .setTipOffsetRatioX((int) AutoSizeUtils.dp2px(context, -280))
                .setTipOffsetRatioY((int) AutoSizeUtils.dp2px(context, 45))
                .setShape(new SmartGuide.c_2() {
                    @Override
                    public void a(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }

                    @Override
                    public boolean c(SmartGuide guide) {
                        return true;
                    }

                    @Override
                    public void d(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }
                });
        app.guide2.GuideHelper helper = builder.build();
        helper.showSecondGuide();
    }
    public void showFollowGuide(Activity host,View itemView, int layoutRes,  String tag) {
        // Created per showFollowGuide call, so each new follow guide can chain its own like guide
        // once.
        final boolean[] likeShown = {false};
        app.guide2.GuideHelper.GuideConfigBuilder guideConfigBuilder = new app.guide2.GuideHelper.GuideConfigBuilder(host)
                .setTargetView(itemView)
                .setLayoutRes(layoutRes)
                .setTag(tag)
                .setMargin((int) AutoSizeUtils.dp2px(host,5))
                .setPadding(20)
                .setTipOffsetX((int)AutoSizeUtils.dp2px(host,199))
                .setTipOffsetY( (int) AutoSizeUtils.dp2px(host,196))
                .setAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setTipOffsetRatioX((int) AutoSizeUtils.dp2px(host,-80))
                .setTipOffsetRatioY( (int) AutoSizeUtils.dp2px(host,10))
                .setShape(new SmartGuide.c_2() {
                    // Does nothing here, unlike every other guide in this class, whose a calls
                    // guide.b().
                    @Override
                    public void a(SmartGuide guide, GuidView guideView, String tag) {
                    }

                    @Override
                    public boolean c(SmartGuide guide) {
                        // Returns false, unlike the other guides. The like guide is shown from
                        // inside c or d, and a shared flag lets it open only once.
                        runOnce(likeShown, () -> showLikeGuide(host, host.findViewById(R.id.tvFollow), com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide2, "like"));
                        return false;
                    }

                    @Override
                    public void d(SmartGuide guide, GuidView guideView, String tag) {
                        // tvFollow is looked up in the host activity when the like guide opens,
                        // not when the follow guide was built.
                        runOnce(likeShown, () -> showLikeGuide(host, host.findViewById(R.id.tvFollow), com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide2, "like"));
                    }
                });
        app.guide2.GuideHelper helper = guideConfigBuilder.build();

        helper.showSecondGuide();

    }

    public void showLikeGuide(Activity host,View itemView, int layoutRes, String tag){
        // Same placement as the follow guide, but with a wider 353x201 dp tip box and an X ratio
        // of -50 dp instead of -80; it ends the chain and calls guide.b() from a and d.
        app.guide2.GuideHelper.GuideConfigBuilder guideConfigBuilder = new app.guide2.GuideHelper.GuideConfigBuilder(host)
                .setTargetView(itemView)
                .setLayoutRes(layoutRes)
                .setTag(tag)
                .setMargin((int) AutoSizeUtils.dp2px(host,5))
                .setPadding(20)
                .setTipOffsetX((int)AutoSizeUtils.dp2px(host,353))
                .setTipOffsetY( (int) AutoSizeUtils.dp2px(host,201))
                .setAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setTipOffsetRatioX((int) AutoSizeUtils.dp2px(host,-50))
                .setTipOffsetRatioY( (int) AutoSizeUtils.dp2px(host,10))
                .setShape(new SmartGuide.c_2() {
                    @Override
                    public void a(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }

                    @Override
                    public boolean c(SmartGuide guide) {
                        return true;
                    }

                    @Override
                    public void d(SmartGuide guide, GuidView guideView, String tag) {
                        guide.b();
                    }
                });
        app.guide2.GuideHelper helper = guideConfigBuilder.build();
        helper.showSecondGuide();
    }
}
