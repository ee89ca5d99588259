/*
 * Carries one image URL with its pixel width and height. toString prints all three, and equality
 * compares the URL alone, so two beans with the same URL but different sizes are equal.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

public class ImageBean {
    private String url;
    private int img_width;
    private int img_height;

    public String getUrl() {
        return url;
    }

    public int getImg_width() {
        return img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    @Override
    public String toString() {
        return "ImageBean{" +
                "url='" + url + '\'' +
                ", img_width=" + img_width +
                ", img_height=" + img_height +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Arguments that are not ImageBeans fall back to identity. For an ImageBean the URLs
            // are compared; any exception, such as this bean's url being null, is printed and
            // makes the result false.
            if (o instanceof ImageBean) {
                ImageBean detail = (ImageBean) o;
                return (detail != null) ? this.url.equals(detail.url) : super.equals(o);
            }
            return super.equals(o);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
