/*
 * Holds one static int counter shared by all callers; it starts at zero.
 */
package face.verify;

public final class RetryCounter
{
    public static int globalCounter;
}
