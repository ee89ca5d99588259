package com.tencent.turingfd.sdk.ams.ad;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class Virgo {

	/** Default empty locale list, will never be null */
	public static final Virgo DEFAULT;

	static {
		Locale[] defaultULocale = new Locale[0];
		Virgo virgo;
		if (Build.VERSION.SDK_INT >= 24) {
			LocaleList list = UrsaMinor.toLocaleList(defaultULocale);
			virgo = new Virgo(new Apple(list));
		} else {
			virgo = new Virgo(new Vulpecula(defaultULocale));		}
		DEFAULT = virgo;
	}

	public final Almond locales;
	public Virgo(Almond locales) {
		this.locales = locales;
	}

	/** Parse a comma-separated list of locale tags */
	public static Virgo fromTags(String s) {
		if (s == null || s.isEmpty()) return DEFAULT;
		String[] split = s.split(",", -1);
		int n = split.length;
		Locale[] javaLocales = new Locale[n];
		for(int i = 0; i < n; i++) {
			javaLocales[i] = UrsaMajor.forTag(split[i]);
		}
		if (Build.VERSION.SDK_INT >= 24) {
			return new Virgo(new Apple(UrsaMinor.toLocaleList(javaLocales)));
		} else {
			return new Virgo(new Vulpecula(javaLocales));
		}
	}
}
