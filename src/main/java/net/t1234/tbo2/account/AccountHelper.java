package net.t1234.tbo2.account;

import net.t1234.tbo2.bean.User;

/**
 * Holds the account that logged in last.
 */
public class AccountHelper {
    private static User sUser;

    /**
     * Takes the user the login answer carries; false when the answer carried none.
     */
    public static boolean login(User user) {
        sUser = user;
        return user != null;
    }
}
