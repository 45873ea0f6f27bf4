/*
 * Abstract type with no members, so it adds no behavior or state.
 */
package com.c2c.digital.c2ctravel.util.security;

public abstract class SecurityBase {
}
