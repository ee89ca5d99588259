/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.config;

/* Custom sticker-pack settings; the app passes none (null), so it carries no members. */
public class CustomFaceConfig {
}
