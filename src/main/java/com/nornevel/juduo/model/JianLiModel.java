/*
 * Carries a flat set of personal details plus a picture string and an int status, each read and
 * written directly through its getter and setter with no checks.
 */
package com.nornevel.juduo.model;

public class JianLiModel {

    private String username;
    private String sex;
    /**
     * birthdayData and expire are free text; nothing here checks their format, so parsing is left
     * to the caller.
     */
    private String birthdayData;
    private String phone;
    private String email;
    private String expire;
    private String pic;
    /**
     * Starts at 0 when never set, so a missing status looks the same as a status of 0.
     */
    private int status;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdayData() {
        return birthdayData;
    }

    public void setBirthdayData(String birthdayData) {
        this.birthdayData = birthdayData;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
