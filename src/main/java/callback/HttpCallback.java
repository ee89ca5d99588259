package callback;

import net.HttpCall;

import java.io.IOException;

/**
 * Answer of one {@link net.HttpClient} request, called on the main thread: onSuccess when an HTTP
 * answer came back (retCode {@link HttpCall#SUCCESS}), onFailure otherwise, with the reason text
 * in the call's body.
 */
public interface HttpCallback {

    void onSuccess(HttpCall response) throws IOException;

    void onFailure(HttpCall response) throws IOException;
}
