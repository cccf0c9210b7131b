/*
 * Wraps the view tree of R.layout.activity_device and gives typed access to a RecyclerView, a
 * SmartRefreshLayout, a TextView and a TemplateTitle inside a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind resolves all four children before it calls the
 * private constructor, so a binding exists only when every view was found.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout sfView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TemplateTitle tvTitle;

  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvView,
      @NonNull SmartRefreshLayout sfView, @NonNull TextView tvStart,
      @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.rvView = rvView;
    this.sfView = sfView;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the one place the root is added,
    // and only when requested.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and id holds the id being searched; if sfView is absent, the
    // block exits with id equal to R.id.sfView and tvStart and tvTitle are never searched.
    missingId: {
      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.sfView;
      SmartRefreshLayout sfView = ViewBindings.findChildViewById(rootView, id);
      if (sfView == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // a ClassCastException.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, rvView, sfView, tvStart,
          tvTitle);
    }
    // Reached only through a break; the resource name of the unmatched id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
