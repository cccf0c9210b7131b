/*
 * Binds the more-set layout, giving typed access to a ShapeRelativeLayout, a Switch, a TextView
 * and the TemplateTitle view. Inflation goes through bind, which checks the four children by ID in
 * that order. It builds the binding only when every one is present, and otherwise throws with the
 * first missing resource name.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.TemplateTitle;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.draronia.jingcai.R;

public final class ActivityMoreSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout rlView;

  /**
   * Declared as android.widget.Switch; a view of another class with this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final Switch sView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TemplateTitle tvTitle;

  private ActivityMoreSetBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout rlView, @NonNull Switch sView, @NonNull TextView tvText,
      @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.sView = sView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the code attaches by hand below, so the same path returns the
    // root for both flag values.
    View root = inflater.inflate(R.layout.activity_more_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so each failure reports one ID.
    missingId: {
      id = R.id.rlView;
      ShapeRelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sView;
      Switch sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMoreSetBinding((LinearLayout) rootView, rlView, sView, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the name from getResourceName, the same exception
    // type every binding here uses.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
