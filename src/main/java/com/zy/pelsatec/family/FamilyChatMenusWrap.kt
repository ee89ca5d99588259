/*
 * Wraps a list of chat menu entries.
 */
package com.zy.pelsatec.family

/**
 * Leaving out menus gives an empty list.
 */
data class FamilyChatMenusWrap(
    val menus: List<FamilyChatMenu> = emptyList()
)
