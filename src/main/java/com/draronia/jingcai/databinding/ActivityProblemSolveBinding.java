/*
 * Wraps the activity_problem_solve layout so callers get its root LinearLayout, a Switch and a
 * TemplateTitle as typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which resolves every required child and constructs the instance.
 * bind can also be called directly on a tree inflated elsewhere.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;

public final class ActivityProblemSolveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch sView;

  @NonNull
  public final TemplateTitle tvTitle;

  private ActivityProblemSolveBinding(@NonNull LinearLayout rootView, @NonNull Switch sView,
      @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.sView = sView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemSolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_problem_solve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemSolveBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the child that was absent.
    // For example, if sView is found but tvTitle is not, the message names tvTitle.
    missingId: {
      id = R.id.sView;
      Switch sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityProblemSolveBinding((LinearLayout) rootView, sView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
