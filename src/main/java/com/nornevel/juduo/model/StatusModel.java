/*
 * Pairs a topic string with an int status; neither value is checked or limited in any way.
 */
package com.nornevel.juduo.model;

public class StatusModel {

    private String topic;
    private int status;

    public StatusModel() {
    }

    /**
     * Takes status before topic, the reverse of the field order, so arguments must be passed as
     * (status, topic).
     */
    public StatusModel(int status, String topic) {
        this.status = status;
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
