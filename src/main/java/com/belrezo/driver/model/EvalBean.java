/*
 * Carries one evaluation record as plain fields with matching getters and setters; no method
 * validates, converts or derives a value. Unlike ExpressBean and DriverInfoBean it does not
 * implement Serializable.
 */
package com.belrezo.driver.model;

public class EvalBean {

    /**
     * 服务评价内容
     */
    private String content;

    /**
     * 效率评分
     */
    private Long efficiency;

    /**
     * 评价id
     */
    private String evalId;

    /**
     * 评价时间
     */
    private String evalTime;

    /**
     * 评价人
     */
    private String evaluator;

    /**
     * 电话
     */
    private String phonenumber;

    /**
     * 运单编号
     */
    private String roadNo;

    /**
     * 满意度评分
     */
    private Long satisfy;


    public String getContent() {
        return content;
    }

    /**
     * Both scores are boxed Longs, so they are null when never set. Unboxing a null throws
     * NullPointerException, and comparing two Longs with == compares references rather than
     * values.
     */
    public Long getEfficiency() {
        return efficiency;
    }

    /**
     * The id is text here, whereas EvaluateBean holds its evalId as a primitive long, so moving a
     * value between the two needs parsing or formatting.
     */
    public String getEvalId() {
        return evalId;
    }

    /**
     * Returned exactly as stored; no parsing or format check happens in this class.
     */
    public String getEvalTime() {
        return evalTime;
    }

    public String getEvaluator() {
        return evaluator;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public Long getSatisfy() {
        return satisfy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEfficiency(Long efficiency) {
        this.efficiency = efficiency;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public void setEvalTime(String evalTime) {
        this.evalTime = evalTime;
    }

    public void setEvaluator(String evaluator) {
        this.evaluator = evaluator;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setSatisfy(Long satisfy) {
        this.satisfy = satisfy;
    }
}
