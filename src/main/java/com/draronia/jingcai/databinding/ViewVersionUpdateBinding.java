/*
 * Binds the version-update dialog layout, a ConstraintLayout with a background image, two linear
 * containers, a download progress bar, a spacer and five text views, to typed fields. inflate
 * loads the layout and hands its root to bind, which looks up all ten children by ID in a fixed
 * order and constructs the binding only when every lookup succeeds. Callers use the fields to set
 * the version and content text, react to the cancel and confirm views, and drive the progress bar
 * while a download runs.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draronia.jingcai.R;
import com.draronia.jingcai.widget.FlikerProgressBar;

public final class ViewVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llView1;

  /**
   * Download progress view from the app's own widget package, bound like the framework views.
   */
  @NonNull
  public final FlikerProgressBar proDownload;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVersion;

  private ViewVersionUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llView, @NonNull LinearLayout llView1,
      @NonNull FlikerProgressBar proDownload, @NonNull Space spaceView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvText,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llView = llView;
    this.llView1 = llView1;
    this.proDownload = proDownload;
    this.spaceView = spaceView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvText = tvText;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the root happens below, and only when
    // attachToParent is true, so it is never attached twice.
    View root = inflater.inflate(R.layout.view_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so whichever check breaks out leaves id naming that child; for
    // example, if ivBg and llView exist but llView1 does not, the exception names llView1 and the
    // later seven IDs are never checked.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llView1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.proDownload;
      FlikerProgressBar proDownload = ViewBindings.findChildViewById(rootView, id);
      if (proDownload == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, which keeps every @NonNull
      // field of the binding filled; the cast requires the root to be a ConstraintLayout.
      return new ViewVersionUpdateBinding((ConstraintLayout) rootView, ivBg, llView, llView1,
          proDownload, spaceView, tvCancel, tvContent, tvSure, tvText, tvVersion);
    }
    // Resolves the missing numeric ID into its resource name so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
