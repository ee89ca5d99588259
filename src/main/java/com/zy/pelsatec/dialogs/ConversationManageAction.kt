/*
 * Value object for one conversation management entry. Equality and hashing compare all four
 * fields, so entries with the same icon, name, actionType and des are equal.
 */
package com.zy.pelsatec.dialogs

class ConversationManageAction(  val icon: Int,  val name: String, val actionType: Int,  val des: String
) {

    override fun toString(): String {
        return "ConversationManageAction(icon=$icon, name=$name, actionType=$actionType, des=$des)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is ConversationManageAction) return false;

        val that = other;

        if (icon != that.icon) return false;
        if (name != that.name) return false;
        if (actionType != that.actionType) return false;
        return !(des != that.des);
    }

    override fun hashCode(): Int {
        // The hash folds in the fields in declaration order with the multiply-by-31 scheme and
        // covers the same fields that equals compares.
        var result = icon
        result = 31 * result + name.hashCode()
        result = 31 * result + actionType

        result = 31 * result + des.hashCode()
        return result
    }


}
