/*
 * Marker interface extending s1_2 with no members of its own.
 */
package kotlinx.coroutines

public interface z_2 : s1_2
