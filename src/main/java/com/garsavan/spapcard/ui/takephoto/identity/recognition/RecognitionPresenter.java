/*
 * Concrete presenter for the recognition screen; it only passes the view to the base class.
 */
package com.garsavan.spapcard.ui.takephoto.identity.recognition;

public class RecognitionPresenter extends RecognitionContract.Presenter{

    public RecognitionPresenter(RecognitionContract.View view) {
        super(view);
    }
}
