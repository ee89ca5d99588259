/*
 * Supplies a title on demand, and the nullable return allows for no title.
 */
package ui.text

interface TitleProvider {
    fun get(): String?
}
