/*
 * Holds a single greenDAO-persisted value, the nullable Long cardId marked @Id, so a bean created
 * with a null cardId leaves the row key for the database to assign on insert.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The user's own card as returned at login.
 */
@Entity
public class UserCardBean {

    @Id
    private Long cardId;

    public UserCardBean(Long cardId) {
        this.cardId = cardId;
    }

    public UserCardBean() {
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
