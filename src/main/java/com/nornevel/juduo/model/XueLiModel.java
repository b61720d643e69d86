/*
 * Holds only a list of xueli strings, which is null until setXueli is called.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class XueLiModel {

    private List<String> xueli;

    public List<String> getXueli() {
        return xueli;
    }

    public void setXueli(List<String> xueli) {
        this.xueli = xueli;
    }
}
