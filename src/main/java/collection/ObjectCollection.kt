/*
 * Declares an abstract base for mutable collections whose elements are typed as Any.
 */
package collection

abstract class ObjectCollection : MutableCollection<Any>
