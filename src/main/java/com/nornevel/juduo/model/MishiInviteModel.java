/*
 * Holds one weburl string, which is null until setWeburl is called.
 */
package com.nornevel.juduo.model;

public class MishiInviteModel {

    private String weburl;

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
