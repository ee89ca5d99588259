package com.pelsatec.network;

/**
 * 响应返回类
 * 结果回调,主要用于网络请求结果处理
 */
public abstract class ApiCallback<T> {

    /**
     * This default does nothing, so a subclass that does not override it gets no success
     * notification. onData is the only abstract way to receive a result.
     */
    public void onSuccess(T t) {
    }

    public abstract void onFailure(int errorCode, String errorInfo);

    /**
     * 增强回调：详细错误信息返回
     */
    public void onFailureDetail(int errorCode, String errorInfo, String detail) {

    }

    /**
     * 增强回调：服务返回警告通知
     *
     * @param errorCode 错误编码
     * @param msg       警告消息
     */
    public void onWarning(int errorCode, String msg) {

    }

    /**
     * 响应数据接口
     */
    public abstract void onData(T resultData);
}
