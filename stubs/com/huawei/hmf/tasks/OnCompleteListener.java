/* Stand-in for the Huawei HMS task API (com.huawei.hmf.tasks), which the registry does not serve: only the members this app calls. */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
