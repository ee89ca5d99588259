/*
 * Pairs a room type value with its normal and selected image resources.
 */
package app.room.adapter

data class RoomTypeItem(val type: Int, val normalResId: Int, val selectedResId: Int)
