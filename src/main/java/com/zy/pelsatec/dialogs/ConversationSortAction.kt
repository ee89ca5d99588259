/*
 * Holds one sort option's icon, name, sort key and checked state. Equality and hashing use all
 * four fields, so two options that differ only in isCheck are not equal.
 */
package com.zy.pelsatec.dialogs

class ConversationSortAction(val icon: Int,
   val name: String,
   val sort: Int,
    isCheck: Boolean) {

   /**
    * isCheck is read-only and set once in init, so changing the checked state means building a new
    * instance.
    */
   val isCheck: Boolean

    override fun toString(): String {
        return "ConversationSortAction(icon=$icon, name=$name, sort=$sort, isCheck=$isCheck)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationSortAction) return false
        val that = other
        if (icon != that.icon) return false
        if (name != that.name) return false
        if (sort != that.sort) return false
        return isCheck == that.isCheck
    }

    override fun hashCode(): Int {
        var result: Int
        result = 31 * (31 * icon + name.hashCode()) + sort
        result = result * 31 + if (isCheck) 1 else 0
        return result
    }

    init {
        this.isCheck = isCheck
    }
}
