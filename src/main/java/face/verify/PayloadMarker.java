/*
 * Declares an empty interface that carries no methods.
 */
package face.verify;

public interface PayloadMarker {

}
