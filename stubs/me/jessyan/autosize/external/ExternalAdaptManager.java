/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry does not serve: only the members this app calls. */
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/** Pages (by class) whose adaptation is cancelled from outside their own code. */
public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (targetClass != null && !cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return targetClass != null && cancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
