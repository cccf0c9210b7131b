/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to seven typed child views: a
 * Switch, five TextViews and a TemplateTitle. The inflate overloads build the tree and pass its
 * root to bind. bind checks each child id in turn and throws, naming the first missing one, before
 * any instance exists.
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
import com.draronia.jingcai.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform Switch widget. If the view under this id has any other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch sView2;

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

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Switch sView2,
      @NonNull TextView tvMenu1, @NonNull TextView tvMenu3, @NonNull TextView tvMenu4,
      @NonNull TextView tvMenu6, @NonNull TemplateTitle tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.sView2 = sView2;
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so no parent is
    // available to build the root's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which is what
    // lets bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run from sView2 first to tvVersion last. For instance, if only tvMenu4 is absent,
    // the three lookups before it succeed, id becomes R.id.tvMenu4, and the break skips tvMenu6,
    // tvTitle and tvVersion.
    missingId: {
      id = R.id.sView2;
      Switch sView2 = ViewBindings.findChildViewById(rootView, id);
      if (sView2 == null) {
        break missingId;
      }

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

      return new FragmentMineBinding((LinearLayout) rootView, sView2, tvMenu1, tvMenu3, tvMenu4,
          tvMenu6, tvTitle, tvVersion);
    }
    // Reached only after a break, with id still holding the failed lookup's id, which
    // getResourceName turns into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
