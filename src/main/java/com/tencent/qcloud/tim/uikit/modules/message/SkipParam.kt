/*
 * Jump action with type, uri, tip and extra JSON data; all four setters are private, so outside
 * code can only read them.
 */
package com.tencent.qcloud.tim.uikit.modules.message

import org.json.JSONObject

class SkipParam {
    /**
     * type : 2
     * uri :
     * tip :
     * extJson : {}
     */
    var type: String? = null
        private set
    var uri: String? = null
        private set
    var tip: String? = null
        private set
    var extJson: JSONObject? = null
        private set
}
