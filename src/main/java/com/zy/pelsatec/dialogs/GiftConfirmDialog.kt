/*
 * Gson-mapped record holding id, name and exp, plus a selected flag. Equality and hashCode use
 * only id, so instances with the same id but different name, exp or selection count as equal and
 * collapse to one entry in sets or map keys.
 */
package com.zy.pelsatec.dialogs

import com.google.gson.annotations.SerializedName
import java.util.Objects

open class GiftConfirmDialog {


    /**
     * id.
     */
    @SerializedName("id")
    private var id: Int? = null

    /**
     * name.
     */
    @SerializedName("name")
    private var name: String? = null


    /**
     * exp.
     */
    @SerializedName("exp")
    private var exp: Long = 0

    private var selected = false


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GiftConfirmDialog) {
            return false
        }
        // Kotlin == on Int? compares values, and two null ids are equal.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes only id so it stays consistent with equals. A null id still yields a fixed hash.
        return Objects.hash(id)
    }

    fun getId(): Int? {
        return id
    }

    fun getName(): String? {
        return name
    }

    fun getExp(): Long {

        return this.exp
    }

    fun setExp(exp: Long) {
        this.exp = exp
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected(): Boolean {
        return this.selected
    }
}
