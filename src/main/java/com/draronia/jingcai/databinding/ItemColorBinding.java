/*
 * Binds the item_color layout, rooted in a LinearLayout, to its image, relative layout and text
 * children. inflate builds the tree and forwards its root to bind, which returns an instance only
 * when all three ids are found below the root.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draronia.jingcai.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvText;

  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlView = rlView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so the value returned
    // here is always the item's own root.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Checks ivImage, rlView and tvText in that order. The first absent one leaves id set to its
    // value and skips the rest.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes rootView is the item_color root. Passing another tree's
      // root throws ClassCastException or, earlier, the missing-view error.
      return new ItemColorBinding((LinearLayout) rootView, ivImage, rlView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
