/*
 * Holds one waybill record as a plain serializable data holder: each field is read and written
 * only through its own getter and setter. Nothing is validated, defaulted or derived beyond the
 * initial nulls and false. Amounts, weights, times and identifiers are all kept as strings, so any
 * parsing or arithmetic happens in the code that reads them. The two station lists and the loading
 * list are stored and returned by reference, so a caller that changes a returned list also changes
 * this object.
 */
package com.belrezo.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping any field changes that value, and older serialized instances then can't be read
 * back. Serialization also succeeds only if the elements of loadStation, unloadStation and rels
 * are themselves serializable.
 */
public class WaybillBean implements Serializable {

    private String carrierDept;
    private String carrierId;
    private String carrierName;
    /**
     * The down-prefixed values are unparsed strings, and none is computed from the others.
     * downTotalAmt isn't recalculated when downPrice or downSettleTon changes, so whoever sets one
     * of them must keep the rest consistent.
     */
    private String downPrice;
    private String downPriceUnit;
    /**
     * Kept apart from downPriceUnit with no link between the two; setting one leaves the other as
     * it was.
     */
    private String downPriceUnitStr;
    private String downRemark;
    private String downSettleTon;
    private String downTotalAmt;
    private String shipperDept;
    private String unloadNet;
    private String vlen;
    private String shipperId;

    private String shipperName;
    private String shipperPhone;
    private String type;
    private String goodsType;
    private String goodsTypeName;
    private String goodsName;
    /**
     * Like the other quantities, this is a string. A caller that compares or sums weights must
     * parse it, and a null or non-numeric value reaches that parse unchanged.
     */
    private String settleTons;
    /**
     * A free string, with no set of allowed values enforced here. Any comparison against it
     * elsewhere must match its exact text, including case.
     */
    private String state;
    private String lineId;
    private String lineName;
    private String roadId;
    private String roadNo;
    private String maxTransitTime;
    private String vtype;
    private String vname;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String vehicleId;
    private String arrivalTime;
    /**
     * The load and unload values form separate pairs (time, image, net, annex, detailed list,
     * station). None is derived from its counterpart, so setting the load side leaves the unload
     * side untouched.
     */
    private String loadTime;
    private String unloadTime;
    private String loadImg;
    private String loadNet;
    private String unloadImg;
    /**
     * A string rather than a boolean, so readers must compare its text. Null, empty and any
     * unexpected value are all stored and returned as given.
     */
    private String isNeedInsurance;
    private String insurerName;
    private String amountInsured; // 保险金额
    private String loadAnnex;
    private String unloadAnnex;
    private String planId;
    private String planNo;
    private String totalAmt;
    /**
     * Null until setLoadStation is called, so code that iterates it must handle null as well as an
     * empty list.
     */
    private List<StationBean> loadStation;
    private List<StationBean> unloadStation;
    private String signOrder;
    private String fileUrl;
    private String signFlowId;
    private String insuranceNo; //保单号码
    private String insuranceImg; //投保信息照片路径
    private String firstSignResult;
    private String secondSignResult;
    private String reason;//	异常描述
    /**
     * Primitive, so every new instance starts with false and a freshly built list has nothing
     * selected. It isn't transient, so the selection travels with the object when it is
     * serialized.
     */
    private boolean check; // app 用作多选
    private List<AssignLoadingDetailBean> rels; //装货清单
    private String departTime; //出发时间
    /**
     * Boxed and explicitly null, so that "not set" is distinct from 0. Comparing it with an int,
     * for example hasComp == 1, unboxes it and throws NullPointerException while it is still null.
     */
    private Integer hasComp = null;
    private Integer hasEval = null;
    /**
     * Also boxed with no initializer, so it reads as null until setInsurerId is called.
     */
    private Integer insurerId;

    private String unloadDetailedList;
    private String loadDetailedList;
    /**
     * A single string next to planNo. Any format for holding several plan numbers is left to
     * whoever sets it.
     */
    private String planNos;
    private String distance;


