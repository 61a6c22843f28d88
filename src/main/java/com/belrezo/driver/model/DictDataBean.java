/*
 * Holds one dictionary pair as two strings with plain accessors; it keeps no link to other entries
 * and does no lookup itself.
 */
package com.belrezo.driver.model;

/**
 * One dictionary entry: dictLabel is shown, dictValue is sent.
 */
public class DictDataBean {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
