/*
 * A flat record of an int id and five strings (company, identifyNo, address, bank and
 * mailAddress), with getters only.
 */
package net.t1234.tbo2.bean;

public class FapiaoxinxiBean {
    private int id;
    private String company;
    /**
     * Kept as a String, so any letters or leading zeros are preserved.
     */
    private String identifyNo;
    private String address;
    private String bank;
    private String mailAddress;

    public int getId() {
        return id;
    }

    public String getCompany() {
        return company;
    }

    public String getIdentifyNo() {
        return identifyNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getMailAddress() {
        return mailAddress;
    }
}
