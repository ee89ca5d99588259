/*
 * Immutable value holding one mapped chat error: the code, the text to show, the server code (zero
 * when the mapper treats the code as unknown) and the UI action to take.
 */
package chat;

import com.zy.gamlib.net.UnifiedErrorAction;

public class ChatError {
    public final int code;
    public final String message;
    public final int serverCode;
    public final UnifiedErrorAction action;

    public ChatError(int code, String message, int serverCode, UnifiedErrorAction action) {
        this.code = code;
        this.message = message;
        this.serverCode = serverCode;
        this.action = action;
    }

    public UnifiedErrorAction getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public int getServerCode() {
        return serverCode;
    }
}
