/*
 * Holds one DataBean of account values and URL-like strings, plus a list of ProductsBean items.
 * Both parts are set independently through plain accessors and read null until set. DataBean
 * carries two ints and ten strings; ProductsBean carries an int id, an int price and three
 * strings. Nothing here relates price to integral or checks any value.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ScoreExchangeModel {


    /**
     * Null until setData is called.
     */
    private DataBean data;
    /**
     * Stored by reference; getProducts returns the same list passed to setProducts.
     */
    private List<ProductsBean> products;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Static nested record; fields are independent, so setting one never updates another.
     */
    public static class DataBean {

        /**
         * clockin and integral are plain ints with no bounds, so negative values are stored as
         * given.
         */
        private int clockin;
        private int integral;
        /**
         * These ten fields are all plain strings with no format check.
         */
        private String dzp;
        private String zwdh;
        private String msyq;
        private String dkqd;
        private String grez;
        private String jlws;
        private String qyrz;
        private String qyws;
        private String tuiguang;
        /**
         * Declared last, but its accessors come first; field and method order has no effect on
         * behaviour.
         */
        private String lotteryweburl;

        public String getLotteryweburl() {
            return lotteryweburl;
        }

        public void setLotteryweburl(String lotteryweburl) {
            this.lotteryweburl = lotteryweburl;
        }

        public int getClockin() {
            return clockin;
        }

        public void setClockin(int clockin) {
            this.clockin = clockin;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getDzp() {
            return dzp;
        }

        public void setDzp(String dzp) {
            this.dzp = dzp;
        }

        public String getZwdh() {
            return zwdh;
        }

        public void setZwdh(String zwdh) {
            this.zwdh = zwdh;
        }

        public String getMsyq() {
            return msyq;
        }

        public void setMsyq(String msyq) {
            this.msyq = msyq;
        }

        public String getDkqd() {
            return dkqd;
        }

        public void setDkqd(String dkqd) {
            this.dkqd = dkqd;
        }

        public String getGrez() {
            return grez;
        }

        public void setGrez(String grez) {
            this.grez = grez;
        }

        public String getJlws() {
            return jlws;
        }

        public void setJlws(String jlws) {
            this.jlws = jlws;
        }

        public String getQyrz() {
            return qyrz;
        }

        public void setQyrz(String qyrz) {
            this.qyrz = qyrz;
        }

        public String getQyws() {
            return qyws;
        }

        public void setQyws(String qyws) {
            this.qyws = qyws;
        }

        public String getTuiguang() {
            return tuiguang;
        }

        public void setTuiguang(String tuiguang) {
            this.tuiguang = tuiguang;
        }
    }

    /**
     * Static nested record for one list item.
     */
    public static class ProductsBean {

        private int Id;
        private String topic;
        private String pic;
        /**
         * A whole-number int; this class holds no unit and performs no arithmetic with it.
         */
        private int price;
        private String intro;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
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
