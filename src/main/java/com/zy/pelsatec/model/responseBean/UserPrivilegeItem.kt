/*
 * Both fields start null and are read-only outside this class.
 */
package com.zy.pelsatec.model.responseBean

/**
 * @Description: 权益道具
 */
class UserPrivilegeItem {
    var itemPropType: String? = null
        private set

    var id: Int? = null
        private set
}
