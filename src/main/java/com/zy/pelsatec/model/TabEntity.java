package com.zy.pelsatec.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab for the flyco tab layouts: the title is shown, no icons (0). */
public class TabEntity implements CustomTabEntity {

    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
