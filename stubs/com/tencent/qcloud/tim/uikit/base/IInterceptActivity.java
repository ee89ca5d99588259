/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.base;

/* Marker for activities the UIKit should leave alone (no members). */
public interface IInterceptActivity {
}
