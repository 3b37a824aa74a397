/*
 * Holds a contact's details as strings, with networkId and goldPartner kept alongside name, phone
 * and remark.
 */
package com.zallerio.ybwp.bean.addContacts;

import com.zallerio.ybwp.bean.Bean;

public class AddContactsBean extends Bean {
    public String id;
    public String name;
    public String sex;
    public String birthday;
    public String position;
    public String phone;
    public String remark;
    public String networkId;
    public String goldPartner;
}
