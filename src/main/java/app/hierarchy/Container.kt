/*
 * Marker interface over Base, holding a nested Nested marker that also extends Base.
 */
package app.hierarchy

interface Container : Base {
    interface Nested : Base
}
