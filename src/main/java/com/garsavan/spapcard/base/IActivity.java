/*
 * Activity view contract adding nothing beyond BaseContract.IView.
 */
package com.garsavan.spapcard.base;

public interface IActivity extends BaseContract.IView {
}
