/*
 * Bundles a user's account record, role names and up to three profile records (carrier, external
 * carrier, driver) into one object.
 */
package com.belrezo.driver.model;

import java.util.List;

/**
 * 用户对象, 该对象内有多种类型的用户信息, 具体参见 UserType 类
 */
public class UserBean {
    /**
     * The fields are public and also have getters and setters, so code can change them directly
     * without going through a setter.
     */
    public CarrierInfoBean carrierInfo; //承运人信息
    public CarrierInfoBean exCarrierInfo; //外请承运人信息
    public DriverInfoBean driverInfo;  //司机信息
    public UserInfoBean user;
    public List<String> roles;

    public CarrierInfoBean getCarrierInfo() {
        return carrierInfo;
    }

    public DriverInfoBean getDriverInfo() {
        return driverInfo;
    }

    public CarrierInfoBean getExCarrierInfo() {
        return exCarrierInfo;
    }

    public List<String> getRoles() {
        return roles;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setCarrierInfo(CarrierInfoBean carrierInfo) {
        this.carrierInfo = carrierInfo;
    }

    public void setDriverInfo(DriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setExCarrierInfo(CarrierInfoBean exCarrierInfo) {
        this.exCarrierInfo = exCarrierInfo;
    }

    /**
     * setRoles keeps the caller's list reference, so later changes to that list show through
     * getRoles.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
