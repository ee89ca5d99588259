/*
 * Single-method contract that takes a LocationManager, returns one, and may throw any exception.
 */
package transform;

import location.LocationManager;

public interface Transformer {

    LocationManager transform(LocationManager location) throws Exception;
}
