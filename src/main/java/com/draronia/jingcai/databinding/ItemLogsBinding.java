/*
 * Binds the item_logs layout, a LinearLayout root with one TextView, tvName. inflate builds the
 * tree, and bind looks up tvName, throwing with its resource name if it is absent.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draronia.jingcai.R;

public final class ItemLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemLogsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below, so the returned view is the item's root and not parent.
    View root = inflater.inflate(R.layout.item_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogsBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the check throws directly with the name of
    // R.id.tvName. The LinearLayout cast runs only once tvName is found.
    int id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemLogsBinding((LinearLayout) rootView, tvName);
  }
}
