/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration;

/* What each particle is drawn as. */
public enum Shape {
    BITMAP
}
