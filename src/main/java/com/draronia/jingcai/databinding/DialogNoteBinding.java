/*
 * Gives typed access to the dialog_note layout: a RelativeLayout root holding a plain View named
 * line, two text views that act as cancel and confirm controls, and a content text view. inflate
 * creates the tree and delegates to bind. bind either returns a binding with every field set or
 * throws, so the fields never hold null.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draronia.jingcai.R;

public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmSure;

  @NonNull
  public final TextView tvContent;

  private DialogNoteBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvConfirmCancel, @NonNull TextView tvConfirmSure,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.line = line;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmSure = tvConfirmSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    // Attaching here needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and reaches the exception below. The
    // id assigned just before the failing lookup decides which view the message names.
    missingId: {
      id = R.id.line;
      // line is found as a plain View, so any view type with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancel;
      TextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmSure;
      TextView tvConfirmSure = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSure == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogNoteBinding((RelativeLayout) rootView, line, tvConfirmCancel, tvConfirmSure,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
