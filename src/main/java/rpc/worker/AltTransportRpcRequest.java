/*
 * Request type with a public useAltTransport flag; RpcHttpWorker reads it to send through
 * AltTransportClient and to make y0() return false.
 */
package rpc.worker;

import com.alipay.mobile.common.transport.http.r_2;

public class AltTransportRpcRequest extends r_2 {

    public boolean useAltTransport;

    public AltTransportRpcRequest(String urlString) {
        super(urlString);
    }

    public boolean getUseAltTransport() {
        return useAltTransport;
    }

    public void setUseAltTransport(boolean useAltTransport) {
        this.useAltTransport = useAltTransport;
    }

}
