/*
 * Wraps activity_protect_rule, exposing its root LinearLayout and eight children: a
 * ShapeRelativeLayout, a plain View, two Switches, a SeekBar, two TextViews and a TemplateTitle.
 * Inflation routes through bind, which looks up the children in a fixed order. It constructs the
 * binding only once all eight are present, so every public field is non-null on any instance.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.draronia.jingcai.R;

public final class ActivityProtectRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout rlView;

  /**
   * Typed as View, so the layout may give this id to any kind of widget without breaking the
   * lookup.
   */
  @NonNull
  public final View rlViewPro;

  @NonNull
  public final Switch sView1;

  @NonNull
  public final Switch sView2;

  @NonNull
  public final SeekBar skView;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TemplateTitle tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ActivityProtectRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout rlView, @NonNull View rlViewPro, @NonNull Switch sView1,
      @NonNull Switch sView2, @NonNull SeekBar skView, @NonNull TextView tvCountTime,
      @NonNull TextView tvText1, @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.rlViewPro = rlViewPro;
    this.sView1 = sView1;
    this.sView2 = sView2;
    this.skView = skView;
    this.tvCountTime = tvCountTime;
    this.tvText1 = tvText1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root
    // element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching with addView afterwards keeps the returned view
    // the layout root rather than parent. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_protect_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first absent id. For example, a layout lacking
    // both skView and tvTitle reports skView, since id still holds it at the break.
    missingId: {
      id = R.id.rlView;
      ShapeRelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rlViewPro;
      View rlViewPro = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPro == null) {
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

      id = R.id.skView;
      SeekBar skView = ViewBindings.findChildViewById(rootView, id);
      if (skView == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ActivityProtectRuleBinding((LinearLayout) rootView, rlView, rlViewPro, sView1,
          sView2, skView, tvCountTime, tvText1, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
