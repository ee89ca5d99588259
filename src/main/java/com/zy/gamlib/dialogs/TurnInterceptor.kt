/*
 * Callback for one step in a DialogTurnHelper chain.
 */
package com.zy.gamlib.dialogs

interface TurnInterceptor {
    fun intercept(chain: DialogTurnHelper)
}
