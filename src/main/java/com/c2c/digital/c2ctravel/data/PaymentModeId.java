package com.c2c.digital.c2ctravel.data;

import java.util.Map;

public enum PaymentModeId {

	/** Cash */
	CASH(1),
	/** Credit card Unicredit */
	@Deprecated
	UNICREDIT(2),
	/** Debit card Bankpass */
	@Deprecated
	BANKPASS(3),
	/** Credit card Postoclick */
	@Deprecated
	POSTOCLICK(4),
	/** Electronic value */
	ELECTRONIC_VALUE(5),
	/** Compensation Voucher */
	COMPENSATION(6),
	/** Paypal */
	PAYPAL(7),
	/** Promissory note */
	PROMISSORY_NOTE(8),
	/**
	 * External payment means such as vouchers, external electronic values, etc
	 */
	EXTERNAL(9),
	/** Credit card delegated Unicredit */
	DELEGATED_UNICREDIT(10),
	/** Deffered payment */
	DEFERRED(11),
	/** Point of Sale purchase */
	@Deprecated
	POINT_OF_SALE(12),
	/** Paper bonus payment mode */
	PAPER_BONUS(13),
	/** BankCheck payment mode */
	CHEQUE(14),
	/** Public sector payment mode */
	PUBLIC_SECTOR(15),
	/** NETS payment mode: ONLINE */
	NETS_ONLINE(16),
	/** NETS payment mode: POS */
	NETS_POS(17),
	/** NETS payment mode: ONE_CLICK */
	NETS_ONE_CLICK(18),
	/** NETS payment mode: VIRTUAL */
	VIRTUAL(19),
	/** NETS payment mode: MY_BANK */
	NETS_MYBANK(20),
	/** NETS payment mode: MASTERPASS */
	NETS_MASTERPASS(21),
	/** NETS payment mode: WALLET BEMOOV */
	NETS_WALLET_BEMOOV(22),
	/** HERMES payment mode */
	HERMES(23),
	/** Wire transfer */
	WIRE_TRANSFER(24),
	/** American express */
	EBTA_AMEX(25),
	/** Airplus */
	EBTA_AIRPLUS(26),
	/** Paypal Single click */
	PAYPAL_SINGLECLICK(27),
	/** NETS payment mode: STS account */
	NETS_STS(28),
	/** Account based ticketing */
	ACCOUNT_BASED_TICKETING(29),
	/** NETS payment mode: Wallet Bemoov */
	NETS_TRENITALIA_WALLET_BEMOOV(30),
	/** EMV payment mode */
	EMV(31),
	/** NETS payment mode: PAYPAL */
	NETS_PAYPAL(32),
	/** NETS payment mode: Paypal oneclick */
	NETS_PAYPAL_SINGLECLICK(33),
	/** Federated payment mode */
	FEDERATED(34),
	/** Warrant automatic */
	WARRANT_AUTOMATIC(35),
	/** Warrant manual */
	WARRANT_MANUAL(36),
	/** Modified warrant automatic */
	MOD_WARRANT_AUTOMATIC(37),
	/** Modified warrant manual */
	MOD_WARRANT_MANUAL(38),
	/** Rail voucher */
	RAIL_VOUCHER(39),
	/** Bank check */
	BANK_CHECK(40),
	/** NETS payment mode: NETS DIRECT DEBIT */
	NETS_DIRECT_DEBIT(41),
	/** Amazon pay payment mode */
	AMAZON_PAY(42),
	/** Apple pay payment mode */
	APPLE_PAY(43),
	/** Satispay payment mode */
	SATISPAY(44),
	/** Loyalty Points payment mode */
	LOYALTY_POINTS(45),
	/** Payment authorization */
	NETS_AUTHORIZATION(46),
	/** Travel report */
	TRAVEL_REPORT(47),
	/** On board */
	ON_BOARD(48),
	/** Poste pay */
	POSTE_PAY(49);

	/**
	 * Returns the {@link PaymentModeId} represented by the given Integer code or
	 * null if it cannot be found
	 *
	 * @param code
	 *            Ingeger
	 * @return PaymentModeId
	 */
	public static PaymentModeId fromCodeInt(Integer code) {

		// A null code returns null here, before the int comparison below would unbox it and throw.
		if (code == null) {
			return null;
		}

		// Codes run 1 to 49, each used once, so at most one constant matches. For example, 7 gives
		// PAYPAL and 50 gives null.
		for (final PaymentModeId unit : PaymentModeId.values()) {
			// Both sides are compared as int values, not as Integer objects.
			if (unit.codeInt().intValue() == code) {
				return unit;
			}
		}

		return null;
	}

	/**
	 * Returns the {@link PaymentModeId} represented by the given String code or
	 * null if it cannot be found
	 *
	 * @param code
	 *            String
	 * @return PaymentModeId
	 */
	public static PaymentModeId fromCodeString(String code) {
		// Any failure returns null. That includes null or non-numeric text, and padded text such
		// as " 7", since parseInt does not trim.
		try {
			return PaymentModeId.fromCodeInt(Integer.parseInt(code));
		}
		catch (final Throwable t) {
			return null;
		}
	}

	/**
	 * Returns the {@link PaymentModeId} represented by the given value
	 *
	 * @param value
	 *            String
	 * @return PaymentModeId
	 */
	public static PaymentModeId fromValue(String value) {
		// Unlike the code lookups, this matches the constant name exactly, as in "PAYPAL". It
		// throws IllegalArgumentException for an unknown name and NullPointerException for null.
		return valueOf(value);
	}

	private Integer code;

	PaymentModeId(Integer code) {
		this.code = code;
	}

	/**
	 * Returns the code associated with the enum item as an Integer
	 *
	 * @return Integer
	 */
	public Integer codeInt() {
		return code;
	}

	/**
	 * Returns the code associated with the enum item as a String
	 *
	 * @return String
	 */
	public String codeString() {
		// For example, PAYPAL gives "7", which fromCodeString maps back to PAYPAL.
		return Integer.toString(code);
	}

	public void deepResetXmlId() {

	}

	/**
	 * Enum constants are single shared instances, so this and treeCopy return the constant itself.
	 */
	public PaymentModeId handleIdRefs(Map<Object, Object> helper) {
		return this;
	}

	public PaymentModeId treeCopy(Map<Object, Object> helper) {
		return this;
	}

	/**
	 * Returns the value as a string
	 *
	 * @return String
	 */
	public String value() {
		// Returns the constant name, the form that fromValue accepts.
		return name();
	}

}
