/*
 * Builds a two-level list: each SalaryBean has a name and a childs list of ChildsBean entries,
 * each holding only a name string.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class SalaryModel {

    private List<SalaryBean> salary;

    public List<SalaryBean> getSalary() {
        return salary;
    }

    public void setSalary(List<SalaryBean> salary) {
        this.salary = salary;
    }

    public static class SalaryBean {
        private String name;
        /**
         * Second level of the nesting; it is null until set, so code walking salary then childs
         * must guard both levels, and nothing here keeps names unique.
         */
        private List<ChildsBean> childs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public static class ChildsBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
