/* Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which the registry does not serve: only the members this app calls (the class itself). */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class CmccLoginActivity extends Activity {
}
