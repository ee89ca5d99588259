/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.gift;

/* A group of custom gifts registered in CustomGiftConfig (the app reads nothing from it). */
public class CustomGiftGroup {
}
