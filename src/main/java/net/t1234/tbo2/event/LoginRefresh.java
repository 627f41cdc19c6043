/*
 * Immutable object holding a single refresh string given to its constructor; it has no getter.
 */
package net.t1234.tbo2.event;

public class LoginRefresh {

    public LoginRefresh(String message) {
        refresh = message;
    }
    public final String refresh;

}
