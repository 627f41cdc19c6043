/*
 * Groups a card object, its signing status object and signature data with a usability flag and a
 * background colour. The three type parameters let each caller pick the types of those objects,
 * and every value is set at once through the constructor or one at a time through the setters.
 */
package net.t1234.tbo2.bean;

public class BankCardInfo<T, K, V> {

    private boolean result;//是否可以使用
    private T bankCard;//银行卡对象
    private K bankCardYoyi;//银行卡签约状态
    private V signData;//签名数据
    /**
     * Plain string; no colour format is checked here.
     */
    private String color;//背景色

    public BankCardInfo(boolean result, T bankCard, K bankCardYoyi, V signData, String color) {
        this.result = result;
        this.bankCard = bankCard;
        this.bankCardYoyi = bankCardYoyi;
        this.signData = signData;
        this.color = color;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public T getBankCard() {
        return bankCard;
    }

    public void setBankCard(T bankCard) {
        this.bankCard = bankCard;
    }

    public K getBankCardYoyi() {
        return bankCardYoyi;
    }

    public void setBankCardYoyi(K bankCardYoyi) {
        this.bankCardYoyi = bankCardYoyi;
    }

    public V getSignData() {
        return signData;
    }

    public void setSignData(V signData) {
        this.signData = signData;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
