/*
 * Empty class with no fields or methods.
 */
package support;

public class Placeholder {
}
