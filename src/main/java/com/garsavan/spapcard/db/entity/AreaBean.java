package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Area row; only the table is registered, no caller reads it.
 */
@Entity
public class AreaBean {

    @Id
    private Long id;

    public AreaBean(Long id) {
        this.id = id;
    }

    public AreaBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
