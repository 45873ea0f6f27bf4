/*
 * Holds a post code and address lines, read from the capitalised keys "PostCode" and "Line".
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import java.util.ArrayList;

public class PostalAddress {

	private String PostCode;

	ArrayList<String> Line = new ArrayList<>();

	public String getPostCode() {
		return PostCode;
	}

	public void setPostCode(String postCode) {
		PostCode = postCode;
	}
}
