/*
 * Wraps a list of HomePageModel.FamousBean under data, so its element shape follows that nested
 * class.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class HotZhaoMingModel {


    private List<HomePageModel.FamousBean> data;

    public List<HomePageModel.FamousBean> getData() {
        return data;
    }

    public void setData(List<HomePageModel.FamousBean> data) {
        this.data = data;
    }


}
