package app.hierarchy

/**
 * Marker interface under Twig, and through it under Base.
 */
interface Branch : Twig
