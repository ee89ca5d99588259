/* Stand-in for VAP (com.tencent.qgame.animplayer), which the registry does not serve: only the members this app calls. It plays nothing. */
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    CENTER_CROP
}
