/*
 * Adds begin, end and reset calls to a source of a value and a code.
 */
package face.verify;

public interface MutableValueSource<T>
  extends ValueSource<T>
{
  void begin();
  
  void end();
  
  void reset();
}
