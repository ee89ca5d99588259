// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig): the
// look of the one-key auth page. The builder records each option by its setter name; the stand-in
// OneKeyLoginManager never opens the page, so nothing reads them beyond get()/getCustomViews().
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> options;
    private final List<CustomView> customViews;

    private ShanYanUIConfig(Builder builder) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(builder.options));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** The value given to the setter of that name (e.g. "setLogBtnText"), or null. */
    public Object get(String setterName) {
        return options.get(setterName);
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    /** A view added with addCustomView, with its finish-on-click flag, its type and click listener. */
    public static class CustomView {
        public final View view;
        public final boolean isFinish;
        public final boolean type;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            this.view = view;
            this.isFinish = isFinish;
            this.type = type;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Map<String, Object> options = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            options.put(key, value);
            return this;
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, isFinish, type, listener));
            return this;
        }

        public Builder addCustomPrivacyAlertView(View view) {
            return put("addCustomPrivacyAlertView", view);
        }

        public Builder setBackPressedAvailable(boolean available) {
            return put("setBackPressedAvailable", available);
        }

        public Builder setAuthNavHidden(boolean hidden) {
            return put("setAuthNavHidden", hidden);
        }

        public Builder setLoadingView(View view) {
            return put("setLoadingView", view);
        }

        public Builder setFullScreen(boolean fullScreen) {
            return put("setFullScreen", fullScreen);
        }

        public Builder setLogBtnText(String text) {
            return put("setLogBtnText", text);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("setLogBtnTextSize", size);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("setLogBtnTextColor", color);
        }

        public Builder setLogBtnHeight(int height) {
            return put("setLogBtnHeight", height);
        }

        public Builder setLogBtnWidth(int width) {
            return put("setLogBtnWidth", width);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("setLogBtnOffsetY", offsetY);
        }

        public Builder setLogBtnOffsetBottomY(int offsetBottomY) {
            return put("setLogBtnOffsetBottomY", offsetBottomY);
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            return put("setLogBtnImgPath", drawable);
        }

        public Builder setLogoImgPath(Drawable drawable) {
            return put("setLogoImgPath", drawable);
        }

        public Builder setLogoOffsetY(int offsetY) {
            return put("setLogoOffsetY", offsetY);
        }

        public Builder setLogoWidth(int width) {
            return put("setLogoWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return put("setLogoHeight", height);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("setLogoHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("setNumFieldOffsetY", offsetY);
        }

        public Builder setNumFieldOffsetBottomY(int offsetBottomY) {
            return put("setNumFieldOffsetBottomY", offsetBottomY);
        }

        public Builder setNumberSize(int size) {
            return put("setNumberSize", size);
        }

        public Builder setNumberColor(int color) {
            return put("setNumberColor", color);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return put("setSloganOffsetY", offsetY);
        }

        public Builder setSloganOffsetBottomY(int offsetBottomY) {
            return put("setSloganOffsetBottomY", offsetBottomY);
        }

        public Builder setSloganTextSize(int size) {
            return put("setSloganTextSize", size);
        }

        public Builder setSloganTextColor(int color) {
            return put("setSloganTextColor", color);
        }

        public Builder setCheckedImgPath(Drawable drawable) {
            return put("setCheckedImgPath", drawable);
        }

        public Builder setUncheckedImgPath(Drawable drawable) {
            return put("setUncheckedImgPath", drawable);
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return put("setPrivacyOffsetX", offsetX);
        }

        public Builder setPrivacyOffsetBottomY(int offsetBottomY) {
            return put("setPrivacyOffsetBottomY", offsetBottomY);
        }

        public Builder setPrivacyWidth(int width) {
            return put("setPrivacyWidth", width);
        }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) {
            return put("setPrivacyGravityHorizontalCenter", center);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("setPrivacyTextSize", size);
        }

        public Builder setPrivacyCustomToast(Toast toast) {
            return put("setPrivacyCustomToast", toast);
        }

        public Builder setPrivacyNameUnderline(boolean underline) {
            return put("setPrivacyNameUnderline", underline);
        }

        public Builder setCheckBoxTipDisable(boolean disable) {
            return put("setCheckBoxTipDisable", disable);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("setPrivacyState", checked);
        }

        public Builder setCheckBoxWH(int width, int height) {
            return put("setCheckBoxWH", new int[]{width, height});
        }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) {
            return put("setcheckBoxOffsetXY", new int[]{offsetX, offsetY});
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("setCheckBoxMargin", new int[]{left, top, right, bottom});
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return put("setAppPrivacyColor", new int[]{baseColor, privacyColor});
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("setAppPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("setAppPrivacyTwo", new String[]{name, url});
        }

        public Builder setPrivacyText(String start, String sep1, String sep2, String sep3, String end) {
            return put("setPrivacyText", new String[]{start, sep1, sep2, sep3, end});
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
