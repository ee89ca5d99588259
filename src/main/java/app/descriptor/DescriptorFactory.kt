/*
 * Turns a UrlConfig into a DescriptorHolder; the result may be null.
 */
package app.descriptor

import config.UrlConfig

interface DescriptorFactory {

    fun create(def: UrlConfig): DescriptorHolder?
}
