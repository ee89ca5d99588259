/*
 * Gson-mapped, Java-serializable user profile whose fields are filled from JSON and read through
 * getters, several of them without a setter. Most values are stored exactly as delivered. Gender
 * is interpreted through isMan(). realityAuth passes through the nested RealityAuthTypeAdapter,
 * which turns a boolean, number or string from the JSON into one int.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

public class UserBase implements Serializable {

    /**
     * On reading, either the key height or highly fills this field, and if both appear the one
     * later in the JSON wins; writing always uses height.
     */
    @SerializedName(alternate = {"highly"}, value = "height")
    private String height;
    @SerializedName(value = "isMyLike")
    private boolean isMyLike;
    @SerializedName(value = "dataDegree")
    private double dataDegree;

    @SerializedName("userId")
    private long userId;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("birthday")
    private String birthday;
    /**
     * 1男
     */
    @SerializedName("gender")
    private int gender;
    /**
     * 是否vip
     */
    @SerializedName(value = "vipChecked")
    private boolean vipChecked;
    /**
     * 是否官网账号
     */
    @SerializedName(value = "officialAccount")
    private int officialAccount;
    /**
     * 0未认证 1：认证
     */
    @SerializedName(value = "realityAuth")
    @JsonAdapter(RealityAuthTypeAdapter.class)
    private int realityAuth;

    @SerializedName("createDate")
    private long createDate;
    /**
     * Public and unannotated, so Gson maps it under its own name, declaration. It has no accessor
     * and is read or written directly.
     */
    public String declaration;

    /**
     * Only gender 1 counts as male, so 0, a missing key or any other code returns false.
     */
    public boolean isMan() {
        return gender == 1;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public int getOfficialAccount() {
        return officialAccount;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public double getDataDegree() {
        return dataDegree;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getHeight() {
        return height;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public void setDataDegree(double dataDegree) {
        this.dataDegree = dataDegree;
    }

    /**
     * Lets realityAuth accept whatever JSON shape arrives and yield an int, falling back to 0 when
     * the value cannot be understood.
     */
    public static class RealityAuthTypeAdapter extends TypeAdapter<Integer> {

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            // A null Integer is written as 0, so the output always carries a number.
            out.value(value == null ? 0 : value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.BOOLEAN) {
                // true becomes 1 and false becomes 0, matching the field's 0/1 scheme.
                return in.nextBoolean() ? 1 : 0;
            } else if (token == JsonToken.NUMBER) {
                // The number must be whole and within int range, otherwise nextInt throws
                // NumberFormatException, which is not caught here.
                return in.nextInt();
            } else if (token == JsonToken.STRING) {
                String value = in.nextString();
                // Strings are matched case-insensitively, so "TRUE" gives 1. A numeric string such
                // as "2" gives 2, and anything unparseable, such as "yes", gives 0.
                if ("true".equalsIgnoreCase(value)) {
                    return 1;
                } else if ("false".equalsIgnoreCase(value)) {
                    return 0;
                } else {
                    try {
                        return Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            } else {
                // Any other token, such as an object or array, is consumed whole so the reader
                // lands on the next field, and counts as 0.
                in.skipValue();
                return 0;
            }
        }
    }
}
