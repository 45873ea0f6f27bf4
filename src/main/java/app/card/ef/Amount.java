package app.card.ef;

import java.io.Serializable;

/**
 * A money value as stored in an IPE. The currency code's bit 0 selects EUR over GBP and its bits
 * 2-3 the scale (minor units, tenths, units, tens); the amount is a count of that scale.
 */
public class Amount implements Serializable {

    private final byte currencyCode;
    private final byte paymentMethod;
    private final short cents;
    private final int amount;

    /**
     * An amount with no payment method.
     */
    public Amount(byte currencyCode, int amount) {
        this(currencyCode, (byte) 0, amount);
    }

    /**
     * An amount with its payment method.
     */
    public Amount(byte currencyCode, byte paymentMethod, int amount) {
        this.currencyCode = currencyCode;
        this.paymentMethod = paymentMethod;
        this.cents = 0;
        this.amount = amount;
    }

    /**
     * An amount split into a 12-bit minor part and a main part, as products store it.
     */
    public Amount(byte paymentMethod, short cents, byte currencyCode, int amount) {
        this.currencyCode = currencyCode;
        this.paymentMethod = paymentMethod;
        this.cents = cents;
        this.amount = amount;
    }

    /**
     * The value, in the units the currency code's scale gives.
     */
    public int getAmount() {
        return amount;
    }

    public byte getCurrencyCode() {
        return currencyCode;
    }

    /**
     * The payment method code.
     */
    public Byte getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The 12-bit minor part, 0 when not stored.
     */
    public short getCents() {
        return cents;
    }

    @Override
    public String toString() {
        return "Amount [amount=" + amount + ", cents=" + cents + ", currencyCode=" + currencyCode
                + ", paymentMethod=" + paymentMethod + "]";
    }
}
