package com.zy.pelsatec.network;

/**
 * Subclasses must implement onSuccess and onFailure(int, String). The other callbacks do nothing
 * by default, so any that are not overridden are dropped silently.
 */
public abstract class ResultCallback<T> {
    
    /**
     * 成功回调（接口调用成功）
     * @param data 数据
     */
    public abstract void onSuccess(T data);
    
    /**
     * 失败回调（接口调用失败）
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public abstract void onFailure(int errorCode, String errorMsg);
    
    /**
     * 服务器错误回调
     * @param resultCode 错误码
     * @param error 错误信息
     */
    public void onServerFailure(int resultCode, String error) {
    }
    
    /**
     * 缓存数据回调
     * @param data 数据
     */
    public void onCacheSuccess(T data) {};
    
    /**
     * 失败回调（接口调用失败）
     * @param resultCode 失败码
     * @param error 失败msg
     * @param data 失败返回的数据
     */
    public void onFailure(int resultCode, String error, String data){
    };
}
