/*
 * Exposes the views of the dialog_protocol layout: a title, content text, agree and privacy text
 * views, and two ShapeTextView buttons. inflate builds the tree and always goes through bind. bind
 * checks all six ids before constructing, so a returned binding has no null field.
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

import com.hjq.shape.view.ShapeTextView;
import com.draronia.jingcai.R;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final ShapeTextView tvBtn1;

  @NonNull
  public final ShapeTextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  private DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull ShapeTextView tvBtn1, @NonNull ShapeTextView tvBtn2, @NonNull TextView tvContent,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root. The parent, when
    // given, is used only for the root's layout params.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in the order tvAgree, tvBtn1, tvBtn2, tvContent, tvPrivacy, tvTitle. On
    // the first null, id keeps that view's id for the message after the block. With tvBtn2 and
    // tvTitle both missing, only tvBtn2 is reported.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBtn1;
      // The generic lookup result is assigned to ShapeTextView, so a view of another type under
      // this id throws a ClassCastException here rather than returning null.
      ShapeTextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      ShapeTextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new DialogProtocolBinding((LinearLayout) rootView, tvAgree, tvBtn1, tvBtn2, tvContent,
          tvPrivacy, tvTitle);
    }
    // Maps the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
