/*
 * Binds the fragment_index layout to typed fields so callers reach its nineteen child views
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, while bind alone wraps a tree that already exists. bind looks up each child id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name. Only
 * when all of them are found does it call the private constructor. The resulting object holds
 * final references and no other state, so it reflects the tree as it was at bind time.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.draronia.jingcai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShapeLinearLayout llView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srView;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final ShapeRelativeLayout tvMenu1;

  @NonNull
  public final ShapeRelativeLayout tvMenu2;

  @NonNull
  public final ShapeRelativeLayout tvMenu3;

  @NonNull
  public final ShapeRelativeLayout tvMenu4;

  @NonNull
  public final ShapeRelativeLayout tvMenu5;

  @NonNull
  public final ShapeRelativeLayout tvMenu6;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them and relies on bind to have rejected nulls first.
   */
  private FragmentIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSwitch, @NonNull ShapeLinearLayout llView,
      @NonNull LinearLayout llView1, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout srView, @NonNull TextView tvData1, @NonNull TextView tvData2,
      @NonNull TextView tvData3, @NonNull TextView tvData4, @NonNull TextView tvDevice,
      @NonNull ShapeRelativeLayout tvMenu1, @NonNull ShapeRelativeLayout tvMenu2,
      @NonNull ShapeRelativeLayout tvMenu3, @NonNull ShapeRelativeLayout tvMenu4,
      @NonNull ShapeRelativeLayout tvMenu5, @NonNull ShapeRelativeLayout tvMenu6,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMenu = ivMenu;
    this.ivSwitch = ivSwitch;
    this.llView = llView;
    this.llView1 = llView1;
    this.rlTitle = rlTitle;
    this.srView = srView;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvDevice = tvDevice;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
    this.tvMenu6 = tvMenu6;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to produce LayoutParams from. Use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because the view is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The given parent still supplies the root's
    // LayoutParams, and the call returns the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind throws below, the inflated view is already attached
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nineteen children in declaration order, so the error names the earliest missing
   * one. ViewBindings.findChildViewById searches the children of rootView and their subtrees,
   * never rootView itself.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // If this first lookup fails, none of the later views are searched and the exception names
      // ivImage.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llView;
      ShapeLinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llView1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.srView;
      // The generic result of findChildViewById is assigned to the declared type without a check.
      // A view with this id that is not a SmartRefreshLayout therefore fails with a
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      id = R.id.tvData1;
      TextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvData2;
      TextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tvData3;
      TextView tvData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tvData4;
      TextView tvData4 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4 == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      ShapeRelativeLayout tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvMenu2;
      ShapeRelativeLayout tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tvMenu3;
      ShapeRelativeLayout tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      id = R.id.tvMenu4;
      ShapeRelativeLayout tvMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu4 == null) {
        break missingId;
      }

      id = R.id.tvMenu5;
      ShapeRelativeLayout tvMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu5 == null) {
        break missingId;
      }

      id = R.id.tvMenu6;
      ShapeRelativeLayout tvMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu6 == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast runs last, so a
      // wrong root type is reported only after every child was found.
      return new FragmentIndexBinding((ConstraintLayout) rootView, ivImage, ivMenu, ivSwitch,
          llView, llView1, rlTitle, srView, tvData1, tvData2, tvData3, tvData4, tvDevice, tvMenu1,
          tvMenu2, tvMenu3, tvMenu4, tvMenu5, tvMenu6, tvText);
    }
    // Reached only through a break, so id holds the first missing view's id. Its resource name,
    // e.g. "com.draronia.jingcai:id/tvMenu3", makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, so a caller who binds
    // the wrong tree sees which id it lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
