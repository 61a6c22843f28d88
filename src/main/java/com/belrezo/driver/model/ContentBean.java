/*
 * Exposes one data-binding ObservableField for text, which holds null at first.
 */
package com.belrezo.driver.model;

import androidx.databinding.ObservableField;

public class ContentBean {
    /**
     * Final, so the same observable instance lasts for the bean's life; change its value with set
     * so that bound observers are notified.
     */
    public final ObservableField<String> content = new ObservableField<>();

    public ObservableField<String> getContent() {
        return content;
    }
}
