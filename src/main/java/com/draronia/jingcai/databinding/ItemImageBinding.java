/*
 * Binds the item_image layout, a ConstraintLayout root with the ImageView ivDel and the
 * NiceImageView ivImage, to final fields. inflate produces the tree and passes its root to bind,
 * which resolves ivDel then ivImage and throws on the first absent one.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draronia.jingcai.R;
import com.draronia.jingcai.widget.NiceImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final NiceImageView ivImage;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull NiceImageView ivImage) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens through addView below, so root is
    // always the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // ivDel is looked up first, so when both views are missing the message names ivDel.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      NiceImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, ivDel, ivImage);
    }
    // Reached only by a break, so id is the one for which findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
