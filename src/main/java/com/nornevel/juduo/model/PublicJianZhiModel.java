/*
 * Wraps one DataBean that gathers a long flat set of fields behind getData, with no lists and no
 * behaviour beyond get and set. Most values are strings, including counts, salary, dates, times
 * and the lng and lat coordinates, so none of them are parsed, range-checked or compared here.
 * Three fields are ints, ctag, region and enabled, which read as 0 when never set. Pairs such as
 * ctag with ctagname, startdate with enddate and starttime with endtime are independent fields, so
 * keeping them consistent is up to whoever calls the setters.
 */
package com.nornevel.juduo.model;

public class PublicJianZhiModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * ctag and ctagname are stored apart; setting the int does not update the name, so both
         * must be set together to keep them matching.
         */
        private int ctag;
        private String ctagname;
        private String companyname;
        private String position;
        private String settleway;
        /**
         * A string, so a value such as "3" must be parsed before use, and empty text fails that
         * parse.
         */
        private String neednum;
        private String sexlimit;
        /**
         * salary and salaryunit are separate strings; nothing here combines them or checks that a
         * unit accompanies an amount.
         */
        private String salary;
        private String salaryunit;
        /**
         * Dates and times are split into four strings with no format enforced; nothing checks that
         * enddate follows startdate or endtime follows starttime.
         */
        private String startdate;
        private String enddate;
        private String starttime;
        private String endtime;
        private String address;
        private String posdescribe;
        private String posdemand;
        private String clumpdatetime;
        private String clumpaddress;
        private String signupendtime;
        /**
         * An int here while the other location details are strings; a never-set region reads as 0,
         * indistinguishable from a real 0.
         */
        private int region;
        /**
         * Held as an int rather than a boolean, so any value, not just 0 and 1, can be stored.
         */
        private int enabled;
        /**
         * Coordinates are strings; Double.parseDouble throws NumberFormatException for non-numeric
         * text and NullPointerException when the field is still null.
         */
        private String lng;
        private String lat;

        public int getCtag() {
            return ctag;
        }

        public void setCtag(int ctag) {
            this.ctag = ctag;
        }

        public String getCtagname() {
            return ctagname;
        }

        public void setCtagname(String ctagname) {
            this.ctagname = ctagname;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSettleway() {
            return settleway;
        }

        public void setSettleway(String settleway) {
            this.settleway = settleway;
        }

        public String getNeednum() {
            return neednum;
        }

        public void setNeednum(String neednum) {
            this.neednum = neednum;
        }

        public String getSexlimit() {
            return sexlimit;
        }

        public void setSexlimit(String sexlimit) {
            this.sexlimit = sexlimit;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getSalaryunit() {
            return salaryunit;
        }

        public void setSalaryunit(String salaryunit) {
            this.salaryunit = salaryunit;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPosdescribe() {
            return posdescribe;
        }

        public void setPosdescribe(String posdescribe) {
            this.posdescribe = posdescribe;
        }

        public String getPosdemand() {
            return posdemand;
        }

        public void setPosdemand(String posdemand) {
            this.posdemand = posdemand;
        }

        public String getClumpdatetime() {
            return clumpdatetime;
        }

        public void setClumpdatetime(String clumpdatetime) {
            this.clumpdatetime = clumpdatetime;
        }

        public String getClumpaddress() {
            return clumpaddress;
        }

        public void setClumpaddress(String clumpaddress) {
            this.clumpaddress = clumpaddress;
        }

        public String getSignupendtime() {
            return signupendtime;
        }

        public void setSignupendtime(String signupendtime) {
            this.signupendtime = signupendtime;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
