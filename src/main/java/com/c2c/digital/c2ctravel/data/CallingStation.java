package com.c2c.digital.c2ctravel.data;

public class CallingStation {
	
	/**
	 * Expected and scheduled times are strings with no format check, so parse them before
	 * comparing.
	 */
	private String expected;
	private String scheduled;
	/**
	 * A plain string, not the CRS enum, so any code is accepted here.
	 */
	private String crs;
	private String tiploc;
	private String name;
	/**
	 * Defaults to false when not set.
	 */
	private boolean highlight;
	
	/**
	 * @return the expected
	 */
	public String getExpected() {
		return expected;
	}
	
	/**
	 * @param expected the expected to set
	 */
	public void setExpected(String expected) {
		this.expected = expected;
	}
	
	/**
	 * @return the scheduled
	 */
	public String getScheduled() {
		return scheduled;
	}
	
	/**
	 * @param scheduled the scheduled to set
	 */
	public void setScheduled(String scheduled) {
		this.scheduled = scheduled;
	}
	
	/**
	 * @return the crs
	 */
	public String getCrs() {
		return crs;
	}
	
	/**
	 * @param crs the crs to set
	 */
	public void setCrs(String crs) {
		this.crs = crs;
	}
	
	/**
	 * @return the highlight
	 */
	public boolean isHighlight() {
		return highlight;
	}

	/**
	 * @param highlight the highlight to set
	 */
	public void setHighlight(boolean highlight) {
		this.highlight = highlight;
	}

	/**
	 * @return the tiploc
	 */
	public String getTiploc() {
		return tiploc;
	}
	
	/**
	 * @param tiploc the tiploc to set
	 */
	public void setTiploc(String tiploc) {
		this.tiploc = tiploc;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	

}
