/*
 * Pairs a topic string with a checked flag. The one-argument constructor leaves checked false, and
 * the two-argument constructor sets both values.
 */
package com.nornevel.juduo.model;

public class WelfareModel {

    private String topic;
    private boolean checked;

    public WelfareModel() {
    }

    public WelfareModel(String topic) {
        this.topic = topic;
    }

    public WelfareModel(String topic, boolean checked) {
        this.topic = topic;
        this.checked = checked;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * The accessor is named getChecked rather than isChecked, unlike the one in
     * WenDaCommentModel.ListsBean.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
