/*
 * Supplies a typed value together with an integer code.
 */
package face.verify;

public interface ValueSource<T>
{
  T getValue();

  int getCode();
}
