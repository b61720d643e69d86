/*
 * Wraps a single list of strings under workexp, null until setWorkexp is called.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ExpireModel {

    private List<String> workexp;

    public List<String> getWorkexp() {
        return workexp;
    }

    public void setWorkexp(List<String> workexp) {
        this.workexp = workexp;
    }
}
