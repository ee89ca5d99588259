/* Stand-in for the Aliyun number auth SDK (com.mobile.auth.gatewayauth), which the registry does not serve: only the members this app calls. Number auth is not available here, so no carrier is detected (empty name). */
package com.mobile.auth.gatewayauth;

public class PhoneNumberAuthHelper {
    public String getCurrentCarrierName() {
        return "";
    }
}
