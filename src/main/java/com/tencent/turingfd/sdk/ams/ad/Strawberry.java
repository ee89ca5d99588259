/*
 * Builds a record of timestamp, version, data and a certificate list, either by parsing a JSON
 * string or from a certificate chain. When certificates are present, the first one is parsed as
 * X.509 and CertUtil.fill sets the other fields from it. Otherwise the JSON supplies them
 * directly. Any exception is swallowed, which leaves the fields at their defaults or at whatever
 * was set before the failure.
 */
package com.tencent.turingfd.sdk.ams.ad;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Strawberry {

    /**
     * The JSON key names are decoded once, when the class loads, and shared by both constructors.
     */
    public static final String KEY_TYPE = CertKeys.decode(CertKeys.TYPE_KEY);
    public static final String KEY_TIMESTAMP = CertKeys.decode(CertKeys.TIMESTAMP_KEY);
    public static final String KEY_DATA = CertKeys.decode(CertKeys.DATA_KEY);
    public static final String KEY_VERSION = CertKeys.decode(CertKeys.VERSION_KEY);
    public static final String KEY_CERTIFICATES = CertKeys.decode(CertKeys.CERTIFICATES_KEY);

    /**
     * -1 and the empty string mark values not yet filled; certificates stays null unless a
     * certificate list is found.
     */
    public long timestamp = -1;
    public int version = -1;
    public String data = "";
    public ArrayList certificates = null;

    public Strawberry(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Certificates take precedence: when the list is present, the plain timestamp, version
            // and data keys are not read.
            if (jsonObject.has(KEY_CERTIFICATES)) {
                JSONArray certificateArray = jsonObject.optJSONArray(KEY_CERTIFICATES);
                certificateArray.length();
                this.certificates = new ArrayList();

                for (int i = 0; i < certificateArray.length(); i++) {
                    this.certificates.add(certificateArray.getString(i));
                }

                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                // Only the first entry is parsed, as bytes in the platform default charset, to
                // fill the other fields.
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(((String) this.certificates.get(0)).getBytes());
                X509Certificate x509Certificate = (X509Certificate) factory.generateCertificate(byteArrayInputStream);
                try {
                    // A fill failure is ignored, so the certificate list is still kept.
                    CertUtil.fill(x509Certificate, this);
                } catch (Exception ignored) {
                }

                jsonObject.put(KEY_DATA, this.data);
                jsonObject.put(KEY_VERSION, this.version);
                jsonObject.put(KEY_TIMESTAMP, this.timestamp);
                jsonObject.toString();
                return;
            }
            // Missing keys give 0 from optLong and optInt and "" from optString, not the -1 field
            // defaults.
            this.timestamp = jsonObject.optLong(KEY_TIMESTAMP);
            this.version = jsonObject.optInt(KEY_VERSION);
            this.data = jsonObject.optString(KEY_DATA);
            jsonObject.optString(KEY_TYPE);
        } catch (Exception ignored) {
        }
    }

    public Strawberry(Certificate[] certificateChain) {
        // A null chain leaves every field at its default.
        if (certificateChain != null) {
            try {
                ArrayList arrayList = new ArrayList();
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < certificateChain.length; i++) {
                    Certificate c;
                    c = certificateChain[i];
                    Base64.encodeToString(c.getEncoded(), 2);
                    // Each certificate is stored in the form CertUtil.encode returns, in chain
                    // order.
                    String encoded = CertUtil.encode(c);
                    // Only the certificate at index 0 sets timestamp, version and data.
                    if (i == 0) {
                        X509Certificate x509Certificate = (X509Certificate) c;
                        try {
                            CertUtil.fill(x509Certificate, this);
                        } catch (Exception ignored) {
                        }
                    }
                    jsonArray.put(encoded);
                    arrayList.add(encoded);
                }
                this.certificates = arrayList;
                // The JSON mirrors the filled fields and adds the certificate list.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(KEY_CERTIFICATES, jsonArray);
                jsonObject.put(KEY_DATA, this.data);
                jsonObject.put(KEY_VERSION, this.version);
                jsonObject.put(KEY_TIMESTAMP, this.timestamp);
                jsonObject.toString();
            } catch (Exception ignored) {
            }
        }
    }
}
