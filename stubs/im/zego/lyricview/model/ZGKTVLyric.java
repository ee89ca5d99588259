/* Stand-in for ZEGO LyricView (im.zego.lyricview), which the registry does not serve: only the members this app calls. */
package im.zego.lyricview.model;

import java.util.List;

public class ZGKTVLyric {
    private boolean hasKrcFormat;
    private long krcFormatOffset;
    private String lrcFormat;
    private List<LyricSingleLineModel> lines;

    public boolean isHasKrcFormat() {
        return hasKrcFormat;
    }

    public void setHasKrcFormat(boolean hasKrcFormat) {
        this.hasKrcFormat = hasKrcFormat;
    }

    public long getKrcFormatOffset() {
        return krcFormatOffset;
    }

    public void setKrcFormatOffset(long krcFormatOffset) {
        this.krcFormatOffset = krcFormatOffset;
    }

    public String getLrcFormat() {
        return lrcFormat;
    }

    public void setLrcFormat(String lrcFormat) {
        this.lrcFormat = lrcFormat;
    }

    public List<LyricSingleLineModel> getLines() {
        return lines;
    }

    public void setLines(List<LyricSingleLineModel> lines) {
        this.lines = lines;
    }

    public static class LyricSingleLineModel {
        private long beginTime;
        private long duration;
        private String content;
        private List<LyricWordModel> words;

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<LyricWordModel> getWords() {
            return words;
        }

        public void setWords(List<LyricWordModel> words) {
            this.words = words;
        }
    }

    /** Element type of {@link LyricSingleLineModel#getWords()}; callers only pass lists of it. */
    public static class LyricWordModel {
    }
}
