/*
 * Holds three public, non-final query-string suffixes, differing only in their width, height and
 * quality figures.
 */
package com.tencent.qcloud.tim.uikit.config;

public class ImageUrlConfig {
    public static String endFindDynamicUrl = "?imageView2/2/w/600/h/600/q/85";
    public static String endDynamicUrl = "?imageView2/5/w/300/h/300/q/85";
    public static String endHeadUrl = "?imageView2/2/w/200/h/200/q/80";
}
