/*
 * Immutable object wrapping a single int exit value with a getter.
 */
package net.t1234.tbo2.event;

public class getLoginExit {

    public getLoginExit(int exit) {
        this.exit = exit;
    }
    public final int exit;
    public  int getExit()  { return exit; }
}
