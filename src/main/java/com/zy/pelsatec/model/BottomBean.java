/*
 * Holds one entry's name, an optional description and optional left and right icons, and can be
 * serialized whole. The icons are typed as Object, so any icon representation fits and readers
 * must check the runtime type. Each constructor fills a longer prefix of the fields, and whatever
 * it does not take stays null until a setter assigns it.
 */
package com.zy.pelsatec.model;

import java.io.Serializable;

public class BottomBean implements Serializable {
    /**
     * name : 分享
     * leftIcon : 左边的图片
     * rightIcon : 右边的图片
     */
    private String description;
    /**
     * Stays null when built with either of the two shorter constructors.
     */
    private Object leftIcon;
    private String name;
    private Object rightIcon;

    /**
     * Only the name is set; description and both icons start out null.
     */
    public BottomBean(String name) {
        this.name = name;
    }

    public BottomBean(String name, Object rightIcon) {
        this.name = name;
        this.rightIcon = rightIcon;
    }

    public BottomBean(String name, Object leftIcon, Object rightIcon) {
        this.name = name;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public BottomBean(String name, Object leftIcon, Object rightIcon, String description) {
        this.name = name;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.description = description;
    }


    public String getDescription() {
        return description;
    }

    public Object getLeftIcon() {
        return leftIcon;
    }

    public String getName() {
        return name;
    }

    public Object getRightIcon() {
        return rightIcon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLeftIcon(Object leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightIcon(Object rightIcon) {
        this.rightIcon = rightIcon;
    }
}
