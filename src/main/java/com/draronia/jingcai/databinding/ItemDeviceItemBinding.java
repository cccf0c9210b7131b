/*
 * Binds the item_device_item layout, a ConstraintLayout root containing a nested ConstraintLayout,
 * a NiceImageView, a ShapeTextView and a TextView. The inflate overloads produce the tree and hand
 * its root to bind. bind finds the four children in order and constructs the binding only when
 * none is missing.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.draronia.jingcai.R;
import com.draronia.jingcai.widget.NiceImageView;

public final class ItemDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout below the root. findChildViewById does not match the root itself,
   * so clView and rootView are always different views.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final NiceImageView ivImage;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvText;

  private ItemDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull NiceImageView ivImage,
      @NonNull ShapeTextView tvTag, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivImage = ivImage;
    this.tvTag = tvTag;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root's layout_ attributes have nothing to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // For example, with tvTag absent, clView and ivImage are found, id is set to R.id.tvTag, and
    // the break skips tvText.
    missingId: {
      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      NiceImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemDeviceItemBinding((ConstraintLayout) rootView, clView, ivImage, tvTag, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the private constructor runs, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
