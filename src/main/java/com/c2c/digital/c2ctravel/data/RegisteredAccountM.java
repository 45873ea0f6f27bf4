package com.c2c.digital.c2ctravel.data;

/**
 * The registered account a card belongs to.
 */
public class RegisteredAccountM {
}
