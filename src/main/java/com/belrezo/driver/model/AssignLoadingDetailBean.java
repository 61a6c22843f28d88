/*
 * Holds one loading record as text values plus three int ids, filled by setters and read by
 * getters, with no validation or computed fields. Unset strings read null and unset ids read 0.
 */
package com.belrezo.driver.model;

public class AssignLoadingDetailBean {

    private String annex;
    private String goodsName;
    /**
     * loadNet, settleTon and orderDownSettleTon are separate strings; nothing derives a settle
     * value from loadNet or keeps the three consistent.
     */
    private String loadNet;
    private String orderDownSettleTon;
    /**
     * orderId, planId and roadId are primitive ints, so 0 is both the default and a storable
     * value; callers cannot tell an unset id from id 0.
     */
    private int orderId;
    /**
     * planId is an int here but a String in AssignBean, so copying it between the two needs
     * parsing or formatting.
     */
    private int planId;
    private String planNo;
    private String price;
    /**
     * priceUnit and priceUnitStr are stored independently; setting one does not change the other.
     */
    private String priceUnit;
    private String priceUnitStr;
    private int roadId;
    private String settleTon;
    private String shipperName;
    /**
     * Held as one string, not a collection; this class does not split or parse it.
     */
    private String unloadDetailedList;

    public String getAnnex() {
        return annex;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLoadNet() {
        return loadNet;
    }

    public String getOrderDownSettleTon() {
        return orderDownSettleTon;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPlanNo() {
        return planNo;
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

    public int getRoadId() {
        return roadId;
    }

    public String getSettleTon() {
        return settleTon;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getUnloadDetailedList() {
        return unloadDetailedList;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLoadNet(String loadNet) {
        this.loadNet = loadNet;
    }

    public void setOrderDownSettleTon(String orderDownSettleTon) {
        this.orderDownSettleTon = orderDownSettleTon;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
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

    public void setRoadId(int roadId) {
        this.roadId = roadId;
    }

    public void setSettleTon(String settleTon) {
        this.settleTon = settleTon;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setUnloadDetailedList(String unloadDetailedList) {
        this.unloadDetailedList = unloadDetailedList;
    }
}
