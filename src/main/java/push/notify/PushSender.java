/*
 * Wraps one payload into a d_2 tagged with this app's package name and passes it, as a one-element
 * list, to PushBatchSender, returning that call's result.
 */
package push.notify;

import android.content.Context;

import com.heytap.msp.push.mode.b_2;
import com.heytap.msp.push.mode.d_2;

import java.util.ArrayList;
import java.util.List;

import pushbatch.PushBatchSender;

public class PushSender {

    public static boolean sendPush(Context context, String payload, b_2 pushData) {
        List<d_2> messageList = new ArrayList<>();
        String pkg = context.getPackageName();
        d_2 item;

        // Without pushData, only the package and payload are set; otherwise its g, f, k, j and c
        // values fill the remaining fields, with null in the sixth argument.
        if (pushData == null) {
            item = new d_2(pkg, payload);
        } else {
            item = new d_2(
                    pushData.g(), pkg,
                    pushData.f(), pushData.k(),
                    payload, null,
                    pushData.j(), pushData.c());
        }
        messageList.add(item);
        return PushBatchSender.send(context, messageList);
    }
}
