/*
 * Mutable holder for the fields on the back of a vehicle licence. These are the barcode and record
 * numbers, the plate, the dimensions, the weights, the passenger capacity, the energy sign, the
 * inspection record and remarks. All twelve fields are Strings, read and replaced one at a time,
 * with no parsing or unit conversion.
 */
package com.belrezo.driver.model;

public class OcrVehicleLicenseBackBean {
    // 条形码编号
    private String barcodeNumber;
    // 整备质量（千克）
    private String curbWeight;
    // 排量/功率
    private String energySign;
    // 检验记录
    private String inspectionRecord;
    // 号牌号码
    private String licensePlateNumber;
    // 外廓尺寸（长/宽/高）（mm）
    private String overallDimension;
    // 准乘人数
    private String passengerCapacity;
    // 核定载质量（千克）
    private String permittedWeight;
    // 档案编号
    private String recordNumber;
    // 备注
    private String remarks;
    // 总质量（千克）
    private String totalWeight;
    // 准牵引总质量（千克）
    private String tractionWeight;

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    /**
     * Weights come back as stored text. The kilogram unit named in the field comments is not
     * enforced, and any number must be parsed by the caller.
     */
    public String getCurbWeight() {
        return curbWeight;
    }

    public String getEnergySign() {
        return energySign;
    }

    public String getInspectionRecord() {
        return inspectionRecord;
    }

    /**
     * This plate number is stored independently of the one in OcrVehicleLicenseBean; nothing here
     * checks that the two agree.
     */
    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    /**
     * One string carries all three measures, so splitting it into length, width and height is left
     * to callers.
     */
    public String getOverallDimension() {
        return overallDimension;
    }

    /**
     * The passenger capacity is text too, so compare it numerically only after parsing.
     */
    public String getPassengerCapacity() {
        return passengerCapacity;
    }

    public String getPermittedWeight() {
        return permittedWeight;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getTractionWeight() {
        return tractionWeight;
    }

    public void setBarcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public void setEnergySign(String energySign) {
        this.energySign = energySign;
    }

    public void setInspectionRecord(String inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public void setPassengerCapacity(String passengerCapacity) {
        this.passengerCapacity = passengerCapacity;
    }

    public void setPermittedWeight(String permittedWeight) {
        this.permittedWeight = permittedWeight;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTractionWeight(String tractionWeight) {
        this.tractionWeight = tractionWeight;
    }
}
