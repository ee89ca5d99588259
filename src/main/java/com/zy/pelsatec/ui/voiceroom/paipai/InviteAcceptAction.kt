/*
 * Action that answers an invite by calling confirm with true.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

internal class InviteAcceptAction(
    private val confirm: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = confirm(true)
}
