/*
 * Holds one gas-station order record. It carries the order number, time, fuel details, vehicle
 * license, user, station and invoice fields, plus how the payment split across cash, balance,
 * ticket and special ticket. Apart from plain getters and setters, its only logic is that
 * getAmount turns a missing amount into 0. The order adapters read invoiceStatus, quantity,
 * license and user to lay out a row. For the paid figure they read either amount or the sum of
 * ticket, balance and cash.
 */
package net.t1234.tbo2.gasstation.bean;

public class GasStationOrderRecordListBean {
    private String consumeNo;
    private double consumeCash;
    private String consumeTime;
    /**
     * rebateAmount and quantity are floats while the money fields are doubles, so values stored in
     * them keep only float precision.
     */
    private float rebateAmount;

    public float getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(float rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }

    public void setDistributionStatus(int distributionStatus) {
        this.distributionStatus = distributionStatus;
    }

    /**
     * distributionStatus and invoiceStatus are primitive ints that default to 0 when never set;
     * the adapters treat invoiceStatus 0 as no invoice wanted.
     */
    private int  distributionStatus;

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    private int invoiceStatus;

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public void setInvoiceCompany(String invoiceCompany) {
        this.invoiceCompany = invoiceCompany;
    }

    private String invoiceCompany;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    private String user;

    public String getInvoiceIdentifyNo() {
        return invoiceIdentifyNo;
    }

    public void setInvoiceIdentifyNo(String invoiceIdentifyNo) {
        this.invoiceIdentifyNo = invoiceIdentifyNo;
    }

    private String invoiceIdentifyNo;

    public String getConsumeNo() {
        return consumeNo;
    }

    public void setConsumeNo(String consumeNo) {
        this.consumeNo = consumeNo;
    }

    public double getConsumeCash() {
        return consumeCash;
    }

    public void setConsumeCash(double consumeCash) {
        this.consumeCash = consumeCash;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getOil() {
        return oil;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    private String oil;
    private String spec;
    private String model;
    /**
     * price is a boxed Double and getPrice returns it unchanged, so callers can get null. quantity
     * defaults to 0, which the adapters show as the shxf variant.
     */
    private Double price;
    private float quantity;
    private String license;
    private String station;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public double getConsumeSpecialTicket() {
        return consumeSpecialTicket;
    }

    public void setConsumeSpecialTicket(double consumeSpecialTicket) {
        this.consumeSpecialTicket = consumeSpecialTicket;
    }

    public double getConsumeTicket() {
        return consumeTicket;
    }

    public void setConsumeTicket(double consumeTicket) {
        this.consumeTicket = consumeTicket;
    }

    public double getConsumeBalance() {
        return consumeBalance;
    }

    public void setConsumeBalance(double consumeBalance) {
        this.consumeBalance = consumeBalance;
    }

    /**
     * Unboxing a null amount would throw, so the getter maps null to 0. A record whose amount was
     * never set reports 0.0.
     */
    public double getAmount() {
        return amount == null ? 0d : amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * These primitive doubles default to 0.0, so an unset ticket or balance part adds nothing to
     * the sum the order adapter shows.
     */
    private double consumeSpecialTicket;
    private double consumeTicket;
    private double consumeBalance;
    /**
     * Only amount is boxed, so it stays null until setAmount autoboxes a primitive into it.
     */
    private Double amount;
}
