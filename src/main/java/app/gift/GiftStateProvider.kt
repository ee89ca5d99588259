/*
 * Lets callers query a gift component's state flags, ask it to refresh, and register a
 * GiftDialogCallback.
 */
package app.gift

interface GiftStateProvider {
    fun isLoading(): Boolean
    fun isEnabled(): Boolean
    fun refresh()
    fun setCallback(cb: GiftDialogCallback)
    fun isVisible(): Boolean
    fun isSelected(): Boolean
    fun isEmpty(): Boolean
}
