/*
 * Nests three levels deep: the model holds a ResultBean, which holds an AdInfoBean carrying
 * province, city and district as Strings. Reading the city takes
 * getResult().getAd_info().getCity(). Either intermediate object may be null, since nothing
 * creates them by default.
 */
package com.nornevel.juduo.model;

public class GoCityModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The field and its accessors keep the underscore in ad_info, so any name-based mapping
         * must use that exact spelling.
         */
        private AdInfoBean ad_info;

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public void setAd_info(AdInfoBean ad_info) {
            this.ad_info = ad_info;
        }

        public static class AdInfoBean {
            private String province;
            private String city;
            private String district;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }
        }
    }
}
