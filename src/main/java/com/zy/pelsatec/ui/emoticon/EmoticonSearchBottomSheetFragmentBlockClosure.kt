/*
 * Accepts a possibly null Emoji and does nothing with it.
 */
package com.zy.pelsatec.ui.emoticon

import com.tencent.qcloud.tim.uikit.component.face.Emoji

internal object EmoticonSearchBottomSheetFragmentBlockClosure : Function1<Emoji?, Unit> {
    override fun invoke(it: Emoji?) = Unit
}
