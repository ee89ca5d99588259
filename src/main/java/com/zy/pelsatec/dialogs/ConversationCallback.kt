/*
 * Callback for selecting or removing an item by its list position.
 */
package com.zy.pelsatec.dialogs

interface ConversationCallback {
    fun onSelect(position: Int)
    fun onRemove(position: Int)
}
