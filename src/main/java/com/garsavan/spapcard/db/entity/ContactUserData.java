/*
 * Wraps a list of ContactUser entries; users stays null until setUsers is called.
 */
package com.garsavan.spapcard.db.entity;

import java.util.List;

public class ContactUserData {

    private List<ContactUser> users;

    public List<ContactUser> getUsers() {
        return users;
    }

    public void setUsers(List<ContactUser> users) {
        this.users = users;
    }
}
