package com.zy.pelsatec.model.responseBean;

/**
 * IP location result as the app saves it (under "sp_ip_location"): status 0 means success;
 * result carries the device's public ip and the administrative area it maps to.
 */
public class LocationResponse {
    private int status;
    private Result result;

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    /** The located ip and its area. */
    public static class Result {
        private String ip;
        private AdInfo ad_info;

        public String getIp() {
            return ip;
        }

        public AdInfo getAd_info() {
            return ad_info;
        }
    }

    /** Area the ip maps to. */
    public static class AdInfo {
        private String city;

        public String getCity() {
            return city;
        }
    }
}
