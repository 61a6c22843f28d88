package com.belrezo.driver.model;

/**
 * Coordinate point: x is the longitude, y the latitude.
 */
public class PointBean {
    private Double x;
    private Double y;

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
