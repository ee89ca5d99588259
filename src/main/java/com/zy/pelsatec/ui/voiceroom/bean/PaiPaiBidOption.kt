/*
 * Holds a next price and a step; implements Serializable for Java serialization.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

data class PaiPaiBidOption(
    val nextPrice: Int = 0,
    val step: Int = 0,
) : Serializable
