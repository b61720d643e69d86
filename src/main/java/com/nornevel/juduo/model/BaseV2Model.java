/*
 * Carries the same success and msg pair as BaseModel without a data field; success reads 0 until
 * set.
 */
package com.nornevel.juduo.model;

/**
 * A reply without data.
 */
public class BaseV2Model {

    private int success;
    private String msg;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
