package app.hierarchy

/**
 * Marker interface extending Sub; Derived and Middle both build on it.
 */
interface Leaf : Sub
