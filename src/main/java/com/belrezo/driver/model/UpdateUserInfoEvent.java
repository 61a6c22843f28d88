/*
 * Declares no fields or methods, so every instance differs only by its type.
 */
package com.belrezo.driver.model;

public class UpdateUserInfoEvent {
}
