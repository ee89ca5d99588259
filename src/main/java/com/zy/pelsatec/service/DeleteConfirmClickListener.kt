/*
 * Click handler that runs the confirm callback only when the item at position 1 is tapped.
 */
package com.zy.pelsatec.service

internal class DeleteConfirmClickListener(
    private val onConfirm: () -> Unit
) : (Int, List<CharSequence>) -> Unit {
    override fun invoke(position: Int, items: List<CharSequence>) {
        if (position == 1) {
            onConfirm()
        }
    }
}
