/*
 * Empty abstract base type with no members; SimpleChannel extends it.
 */
package app.net;

public abstract class BaseChannel {
}
