package com.c2c.digital.c2ctravel.data.stationdetails;

/**
 * The ticket machines of a station.
 */
public class TicketMachineStructure {
}
