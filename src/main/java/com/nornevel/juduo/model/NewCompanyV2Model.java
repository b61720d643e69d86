/*
 * Wraps a list of HomePageModel.CompanysBean under data, reusing that nested type instead of
 * declaring its own.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class NewCompanyV2Model {


    private List<HomePageModel.CompanysBean> data;

    public List<HomePageModel.CompanysBean> getData() {
        return data;
    }

    public void setData(List<HomePageModel.CompanysBean> data) {
        this.data = data;
    }

}
