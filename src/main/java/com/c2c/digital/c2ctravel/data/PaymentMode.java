/*
 * Adds a display name and an eligibility flag to the fields it inherits from PaymentModePOJO.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentModePOJO;

public class PaymentMode extends PaymentModePOJO {

	private String  name;
	private boolean elegible;

	public String getName() {
		return name;
	}

	public boolean isElegible() {
		return elegible;
	}

	public void setElegible(boolean elegible) {
		this.elegible = elegible;
	}

	public void setName(String name) {
		this.name = name;
	}

}
