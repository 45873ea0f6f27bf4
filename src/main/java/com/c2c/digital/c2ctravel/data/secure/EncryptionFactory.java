/*
 * Hands out a new Encryption23 as the Encryption, one per call.
 */
package com.c2c.digital.c2ctravel.data.secure;

public class EncryptionFactory {
	public static Encryption getEncryption() {
		return new Encryption23();
	}
}
