/*
 * Carries one consignment order as a serializable data object: order identifiers, route stations
 * and addresses, goods, weights and prices, contacts, coordinates and several flag fields, each
 * with a plain getter and setter. Setters store the given value with no validation and getters
 * return it unchanged, so nothing here ties related fields together. Implementing Serializable
 * lets a whole order be written out and read back as one object, and that covers every field
 * because none is transient.
 */
package com.belrezo.driver.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and previously written instances then
 * fail to read back.
 */
public class ShipownerOrderBean implements Serializable {

    /**
     * consignOrderId and consignOrderNum are separate strings for the same order, and
     * originalOrderId/originalOrderNum below form a second such pair; no code here links one pair
     * to the other.
     */
    private String consignOrderId;
    private String consignOrderNum;
    /**
     * Money values such as the full price, the unit price and other charges are kept as text, so
     * no rounding happens here and a caller must parse them before doing any arithmetic.
     */
    private String consignGoodsFullPrice;
    private String createTime;
    private String consigneeName;
    private String consigneePhone;
    private String fromStation; //运输起点
    private String toStation; //运输终点
    private String fromDetailAddress; //运输起点详细地址
    private String toDetailAddress; //运输终点详细地址
    /**
     * Weight, the remaining weight in surplusWeightApp and loseUpTons are all strings; the
     * remaining weight is stored as given and never recomputed from weight here.
     */
    private String weight; //商品重量
    /**
     * assignState and isAccept are primitive ints that read 0 until set, whereas state just below
     * is a boxed Integer that stays null when no value is supplied.
     */
    private int assignState;
    /**
     * getState returns this Integer as is; assigning the result to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer state;
    private int isAccept;
    private String goodsTypeName; //货物类型
    /**
     * startDate and endDate are plain strings with no format enforced, so ordering or comparing
     * them depends on whatever format the source supplies.
     */
    private String startDate;
    private String endDate;
    private String consignSinglePrice; //单价
    private String contact;
    private String contactPhone;
    private String consigneeDesignation;
    private String otherCharges; //其他费用
    private String shipperCompanyName;
    private String remark;
    private String shippingContact; //发货联系人
    private String shippingContactPhone; //发货联系人电话
    private String originalOrderId;
    private String originalOrderNum;
    private String mediaInfo;
    private String consignLoseFreeTransit;
    private String delayFillingMoney;
    /**
     * isShowPrice, type and isMy are int flags whose values are only stored and returned; no
     * method here interprets them.
     */
    private int isShowPrice;
    private int type;
    /**
     * lat and lng are primitive doubles, so an order whose coordinates were never set reports the
     * point (0.0, 0.0) rather than an absent value.
     */
    private double lat;
    private double lng;
    /**
     * isTake is the only boolean flag. Its accessors are getIsTake and setIsTake rather than the
     * isXxx form, and setIsTake assigns through the bare field name because its parameter is
     * called take.
     */
    private boolean isTake;
    private int isMy;  //是否自己
    /**
     * userIds is held as one String rather than a collection, and no method here breaks it apart.
     */
    private String userIds;
    private String goodsName;
    private String loseUpTons;
    private String surplusWeightApp; //剩余重量

    public int getAssignState() {
        return assignState;
    }

    public String getConsignGoodsFullPrice() {
        return consignGoodsFullPrice;
    }

    public String getConsignLoseFreeTransit() {
        return consignLoseFreeTransit;
    }

    public String getConsignOrderId() {
        return consignOrderId;
    }

    public String getConsignOrderNum() {
        return consignOrderNum;
    }

    public String getConsignSinglePrice() {
        return consignSinglePrice;
    }

    public String getConsigneeDesignation() {
        return consigneeDesignation;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelayFillingMoney() {
        return delayFillingMoney;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFromDetailAddress() {
        return fromDetailAddress;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public int getIsAccept() {
        return isAccept;
    }

    public int getIsMy() {
        return isMy;
    }

    public int getIsShowPrice() {
        return isShowPrice;
    }

    public boolean getIsTake() {
        return isTake;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLoseUpTons() {
        return loseUpTons;
    }

    public String getMediaInfo() {
        return mediaInfo;
    }

    public String getOriginalOrderId() {
        return originalOrderId;
    }

    public String getOriginalOrderNum() {
        return originalOrderNum;
    }

    public String getOtherCharges() {
        return otherCharges;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipperCompanyName() {
        return shipperCompanyName;
    }

    public String getShippingContact() {
        return shippingContact;
    }

    public String getShippingContactPhone() {
        return shippingContactPhone;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getState() {
        return state;
    }

    public String getSurplusWeightApp() {
        return surplusWeightApp;
    }

    public String getToDetailAddress() {
        return toDetailAddress;
    }

    public String getToStation() {
        return toStation;
    }

    public int getType() {
        return type;
    }

    public String getUserIds() {
        return userIds;
    }

    public String getWeight() {
        return weight;
    }

    public void setAssignState(int assignState) {
        this.assignState = assignState;
    }

    public void setConsignGoodsFullPrice(String consignGoodsFullPrice) {
        this.consignGoodsFullPrice = consignGoodsFullPrice;
    }

    public void setConsignLoseFreeTransit(String consignLoseFreeTransit) {
        this.consignLoseFreeTransit = consignLoseFreeTransit;
    }

    public void setConsignOrderId(String consignOrderId) {
        this.consignOrderId = consignOrderId;
    }

    public void setConsignOrderNum(String consignOrderNum) {
        this.consignOrderNum = consignOrderNum;
    }

    public void setConsignSinglePrice(String consignSinglePrice) {
        this.consignSinglePrice = consignSinglePrice;
    }

    public void setConsigneeDesignation(String consigneeDesignation) {
        this.consigneeDesignation = consigneeDesignation;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelayFillingMoney(String delayFillingMoney) {
        this.delayFillingMoney = delayFillingMoney;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFromDetailAddress(String fromDetailAddress) {
        this.fromDetailAddress = fromDetailAddress;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public void setIsMy(int isMy) {
        this.isMy = isMy;
    }

    public void setIsShowPrice(int isShowPrice) {
        this.isShowPrice = isShowPrice;
    }

    public void setIsTake(boolean take) {
        isTake = take;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLoseUpTons(String loseUpTons) {
        this.loseUpTons = loseUpTons;
    }

    public void setMediaInfo(String mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    public void setOriginalOrderNum(String originalOrderNum) {
        this.originalOrderNum = originalOrderNum;
    }

    public void setOtherCharges(String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipperCompanyName(String shipperCompanyName) {
        this.shipperCompanyName = shipperCompanyName;
    }

    public void setShippingContact(String shippingContact) {
        this.shippingContact = shippingContact;
    }

    public void setShippingContactPhone(String shippingContactPhone) {
        this.shippingContactPhone = shippingContactPhone;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * setState accepts null and stores it, which is the only way to bring state back to its unset
     * value after it has been assigned.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public void setSurplusWeightApp(String surplusWeightApp) {
        this.surplusWeightApp = surplusWeightApp;
    }

    public void setToDetailAddress(String toDetailAddress) {
        this.toDetailAddress = toDetailAddress;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
