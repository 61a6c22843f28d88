/*
 * Lists three user kinds, each constructed with a string matching its own constant name.
 */
package com.belrezo.driver.model;

/**
 * 用户类型
 */
public enum UserType {
    carrier("carrier"), driver("driver"), exCarrier("exCarrier");

    private String value;

    UserType(String value) {
        this.value = value;
    }

}
