/*
 * Supplies a label on demand, and the label can never be null.
 */
package ui.text

interface LabelProvider {
    fun get(): String
}
