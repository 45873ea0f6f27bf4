package com.c2c.digital.c2ctravel.data;

/**
 * A slot of the day, from startTime to endTime, each in milliseconds from the start of the day.
 */
public class TimeSlot {
    private int startTime;

    private int endTime;

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
