/*
 * Wraps activity_vip, exposing its root LinearLayout, five TextViews and a TemplateTitle. inflate
 * builds the tree, then bind collects each child by id. bind returns an instance only when no
 * child is absent; otherwise it throws with the missing view's resource name.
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

import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvMenu4;

  @NonNull
  public final TextView tvMenu6;

  @NonNull
  public final TemplateTitle tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reachable only from bind; the arguments arrive in the same order as the lookups.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMenu1,
      @NonNull TextView tvMenu3, @NonNull TextView tvMenu4, @NonNull TextView tvMenu6,
      @NonNull TemplateTitle tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvMenu1 = tvMenu1;
    this.tvMenu3 = tvMenu3;
    this.tvMenu4 = tvMenu4;
    this.tvMenu6 = tvMenu6;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the return value as the inflated root while
    // letting parent shape its layout params.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports that one. For example, if tvMenu1
    // and tvMenu3 are present but tvMenu4 is absent, the message names tvMenu4, and tvMenu6 onward
    // are never searched.
    missingId: {
      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvMenu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      id = R.id.tvMenu4;
      TextView tvMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu4 == null) {
        break missingId;
      }

      id = R.id.tvMenu6;
      TextView tvMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, tvMenu1, tvMenu3, tvMenu4, tvMenu6,
          tvTitle, tvVersion);
    }
    // The name is resolved only on failure, so the resource lookup costs nothing on the success
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
