package com.c2c.digital.c2ctravel.data.kvcomponent;

/**
 * Keys used in the key-value store.
 */
public interface KVKeys
{
	/**
	 * String: PicoToken value.
	 */
	String PICOTOKEN = "PICOTOKEN";

	/**
	 * String: device identifier.
	 */
	String DEVICE_ID = "DEVICE_ID";

	/**
	 * String: saved username, cached in persistent storage
	 */
	String KV_SAVED_USERNAME = "KV_SAVED_USERNAME";
}
