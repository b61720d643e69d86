/*
 * Wraps a list of strings under welfare; the list is stored and returned by reference and is null
 * until it is set.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class WelfarePublicModel {

    private List<String> welfare;

    public List<String> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<String> welfare) {
        this.welfare = welfare;
    }
}
