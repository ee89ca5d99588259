/* Stand-in for Tencent COS (com.tencent.cos.xml / com.tencent.qcloud.core), which the registry does not serve: only the members this app calls. */
package com.tencent.cos.xml;

import java.util.ArrayList;
import java.util.List;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;
    final String hostFormat;
    private final List<String> noSignHeaders;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
        this.hostFormat = builder.hostFormat;
        this.noSignHeaders = new ArrayList<>(builder.noSignHeaders);
    }

    public static class Builder {
        private String region;
        private boolean https;
        private String hostFormat;
        private final List<String> noSignHeaders = new ArrayList<>();

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setHostFormat(String hostFormat) {
            this.hostFormat = hostFormat;
            return this;
        }

        public Builder addNoSignHeaders(String header) {
            noSignHeaders.add(header);
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
