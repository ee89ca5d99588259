/*
 * Function object that returns a new VisitorsAdapter on every call.
 */
package com.zy.pelsatec.ui.mine.wholookme

// 懒加载访客列表适配器
internal object VisitorsFragmentAdapterClosure2 : () -> VisitorsAdapter {
    override fun invoke(): VisitorsAdapter = VisitorsAdapter()
}
