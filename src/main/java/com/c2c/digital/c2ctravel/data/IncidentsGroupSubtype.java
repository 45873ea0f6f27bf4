/*
 * Maps the strings today and future to constants, and gives each constant its string back through
 * value().
 */
package com.c2c.digital.c2ctravel.data;

public enum IncidentsGroupSubtype {
	TODAY("today"), FUTURE("future");

	private final String value;

	private IncidentsGroupSubtype(String v) {
		this.value = v;
	}

	/**
	 * Scans the constants in declaration order and compares exact, case-sensitive strings.
	 * fromValue("today") returns TODAY, while "Today" or null throws IllegalArgumentException.
	 */
	public static IncidentsGroupSubtype fromValue(String v) {
		IncidentsGroupSubtype[] subtypes = values();
		int count = subtypes.length;

		for (int i = 0; i < count; ++i) {
			IncidentsGroupSubtype subtype = subtypes[i];
			if (subtype.value.equals(v)) {
				return subtype;
			}
		}

		throw new IllegalArgumentException(v);
	}

	public String value() {
		return this.value;
	}
}
