/*
 * Concrete, memberless subclass of BaseChannel that adds no behaviour.
 */
package app.net;

public class SimpleChannel extends BaseChannel {
}
