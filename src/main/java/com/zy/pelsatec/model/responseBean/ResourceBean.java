package com.zy.pelsatec.model.responseBean;

import java.io.Serializable;

/**
 * One picture of a user's album as the profile and call replies list it (albumList).
 */
public class ResourceBean implements Serializable {
    private String resourceUrl;

    public ResourceBean() {
    }

    public ResourceBean(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
