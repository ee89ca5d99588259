package com.zentetec.trtc.talk.room.api

/**
 * Logging entry point for TUILiveKit-style call sites; messages are currently discarded.
 */
object LiveStreamLog {

    /**
     * errorLocalized is ignored; this always returns the same singleton.
     */
    @JvmStatic
    fun getInstance(errorLocalized: String): LiveStreamLog = this

    fun info(
        message: String,
        module: String = "TUILiveKit",
        file: String = "LiveKitLog",
        line: Int = 0,
    ) {
        emit(message, 2, module, file, line)
    }

    fun debug(
        message: String,
        module: String = "TUILiveKit",
        file: String = "LiveKitLog",
        line: Int = 0,
    ) {
        emit(message, 0, module, file, line)
    }

    /** Error level (4), the TUILiveKit counterpart of info and debug. */
    fun error(
        message: String,
        module: String = "TUILiveKit",
        file: String = "LiveKitLog",
        line: Int = 0,
    ) {
        emit(message, 4, module, file, line)
    }

    /**
     * info uses level 2 and debug uses level 0. Both end here, and this body records nothing.
     */
    fun emit(
        message: String,
        level: Int,
        module: String,
        file: String,
        line: Int,
    ) {
        // No output.
    }
}
