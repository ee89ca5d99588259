package app.deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

// User-data key typed to ExplicitDeprecation
val typeKey = object : CallableDescriptor.UserDataKey<ExplicitDeprecation> {
}
