/*
 * Holds the bank name and card number from one recognition result as text, with plain accessors
 * and no checks.
 */
package com.belrezo.driver.model;

/**
 * Fields recognised by OCR from a bank card.
 */
public class OcrBankCardBean {
    private String bankName;
    private String cardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
