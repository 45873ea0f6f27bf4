/*
 * Pairs an owner id with a route id as protected fields without accessors.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public class RouteId {
    protected String transportOwnerId;
    protected String routeId;
}
