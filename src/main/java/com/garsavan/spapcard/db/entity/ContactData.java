package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Contact row; only the table is registered, no caller reads it.
 */
@Entity
public class ContactData {

    @Id
    private Long id;

    public ContactData(Long id) {
        this.id = id;
    }

    public ContactData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
