// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): tap on a privacy link.
package com.chuanglan.shanyan_sdk.listener;

public interface PrivacyOnClickListener {
    void onClick(String url, String name);
}
