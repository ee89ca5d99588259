/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the registry does not serve: only the members this app calls. It renders nothing. */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function4;

/** Per-slot replacements (images, texts, drawers). They are kept, but nothing draws them. */
public class SVGADynamicEntity {
    final Map<String, String> images = new HashMap<>();
    final Map<String, StaticLayout> texts = new HashMap<>();
    final Map<String, Function4<Canvas, Integer, Integer, Integer, Boolean>> sizedDrawers = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        images.put(forKey, url);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        texts.put(forKey, layoutText);
    }

    public void setDynamicDrawerSized(Function4<Canvas, Integer, Integer, Integer, Boolean> drawer, String forKey) {
        sizedDrawers.put(forKey, drawer);
    }
}
