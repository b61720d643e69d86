/*
 * Holds two independent strings, abspic and pic; setting one never updates the other, so callers
 * must set both.
 */
package com.nornevel.juduo.model;

public class PicModel {
    private String abspic;
    private String pic;

    public String getAbspic() {
        return abspic;
    }

    public void setAbspic(String abspic) {
        this.abspic = abspic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
