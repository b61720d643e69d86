/*
 * Wraps a single list of strings under settleway, null until setSettleway is called.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class SettleModel {

    private List<String> settleway;

    public List<String> getSettleway() {
        return settleway;
    }

    public void setSettleway(List<String> settleway) {
        this.settleway = settleway;
    }
}
