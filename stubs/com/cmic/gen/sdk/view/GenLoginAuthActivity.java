/* Stand-in for the CMCC one-key login SDK (com.cmic.gen.sdk), which the registry does not serve: only the members this app calls (the class itself). */
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
