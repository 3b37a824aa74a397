/*
 * Sign-in payload extending Bean, holding member, network, visit address and visit type.
 */
package com.zallerio.ybwp.bean.signIn;

import com.zallerio.ybwp.bean.Bean;

public class SignInBean extends Bean {
    public String memberId;
    public String networkId;
    public String visitAddress;
    public String visitType;

    /**
     * Sets three of the four fields; visitType is not an argument and stays null until assigned
     * directly.
     */
    public SignInBean(String memberId, String networkId, String visitAddress) {
        this.memberId = memberId;
        this.networkId = networkId;
        this.visitAddress = visitAddress;
    }
}
