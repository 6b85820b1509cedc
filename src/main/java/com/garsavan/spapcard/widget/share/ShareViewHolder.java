/*
 * Holds the icon and label views of one share-target row, looked up once by id so that a
 * RecyclerView adapter can bind them directly.
 */
package com.garsavan.spapcard.widget.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;

class ShareViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImageView;
    public TextView appTextView;

    public ShareViewHolder(View itemView) {
        super(itemView);
        iconImageView = itemView.findViewById(R.id.app_icon_iv);
        appTextView = itemView.findViewById(R.id.app_tv);
    }
}
