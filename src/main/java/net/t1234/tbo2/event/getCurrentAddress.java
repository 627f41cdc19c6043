/*
 * Immutable object wrapping one address string, exposed both as a public final field and through
 * getCurrentAddress.
 */
package net.t1234.tbo2.event;

public class getCurrentAddress {
    public getCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }
    public final String currentAddress;
    public  String  getCurrentAddress() { return currentAddress; }
}
