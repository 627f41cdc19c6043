/*
 * Pairs a reply code and description with a list of reserve rows. Each row names the provider and
 * goods, fixes a price and quantity, tracks how much has been taken, and holds a transfer amount,
 * two int status codes and a boolean. Only getters exist.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class GetReverseListBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        // one reserved (locked-price) oil order
        private int reserveId;
        private int providerId;
        private String providerName;
        private String goodCode;
        private String goodName;
        private String spec;
        private String model;
        private String quality;
        private double price;
        private double quantity;
        /**
         * Stored beside quantity rather than derived; what is left would be quantity −
         * purchasedQuantity, for example 30.0 − 12.5 = 17.5, and this class computes no such
         * value.
         */
        private double purchasedQuantity;
        /**
         * Stored as received, not computed here from price and quantity.
         */
        private double transferAmount;
        /**
         * invoiceStatus and status are raw ints, and no value is mapped to a meaning here.
         */
        private int invoiceStatus;
        private int status;
        /**
         * A boolean inside each row that reads false when the field was never filled.
         */
        private boolean returnStatus;

        public int getReserveId() {
            return reserveId;
        }

        public int getProviderId() {
            return providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getGoodCode() {
            return goodCode;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getSpec() {
            return spec;
        }

        public String getModel() {
            return model;
        }

        public String getQuality() {
            return quality;
        }

        public double getPrice() {
            return price;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getPurchasedQuantity() {
            return purchasedQuantity;
        }

        public double getTransferAmount() {
            return transferAmount;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public int getStatus() {
            return status;
        }

        public boolean isReturnStatus() {
            return returnStatus;
        }
    }
}
