package com.c2c.digital.c2ctravel.data.secure;

/**
 * An encryption scheme, as EncryptionFactory hands it out. Nothing in the app calls a member of
 * it, so it declares none.
 */
public interface Encryption {
}
