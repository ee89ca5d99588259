/* Stand-in for ByteDance AppConvert (com.bytedance.ads.convert), which the registry does not serve: only the type; the app's single call goes through an obfuscated member (BDConvert.d.c(...)) that is not recreated. Conversion reporting does nothing here. */
package com.bytedance.ads.convert;

public class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    /** SDK start for the launch activity; without the SDK there is nothing to report to. */
    public void init(android.content.Context context, android.app.Activity activity) {
    }
}
