/*
 * On API 24 and above, the script comes from android.icu ULocale with likely subtags added, so en
 * expands to en_Latn_US and gives Latn. Older builds call libcore.icu.ICU.addLikelySubtags by
 * reflection, resolved once in the static block, and read Locale.getScript from the result.
 */
package app.text;

import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * ICU国际化组件工具
 * <p>
 * 补全可能的子标签后获取区域设置的文字脚本。
 */
public final class IcuCompat {

    /**
     * Set only below API 24. It stays null on newer builds, where it is never read.
     */
    public static Method addLikelySubtagsMethod;

    static {
        if (Build.VERSION.SDK_INT < 24) {
            try {
                Class<?> clazz = Class.forName("libcore.icu.ICU");
                addLikelySubtagsMethod = clazz.getMethod("addLikelySubtags", Locale.class);
            } catch (Exception e) {
                // A missing class or method fails class initialization, so the first use of
                // IcuCompat throws instead of falling back.
                throw new IllegalStateException(e);
            }
        }
    }

    public static String getScriptForLocale(Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            final Object uLocale = ULocaleApi24.forLocale(locale);
            final Object addedLikelySubtagsLocale =
                    ULocaleApi24.addLikelySubtags(uLocale);
            return ULocaleApi24.getScript(addedLikelySubtagsLocale);
        }
        try {
            final Object addedLikelySubtagsLocale =
                    addLikelySubtagsMethod.invoke(null, locale);
            return LocaleApi21.getScript((Locale) addedLikelySubtagsLocale);
        } catch (InvocationTargetException e) {
            Log.w("ICUCompat", e);
        } catch (IllegalAccessException e) {
            Log.w("ICUCompat", e);
        }
        // Reached only after a logged invocation failure. It uses the locale as given, whose
        // script is an empty string when none was set.
        return LocaleApi21.getScript(locale);
    }

    public static class ULocaleApi24 {

        public static ULocale forLocale(Locale locale) {
            return ULocale.forLocale(locale);
        }

        public static ULocale addLikelySubtags(Object icuLocale) {
            return ULocale.addLikelySubtags((ULocale) icuLocale);
        }

        public static String getScript(Object icuLocale) {
            return ((ULocale) icuLocale).getScript();
        }
    }

    public static class LocaleApi21 {

        public static String getScript(Locale locale) {
            return locale.getScript();
        }
    }

}
