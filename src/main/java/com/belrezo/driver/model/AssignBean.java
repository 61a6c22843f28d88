/*
 * Carries one assignment record as text fields, two int fields and two lists of StationBean,
 * filled through setters and read back through getters with no checks or derived values. Every
 * getter returns exactly what was stored, so string fields read null and int fields read 0 until
 * set. It implements Serializable, so an instance can be written out whole, and its station lists
 * and their elements are written with it.
 */
package com.belrezo.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID the runtime computes one from the class structure, so
 * adding, removing or retyping a member changes it, and instances serialized earlier then fail to
 * load with InvalidClassException.
 */
public class AssignBean implements Serializable {
    /**
     * Time and distance values such as arrivalTime, distance and maxTransitTime are plain strings
     * with no unit or format enforced.
     */
    private String arrivalTime;
    private String beenAssigned;
    /**
     * carrierId and carrierName are set independently, and nothing links one to the other.
     */
    private String carrierId;
    private String carrierName;
    private String contName;
    private String createTime;
    /**
     * Cost and price values are kept as text; any arithmetic on them must parse them first, and
     * the class never checks that they are numeric.
     */
    private String deliveryCost;
    private String deptId;
    private String distance;
    /**
     * Each of the fifteen down-prefixed fields pairs with a same-named field that lacks the
     * prefix, for example downPrice with price; the two are set and read independently, and
     * nothing here keeps them in step or computes one from the other.
     */
    private String downDeliveryCost;
    private String downFreightCompensation;
    private String downHandlingCost;
    private String downInventory;
    private String downOilLink;
    private String downOtherCost;
    private String downPackCost;
    private String downPickUpCost;
    private String downPremium;
    private String downPrice;
    /**
     * downPriceUnit and downPriceUnitStr are separate fields; setting one leaves the other
     * unchanged.
     */
    private String downPriceUnit;
    private String downPriceUnitStr;
    private String downSettlePrice;
    private String downShipment;
    private String downSignatureReturnCost;
    private String freightCompensation;
    private String goodsName;
    private String goodsTypeName;
    private String handlingCost;
    private String inventory;
    private String lineName;
    private String maxTransitTime;
    private String oilLink;
    private String otherCost;
    private String packCost;
    private String pickUpCost;
    /**
     * planId, planNo and planNos are three independent strings, and planNos is not split or
     * checked against planNo. AssignLoadingDetailBean holds planId as an int, so moving it between
     * the two classes needs an explicit conversion.
     */
    private String planId;
    private String planNo;
    private String planNos;
    /**
     * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0, unlike
     * the String fields, which read null.
     */
    private int planSchedule;
    private String premium;
    private String price;
    /**
     * priceUnit and priceUnitStr are stored separately; neither setter updates the other.
     */
    private String priceUnit;
    private String priceUnitStr;
    private String quotation;
    private String remark;
    private String settlePrice;
    private String shipment;
    private String shipperName;
    private String shipperPhone;
    private String signatureReturnCost;
    /**
     * Also a primitive int defaulting to 0; state values are plain numbers here, with no named
     * constants or range check.
     */
    private int state;
    /**
     * Stored as given and not computed from the cost fields, so a caller that changes a cost must
     * set totalAmt itself if the two should agree.
     */
    private String totalAmt;
    private String type;
    private String vlimLen;
    private String vtype;
    /**
     * The list passed to the setter is stored by reference, not copied, and the getter returns
     * that same list, so changes made through either reference show in the bean. Both lists stay
     * null until set, so callers must check for null before iterating.
     */
    private List<StationBean> loadStation;
    private List<StationBean> unloadStation;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getBeenAssigned() {
        return beenAssigned;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getContName() {
        return contName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDistance() {
        return distance;
    }

    public String getDownDeliveryCost() {
        return downDeliveryCost;
    }

    public String getDownFreightCompensation() {
        return downFreightCompensation;
    }

    public String getDownHandlingCost() {
        return downHandlingCost;
    }

    public String getDownInventory() {
        return downInventory;
    }

    public String getDownOilLink() {
        return downOilLink;
    }

    public String getDownOtherCost() {
        return downOtherCost;
    }

    public String getDownPackCost() {
        return downPackCost;
    }

    public String getDownPickUpCost() {
        return downPickUpCost;
    }

    public String getDownPremium() {
        return downPremium;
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

    public String getDownShipment() {
        return downShipment;
    }

    public String getDownSignatureReturnCost() {
        return downSignatureReturnCost;
    }

    public String getFreightCompensation() {
        return freightCompensation;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getHandlingCost() {
        return handlingCost;
    }

    public String getInventory() {
        return inventory;
    }

    public String getLineName() {
        return lineName;
    }

    public String getMaxTransitTime() {
        return maxTransitTime;
    }

    public String getOilLink() {
        return oilLink;
    }

    public String getOtherCost() {
        return otherCost;
    }

    public String getPackCost() {
        return packCost;
    }

    public String getPickUpCost() {
        return pickUpCost;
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

    /**
     * Returns 0 both when the value was set to 0 and when it was never set.
     */
    public int getPlanSchedule() {
        return planSchedule;
    }

    public String getPremium() {
        return premium;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceUnitStr() {
        return priceUnitStr;
    }

    public String getQuotation() {
        return quotation;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettlePrice() {
        return settlePrice;
    }

    public String getShipment() {
        return shipment;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getSignatureReturnCost() {
        return signatureReturnCost;
    }

    public int getState() {
        return state;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getType() {
        return type;
    }

    public String getVtype() {
        return vtype;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's contents.
     */
    public List<StationBean> getLoadStation() {
        return loadStation;
    }

    /**
     * Shares the list the same way as getLoadStation: the caller gets the live list, or null if
     * none was set.
     */
    public List<StationBean> getUnloadStation() {
        return unloadStation;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBeenAssigned(String beenAssigned) {
        this.beenAssigned = beenAssigned;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDownDeliveryCost(String downDeliveryCost) {
        this.downDeliveryCost = downDeliveryCost;
    }

    public void setDownFreightCompensation(String downFreightCompensation) {
        this.downFreightCompensation = downFreightCompensation;
    }

    public void setDownHandlingCost(String downHandlingCost) {
        this.downHandlingCost = downHandlingCost;
    }

    public void setDownInventory(String downInventory) {
        this.downInventory = downInventory;
    }

    public void setDownOilLink(String downOilLink) {
        this.downOilLink = downOilLink;
    }

    public void setDownOtherCost(String downOtherCost) {
        this.downOtherCost = downOtherCost;
    }

    public void setDownPackCost(String downPackCost) {
        this.downPackCost = downPackCost;
    }

    public void setDownPickUpCost(String downPickUpCost) {
        this.downPickUpCost = downPickUpCost;
    }

    public void setDownPremium(String downPremium) {
        this.downPremium = downPremium;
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

    public void setDownShipment(String downShipment) {
        this.downShipment = downShipment;
    }

    public void setDownSignatureReturnCost(String downSignatureReturnCost) {
        this.downSignatureReturnCost = downSignatureReturnCost;
    }

    public void setFreightCompensation(String freightCompensation) {
        this.freightCompensation = freightCompensation;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setHandlingCost(String handlingCost) {
        this.handlingCost = handlingCost;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setMaxTransitTime(String maxTransitTime) {
        this.maxTransitTime = maxTransitTime;
    }

    public void setOilLink(String oilLink) {
        this.oilLink = oilLink;
    }

    public void setOtherCost(String otherCost) {
        this.otherCost = otherCost;
    }

    public void setPackCost(String packCost) {
        this.packCost = packCost;
    }

    public void setPickUpCost(String pickUpCost) {
        this.pickUpCost = pickUpCost;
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

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setPlanSchedule(int planSchedule) {
        this.planSchedule = planSchedule;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setPriceUnitStr(String priceUnitStr) {
        this.priceUnitStr = priceUnitStr;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettlePrice(String settlePrice) {
        this.settlePrice = settlePrice;
    }

    public void setShipment(String shipment) {
        this.shipment = shipment;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public void setSignatureReturnCost(String signatureReturnCost) {
        this.signatureReturnCost = signatureReturnCost;
    }

    /**
     * Accepts any int; no transition rules between states are enforced here.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Overwrites the total without touching any cost field, and setting a cost never updates this
     * value.
     */
    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * appear here; passing null clears it.
     */
    public void setLoadStation(List<StationBean> loadStation) {
        this.loadStation = loadStation;
    }

    /**
     * Stores the list by reference, as setLoadStation does; serialization succeeds only if every
     * StationBean element is itself serializable.
     */
    public void setUnloadStation(List<StationBean> unloadStation) {
        this.unloadStation = unloadStation;
    }

    public String getDownSettlePrice() {
        return downSettlePrice;
    }

    /**
     * Updates only downSettlePrice; settlePrice keeps its own value.
     */
    public void setDownSettlePrice(String downSettlePrice) {
        this.downSettlePrice = downSettlePrice;
    }

    public String getVlimLen() {
        return vlimLen;
    }

    /**
     * Stores vlimLen as given, with no format check.
     */
    public void setVlimLen(String vlimLen) {
        this.vlimLen = vlimLen;
    }
}
