/* Stand-in for the LiteAV VOD player classes (com.tencent.rtmp), which the served TRTC edition lacks: only the members this app calls. It plays nothing. */
package com.tencent.rtmp.downloader;

import com.tencent.rtmp.TXPlayerAuthBuilder;

/* Describes a VOD file to download; the fields are read by the in-tree subclass. */
public class TXVodDownloadDataSource {
    protected int appId;
    protected String fileId;
    protected String pSign;
    protected int quality;
    protected String userName;
    protected String templateName;
    protected String overlayKey;
    protected String overlayIv;
    protected TXPlayerAuthBuilder authBuilder;

    protected TXVodDownloadDataSource() {
    }

    public TXVodDownloadDataSource(int appId, String fileId, int quality, String pSign, String userName) {
        this.appId = appId;
        this.fileId = fileId;
        this.quality = quality;
        this.pSign = pSign;
        this.userName = userName;
    }

    public TXVodDownloadDataSource(TXPlayerAuthBuilder authBuilder, int quality) {
        this.authBuilder = authBuilder;
        this.quality = quality;
    }

    public TXVodDownloadDataSource(TXPlayerAuthBuilder authBuilder, String templateName) {
        this.authBuilder = authBuilder;
        this.templateName = templateName;
    }
}
