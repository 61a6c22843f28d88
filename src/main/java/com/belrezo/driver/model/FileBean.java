/*
 * Holds a fileName, an ossId and a url as three strings, each read and written through a plain
 * getter and setter with no validation.
 */
package com.belrezo.driver.model;

public class FileBean {

    private String fileName;
    private String ossId;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getOssId() {
        return ossId;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
