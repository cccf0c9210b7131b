/*
 * Wraps the view tree of R.layout.activity_light_set under a LinearLayout root and exposes eleven
 * typed children. They are a NestedScrollView, a PaletteView, a RecyclerView, a Switch, three
 * SeekBars, three TextViews and a TemplateTitle. inflate creates the tree and calls bind, which
 * must find every child before the private constructor runs, so no binding is ever partly filled.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.PaletteView;
import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;

public final class ActivityLightSetBinding implements ViewBinding {
  /**
   * Root held privately and reached only through getRoot; bind sets it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final PaletteView pView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Switch sView;

  @NonNull
  public final SeekBar skView1;

  @NonNull
  public final SeekBar skView2;

  @NonNull
  public final SeekBar skView3;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TemplateTitle tvTitle;

  private ActivityLightSetBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsView, @NonNull PaletteView pView,
      @NonNull RecyclerView rvView, @NonNull Switch sView, @NonNull SeekBar skView1,
      @NonNull SeekBar skView2, @NonNull SeekBar skView3, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvRest, @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.nsView = nsView;
    this.pView = pView;
    this.rvView = rvView;
    this.sView = sView;
    this.skView1 = skView1;
    this.skView2 = skView2;
    this.skView3 = skView3;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvRest = tvRest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and its layout params are not
    // computed against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, and a true value
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_light_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each child's id is stored before it is searched for; findChildViewById looks only below
    // rootView, so if one of these ids sat on the root itself it would count as missing.
    missingId: {
      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // The lookup checks only that a view with this id exists; the result becomes a PaletteView
      // through the generic return type, so a view of a different class under this id fails here
      // with a ClassCastException.
      id = R.id.pView;
      PaletteView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.sView;
      Switch sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.skView1;
      SeekBar skView1 = ViewBindings.findChildViewById(rootView, id);
      if (skView1 == null) {
        break missingId;
      }

      id = R.id.skView2;
      SeekBar skView2 = ViewBindings.findChildViewById(rootView, id);
      if (skView2 == null) {
        break missingId;
      }

      id = R.id.skView3;
      SeekBar skView3 = ViewBindings.findChildViewById(rootView, id);
      if (skView3 == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups passed; rootView is cast to LinearLayout to match the declared root
      // type.
      return new ActivityLightSetBinding((LinearLayout) rootView, nsView, pView, rvView, sView,
          skView1, skView2, skView3, tvItem1, tvItem2, tvRest, tvTitle);
    }
    // Reached only by a break; for example, a layout lacking tvRest leaves id at R.id.tvRest and
    // produces a message ending in com.draronia.jingcai:id/tvRest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
