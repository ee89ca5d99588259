/*
 * Builds a two-item list of SimpleChatFragment instances, each made from a fresh Bundle that
 * differs only by the "type_key" integer.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.os.Bundle

internal object SimpleChatBottomSheetFragmentFragmentsClosure2 : () -> List<SimpleChatFragment> {
      override fun invoke(): List<SimpleChatFragment> {
            val args1 = Bundle().apply {
                putInt("type_key", 1)
            }
            val args2 = Bundle().apply {
                putInt("type_key", 2)
            }

            // List order follows the arguments, so index 0 holds type 1 and index 1 holds type 2.
            return listOf(SimpleChatFragment.newInstance(args1), SimpleChatFragment.newInstance(args2))
        }
    }
