/*
 * Holds a driver's name and phone together with a carrier's name and id as a small serializable
 * object that data binding can observe.
 */
package com.belrezo.driver.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * The setters never call notifyPropertyChanged, so views bound through BaseObservable only show
 * new values when they rebind. BaseObservable is not itself Serializable, so its listener
 * registrations are not written out.
 */
public class ShortDriverBean extends BaseObservable implements Serializable {
    private String driverName;
    private String carrierName;
    private Integer carrierId;
    private String phone;

    public Integer getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPhone() {
        return phone;
    }

    public void setCarrierId(Integer carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
