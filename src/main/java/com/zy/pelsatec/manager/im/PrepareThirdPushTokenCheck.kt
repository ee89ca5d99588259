/*
 * Holds true only while the expected account is current and the coordinator has not logged it in.
 */
package com.zy.pelsatec.manager.im

internal class PrepareThirdPushTokenCheck(
    private val expected: Account,
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return accountOf(instance) == expected && !coordinator.isLoggedInFor(expected)
    }
}
