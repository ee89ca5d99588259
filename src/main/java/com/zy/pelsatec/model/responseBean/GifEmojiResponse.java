/*
 * Holds the list of GIF emoticon entries read from the emoticons field; each GifEmoji is
 * read-only, with getters for its id, gif string, keyword, md5, the page and row ints, two more
 * ints and two boolean flags. The list is null when not filled.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class GifEmojiResponse extends BaseResponse<GifEmojiResponse> {

    private List<GifEmoji> emoticons;

    public List<GifEmoji> getEmoticons() {
        return emoticons;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * GifEmojiResponse, and creating one directly needs an outer instance, as in outer.new
     * GifEmoji().
     */
    public class GifEmoji {
        private String dataId;
        private String gif;
        private int page;
        private int row;
        private int w;
        private int h;
        private String keyword;
        /**
         * Stored as given; nothing here checks it against the gif content.
         */
        private String md5;
        private boolean api;
        private boolean hot;

        public String getDataId() {
            return dataId;
        }

        public String getGif() {
            return gif;
        }

        public int getH() {
            return h;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getMd5() {
            return md5;
        }

        public int getPage() {
            return page;
        }

        public int getRow() {
            return row;
        }

        public int getW() {
            return w;
        }

        public boolean isApi() {
            return api;
        }

        public boolean isHot() {
            return hot;
        }
    }

}
