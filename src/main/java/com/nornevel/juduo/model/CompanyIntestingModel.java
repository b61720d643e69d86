/*
 * Holds an int success value next to a data object that wraps a list of company summaries. Reading
 * the list takes two calls, getData() and then getCompanys(), and either result can be null when
 * unset. Nothing here reads success, so callers decide what its values mean before using data.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CompanyIntestingModel {

    /**
     * Defaults to 0 when unset. It is stored independently of data, so the code enforces no link
     * between its value and whether data is filled.
     */
    private int success;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CompanysBean> companys;

        public List<CompanysBean> getCompanys() {
            return companys;
        }

        public void setCompanys(List<CompanysBean> companys) {
            this.companys = companys;
        }

        /**
         * A summary entry with company text fields plus a position string and an int count. Count
         * is set on its own and is not derived from any list here.
         */
        public static class CompanysBean {
            private String pic;
            private String topic;
            private String qyxzname;
            private String scale;
            private String industryname;
            private String position;
            private int count;
            /**
             * A capital-I field, as in the other models, read through getId and 0 when unset.
             */
            private int Id;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public String getQyxzname() {
                return qyxzname;
            }

            public void setQyxzname(String qyxzname) {
                this.qyxzname = qyxzname;
            }

            public String getScale() {
                return scale;
            }

            public void setScale(String scale) {
                this.scale = scale;
            }

            public String getIndustryname() {
                return industryname;
            }

            public void setIndustryname(String industryname) {
                this.industryname = industryname;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }
}
