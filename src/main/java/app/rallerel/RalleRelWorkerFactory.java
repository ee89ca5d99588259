/*
 * Chooses the worker type for a request: RalleRelWorker when r0_2.s accepts the request info,
 * otherwise a plain HttpWorker. The cast requires that requestInfo be an HttpRequestInfo.
 */
package app.rallerel;

import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.r_2;
import com.alipay.mobile.common.transport.utils.r0_2;

import worker.HttpRequestInfo;
import worker.HttpWorker;

public class RalleRelWorkerFactory {

    public static HttpWorker createWorker(HttpManager manager, r_2 requestInfo) {
        if (r0_2.s((HttpRequestInfo) requestInfo)) {
            return new RalleRelWorker(manager, requestInfo);
        } else {
            return new HttpWorker(manager, requestInfo);
        }
    }

}
