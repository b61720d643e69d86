/*
 * Wraps a data list of HomePageModel.SpecialBean items, reusing that nested type rather than
 * declaring one of its own.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhuanChangModel {

    private List<HomePageModel.SpecialBean> data;

    public List<HomePageModel.SpecialBean> getData() {
        return data;
    }

    public void setData(List<HomePageModel.SpecialBean> data) {
        this.data = data;
    }
}
