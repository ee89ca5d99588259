/*
 * Routes /mine/tencentVerified to VerifiedActivity, overriding savedSessionId with the fixed value
 * TENCENT.
 */
package com.zy.pelsatec.ui.mine.certification

import com.alibaba.android.arouter.facade.annotation.Route

/** 腾讯实名认证入口。 */
@Route(path = "/mine/tencentVerified")
class TencentVerifiedActivity : VerifiedActivity() {
    override val savedSessionId: String? = "TENCENT"
}
