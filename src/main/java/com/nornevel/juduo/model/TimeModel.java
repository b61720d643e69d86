/*
 * Wraps a single time string; the no-argument constructor leaves it null until setTime is called.
 */
package com.nornevel.juduo.model;

public class TimeModel {

    private String time;

    public TimeModel() {
    }

    public TimeModel(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
