/*
 * Five scene kinds; declaration order fixes ordinals, from CHAT at zero to OTHER at four.
 */
package com.zy.pelsatec.interfaces

enum class SceneType{
    CHAT,
    FAMILY,
    LIVE,
    PARTY,
    OTHER
}
