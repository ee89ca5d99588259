/*
 * Returns the same fragment on every call, as a no-argument producer.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProducer(private val fragment: Fragment):Function0<Fragment> {

    override fun invoke() = fragment
}
