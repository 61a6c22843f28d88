package com.belrezo.driver.model;

import androidx.databinding.g;

public class ContentBean {
    /**
     * Final, so getContent always returns this same holder instance.
     */
    public final g<String> content = new g<>();

    public g<String> getContent() {
        return content;
    }
}
