/*
 * Carries the verification upload as JSON: a token, content and behaviour log, each with its
 * signature, plus a nested video block. The strings start empty rather than null, while
 * videoContent stays null until set.
 */
package face.verify;

import com.alibaba.fastjson.annotation.JSONField;

public final class VerifyPayload
{
    @JSONField(name = "bisToken")
    public String bisToken;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "contentSig")
    public String contentSig;
    @JSONField(name = "vContent")
    public VideoContent videoContent;
    @JSONField(name = "behavLog")
    public String behavLog;
    @JSONField(name = "behavLogSig")
    public String behavLogSig;

    public VerifyPayload()
    {
        bisToken = "";
        content = "";
        contentSig = "";
        behavLog = "";
        behavLogSig = "";
    }

    /**
     * Video details, serialized under vContent as the info, path and signature.
     */
    public final static class VideoContent
    {
        @JSONField(name = "vContentInfo")
        public String info;
        @JSONField(name = "vContentPath")
        public String path;
        @JSONField(name = "vContentSig")
        public String signature;
    }
}
