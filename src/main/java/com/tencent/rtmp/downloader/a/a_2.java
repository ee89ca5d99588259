/*
 * Carries the download data source through an Android Parcel by writing the app id, file id,
 * signature, quality and user name, plus the overlay key and IV only when the signature is
 * non-empty. The Parcel constructor reads these back in the same order, and CREATOR calls it to
 * rebuild instances. Static helpers turn a quality level into a resolution number or a short
 * label.
 */
package com.tencent.rtmp.downloader.a;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.downloader.TXVodDownloadDataSource;

public class a_2 extends TXVodDownloadDataSource implements Parcelable{
    
    @Override
    public int describeContents() {
        return 0;
    }

    public a_2(int appId, String fileId, int quality, String pSign, String userName) {
        super(appId, fileId, quality, pSign, userName);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes must match the reads in the Parcel constructor exactly, since
        // pSign comes before quality; swapping any pair would misread every later field.
        parcel.writeInt(this.appId);
        parcel.writeString(this.fileId);
        parcel.writeString(this.pSign);
        parcel.writeInt(this.quality);
        parcel.writeString(this.userName);
        // The reader checks the same condition on the pSign it has just read, so both sides agree
        // on whether the two overlay strings are present.
        if (!TextUtils.isEmpty(this.pSign)) {
            parcel.writeString(this.overlayKey);
            parcel.writeString(this.overlayIv);
        }
    }

    public a_2(TXPlayerAuthBuilder builder, int quality) {
        super(builder, quality);
    }

    public a_2(TXPlayerAuthBuilder builder, String templateName) {
        super(builder, templateName);
    }

    public a_2(Parcel parcel) {
        this.appId = parcel.readInt();
        this.fileId = parcel.readString();
        this.pSign = parcel.readString();
        this.quality = parcel.readInt();
        this.userName = parcel.readString();
        // When pSign is empty, overlayKey and overlayIv are not read and keep their default
        // values.
        if (!TextUtils.isEmpty(this.pSign)) {
            this.overlayKey = parcel.readString();
            this.overlayIv = parcel.readString();
        }
    }

    // Maps a quality level to its resolution value; unknown levels are returned unchanged.
    public static int a(int quality) {
        // For example, level 3 becomes 720, while both 0 and 1000 become 0.
        switch (quality) {
            case 1:
                quality = 360;
                break;
            case 2:
                quality = 540;
                break;
            case 3:
                quality = 720;
                break;
            case 4:
                quality = 1080;
                break;
            case 5:
                quality = 1800;
                break;
            case 6:
                quality = 3112;
                break;
            case 0:
            case 1000:
                quality = 0;
                break;
        }
        return quality;
    }

    public static String b(int quality) {
        // Levels outside 1 to 6, including 0, give the empty string; level 4, for example, gives
        // "FHD".
        String str = "";
        if (quality == 1) {
            str = "FLU";
        } else if (quality == 2) {
            str = "SD";
        } else if (quality == 3) {
            str = "HD";
        } else if (quality == 4) {
            str = "FHD";
        } else if (quality == 5) {
            str = "2K";
        } else if (quality == 6) {
            str = "4K";
        }
        return str;
    }

    /**
     * The overlay key set here is only carried through a Parcel when pSign is non-empty.
     */
    public final void a(String overlayKey) {
        this.overlayKey = overlayKey;
    }

    public final void b(String overlayIv) {
        this.overlayIv = overlayIv;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Creator<a_2> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new a_2(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new a_2[size];
        }
    };
    
}
