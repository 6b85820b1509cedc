package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Book row; only the table is registered, no caller reads it.
 */
@Entity
public class Book {

    @Id
    private Long id;

    public Book(Long id) {
        this.id = id;
    }

    public Book() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
