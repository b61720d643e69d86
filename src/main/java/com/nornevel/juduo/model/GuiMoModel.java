/*
 * Wraps one list named nature whose elements pair an int Id with a topic string. The list is
 * stored and returned by reference.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class GuiMoModel {

    private List<NatureBean> nature;

    public List<NatureBean> getNature() {
        return nature;
    }

    public void setNature(List<NatureBean> nature) {
        this.nature = nature;
    }

    /**
     * Holds only an id and its topic text, with no link between the two beyond being set on the
     * same object.
     */
    public static class NatureBean {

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
