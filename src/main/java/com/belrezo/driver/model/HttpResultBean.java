package com.belrezo.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer envelope of every server call. code 200 means success; msg is shown as is. A page of a
 * list comes in data (or "rows"), and total counts all matching rows.
 */
public class HttpResultBean<T> {
    private int code;
    private String msg;
    @SerializedName(value = "data", alternate = {"rows"})
    private T data;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
