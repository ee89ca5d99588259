/*
 * Abstract Closeable with no members; each concrete subclass must supply close() itself.
 */
package app.resource;

import java.io.Closeable;

public abstract class ManagedResource implements Closeable {}
