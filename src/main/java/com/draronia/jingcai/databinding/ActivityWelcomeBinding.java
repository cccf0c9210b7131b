/*
 * Wraps activity_welcome, whose root is a ConstraintLayout rather than a LinearLayout, exposing
 * three ImageViews, a LinearLayout and three TextViews alongside it. inflate creates and
 * optionally attaches the tree, then bind finds all seven children in order. bind throws
 * NullPointerException for the first one missing, so any binding it returns has every field set.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draronia.jingcai.R;

/**
 * The root field and getRoot use ConstraintLayout, a narrower return type than the View declared
 * by ViewBinding.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvPol;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUag;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgree,
      @NonNull ImageView ivImage, @NonNull ImageView ivImg, @NonNull LinearLayout llView,
      @NonNull TextView tvPol, @NonNull TextView tvStart, @NonNull TextView tvUag) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivImage = ivImage;
    this.ivImg = ivImg;
    this.llView = llView;
    this.tvPol = tvPol;
    this.tvStart = tvStart;
    this.tvUag = tvUag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means root is the ConstraintLayout even when parent is
    // given. Attaching is done below so that bind receives that root.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Search order follows the fields. With ivAgree, ivImage and ivImg found but llView missing,
    // id is R.id.llView at the break, and tvPol, tvStart and tvUag are not looked up.
    missingId: {
      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvPol;
      TextView tvPol = ViewBindings.findChildViewById(rootView, id);
      if (tvPol == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvUag;
      TextView tvUag = ViewBindings.findChildViewById(rootView, id);
      if (tvUag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivAgree, ivImage, ivImg,
          llView, tvPol, tvStart, tvUag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
