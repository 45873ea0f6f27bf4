package com.c2c.digital.c2ctravel.data.secure;

/**
 * The Encryption for API level 23 and later, the one EncryptionFactory builds.
 */
public class Encryption23 implements Encryption {
}
