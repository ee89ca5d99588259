/*
 * Creates a fresh VisitorsFragment.RecommendAdapter on every invocation, usable as a zero-argument
 * factory.
 */
package com.zy.pelsatec.ui.mine.wholookme

internal object RecommendAdapterInitializer : Function0<VisitorsFragment.RecommendAdapter> {
    override fun invoke(): VisitorsFragment.RecommendAdapter = VisitorsFragment.RecommendAdapter()
}
