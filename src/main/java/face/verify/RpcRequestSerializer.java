/*
 * Wraps each RPC argument in its own map under the key _requestBody before passing them to the
 * parent serializer. A call with arguments a and b becomes two maps, {_requestBody: a} and
 * {_requestBody: b}.
 */
package face.verify;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RpcRequestSerializer
        extends com.alipay.mobile.common.rpc.a_2
{
    public RpcRequestSerializer(p1.h_2 params)
    {
        super(params);
    }

    @Override
    public final s1.d_2 getSerializer(Method method, Object[] params, String operation,
            int timeout, w1.c_2 connection, v1.a_2 context)
    {
        ArrayList<Object> arrayList = new ArrayList<>();

        // 每个参数包装为 {"_requestBody": 参数}
        for (Object obj : params) {
                Map<String, Object> map = new HashMap<>();
                map.put("_requestBody", obj);
                arrayList.add(map);
        }

        // Only the argument array changes; method, operation, timeout, connection and context pass
        // through as given.
        return super.getSerializer(method, arrayList.toArray(), operation, timeout, connection, context);
    }
}
