/*
 * Wraps one DataBean of four strings behind getData, with no lists and no logic.
 */
package com.nornevel.juduo.model;

public class ProductDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pic;
        private String topic;
        /**
         * Price is a string, so no rounding or currency handling happens here; turning it into a
         * number needs an explicit parse that can fail on non-numeric text, and an unset price
         * reads as null.
         */
        private String price;
        private String intro;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
