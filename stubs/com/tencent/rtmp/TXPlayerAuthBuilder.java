/* Stand-in for the LiteAV VOD player classes (com.tencent.rtmp), which the served TRTC edition lacks: only the members this app calls. It plays nothing. */
package com.tencent.rtmp;

/* Only passed to the download data source's constructors in this tree. */
public class TXPlayerAuthBuilder {
}
