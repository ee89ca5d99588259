package event

/**
 * EventBus payload: an int code saying what happened, plus an optional data object whose type
 * each code's sender and receivers agree on.
 */
class EventMessage @JvmOverloads constructor(val code: Int, val data: Any? = null) {

    /** The code under the other names receivers read it by. */
    val type: Int
        get() = code

    val eventType: Int
        get() = code

    /** The data under the other name receivers read it by. */
    val eventData: Any?
        get() = data

    /** The data when it is text, else null. */
    val content: String?
        get() = data as? String

    /** The data when it is text, else null (the name the chat page reads it by). */
    val stringData: String?
        get() = data as? String

    /** The data when it is a number, else 0. */
    val intData: Int
        get() = (data as? Number)?.toInt() ?: 0

    override fun toString(): String = "EventMessage(code=$code, data=$data)"
}
