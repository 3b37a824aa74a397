/*
 * Request body holding two strings that the constructor fills from a user name and a password.
 */
package com.zallerio.ybwp.bean.request;

public class LoginRequestBody{

    public String mU;
    public String mP;

    /**
     * Stores userName into mU and password into mP as given, with no null or blank check.
     */
    public LoginRequestBody(String userName,String password){
        this.mU = userName;
        this.mP = password;
    }
}
