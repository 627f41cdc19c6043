/*
 * LitePal model with one string field, users, stored and queried through LitePalSupport.
 */
package net.t1234.tbo2.model;

import org.litepal.crud.LitePalSupport;

public class LoginUsers extends LitePalSupport {

    private String users;

    public void setUsers(String users) {
        this.users = users;
    }

    public String getUsers() {
        return users;
    }


}
