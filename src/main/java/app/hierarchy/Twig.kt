package app.hierarchy

/**
 * Marker interface extending Base; Branch builds on it.
 */
interface Twig : Base
