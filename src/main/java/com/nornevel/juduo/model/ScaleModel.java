/*
 * Wraps one list of strings, kept and returned by reference and null until setScale runs.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ScaleModel {

    private List<String> scale;

    public List<String> getScale() {
        return scale;
    }

    public void setScale(List<String> scale) {
        this.scale = scale;
    }
}
