/*
 * Single-method contract that maps one LocationManager to another and may throw any exception.
 */
package transform;

import location.LocationManager;

public interface Converter {

    LocationManager convert(LocationManager location) throws Exception;
}
