/*
 * Declares an empty final class whose only member is a no-argument constructor.
 */
package face.verify;

public final class UnusedHolder
{
    public UnusedHolder()
    {
    }
}
