/* Stand-in for the Alipay/ZOLOZ face SDK (com.alipay.face), which the registry does not serve: only the members this app calls (the class itself). */
package com.alipay.face.ui;

import android.app.Activity;

public class SMSVerifyActivity extends Activity {
}
