/*
 * Consumer that takes each emitted item and does nothing with it.
 */
package com.garsavan.spapcard.data.api;

import io.reactivex.functions.Consumer;

public class ApiConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T t) throws Exception {

    }
}
