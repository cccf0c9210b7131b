/*
 * Wraps the view tree of R.layout.activity_energy_set under a LinearLayout root and gives typed
 * access to fifteen child views: three LinearLayouts, four Switches, five SeekBars, two TextViews
 * and a TemplateTitle. inflate builds the tree and passes it to bind. bind searches for each child
 * in turn and calls the private constructor only after all of them are found, so every public
 * field of a returned binding is non-null. The fields are final and set once, so a binding stays
 * tied to the tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;

public final class ActivityEnergySetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final Switch sView;

  @NonNull
  public final Switch sView1;

  @NonNull
  public final Switch sView2;

  @NonNull
  public final Switch sView3;

  /**
   * Each of the five SeekBars has its own id and is searched for and required separately; removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final SeekBar skView1;

  @NonNull
  public final SeekBar skView2;

  @NonNull
  public final SeekBar skView3;

  @NonNull
  public final SeekBar skView4;

  @NonNull
  public final SeekBar skView5;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TemplateTitle tvTitle;

  private ActivityEnergySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView1,
      @NonNull LinearLayout llView2, @NonNull LinearLayout llView3, @NonNull Switch sView,
      @NonNull Switch sView1, @NonNull Switch sView2, @NonNull Switch sView3,
      @NonNull SeekBar skView1, @NonNull SeekBar skView2, @NonNull SeekBar skView3,
      @NonNull SeekBar skView4, @NonNull SeekBar skView5, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo, @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.sView = sView;
    this.sView1 = sView1;
    this.sView2 = sView2;
    this.sView3 = sView3;
    this.skView1 = skView1;
    this.skView2 = skView2;
    this.skView3 = skView3;
    this.skView4 = skView4;
    this.skView5 = skView5;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergySetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout params against the parent without
    // adding the view; the explicit addView then attaches it once when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_energy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself; the fifteen
    // checks run in field order, and the first miss breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.llView1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.llView2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.llView3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.sView;
      Switch sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.sView1;
      Switch sView1 = ViewBindings.findChildViewById(rootView, id);
      if (sView1 == null) {
        break missingId;
      }

      id = R.id.sView2;
      Switch sView2 = ViewBindings.findChildViewById(rootView, id);
      if (sView2 == null) {
        break missingId;
      }

      id = R.id.sView3;
      Switch sView3 = ViewBindings.findChildViewById(rootView, id);
      if (sView3 == null) {
        break missingId;
      }

      // If the first seven views are found and skView1 is missing, id is R.id.skView1 when the
      // block exits and the remaining seven lookups are skipped.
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

      id = R.id.skView4;
      SeekBar skView4 = ViewBindings.findChildViewById(rootView, id);
      if (skView4 == null) {
        break missingId;
      }

      id = R.id.skView5;
      SeekBar skView5 = ViewBindings.findChildViewById(rootView, id);
      if (skView5 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast to LinearLayout assumes the
      // layout's root type.
      return new ActivityEnergySetBinding((LinearLayout) rootView, llView1, llView2, llView3, sView,
          sView1, sView2, sView3, skView1, skView2, skView3, skView4, skView5, tvDesc, tvInfo,
          tvTitle);
    }
    // Converts the failing id to its full resource name, for example
    // com.draronia.jingcai:id/skView1, so the exception points at the missing view rather than a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
