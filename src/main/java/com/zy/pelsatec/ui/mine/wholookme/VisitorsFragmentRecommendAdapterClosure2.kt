/*
 * Function object that builds a new VisitorsFragment.RecommendAdapter each time it is invoked.
 */
package com.zy.pelsatec.ui.mine.wholookme

// 懒加载推荐列表适配器
internal object VisitorsFragmentRecommendAdapterClosure2 : () -> VisitorsFragment.RecommendAdapter {
    override fun invoke(): VisitorsFragment.RecommendAdapter = VisitorsFragment.RecommendAdapter()
}
