/*
 * Obtains a device identifier together with a limit flag by trying several sources in order.
 * getOaid first reads two global settings entries; if both are non-empty, it returns them at once
 * and queues a PrefetchTask on the shared executor. Otherwise it queries a content provider, but
 * only when the owning app's metadata version is at least 30462100 and that app is signed like
 * this one or is a system app; failing that, it binds a vendor service. BrandResolver supplies the
 * package name that both the version lookup and the service binding use. Provider failures yield
 * defaultId with the flag set, while service failures yield null.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class OaidHelper {

    private static final String settingKeyId = decode(new char[]{}, "");
    private static final String settingKeyFlag = decode(new char[]{}, "");

    public static final String defaultId = decode(new char[]{}, "");

    /**
     * Has no core threads, at most three workers that exit after 60 idle seconds, and a queue of
     * 2048 tasks. DiscardPolicy silently drops tasks once both the queue and the pool are full.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    
    private static final Uri providerUri = new Uri.Builder().scheme(decode(new char[]{}, "")).authority(decode(new char[]{}, "")).path(decode(new char[]{}, "")).build();
    
    /**
     * A null return comes only from the service path; a provider miss still returns defaultId.
     */
    public static String getOaid(Context context) {
        IdResult result = getIdFromSettings(context);
        if (result == null) {
            return null;
        }
        return result.id;
    }

    // Decodes an obfuscated string in place with the given key.
    public static String decode(char[] cArr, String str) {
        // Overwrites the input array. Characters above 255 are only XORed with the low byte of the
        // key character at the same position, cycling through the key.
        int length = str.length();
        for (int i = 0; i < cArr.length; i++) {
            int c = cArr[i];
            if (c > 255) {
                cArr[i] = (char) ((c ^ ((255 & str.charAt(i % length)))) & 65535);
            } else {
                // Each smaller character is rotated right by one, has its index added and then
                // XORed in, and is offset by a constant. It is then rotated right by one again,
                // reduced by a second constant, rotated right by three and XORed with the key
                // character. Every step is masked to eight bits, so the result stays in 0..255.
                int i2 = (((((((cArr[i] << 7) | (cArr[i] >> 1)) & 255) + i) & 255) ^ i) & 255) + 41;
                int i3 = i2 & 255;
                int i4 = i3 & 255;
                int i5 = (i4 >> 1) & 255;
                int i6 = ((i4 << 7) & 255) ^ i5;
                int i7 = i6 & 255;
                int i8 = 255 & (i7 - 215);
                cArr[i] = (char) (((((((i8 << 5) & 255) | ((i8 >> 3) & 255)) & 255) ^ str.charAt(i % length)) & 255));
            }
        }
        return new String(cArr);
    }

    /**
     * Returns true only if the authority resolves to an installed provider whose owning package
     * either matches this app's signature (checkSignatures returns 0, SIGNATURE_MATCH) or has
     * FLAG_SYSTEM, bit 1, set. A null argument, a missing piece or any exception gives false.
     */
    private static boolean isProviderTrusted(Context context, Uri uri) {
        if (context != null && uri != null) {
            try {
                String authority = uri.getAuthority();
                if (authority == null) {
                    return false;
                } else {
                    PackageManager packageManager = context.getPackageManager();
                    ProviderInfo resolveContentProvider = packageManager.resolveContentProvider(authority, 0);
                    if (resolveContentProvider == null) {
                        return false;
                    } else {
                        ApplicationInfo applicationInfo = resolveContentProvider.applicationInfo;
                        if (applicationInfo == null) {
                            return false;
                        } else {
                            String packageName = applicationInfo.packageName;
                            if (TextUtils.isEmpty(packageName)) {
                                return false;
                            } else if (packageManager.checkSignatures(context.getPackageName(), packageName) == 0 || (applicationInfo.flags & 1) == 1) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {

            }
        }
        return false;
    }


    /**
     * Makes the same provider-or-service choice as the end of getIdFromSettings, without the
     * settings shortcut. PrefetchTask calls it in the background.
     */
    public static IdResult getIdInfo(Context context) {
        boolean trusted = false;
        Uri uri = OaidHelper.providerUri;
        if (context != null && uri != null && getVersionCode(context) >= 30462100) {
            trusted = isProviderTrusted(context, uri);
        }
        if (trusted) {
            return OaidHelper.getIdFromProvider(context);
        }
        return OaidHelper.getIdFromService(context);
    }

    /**
     * Reads an integer from the metaData of the package named by BrandResolver; flag 128 is
     * GET_META_DATA. A missing package, a missing key or a non-numeric value gives -1, which fails
     * every check against 30462100.
     */
    private static int getVersionCode(Context context) {
        if (context == null) {
            return -1;
        }
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(OaidHelper.BrandResolver.getBrand(context), 128).metaData;
            if (bundle != null) {
                Object obj = bundle.get(OaidHelper.decode(new char[]{}, ""));
                if (obj != null) {
                    try {
                        return Integer.parseInt(obj.toString());
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return -1;
    }

    private static IdResult getIdFromSettings(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                String id = Settings.Global.getString(context.getContentResolver(), settingKeyId);
                String limitFlag = Settings.Global.getString(context.getContentResolver(), settingKeyFlag);
                // Both entries must be present. An id without its flag falls through to the
                // provider or service lookup.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(limitFlag)) {
                    // The cached values are returned immediately, and the task re-runs getIdInfo
                    // in the background and discards its result.
                    executor.execute(new PrefetchTask(context));
                    return new IdResult(id, Boolean.parseBoolean(limitFlag));
                }
            } catch (Throwable ignored) {
            }
        }
        boolean trusted = false;
        Uri uri = providerUri;
        if (!(context == null || uri == null || getVersionCode(context) < 30462100)) {
            trusted = isProviderTrusted(context, uri);
        }
        if (!trusted) {
            return getIdFromService(context);
        }
        return getIdFromProvider(context);
    }

    private static IdResult getIdFromProvider(Context context) {
        // The eligibility check is repeated here, so a direct call is still gated by the version
        // and the signature.
        boolean trusted = context != null && providerUri != null && getVersionCode(context) >= 30462100 && isProviderTrusted(context, providerUri);
        if (!trusted) {
            return new IdResult(defaultId, true);
        }
        try {
            Cursor query = context.getContentResolver().query(providerUri, null, null, null, null);
            if (query == null || !query.moveToFirst()) {
                PackageUtils.closeQuietly(query);
                return new IdResult(defaultId, true);
            }
            // getColumnIndexOrThrow throws if either column is absent, and the catch turns that
            // into the default result.
            int idColumn = query.getColumnIndexOrThrow(decode(new char[]{}, ""));
            int limitColumn = query.getColumnIndexOrThrow(decode(new char[]{}, ""));
            String id = query.getString(idColumn);
            String limitFlag = query.getString(limitColumn);
            // An id equal to defaultId, ignoring case, forces limited to true. For example, that
            // id with a flag of "false" still gives limited true.
            boolean equalsIgnoreCase = defaultId.equalsIgnoreCase(id);
            boolean parseBoolean = Boolean.parseBoolean(limitFlag);
            IdResult idResult = new IdResult(id, equalsIgnoreCase ? true : parseBoolean);
            PackageUtils.closeQuietly(query);
            return idResult;
        } catch (Throwable e) {
            Cursor cursor = null;
            PackageUtils.closeQuietly(cursor);
            return new IdResult(defaultId, true);
        }
    }

    private static IdResult getIdFromService(Context context) {
        IdResult result = null;
        try {
            // Throws NameNotFoundException when the brand package is absent, so null comes back
            // without any bind attempt.
            context.getPackageManager().getPackageInfo(OaidHelper.BrandResolver.getBrand(context), 128);
            BinderConnection binderConnection = new BinderConnection();
            Intent intent = new Intent(OaidHelper.decode(new char[]{}, ""));
            intent.setPackage(OaidHelper.BrandResolver.getBrand(context));
            // Flag 1 is BIND_AUTO_CREATE. A false return means no binding was made.
            if (!context.bindService(intent, binderConnection, 1)) {
                return result;
            }
            try {
                // The bound flag makes each connection single-use. A second use throws, and the
                // catch below returns null.
                if (binderConnection.bound) {
                    throw new IllegalStateException();
                }
                binderConnection.bound = true;
                IdInterface asInterface = IdInterface.IdInterfaceStub.asInterface((IBinder) binderConnection.binderQueue.take());
                result = new IdResult(asInterface.getId(), asInterface.isLimited());
            } catch (Exception e) {
                return result;
            } finally {
                // Unbinding runs on every exit after a successful bind, including the early return
                // from the catch.
                try {
                    context.unbindService(binderConnection);
                } catch (Exception ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return result;
    }

    public static final class IdResult {
        public final String id;
        private final boolean limited;

        public IdResult(String id, boolean limited) {
            this.id = id;
            this.limited = limited;
        }
    }

    public static final class BrandResolver {
        /**
         * Flag 128 is GET_META_DATA. Returns null for an empty name, a null context, a missing
         * package manager or any lookup failure.
         */
        private static PackageInfo getPackageInfoSafe(Context context, String str) {
            if (!TextUtils.isEmpty(str) && context != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        return packageManager.getPackageInfo(str, 128);
                    }
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        /**
         * Probes three package names in order and returns the name paired with the first one that
         * is installed, or a fourth name when none is. The result is recomputed on every call.
         */
        public static String getBrand(Context context) {
            if (getPackageInfoSafe(context, decode(new char[]{}, "")) != null) {
                return decode(new char[]{}, "");
            } else if (getPackageInfoSafe(context, decode(new char[]{}, "")) != null) {
                return decode(new char[]{}, "");
            } else {
                if (getPackageInfoSafe(context, decode(new char[]{}, "")) != null) {
                    return decode(new char[]{}, "");
                }
                return decode(new char[]{}, "");
            }
        }
    }
}
