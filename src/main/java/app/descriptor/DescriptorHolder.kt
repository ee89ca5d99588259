/*
 * Extends s0_2 with an optional UrlConfig exposed as sourceFqName.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.s0_2
import config.UrlConfig

interface DescriptorHolder : s0_2 {

    val sourceFqName: UrlConfig?
}
