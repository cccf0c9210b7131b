/*
 * Binds the main screen layout: a FrameLayout container, a ConstraintLayout, a RelativeLayout, and
 * a RadioGroup with the rbIndex and rbCreate RadioButtons. Either inflate overload funnels into
 * bind. bind checks each required child by ID in declaration order, then either returns a binding
 * with all six set or throws naming the first one it could not find. The root LinearLayout is kept
 * private and handed out only through getRoot.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draronia.jingcai.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final RadioButton rbCreate;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioGroup rgView;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Stores the views exactly as bind found them; nothing here checks them again.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ConstraintLayout llView, @NonNull RadioButton rbCreate, @NonNull RadioButton rbIndex,
      @NonNull RadioGroup rgView, @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llView = llView;
    this.rbCreate = rbCreate;
    this.rbIndex = rbIndex;
    this.rgView = rgView;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout for callers that need
    // the outer layout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching means a layout_width or layout_height on the
    // root becomes params of the parent's type, even when the root is never added.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llView;
      // findChildViewById is generic, so the declared ConstraintLayout type is an implicit cast; a
      // differently typed view with this ID throws ClassCastException here.
      ConstraintLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rbCreate;
      RadioButton rbCreate = ViewBindings.findChildViewById(rootView, id);
      if (rbCreate == null) {
        break missingId;
      }

      id = R.id.rbIndex;
      RadioButton rbIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex == null) {
        break missingId;
      }

      id = R.id.rgView;
      RadioGroup rgView = ViewBindings.findChildViewById(rootView, id);
      if (rgView == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, flContainer, llView, rbCreate, rbIndex,
          rgView, rlView);
    }
    // Reached only through a break, when id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
