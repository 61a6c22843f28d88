/*
 * Holds a url, a version string, a force_update flag and update_log text behind plain accessors.
 */
package com.belrezo.driver.model;

public class VersionBean {

    private String url;
    private String version;
    /**
     * force_update is a primitive boolean, so it reads false until set; its getter follows the
     * isXxx form, and the underscore names are kept as they are.
     */
    private boolean force_update;
    private String update_log;

    public String getUpdate_log() {
        return update_log;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public void setUpdate_log(String update_log) {
        this.update_log = update_log;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
