/*
 * Styles level badges from JSON configs held in LiveCoreConstants, using the entry whose key is
 * LiveCoreConstants.getTextConfig(level). For RadiusTextView badges, each method reads the entry's
 * drawable name, resolves it to a resource id, sets the gradient start and end colors (and, for
 * rich levels, a border), attaches the icon, and shows the level number. A missing entry returns
 * the view untouched, or null for the int[] variants. Views are returned for chaining.
 */
package com.tencent.qcloud.tuicore.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.tencent.qcloud.tuicore.model.LiveCoreConstants;
import com.zy.gamlib.widgets.RadiusTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONObject;

public class TextViewUtils {
    /**
     * Falls back to a fixed message when the config yields an empty or null string for this level.
     */
    public static TextView getAnchorLevelUpTxt(TextView tv, int level) {
        String text = JsonUtils.getString(LiveCoreConstants.anchorLevelUpJson, LiveCoreConstants.getTextConfig(level));
        if(!TextUtils.isEmpty(text)){
            tv.setText(text);
        }else {
            tv.setText("主播等级升级啦！愿你勇敢做自己不被现实束缚 ~");
        }
        return tv;
    }
    /**
     * Gradient spans the view's measured width, so called before measurement (width 0) it has no
     * horizontal extent. Both color strings must be parseable by Color.parseColor.
     */
    public static void setTextShader(TextView tv, String startColor, String endColor){
        Shader mShader = new LinearGradient(0, 0, tv.getMeasuredWidth(), 0,
                Color.parseColor(startColor),
                Color.parseColor(endColor), Shader.TileMode.REPEAT);//此处可更换其他渐变模式
        tv.getPaint().setShader(mShader);
    }

