/*
 * Maps each list position to a view type by reading the type field of the LinkUser stored there.
 */
package com.zy.pelsatec.dialogs

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zy.pelsatec.ui.live.bean.LinkUser

class LinkUserTypeDelegate : BaseMultiTypeDelegate<LinkUser>() {
    override fun getItemType(
        data: List<LinkUser>,
        position: Int
    ): Int {
        return data[position].type
    }
}
