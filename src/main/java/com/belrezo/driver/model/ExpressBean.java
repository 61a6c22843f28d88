/*
 * Holds one shipment record as plain fields. These cover identifiers and names for shipper,
 * department, line and carrier, contact data, goods and vehicle limits, stations, pricing and
 * totals, a parallel set of down-prefixed quantity, price, amount and settlement-image fields, and
 * state, reason and arrival data. Every method is a direct getter or setter, so no amount is
 * computed and no field is kept in step with another here. It implements Serializable so an
 * instance can be written as a byte stream.
 */
package com.belrezo.driver.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping any field makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class ExpressBean implements Serializable {
    private String expNo;
    /**
     * The numeric ids are primitive ints that read 0 when never set, so 0 also stands for a
     * missing id; carrierId, by contrast, is a String and can be null.
     */
    private int expId;
    private int shipperId;
    private String shipperName;
    private int contId;
    private int deptId;
    private String contName;
    private String contact;
    private String phone;
    /**
     * priceUnit and priceUnitStr are separate fields, and setting one never updates the other. The
     * same holds for goodsType with goodsTypeName and for lineId with lineName.
     */
    private int priceUnit;
    private String priceUnitStr;
    private String loadDate;
    private String goodsName;
    private int goodsType;
    private String goodsTypeName;
    private String vlimLen;
    private String vtype;
    private String inventory;
    private String shipment;
    /**
     * Price, shipment and total amount are all text, so any arithmetic needs parsing first, and
     * this class derives none of them from another.
     */
    private String price;
    private String totalAmt;
    private String lineName;
    private int lineId;

    private String loadStation;
    private String unloadStation;
    private String remark;
    private String carrierId;
    private String carrierName;
    /**
     * A bare int with no constants defined in this class; it defaults to 0 when never set.
     */
    private int state;
    private String reason;
    private String arrivalTime;
    private String courierNumber;
    private String settleImg;

    /**
     * The service rate and the down-prefixed fields are independent strings with their own
     * setters. Changing price, shipment or totalAmt leaves them untouched.
     */
    private String serviceRate;
    private String downShipment;
    private String downPrice;
    private String downTotalAmt;
    private String downSettleImg;

    /**
     * Getters, then setters, run in alphabetical order by field name rather than in declaration
     * order.
     */
    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public int getContId() {
        return contId;
    }

    public String getContName() {
        return contName;
    }

    public String getContact() {
        return contact;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDownPrice() {
        return downPrice;
    }

    public String getDownSettleImg() {
        return downSettleImg;
    }

    public String getDownShipment() {
        return downShipment;
    }

    public String getDownTotalAmt() {
        return downTotalAmt;
    }

    public int getExpId() {
        return expId;
    }

    public String getExpNo() {
        return expNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getInventory() {
        return inventory;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public String getLoadStation() {
        return loadStation;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public String getPriceUnitStr() {
        return priceUnitStr;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public String getSettleImg() {
        return settleImg;
    }

    public String getShipment() {
        return shipment;
    }

    public int getShipperId() {
        return shipperId;
    }

    public String getShipperName() {
        return shipperName;
    }

    public int getState() {
        return state;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getUnloadStation() {
        return unloadStation;
    }

    public String getVlimLen() {
        return vlimLen;
    }

    public String getVtype() {
        return vtype;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setContId(int contId) {
        this.contId = contId;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCourierNumber(String courierNumber) {
        this.courierNumber = courierNumber;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDownPrice(String downPrice) {
        this.downPrice = downPrice;
    }

    public void setDownSettleImg(String downSettleImg) {
        this.downSettleImg = downSettleImg;
    }

    public void setDownShipment(String downShipment) {
        this.downShipment = downShipment;
    }

    public void setDownTotalAmt(String downTotalAmt) {
        this.downTotalAmt = downTotalAmt;
    }

    public void setExpId(int expId) {
        this.expId = expId;
    }

    public void setExpNo(String expNo) {
        this.expNo = expNo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setLoadStation(String loadStation) {
        this.loadStation = loadStation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setPriceUnitStr(String priceUnitStr) {
        this.priceUnitStr = priceUnitStr;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setSettleImg(String settleImg) {
        this.settleImg = settleImg;
    }

    public void setShipment(String shipment) {
        this.shipment = shipment;
    }

    public void setShipperId(int shipperId) {
        this.shipperId = shipperId;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setUnloadStation(String unloadStation) {
        this.unloadStation = unloadStation;
    }

    public void setVlimLen(String vlimLen) {
        this.vlimLen = vlimLen;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }
}
