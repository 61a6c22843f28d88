/*
 * Wraps a single appList string with a plain getter and setter.
 */
package com.belrezo.driver.model;

public class AppListBean {

    private String appList;

    public String getAppList() {
        return appList;
    }

    public void setAppList(String appList) {
        this.appList = appList;
    }
}
