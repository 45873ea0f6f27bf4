package com.c2c.digital.c2ctravel.data;

import java.math.BigDecimal;

/**
 * Payment mode and amount
 */
public class PaymentModeAmountM {
	/**
	 * payment mode amount
	 */
	private BigDecimal    amount;
	/**
	 * Last digits of the card number used to pay the purchase
	 */
	private String        lastCardDigits;
	/**
	 * payment mode id
	 */
	private PaymentModeId paymentModeid;

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		// Null until set. Arithmetic on the result without a null check throws.
		return amount;
	}

	/**
	 * @return the lastCardDigits
	 */
	public String getLastCardDigits() {
		return lastCardDigits;
	}

	/**
	 * @return the paymentModeid
	 */
	public PaymentModeId getPaymentModeid() {
		// The accessor names keep the lower-case "id" of the field paymentModeid.
		return paymentModeid;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @param lastCardDigits
	 *            the lastCardDigits to set
	 */
	public void setLastCardDigits(String lastCardDigits) {
		this.lastCardDigits = lastCardDigits;
	}

	/**
	 * @param paymentModeid
	 *            the paymentModeid to set
	 */
	public void setPaymentModeid(PaymentModeId paymentModeid) {
		this.paymentModeid = paymentModeid;
	}

}
