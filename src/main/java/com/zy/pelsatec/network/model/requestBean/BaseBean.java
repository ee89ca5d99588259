/*
 * Holds the common fields sent with a request: an action name, a user ID and a nested set of
 * device and channel properties. The outer setters return nothing. The nested DevicePropertiesBean
 * setters return the bean itself, so device properties can be built in one chained expression and
 * then attached with setDeviceProperties. Every field starts as null and nothing is validated, so
 * whatever is stored goes out unchanged.
 */
package com.zy.pelsatec.network.model.requestBean;

/**
 * @explain 基类
 */
public class BaseBean {

    // 核心参数
    private String action;

    //标准参数，用户ID
    private String userId;

    //标准参数，设备属性和渠道属性
    private DevicePropertiesBean deviceProperties;

    public String getAction() {
        return action;
    }

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The action is stored as given; null or empty is not rejected here.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Stores the reference itself, so later changes made through the chained setters on the same
     * bean are still reflected in this request.
     */
    public void setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
    }

    /**
     * The user ID is held as a string here, unlike the numeric userId of the response records.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 设备属性参数
     */
    public static class DevicePropertiesBean {
        //设备IMEI号
        private String imei;
        //设备厂商
        private String brand;
        //设备型号
        private String model;
        //android版本
        private String osVersion;
        //终端版本号
        private String version;
        //终端配置
        private String deviceParams;
        //设备ABI
        private String abi;
        //appId
        private String appId;
        //ouId
        private String ouId;
        /**
         * The IP address is kept as plain text with no format check.
         */
        private String ipAddr;
        //用户UserAgent
        private String userAgent;
        //应用版本号
        private String versionCode;
        //应用版本名称
        private String appVersion;
        //设备AndroidId
        private String androidId;
        /**
         * Channel ID and rate follow the same pattern as the other properties: plain strings, null
         * until set.
         */
        private String channelId;
        private String rate;

        /**
         * Empty constructor; every property stays null until one of the chained setters below
         * assigns it.
         */
        public DevicePropertiesBean() {
        }

        public String getAbi() {
            return abi;
        }

        public String getAndroidId() {
            return androidId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getBrand() {
            return brand;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getDeviceParams() {
            return deviceParams;
        }

        public String getImei() {
            return imei;
        }

        public String getIpAddr() {
            return ipAddr;
        }

        public String getModel() {
            return model;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getOuId() {
            return ouId;
        }

        public String getRate() {
            return rate;
        }

        public String getUserAgent() {
            return userAgent;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionCode() {
            return versionCode;
        }

        /**
         * Each setter assigns its field and returns this, allowing for example new
         * DevicePropertiesBean().setBrand(b).setModel(m).setOsVersion(v). Calling a setter twice
         * keeps only the last value.
         */
        public DevicePropertiesBean setAbi(String abi) {
            this.abi = abi;
            return this;
        }

        public DevicePropertiesBean setAndroidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public DevicePropertiesBean setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public DevicePropertiesBean setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }

        public DevicePropertiesBean setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public DevicePropertiesBean setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
            return this;
        }

        public DevicePropertiesBean setModel(String model) {
            this.model = model;
            return this;
        }

        public DevicePropertiesBean setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public DevicePropertiesBean setOuId(String ouId) {
            this.ouId = ouId;
            return this;
        }

        /**
         * The rate is stored as a string, so any numeric conversion is up to the code that reads
         * it.
         */
        public DevicePropertiesBean setRate(String rate) {
            this.rate = rate;
            return this;
        }

        public DevicePropertiesBean setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /**
         * version, versionCode and appVersion are three separate fields with separate setters;
         * setting one does not fill the others.
         */
        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * The version code is held as a String rather than an int, so callers convert it before
         * storing.
         */
        public DevicePropertiesBean setVersionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }
    }
}
