package app.hierarchy

/**
 * Marker interface under Leaf, which in turn extends Sub.
 */
interface Derived : Leaf
