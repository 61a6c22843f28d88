/*
 * Mutable holder for the fields of a vehicle licence. These are the owner and address, the plate,
 * the vehicle type, the use nature, the model, the VIN, the engine number, the registration and
 * issue dates and the issuing authority. Each of the eleven fields is a String with a plain getter
 * and setter; no format or date checks happen here.
 */
package com.belrezo.driver.model;

public class OcrVehicleLicenseBean {
    // 住址
    private String address;
    // 发动机号码
    private String engineNumber;
    // 发证机关
    private String issueAuthority;
    // 发证日期
    private String issueDate;
    // 号牌号码
    private String licensePlateNumber;
    // 品牌型号
    private String model;
    // 所有人
    private String owner;
    // 注册日期
    private String registrationDate;
    // 使用性质
    private String useNature;
    // 车辆类型
    private String vehicleType;
    // 车辆识别代号
    private String vinCode;

    public String getAddress() {
        return address;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getModel() {
        return model;
    }

    public String getOwner() {
        return owner;
    }

    /**
     * Registration and issue dates are separate strings whose order is not checked, so callers
     * parse and compare them.
     */
    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getUseNature() {
        return useNature;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Returned exactly as stored; length and character checks are left to callers.
     */
    public String getVinCode() {
        return vinCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * Accepts any string, including null, which replaces the previous value.
     */
    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
