/*
 * Wraps one list of strings, stored and returned by reference and null until setPayway runs.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class PayWayModel {

    private List<String> payway;

    public List<String> getPayway() {
        return payway;
    }

    public void setPayway(List<String> payway) {
        this.payway = payway;
    }
}
