/*
 * Single-method callback interface that hands a DialogTurnHelper instance to whoever implements
 * it.
 */
package com.zy.pelsatec.helper

interface DialogTurnListener {
    fun onDialogTurn(dialogTurnHelper: DialogTurnHelper)
}
