package com.garsavan.spapcard.ui.mine.personal.qrcode;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

/**
 * Adds no behaviour of its own. It only hands the view to BasePresenter.
 */
public class QRCodePresenter extends BasePresenter {

    public QRCodePresenter(BaseContract.IView view) {
        super(view);
    }
}
