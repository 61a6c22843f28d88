/*
 * Holds one vehicle GPS report as plain fields: position, heading, speed, online, motion and
 * terminal status, report kind, time and location, each with a direct getter and setter. The
 * ranges and enum values listed in the field comments are not enforced here; each setter stores
 * whatever it receives.
 */
package com.belrezo.driver.model;

public class GpsLogsBean {

    /**
     * direction : 元素说明：方向（即速度方向）取值说明：正北为0度，顺时针0-360度约束：无
     */
    private Double direction;

    /**
     * interval : 取值范围：0-65535约束：无
     */
    private Long interval;

    /**
     * loc : 元素说明：坐标点
     */
    private PointBean loc;

    /**
     * motionStatus : 取值说明：enum{0 “车辆静止”;1  “车辆移动”}
     */
    private Long motionStatus;

    /**
     * onlineStatus : 取值说明：enum{0 “车辆离线”;1  “车辆在线”} 约束：无
     */
    private Long onlineStatus;

    /**
     * reportContent : 取值说明：enum{1：定时上报；2：定时上报（变更）；3：急刹车；4：急加速；5：ACC开；6：ACC关；7：点火；8：熄火；9：车门门开；10：车门门关}
     */
    private String reportContent;

    /**
     * Stored as given; this class defines no format for it.
     */
    private String reportLocation;

    /**
     * reportTime : 元素说明：GPS时间取值说明：日期时间字符串，格式yyyy-MM-dd HH:mm:ss约束：无
     */
    private String reportTime;

    private String roadNo;
    /**
     * serialNumber : 元素说明：流水号取值范围：无约束：无
     */
    private String serialNumber;

    /**
     * speed : 取值范围：0-999 单位：km/h约束：无
     */
    private Double speed;

    /**
     * terminalStatus : 取值说明：enum{0：“运输状态”；1：“空车状态”}
     */
    private Long terminalStatus;

    /**
     * All numeric fields are boxed, so each numeric getter returns null when the value was never
     * set. Unboxing that null into a primitive throws NullPointerException, and Long or Double
     * values should be compared with equals, since == compares references.
     */
    public Double getDirection() {
        return direction;
    }

    public Long getInterval() {
        return interval;
    }

    /**
     * Returns the stored PointBean reference, not a copy.
     */
    public PointBean getLoc() {
        return loc;
    }

    public Long getMotionStatus() {
        return motionStatus;
    }

    public Long getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * The report kind is held as a String although its documented values are numbers, so comparing
     * it against a code needs a string comparison or a parse.
     */
    public String getReportContent() {
        return reportContent;
    }

    public String getReportLocation() {
        return reportLocation;
    }

    /**
     * Returned as stored; a caller that needs a date must parse it with the documented pattern
     * itself.
     */
    public String getReportTime() {
        return reportTime;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Double getSpeed() {
        return speed;
    }

    public Long getTerminalStatus() {
        return terminalStatus;
    }

    public void setDirection(Double direction) {
        this.direction = direction;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public void setLoc(PointBean loc) {
        this.loc = loc;
    }

    public void setMotionStatus(Long motionStatus) {
        this.motionStatus = motionStatus;
    }

    public void setOnlineStatus(Long onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public void setReportLocation(String reportLocation) {
        this.reportLocation = reportLocation;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setTerminalStatus(Long terminalStatus) {
        this.terminalStatus = terminalStatus;
    }
}
