/*
 * Declares an empty ShareItem class with no fields or methods.
 */
package com.garsavan.spapcard.widget.bottomdialog;

public class ShareItem {

}
