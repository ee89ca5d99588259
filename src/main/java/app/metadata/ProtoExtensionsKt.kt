package app.metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * Returns the value of the given extension defined on this message
 * or `null` if the message does not have this extension.
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T : Any> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T?>
): T? {
    // hasExtension is checked first so that an absent extension gives null instead of a default
    // value.
    return if (hasExtension(extension)) getExtension(extension) else null
}

/**
 * Returns the value of the repetitive extension defined on this message
 * for the given [index], or `null` if the message does not have this extension at given [index].
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getRepeatedExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    index: Int
): T? {
    // Indexes at or past the count give null, e.g. with count 2, index 2 returns null.
    return if (index < getExtensionCount(extension)) getExtension(extension, index) else null
}