    public String getAmountInsured() {
        return amountInsured;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCarrierDept() {
        return carrierDept;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getDepartTime() {
        return departTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getDownPrice() {
        return downPrice;
    }

    public String getDownPriceUnit() {
        return downPriceUnit;
    }

    public String getDownPriceUnitStr() {
        return downPriceUnitStr;
    }

    public String getDownRemark() {
        return downRemark;
    }

    public String getDownSettleTon() {
        return downSettleTon;
    }

    public String getDownTotalAmt() {
        return downTotalAmt;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFirstSignResult() {
        return firstSignResult;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    /**
     * Returns null until setHasComp stores a value. Passing null to setHasComp puts the field back
     * to null.
     */
    public Integer getHasComp() {
        return hasComp;
    }

    public Integer getHasEval() {
        return hasEval;
    }

    public String getInsuranceImg() {
        return insuranceImg;
    }

    public String getInsuranceNo() {
        return insuranceNo;
    }

    public Integer getInsurerId() {
        return insurerId;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public String getIsNeedInsurance() {
        return isNeedInsurance;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLoadAnnex() {
        return loadAnnex;
    }

    public String getLoadDetailedList() {
        return loadDetailedList;
    }

    public String getLoadImg() {
        return loadImg;
    }

    public String getLoadNet() {
        return loadNet;
    }

    public List<StationBean> getLoadStation() {
        return loadStation;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public String getMaxTransitTime() {
        return maxTransitTime;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public String getPlanNos() {
        return planNos;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the stored list itself rather than a copy, and returns null if it was never set.
     */
    public List<AssignLoadingDetailBean> getRels() {
        return rels;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public String getSecondSignResult() {
        return secondSignResult;
    }

    public String getSettleTons() {
        return settleTons;
    }

    public String getShipperDept() {
        return shipperDept;
    }

    public String getShipperId() {
        return shipperId;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getSignFlowId() {
        return signFlowId;
    }

    public String getSignOrder() {
        return signOrder;
    }

    public String getState() {
        return state;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getType() {
        return type;
    }

    public String getUnloadAnnex() {
        return unloadAnnex;
    }

    public String getUnloadDetailedList() {
        return unloadDetailedList;
    }

    public String getUnloadImg() {
        return unloadImg;
    }

    public String getUnloadNet() {
        return unloadNet;
    }

    public List<StationBean> getUnloadStation() {
        return unloadStation;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVlen() {
        return vlen;
    }

    public String getVname() {
        return vname;
    }

    public String getVtype() {
        return vtype;
    }

    public boolean isCheck() {
        return check;
    }

    public void setAmountInsured(String amountInsured) {
        this.amountInsured = amountInsured;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCarrierDept(String carrierDept) {
        this.carrierDept = carrierDept;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDownPrice(String downPrice) {
        this.downPrice = downPrice;
    }

    public void setDownPriceUnit(String downPriceUnit) {
        this.downPriceUnit = downPriceUnit;
    }

    public void setDownPriceUnitStr(String downPriceUnitStr) {
        this.downPriceUnitStr = downPriceUnitStr;
    }

    public void setDownRemark(String downRemark) {
        this.downRemark = downRemark;
    }

    public void setDownSettleTon(String downSettleTon) {
        this.downSettleTon = downSettleTon;
    }

    public void setDownTotalAmt(String downTotalAmt) {
        this.downTotalAmt = downTotalAmt;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFirstSignResult(String firstSignResult) {
        this.firstSignResult = firstSignResult;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    /**
     * Accepts null, which restores the "not set" state that the field starts in.
     */
    public void setHasComp(Integer hasComp) {
        this.hasComp = hasComp;
    }

    /**
     * Takes a primitive int that is autoboxed on assignment, so this setter can never store null.
     * Once it is called, getHasEval stays non-null unless the field is changed by other means. A
     * caller holding a null Integer gets a NullPointerException when unboxing it to pass here.
     */
    public void setHasEval(int evalFlag) {
        this.hasEval = evalFlag;
    }

    public void setInsuranceImg(String insuranceImg) {
        this.insuranceImg = insuranceImg;
    }

    public void setInsuranceNo(String insuranceNo) {
        this.insuranceNo = insuranceNo;
    }

    public void setInsurerId(Integer insurerId) {
        this.insurerId = insurerId;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = insurerName;
    }

    public void setIsNeedInsurance(String isNeedInsurance) {
        this.isNeedInsurance = isNeedInsurance;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLoadAnnex(String loadAnnex) {
        this.loadAnnex = loadAnnex;
    }

    public void setLoadDetailedList(String loadDetailedList) {
        this.loadDetailedList = loadDetailedList;
    }

    public void setLoadImg(String loadImg) {
        this.loadImg = loadImg;
    }

    public void setLoadNet(String loadNet) {
        this.loadNet = loadNet;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up through
     * getLoadStation.
     */
    public void setLoadStation(List<StationBean> loadStation) {
        this.loadStation = loadStation;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public void setMaxTransitTime(String maxTransitTime) {
        this.maxTransitTime = maxTransitTime;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setPlanNos(String planNos) {
        this.planNos = planNos;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Stores the given list without copying it, so later changes to that list are seen by this
     * bean.
     */
    public void setRels(List<AssignLoadingDetailBean> rels) {
        this.rels = rels;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setSecondSignResult(String secondSignResult) {
        this.secondSignResult = secondSignResult;
    }

    public void setSettleTons(String settleTons) {
        this.settleTons = settleTons;
    }

    public void setShipperDept(String shipperDept) {
        this.shipperDept = shipperDept;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public void setSignFlowId(String signFlowId) {
        this.signFlowId = signFlowId;
    }

    public void setSignOrder(String signOrder) {
        this.signOrder = signOrder;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnloadAnnex(String unloadAnnex) {
        this.unloadAnnex = unloadAnnex;
    }

    public void setUnloadDetailedList(String unloadDetailedList) {
        this.unloadDetailedList = unloadDetailedList;
    }

    public void setUnloadImg(String unloadImg) {
        this.unloadImg = unloadImg;
    }

    public void setUnloadNet(String unloadNet) {
        this.unloadNet = unloadNet;
    }

    /**
     * Stored by reference like loadStation, so it is null until set and shares changes with the
     * caller's list.
     */
    public void setUnloadStation(List<StationBean> unloadStation) {
        this.unloadStation = unloadStation;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVlen(String vlen) {
        this.vlen = vlen;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }
}
