/*
 * Answers whether gift sending, receiving, CP display, wishes and the backpack are allowed; every
 * check ignores the given provider and returns false.
 */
package app.gift

object GiftPermissions {
    @JvmStatic
    fun canSendGift(provider: GiftStateProvider): Boolean = false
    @JvmStatic
    fun canReceiveGift(provider: GiftStateProvider): Boolean = false
    @JvmStatic
    fun canShowCp(provider: GiftStateProvider): Boolean = false
    @JvmStatic
    fun canUseWish(provider: GiftStateProvider): Boolean = false
    @JvmStatic
    fun canUseBackpack(provider: GiftStateProvider): Boolean = false
}
