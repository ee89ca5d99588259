package com.tencent.turingfd.sdk.ams.ad;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Tangerine {

    public static final String providerPrefix = EncodedStrings.decode(EncodedStrings.PROVIDER_PREFIX);

    public static Segment checkKeyStore() {
        long ctms = System.currentTimeMillis();
        try {
            Method methodTmp = Class.forName(EncodedStrings.decode(EncodedStrings.REFLECT_CLASS)).getMethod(EncodedStrings.decode(EncodedStrings.REFLECT_METHOD));
            methodTmp.setAccessible(true);
            methodTmp.invoke(null);
        } catch (InvocationTargetException targetExp) {
            return Segment.error(-1101);
        } catch (NoSuchMethodException methodNotFoundExp) {
            return Segment.error(-1102);
        } catch (IllegalAccessException illegalExp) {
            return Segment.error(-1103);
        } catch (ClassNotFoundException classNotFoundExp) {
            return Segment.error(-1104);
        }

        Provider[] providers = Security.getProviders();
        if (providers == null) {
            return Segment.error(-1201);
        }
        String secProviderName = null;
        for (Provider provider : providers) {
            String name = provider.getName();
            if (name != null && name.startsWith(providerPrefix)) {
                secProviderName = name;
                break;
            }
        }
        if (TextUtils.isEmpty(secProviderName)) {
            return Segment.error(-1202);
        }

        String[] versionArr = secProviderName.split("\\.");
        int secProviderVersion = 0;
        if (versionArr.length > 1) {
            secProviderVersion = 1;
        }

        // 获取 KeyStore
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance(secProviderName);
            keyStore.load(null);
        } catch (KeyStoreException storeExp) {
            return Segment.error(-1301);
        } catch (CertificateException certExp) {
            return Segment.error(-1302);
        } catch (IOException ioExp) {
            return Segment.error(-1303);
        } catch (NoSuchAlgorithmException algoExp) {
            return Segment.error(-1304);
        }

        int uid = android.os.Process.myUid();

        boolean needGenerate = true;
        try {
            needGenerate = keyStore.getCertificate("dddd" + uid) == null;
        } catch (Throwable exceptionTmp) {}
        if (needGenerate) {
            KeyPairGenerator keyPairGenerator = null;
            try {
                keyPairGenerator = KeyPairGenerator.getInstance("RSA", secProviderName);
            } catch (NoSuchAlgorithmException alExp) {
                return Segment.error(-1501);
            } catch (NoSuchProviderException proExp) {
                return Segment.error(-1502);
            }

            AlgorithmParameterSpec algorithmParameterSpec = null;
            try {
                algorithmParameterSpec = Solar.builder(
                        "dddd" + uid + EncodedStrings.decode(EncodedStrings.ALIAS_SUFFIX),
                        (secProviderVersion == 1 ? 16 : 4))
                        .setDigest("SHA-256").setPadding("PSS").build();
            }
            catch (ClassNotFoundException classExp) {
                return Segment.error(-1601);
            }
            catch (NoSuchMethodException methodExp) {
                return Segment.error(-1602);
            }
            catch (IllegalAccessException illegalExp) {
                return Segment.error(-1603);
            }
            catch (InvocationTargetException targetExp) {
                return Segment.error(-1604);
            }
            catch (InstantiationException instanceExp) {
                return Segment.error(-1605);
            }

            try {
                keyPairGenerator.initialize(algorithmParameterSpec);
            } catch (InvalidAlgorithmParameterException alExp) {
                return Segment.error(-1701);
            }
            try {
                keyPairGenerator.generateKeyPair();
            } catch (Throwable pairExp) {
            }
        }

        if (secProviderVersion == 1) {
            try {
                Certificate[] certificateChain = keyStore.getCertificateChain("dddd" + uid);
                Strawberry strawberry = new Strawberry(certificateChain);
                return new Segment(0, 100, System.currentTimeMillis() - ctms, strawberry.content, -1, -2);
            } catch (KeyStoreException storeExp) {
                storeExp.printStackTrace();
            }
            return Segment.error(-1901);
        }

        Key key = null;
        try {
            key = keyStore.getKey("dddd" + uid, EncodedStrings.decode(EncodedStrings.KEY_PASSWORD).toCharArray());
        }
        catch (KeyStoreException storeExp) {
            return Segment.error(-1801);
        }
        catch (NoSuchAlgorithmException algoExp) {
            return Segment.error(-1802);
        }
        catch (UnrecoverableKeyException keyExp) {
            return Segment.error(-1803);
        }

        if (key != null) {
            Strawberry strawberry;
            Syrup syrup = parseBlob(key.getEncoded());
            if (syrup.code != 0) {
                return Segment.error(syrup.code);
            }
            strawberry = syrup.data;

            /* ---清理--------------------------------------------------------------------------*/
            if (AsyncExecutor.settings.getBoolean("s_t_d_entry",false)) {
                try {
                    keyStore.deleteEntry("dddd" + uid);
                } catch (Throwable exp) {}
            }

            return new Segment(0, 100, System.currentTimeMillis() - ctms, strawberry.content, -1, -2);
        }
        return Segment.error(-1901);
    }

    public static Segment queryRemoteSecurity(Context context) {

        long startTime = System.currentTimeMillis();

        Intent intent = new Intent();
        intent.setAction(EncodedStrings.decode(EncodedStrings.SERVICE_ACTION));
        intent.setPackage(EncodedStrings.decode(EncodedStrings.SERVICE_PACKAGE));
        Object lock = new Object(); /* 等待结果的锁 */
        final AtomicReference<Segment> result = new AtomicReference<>();
        result.set(new Segment(-2001, 200, -1, "", -1, -1)); /* 默认值设为异常 */
        boolean bindServiceResult = context.getApplicationContext().
                bindService(intent,new Sultana(result,startTime,lock),Context.BIND_AUTO_CREATE);
        if (bindServiceResult) {
            synchronized (lock) {
                try {
                    lock.wait(5000); // 5秒超时
                } catch (InterruptedException threadException) {
                }
            }
        } else {
            result.set(new Segment(-2002, 200, -1, "", -1, -1));
        }
        return result.get();
    }

    public static Syrup parseBlob(byte[] data) {
        if(data == null) {
            return new Syrup(-3001, null);
        }
        if(data.length < 4) {
            return new Syrup(-3001, null);
        }
        byte[] lenBytes = new byte[4];
        System.arraycopy(data, 0, lenBytes, 0, 4);
        int strLength = 0;
        for (int i = 0; i < 4; i++) { /* 小端解析 */
            strLength += ((lenBytes[i] & 0xFF) << (8 * i));
        }
        if(strLength > 1048576) {
            return new Syrup(-3003, null);
        }
        byte[] strBytes = new byte[strLength];
        if(data.length >= strLength + 4) {
            System.arraycopy(data, 4, strBytes, 0, strLength);
        }
        else {
            return new Syrup(-3004, null);
        }
        String jsonStr = new String(strBytes);
        Strawberry strawberry = new Strawberry(jsonStr);
        int signLength = data.length - (strLength + 4); /* length - 数据头 - 数据本身 */
        if (signLength != 0) {
            byte[] signBytes = new byte[signLength];
            System.arraycopy(data, 4 + strLength, signBytes, 0, signLength);
            Base64.encodeToString(signBytes, Base64.NO_WRAP);
        } else {
            return new Syrup(-3005, null);
        }
        return new Syrup(0, strawberry);
    }
}
