/*
 * Holds one seller's profile as thirteen read-only text values: names, contact details, address, a
 * profile text and six picture slots. No code in the class assigns any field and there are no
 * setters, so every value stays null unless something outside the class sets the private fields by
 * reflection.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.bean;

/**
 * A seller's profile: names, contact, address, introduction and up to six pictures.
 */
public class ProviderInfoBean {
    private String faction;
    private String companyName;
    private String companyAbbr;
    private String contact;
    private String contactPhone;
    private String address;
    private String companyProfile;
    /**
     * The six pic fields are independent slots and any of them may be null, so a caller has to
     * check each one before use.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;
    private String pic5;
    private String pic6;

    public String getFaction() {
        return faction;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAbbr() {
        return companyAbbr;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyProfile() {
        return companyProfile;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public String getPic5() {
        return pic5;
    }

    public String getPic6() {
        return pic6;
    }
}
