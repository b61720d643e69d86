/*
 * Holds seven string fields read and written through plain accessors, with no checks and every
 * field null until set. The class is Serializable, so instances can be written with standard Java
 * object streams.
 */
package com.nornevel.juduo.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and stops older serialized instances from being read.
 */
public class PutResumeModel implements Serializable{
    private String rytoken;
    private String userName;
    /**
     * Age is a string, so it is not checked to be numeric or in any range.
     */
    private String age;
    private String explimit;
    private String xueli;
    private String position;
    private String salaryrange;

    public String getRytoken() {
        return rytoken;
    }

    public void setRytoken(String rytoken) {
        this.rytoken = rytoken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getExplimit() {
        return explimit;
    }

    public void setExplimit(String explimit) {
        this.explimit = explimit;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSalaryrange() {
        return salaryrange;
    }

    public void setSalaryrange(String salaryrange) {
        this.salaryrange = salaryrange;
    }
}
