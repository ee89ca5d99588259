/*
 * Holds a story-page response: a list of blessings with their total, one selected story, a list of
 * stories and a flag for the bless button. It subclasses BaseResponse typed to itself and nests
 * two data types, StoryBlessing and LoveStory, whose equality rests only on their id. The outer
 * class and StoryBlessing expose getters only, while LoveStory also has setters and is
 * Serializable. Several counts and ids are handed out as strings built by concatenation.
 */
package com.zy.pelsatec.model.responseBean;

import android.text.TextUtils;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 故事数据实体类
 */
public class LoveStoryResponse extends BaseResponse<LoveStoryResponse> {
    private List<StoryBlessing> blessList;//没有恋人时，显示祝福墙使用
    private int blessTotalCnt;
    private LoveStory telraRel;//点击恋人进入故事页详情使用
    private List<LoveStory> telraRelList;
    private boolean isBless;//贺喜按钮状态，byFollow=false时使用

    public List<StoryBlessing> getBlessList() {
        return blessList;
    }

    /**
     * Returns the count as text by concatenating with an empty string, so 7 becomes "7" and a
     * count never assigned reads "0".
     */
    public String getBlessTotalCnt() {
        return blessTotalCnt + "";
    }

    public LoveStory getTelraRel() {
        return telraRel;
    }

    public List<LoveStory> getTelraRelList() {
        return telraRelList;
    }

    public boolean isBless() {
        return isBless;
    }

    /**
     * One blessing entry; unlike LoveStory it is not Serializable, and two entries count as equal
     * when their ids match, whatever their content.
     */
    public static class StoryBlessing {
        private String blessContent;//祝福内容
        private int blessType;//祝福类型-1自定义，1淡定，2贺喜，3套路
        private long createDate;
        private int id;//id
        private int storyId;//故事id
        private String userHeadImg;//用户头像
        private int userId;
        private String userNickName;//用户昵称

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Null and any other type fail instanceof, so they compare unequal before the cast is
            // reached.
            if (!(obj instanceof StoryBlessing)) {
                return false;
            }
            StoryBlessing blessing = (StoryBlessing) obj;
            // Only the int id is compared, so two entries with id 5 but different content or users
            // are equal.
            return id == blessing.getId();
        }

        public String getBlessContent() {
            return blessContent;
        }

        public int getBlessType() {
            return blessType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getId() {
            return id;
        }

        public int getStoryId() {
            return storyId;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }
    }

    /**
     * Story record marked Serializable; unlike the outer class it has setters, which store their
     * values unchanged.
     */
    public static class LoveStory implements Serializable {
        private String auditTime;
        private int blessCnt;
        private String content;
        private Integer cpStatus;//是否是恋人 0-否，1-是
        private String createDate;
        private String fromUserHeadImg;
        private Long fromUserId;
        private String fromUserNickName;
        /**
         * Boxed, so it can be null; getId and equals unbox it, which throws NullPointerException
         * while it is still null.
         */
        private Integer id;
        private String imgUrls;
        private String labelUrl;
        private String reasonDesc;//驳回原因
        private Integer status;//状态（0=待审核，1=已通过，2=已驳回，3=已撤回,4=replay）
        private String toUserHeadImg;
        private Long toUserId;
        private String toUserNickName;
        private Integer top;//是否置顶：   0-未置顶,  1-置顶

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoveStory)) {
                return false;
            }
            LoveStory story = (LoveStory) obj;
            // story.getId() yields an int, so this comparison unboxes this id and compares values
            // rather than Integer references; both ids must be set.
            return id == story.getId();
        }


        /**
         * Builds a new list on every call; for example "a.jpg,b.jpg" gives [a.jpg, b.jpg], while
         * any value without a comma, including null or an empty string, becomes a one-element list
         * holding that value as is.
         */
        public List<String> getLoveImages() {
            List<String> images = new ArrayList<>();
            if (!TextUtils.isEmpty(imgUrls) && imgUrls.contains(",")) {
                // String.split drops trailing empty parts, so "a,b," gives two entries, while
                // "a,,b" keeps an empty middle entry.
                String[] strings = imgUrls.split(",");
                images.addAll(Arrays.asList(strings));
            } else {
                images.add(imgUrls);
            }
            return images;
        }

        public String getAuditTime() {
            return auditTime;
        }

        /**
         * Text form of blessCnt; an unset count gives "0".
         */
        public String getBlessCnt() {
            return blessCnt + "";
        }

        public String getContent() {
            return content;
        }

        public Integer getCpStatus() {
            return cpStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFromUserHeadImg() {
            return fromUserHeadImg;
        }

        /**
         * Concatenation turns the boxed id into text, so 42 gives "42" and a null id gives the
         * string "null" rather than null.
         */
        public String getFromUserId() {
            return fromUserId + "";
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public int getId() {
            return id;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public Integer getStatus() {
            return status;
        }

        public String getToUserHeadImg() {
            return toUserHeadImg;
        }

        /**
         * Unlike getFromUserId, the receiving user's id comes back as the raw Long and may be
         * null.
         */
        public Long getToUserId() {
            return toUserId;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public Integer getTop() {
            return top;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setBlessCnt(int blessCnt) {
            this.blessCnt = blessCnt;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCpStatus(Integer cpStatus) {
            this.cpStatus = cpStatus;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFromUserHeadImg(String fromUserHeadImg) {
            this.fromUserHeadImg = fromUserHeadImg;
        }

        public void setFromUserId(Long fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setFromUserNickName(String fromUserNickName) {
            this.fromUserNickName = fromUserNickName;
        }

        /**
         * Boxes the int into the Integer field, after which getId and equals can unbox it.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setReasonDesc(String reasonDesc) {
            this.reasonDesc = reasonDesc;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setToUserHeadImg(String toUserHeadImg) {
            this.toUserHeadImg = toUserHeadImg;
        }

        public void setToUserId(Long toUserId) {
            this.toUserId = toUserId;
        }

        public void setToUserNickName(String toUserNickName) {
            this.toUserNickName = toUserNickName;
        }

        public void setTop(Integer top) {
            this.top = top;
        }
    }
}
