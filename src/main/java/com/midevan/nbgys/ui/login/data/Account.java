/*
 * Holds an account name and password as two unvalidated public fields.
 */
package com.midevan.nbgys.ui.login.data;

public class Account {
    public String account;
    public String password;
}
