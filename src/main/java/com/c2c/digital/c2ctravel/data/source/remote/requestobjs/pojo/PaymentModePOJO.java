/*
 * Describes one payment entry: an amount, a code, a fraud code, an id and a token, each stored and
 * returned unchanged.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.math.BigDecimal;

public class PaymentModePOJO {

    /**
     * BigDecimal keeps the amount exact in decimal, so 0.10 plus 0.20 is exactly 0.30, unlike
     * binary floating point.
     */
    private BigDecimal amount;
    /**
     * Boxed Integer, so an unset code stays null rather than 0.
     */
    private Integer code;
    private String fraudCode;
    private String id;
    private String token;

    public BigDecimal getAmount() {
        return amount;
    }

    public Integer getCode() {
        return code;
    }

    public String getFraudCode() {
        return fraudCode;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setFraudCode(String fraudCode) {
        this.fraudCode = fraudCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
