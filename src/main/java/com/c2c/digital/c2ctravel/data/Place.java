package com.c2c.digital.c2ctravel.data;

/**
 * Pairs an alias with a location id. Both are null until set.
 */
public class Place {
	private String     alias;
	private LocationId locationId;

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @return the locationId
	 */
	public LocationId getLocationId() {
		return locationId;
	}

	/**
	 * @param alias
	 *            the alias to set
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @param locationId
	 *            the locationId to set
	 */
	public void setLocationId(LocationId locationId) {
		this.locationId = locationId;
	}

}
