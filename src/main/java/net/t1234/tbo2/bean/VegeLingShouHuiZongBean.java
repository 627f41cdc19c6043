/*
 * Holds one page of summary rows in a response envelope: respCode, respDescription and exception
 * describe the call, totalPage and currentPage give the paging position, and data carries a List
 * of Data rows. Values are stored and returned by plain accessors with no checks.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class VegeLingShouHuiZongBean {

    private int respCode;
    private String respDescription;
    /**
     * totalPage and currentPage are ints with no range check, so currentPage may exceed totalPage
     * if set that way. Both read 0 when unset.
     */
    private int totalPage;
    private int currentPage;
    private String exception;
    /**
     * data starts null, not empty, and getData returns the stored list itself rather than a copy.
     */
    private List<Data> data;

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespDescription(String respDescription) {
        this.respDescription = respDescription;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getException() {
        return exception;
    }

    /**
     * Each row stores customers, weight and amount exactly as given, and none is derived from
     * another. placeCode is a String and dotId an int, kept as separate fields.
     */
    public static class Data {

        private int customers;
        private double weight;
        private double amount;
        private String placeName;
        private String placeCode;
        private int dotId;

        public void setCustomers(int customers) {
            this.customers = customers;
        }

        public int getCustomers() {
            return customers;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAmount() {
            return amount;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public String getPlaceName() {
            return placeName;
        }

        public void setPlaceCode(String placeCode) {
            this.placeCode = placeCode;
        }

        public String getPlaceCode() {
            return placeCode;
        }

        public void setDotId(int dotId) {
            this.dotId = dotId;
        }

        public int getDotId() {
            return dotId;
        }
    }
}
