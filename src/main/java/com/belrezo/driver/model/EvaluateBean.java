/*
 * Holds one evaluation as plain fields, with its scores grouped in a separate ScoreBean object;
 * each member only reads or writes one field.
 */
package com.belrezo.driver.model;

public class EvaluateBean {

    private String content;
    /**
     * Primitive, so it reads 0 when never set instead of null.
     */
    private long evalId;
    private String evaluator;
    private String roadNo;
    private ScoreBean score;
    private String searchValue;

    public String getContent() {
        return content;
    }

    public long getEvalId() {
        return evalId;
    }

    public String getEvaluator() {
        return evaluator;
    }

    public String getRoadNo() {
        return roadNo;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it are visible from this
     * bean.
     */
    public ScoreBean getScore() {
        return score;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvalId(long evalId) {
        this.evalId = evalId;
    }

    public void setEvaluator(String evaluator) {
        this.evaluator = evaluator;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
