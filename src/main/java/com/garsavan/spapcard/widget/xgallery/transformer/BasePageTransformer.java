/*
 * Common base type for the gallery's page transformers; XGallery.setPageTransformer accepts only
 * it.
 */
package com.garsavan.spapcard.widget.xgallery.transformer;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
}
