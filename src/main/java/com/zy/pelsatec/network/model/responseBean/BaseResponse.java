/*
 * Wraps the common response envelope of a result code, result info and a data string, and lazily
 * turns that string into a typed object. A subclass that binds T in its extends clause lets
 * getResponseBean find T by reflection, parse data with Gson and cache the result in t. When T is
 * itself a BaseResponse, the envelope's code and info are copied onto it.
 */
package com.zy.pelsatec.network.model.responseBean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.clientlog.BaseLog;

import org.json.JSONObject;

/**
 * @explain 基类返回处理
 */
public class BaseResponse<T> implements Serializable {

    @SerializedName("data")
    public String data;

    //用于缓存，防止重复解析
    public T t;

    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("resultInfo")
    public String resultInfo;

    public String getData() {
        if (!TextUtils.isEmpty(data)) {
            // Turns escaped quotes back into plain ones, for example {\"a\":1} becomes {"a":1};
            // null or empty data gives an empty string.
            String newData = data.replace("\\\"", "\"");
            return newData;
        } else {
            return "";
        }
    }

    public String getOriginalData() {
        if (!TextUtils.isEmpty(data)) {
            return data;
        } else {
            return "";
        }
    }

    public T getResponseBean() {
        if (t != null) {
            return t;
        }
        // Only works on a subclass that binds T, such as class X extends BaseResponse<X>; a bare
        // BaseResponse instance has a non-parameterized superclass and gets null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] arguments = parameterizedType.getActualTypeArguments();
            Type type1 = ((ParameterizedType) type).getActualTypeArguments()[0];
            // T must be a plain class, since its type argument is cast to Class.
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl((Class) type1,
                    new Type[]{arguments[0]});
            // Parses the raw data field, not the unescaped text from getData.
            String json = data;
            try {
                // On a parse error, t stays null, so the next call tries the parse again.
                t = GsonUtils.fromJson(json, parameterizedTypeImpl);
            } catch (Exception e) {
                BaseLog.logDebugBase("ty:" + json);
                e.printStackTrace();
            }
            if (t instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) t;
                response.resultCode = resultCode;
                response.resultInfo = resultInfo;
            }
            return t;
        }
        return null;
    }

    /**
     * 从原始 data JSON 中解析 requiredDiamond 字段
     *
     * @return requiredDiamond 值，不存在时返回 0
     */
    public int parseRequiredDiamond() {
        String originalData = getOriginalData();
        // The substring check skips JSON parsing when the key cannot be present. A non-numeric
        // value, or data that is not a JSON object, also yields 0.
        if (originalData != null && !originalData.isEmpty() && originalData.contains("requiredDiamond")) {
            try {
                JSONObject jsonObject = new JSONObject(originalData);
                return jsonObject.optInt("requiredDiamond", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "data='" + data + '\'' +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }
}
