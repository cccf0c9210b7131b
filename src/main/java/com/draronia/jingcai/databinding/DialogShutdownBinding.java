/*
 * Binds the dialog_shutdown layout: a ShapeEditText for time input, a RelativeLayout, cancel and
 * sure text views, four text views named for fixed values, and a tool text view. Both inflate
 * overloads inflate the layout unattached and pass the root to bind. bind finds all nine views by
 * id and builds the binding, or throws naming the first absent view. The fields are final public
 * references, so a binding keeps pointing at the views it was built with.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.draronia.jingcai.R;

public final class DialogShutdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText edTime;

  @NonNull
  public final RelativeLayout rlViewTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose120;

  @NonNull
  public final TextView tvClose180;

  @NonNull
  public final TextView tvClose30;

  @NonNull
  public final TextView tvClose60;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTool;

  private DialogShutdownBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText edTime,
      @NonNull RelativeLayout rlViewTime, @NonNull TextView tvCancel, @NonNull TextView tvClose120,
      @NonNull TextView tvClose180, @NonNull TextView tvClose30, @NonNull TextView tvClose60,
      @NonNull TextView tvSure, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.edTime = edTime;
    this.rlViewTime = rlViewTime;
    this.tvCancel = tvCancel;
    this.tvClose120 = tvClose120;
    this.tvClose180 = tvClose180;
    this.tvClose30 = tvClose30;
    this.tvClose60 = tvClose60;
    this.tvSure = tvSure;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root that bind expects. The parent
    // only lends its layout params.
    View root = inflater.inflate(R.layout.dialog_shutdown, parent, false);
    // attachToParent true with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShutdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order written below, where tvClose120 and tvClose180 come before
    // tvClose30 and tvClose60. If tvClose30 and tvSure are both missing, the break happens at
    // tvClose30, id still holds that id, and the message names tvClose30.
    missingId: {
      id = R.id.edTime;
      // Assigning the generic lookup result to ShapeEditText throws a ClassCastException if the
      // view with this id is of another type.
      ShapeEditText edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.rlViewTime;
      // The RelativeLayout is looked up like any other child, so it must carry this id in the
      // layout.
      RelativeLayout rlViewTime = ViewBindings.findChildViewById(rootView, id);
      if (rlViewTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose120;
      TextView tvClose120 = ViewBindings.findChildViewById(rootView, id);
      if (tvClose120 == null) {
        break missingId;
      }

      id = R.id.tvClose180;
      TextView tvClose180 = ViewBindings.findChildViewById(rootView, id);
      if (tvClose180 == null) {
        break missingId;
      }

      id = R.id.tvClose30;
      TextView tvClose30 = ViewBindings.findChildViewById(rootView, id);
      if (tvClose30 == null) {
        break missingId;
      }

      id = R.id.tvClose60;
      TextView tvClose60 = ViewBindings.findChildViewById(rootView, id);
      if (tvClose60 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast requires a LinearLayout root.
      return new DialogShutdownBinding((LinearLayout) rootView, edTime, rlViewTime, tvCancel,
          tvClose120, tvClose180, tvClose30, tvClose60, tvSure, tvTool);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
