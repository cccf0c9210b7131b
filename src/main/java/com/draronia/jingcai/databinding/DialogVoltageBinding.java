/*
 * Provides typed access to the dialog_voltage layout: a LinearLayout root holding three text views
 * named for voltage values. inflate creates the tree and delegates to bind. bind returns a fully
 * populated binding or throws, so callers can read each field without a null check.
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

import com.draronia.jingcai.R;

public final class DialogVoltageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoltage12;

  @NonNull
  public final TextView tvVoltage15;

  @NonNull
  public final TextView tvVoltage24;

  private DialogVoltageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVoltage12,
      @NonNull TextView tvVoltage15, @NonNull TextView tvVoltage24) {
    this.rootView = rootView;
    this.tvVoltage12 = tvVoltage12;
    this.tvVoltage15 = tvVoltage15;
    this.tvVoltage24 = tvVoltage24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. Passing parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.dialog_voltage, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoltageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ids are checked in the order 12, 15, 24. The first null exits the block with id
    // set to that view's id. If tvVoltage15 and tvVoltage24 are both missing, the message names
    // tvVoltage15.
    missingId: {
      id = R.id.tvVoltage12;
      TextView tvVoltage12 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage12 == null) {
        break missingId;
      }

      id = R.id.tvVoltage15;
      TextView tvVoltage15 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage15 == null) {
        break missingId;
      }

      id = R.id.tvVoltage24;
      TextView tvVoltage24 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage24 == null) {
        break missingId;
      }

      // All three views exist at this point. The root must be a LinearLayout, or the cast throws a
      // ClassCastException.
      return new DialogVoltageBinding((LinearLayout) rootView, tvVoltage12, tvVoltage15,
          tvVoltage24);
    }
    // The resource name lets the exception say which view is missing rather than give only its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
