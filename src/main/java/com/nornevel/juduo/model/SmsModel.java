/*
 * Wraps a single int isexist, which reads 0 until set.
 */
package com.nornevel.juduo.model;

public class SmsModel {

    private int isexist;

    public int getIsexist() {
        return isexist;
    }

    public void setIsexist(int isexist) {
        this.isexist = isexist;
    }
}
