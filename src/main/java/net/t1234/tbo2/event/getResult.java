/*
 * Immutable object wrapping a single int result with a getter.
 */
package net.t1234.tbo2.event;

public class getResult {
    public getResult(int result) {
        this.result = result;
    }
    public final int result;
    public  int  getResult() { return result; }

}
