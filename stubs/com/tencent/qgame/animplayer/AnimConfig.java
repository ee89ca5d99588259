/* Stand-in for VAP (com.tencent.qgame.animplayer), which the registry does not serve: only the members this app calls. It plays nothing. */
package com.tencent.qgame.animplayer;

/** Description of an animation file; the stand-in decodes none, so it never hands one out. */
public class AnimConfig {
}