    /**
     * Applies the live-level style from cardLiverLevelJson; the entry must hold startColor and
     * endColor strings that Color.parseColor accepts, or it throws.
     */
    public static RadiusTextView getCardLiverLevel(RadiusTextView tv, int level) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.cardLiverLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return tv;
        }else {
            // The drawable is looked up by resource name at runtime; an unknown name yields id 0,
            // which setCompoundDrawablesWithIntrinsicBounds treats as no icon.
            int drawableRes = tv.getContext().getResources().getIdentifier(JsonUtils.getString(styleJson,"drawable"), "drawable", tv.getContext().getPackageName());
            tv.setStartColor(Color.parseColor(JsonUtils.getString(styleJson,"startColor")));
            tv.setEndColor(Color.parseColor(JsonUtils.getString(styleJson,"endColor")));
            tv.setCompoundDrawablesWithIntrinsicBounds(drawableRes,0,0 , 0);
            tv.setText(level+"");
        }
        return tv;
    }

    /**
     * Same steps as getCardLiverLevel, reading cardRichLevelJson instead.
     */
    public static RadiusTextView getCardRichLevel(RadiusTextView tv, int level) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.cardRichLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return tv;
        }else {
            int drawableRes = tv.getContext().getResources().getIdentifier(JsonUtils.getString(styleJson,"drawable"), "drawable", tv.getContext().getPackageName());
            tv.setStartColor(Color.parseColor(JsonUtils.getString(styleJson,"startColor")));
            tv.setEndColor(Color.parseColor(JsonUtils.getString(styleJson,"endColor")));
            tv.setCompoundDrawablesWithIntrinsicBounds(drawableRes,0,0 , 0);
            tv.setText(level+"");
        }
        return tv;
    }
    /**
     * Same steps again, reading liverLevelJson.
     */
    public static RadiusTextView getLiverLevel(RadiusTextView tv, int level) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.liverLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return tv;
        }else {
            int drawableRes = tv.getContext().getResources().getIdentifier(JsonUtils.getString(styleJson,"drawable"), "drawable", tv.getContext().getPackageName());
            tv.setStartColor(Color.parseColor(JsonUtils.getString(styleJson,"startColor")));
            tv.setEndColor(Color.parseColor(JsonUtils.getString(styleJson,"endColor")));
            tv.setCompoundDrawablesWithIntrinsicBounds(drawableRes,0,0 , 0);
            tv.setText(level+"");
        }
        return tv;
    }
    /**
     * Returns {startColor, endColor} as ARGB ints for custom drawing, or null when no entry exists
     * for the level.
     */
    public static int[] getLiverLevel(int level) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.liverLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return null;
        }else {
            return new int[]{Color.parseColor(JsonUtils.getString(styleJson,"startColor")),Color.parseColor(JsonUtils.getString(styleJson,"endColor"))};
        }
    }
    /**
     * Rich-level badge: besides the gradient it reads "boardColor" for the border color and sets a
     * 0.5 dp border width converted to px.
     */
    public static RadiusTextView getRichLevel(RadiusTextView tv, int level) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.richLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return tv;
        }else {
            int drawableRes = tv.getContext().getResources().getIdentifier(JsonUtils.getString(styleJson,"drawable"), "drawable", tv.getContext().getPackageName());
            tv.setStartColor(Color.parseColor(JsonUtils.getString(styleJson,"startColor")));
            tv.setEndColor(Color.parseColor(JsonUtils.getString(styleJson,"endColor")));
            tv.setBorderColor(Color.parseColor(JsonUtils.getString(styleJson,"boardColor")));
            tv.setBorderWidth(AutoSizeUtils.dp2px(tv.getContext(),0.5f));
            tv.setCompoundDrawablesWithIntrinsicBounds(drawableRes,0,0 , 0);
            tv.setText(level+"");
        }
        return tv;
    }
    /**
     * Color-only counterpart of getRichLevel, returning {startColor, endColor} or null.
     */
    public static int[] getRichLevel(int level) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.richLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return null;
        }else {
            return new int[]{Color.parseColor(JsonUtils.getString(styleJson,"startColor")),Color.parseColor(JsonUtils.getString(styleJson,"endColor"))};
        }
    }
    /**
     * Sizes the icon explicitly to width by height px instead of its intrinsic size. Unlike the
     * id-based setter, getDrawable throws Resources.NotFoundException when the name did not
     * resolve (id 0).
     */
    public static RadiusTextView getRichLevel(RadiusTextView tv, int level, int width, int height) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.richLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return tv;
        }else {
            int drawableRes = tv.getContext().getResources().getIdentifier(JsonUtils.getString(styleJson,"drawable"), "drawable", tv.getContext().getPackageName());
            tv.setStartColor(Color.parseColor(JsonUtils.getString(styleJson,"startColor")));
            tv.setEndColor(Color.parseColor(JsonUtils.getString(styleJson,"endColor")));
            tv.setBorderColor(Color.parseColor(JsonUtils.getString(styleJson,"boardColor")));
            tv.setBorderWidth(AutoSizeUtils.dp2px(tv.getContext(),0.5f));
            Drawable drawable = tv.getContext().getResources().getDrawable(drawableRes);
            drawable.setBounds(0, 0, width, height);
            tv.setCompoundDrawables(drawable,null,null,null);
            tv.setText(level+"");
        }
        return tv;
    }
    /**
     * Scales the icon to the given width while keeping its aspect ratio. Integer math: intrinsic
     * 60x30 with width 40 gives 30 * 40 / 60 = 20. The drawable needs a non-zero intrinsic width,
     * or the division throws.
     */
    public static RadiusTextView getRichLevel(RadiusTextView tv, int level, int width) {
        JSONObject styleJson = JsonUtils.getJSONObject(LiveCoreConstants.richLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if(styleJson == null){
            return tv;
        }else {
            int drawableRes = tv.getContext().getResources().getIdentifier(JsonUtils.getString(styleJson,"drawable"), "drawable", tv.getContext().getPackageName());
            tv.setStartColor(Color.parseColor(JsonUtils.getString(styleJson,"startColor")));
            tv.setEndColor(Color.parseColor(JsonUtils.getString(styleJson,"endColor")));
            tv.setBorderColor(Color.parseColor(JsonUtils.getString(styleJson,"boardColor")));
            tv.setBorderWidth(AutoSizeUtils.dp2px(tv.getContext(),0.5f));
            Drawable drawable = tv.getContext().getResources().getDrawable(drawableRes);
            int srcWidth = drawable.getIntrinsicWidth();
            int srcHeight = drawable.getIntrinsicHeight();
            int height = srcHeight * width / srcWidth;
            drawable.setBounds(0, 0, width, height);
            // setCompoundDrawables uses the bounds set above rather than intrinsic ones, which is
            // why they are assigned first.
            tv.setCompoundDrawables(drawable,null,null,null);
            tv.setText(level+"");
        }
        return tv;
    }
}
