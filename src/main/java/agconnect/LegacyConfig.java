/*
 * Empty abstract class marked deprecated; it declares no members.
 */
package agconnect;

@Deprecated
public abstract class LegacyConfig {
}
