/*
 * Holds one member's banking details for audit, with paired company and personal versions of the
 * account, opening bank, bank number, branch and name, plus a financial institution field and a
 * review status. Every accessor reads or writes one private field directly, without validation or
 * linking between the company and personal sides. Strings start as null and the status starts as 0
 * until set.
 */
package net.t1234.tbo2.bean;

/**
 * 会员信息（企业、个人银行信息实体类）
 */

public class UserMemberInfo {
    /**
     * Account and bank numbers are Strings, so leading zeros and long digit runs are kept exactly,
     * with no overflow.
     */
    private String companyBankAccount;   //公司银行账号
    private String personalBankAccount;  //个人银行账号
    private String companyOpeningBank;   //公司开户银行
    private String personalOpeningBank;  //个人开户银行
    private String companyOpeningBankNo; //公司开户行号
    private String personalOpeningBankNo;//个人开户行号
    /**
     * The branch fields are declared here, but their accessors sit above the other accessors.
     * Declaration order has no effect on behaviour.
     */
    private String companyBankBranch;  //公司开户支行
    private String personalBankBranch;  //个人开户支行
    private String companyName;     //公司名称
    private String personalName;     //真实姓名
    private String faction;         //金融机构

    /**
     * Returns null until setFaction is called. No check relates it to the bank names below.
     */
    public String getFaction() {
        return faction;
    }
    public void setFaction(String faction) {
        this.faction = faction;
    }
    public String getCompanyBankBranch() {
        return companyBankBranch;
    }
    public void setCompanyBankBranch(String companyBankBranch) {
        this.companyBankBranch = companyBankBranch;
    }
    public String getPersonalBankBranch() {
        return personalBankBranch;
    }
    public void setPersonalBankBranch(String personalBankBranch) {
        this.personalBankBranch = personalBankBranch;
    }
    /**
     * This is a normal instance field, even though it is declared between accessors. An unreviewed
     * new instance reads 0 until setStatus is called.
     */
    private int status; //审核状态

    public String getCompanyBankAccount() {
        return companyBankAccount;
    }

    public void setCompanyBankAccount(String companyBankAccount) {
        this.companyBankAccount = companyBankAccount;
    }

    public String getCompanyOpeningBank() {
        return companyOpeningBank;
    }

    public void setCompanyOpeningBank(String companyOpeningBank) {
        this.companyOpeningBank = companyOpeningBank;
    }

    public String getCompanyOpeningBankNo() {
        return companyOpeningBankNo;
    }

    public void setCompanyOpeningBankNo(String companyOpeningBankNo) {
        this.companyOpeningBankNo = companyOpeningBankNo;
    }

    public String getPersonalBankAccount() {
        return personalBankAccount;
    }

    public void setPersonalBankAccount(String personalBankAccount) {
        this.personalBankAccount = personalBankAccount;
    }

    public String getPersonalOpeningBank() {
        return personalOpeningBank;
    }

    public void setPersonalOpeningBank(String personalOpeningBank) {
        this.personalOpeningBank = personalOpeningBank;
    }

    public String getPersonalOpeningBankNo() {
        return personalOpeningBankNo;
    }

    public void setPersonalOpeningBankNo(String personalOpeningBankNo) {
        this.personalOpeningBankNo = personalOpeningBankNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

}
