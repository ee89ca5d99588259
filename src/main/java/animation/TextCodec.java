package animation;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The text layer of the request/response cipher (see {@link CipherUtils}): the cipher's hex text
 * is sent as Base64 on one line, and read back the same way.
 */
public class TextCodec {

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Throws IllegalArgumentException when the text is not Base64. */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
