/*
 * Wraps one list named zhiwu of ZhiwuBean items, each an int Id with a topic string, stored by
 * reference.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class JianZhiOptionModel {

    private List<ZhiwuBean> zhiwu;

    public List<ZhiwuBean> getZhiwu() {
        return zhiwu;
    }

    public void setZhiwu(List<ZhiwuBean> zhiwu) {
        this.zhiwu = zhiwu;
    }

    /**
     * Same two fields as GuiMoModel.NatureBean but a separate type, so lists of one cannot be
     * assigned to the other.
     */
    public static class ZhiwuBean {

        private int Id;
        private String topic;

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
    }
}
