/*
 * Wraps the view tree of R.layout.activity_local_log and exposes a RecyclerView and a
 * TemplateTitle found below a LinearLayout root, plus the root again as the field main. inflate
 * builds the tree and passes it to bind, which resolves both children before it calls the private
 * constructor.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;

public final class ActivityLocalLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept as a separate public field next to getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TemplateTitle tvTitle;

  private ActivityLocalLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvView, @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.main = main;
    this.rvView = rvView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById looks only among descendants, so main is taken from rootView itself by a
      // cast instead of being searched for.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and main are passed as the same instance; this line is not reached if rvView or
      // tvTitle was missing.
      return new ActivityLocalLogBinding((LinearLayout) rootView, main, rvView, tvTitle);
    }
    // id names whichever of rvView or tvTitle failed first; rvView is checked first, so if both
    // are absent the message names rvView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
