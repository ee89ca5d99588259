/*
 * Describes how to draw one text label: a title plus int values for text color, background,
 * compound drawable, drawable direction and drawable padding. Unlike most beans here it is not
 * Serializable, so it cannot go into a Bundle as a Serializable extra.
 */
package com.zy.pelsatec.model;

public class LabelData {
    private String title;
    private int color;
    private int background;
    private int compoundDrawable;
    private int direction;
    private int drawablePadding;

    /**
     * Full form; every display value comes from its argument.
     */
    public LabelData(String title, int color, int background, int compoundDrawable, int direction, int drawablePadding) {
        this.title = title;
        this.color = color;
        this.background = background;
        this.compoundDrawable = compoundDrawable;
        this.direction = direction;
        this.drawablePadding = drawablePadding;
    }

    /**
     * Short form for a plain label: compoundDrawable, direction and drawablePadding keep the int
     * default 0 until their setters run, so a reader sees 0 for all three.
     */
    public LabelData(String title, int color, int background) {
        this.title = title;
        this.color = color;
        this.background = background;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public int getBackground() {
        return background;
    }

    public int getCompoundDrawable() {
        return compoundDrawable;
    }

    public int getDirection() {
        return direction;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setCompoundDrawable(int compoundDrawable) {
        this.compoundDrawable = compoundDrawable;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
    }
}
