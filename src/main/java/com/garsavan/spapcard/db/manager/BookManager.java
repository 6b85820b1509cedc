/*
 * Gives Book rows, keyed by Long, the shared database calls unchanged.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.Book;

import org.greenrobot.greendao.AbstractDao;

public class BookManager extends BaseBeanManager<Book, Long> {

    public BookManager(AbstractDao dao) {
        super(dao);
    }

}
