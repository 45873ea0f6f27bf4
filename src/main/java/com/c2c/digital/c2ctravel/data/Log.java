/*
 * A plain holder of public fields: boxed flags that can be null, several strings, and an int
 * location id that defaults to 0.
 */
package com.c2c.digital.c2ctravel.data;

public class Log {

    public Boolean ph2Enabled;
    public Boolean newFlexiImplVisible;
    public Boolean enhancedDebug;
    public String chName;
    public String env;
    public String build;
    public String oysterAgentNumber;
    public String oysterMachineNumber;
    public String oysterTerminalId;
    public int locationId;

}
