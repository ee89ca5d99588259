/*
 * A mutable list of FamilyPartiesItem whose overrides only forward to ArrayList, so it behaves
 * exactly like a plain ArrayList.
 */
package com.zy.pelsatec.ui.voiceroom.bean

class FamilyParties : ArrayList<FamilyPartiesItem>(){
    /**
     * Matching uses the data-class equals of FamilyPartiesItem, which compares every field,
     * including each element of micUsers.
     */
    override fun contains(element: FamilyPartiesItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FamilyPartiesItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FamilyPartiesItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FamilyPartiesItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FamilyPartiesItem {
        return super.removeAt(index)
    }
}
