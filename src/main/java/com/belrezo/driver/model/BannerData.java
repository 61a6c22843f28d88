package com.belrezo.driver.model;

/**
 * One home banner page; the banner shows placeholders only, so it carries no data.
 */
public class BannerData {
}
