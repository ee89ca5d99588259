package face.verify;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.annotation.SignCheck;

/**
 * Rpc service api
 */
public interface VerifyRpcService
{
    /**
     * init
     *
     * @param req req
     * @return rpcResponse
     */
    @OperationType("com.zoloz.zhub.zim.init.json")
    @SignCheck
    ZimInitResponse init(ZimInitRequest req);


    /**
     * verify
     *
     * @param req req
     * @return rpcResponse
     */
    @OperationType("com.zoloz.zhub.zim.verify.json")
    @SignCheck
    ZimVerifyResponse verify(ZimVerifyRequest req);

    @OperationType("com.zoloz.zhub.zim.ocr.json")
    @SignCheck
    ZimOcrResponse ocrScan(ZimOcrRequest req);
}
