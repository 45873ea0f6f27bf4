package com.c2c.digital.c2ctravel.data.darwin3;

/**
 * A location of a train service.
 */
public class ServiceItemLocation {
}
