/*
 * Holds three independent String values for a name, a phone and an address, each null until its
 * setter runs; no method checks their format or presence.
 */
package com.nornevel.juduo.model;

public class ExchangeInfoModel {

    private String userName;
    private String userPhone;
    private String userAddress;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }
}
