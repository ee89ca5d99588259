/* Stand-in for VAP (com.tencent.qgame.animplayer), which the registry does not serve: only the members this app calls. It plays nothing. */
package com.tencent.qgame.animplayer.mix;

/** A mixable slot (image or text) of an animation; the stand-in never produces one. */
public class Resource {
}
