/*
 * Wraps activity_skin_setting: a root LinearLayout with a plain View, two Switches and a
 * TemplateTitle. Both inflate overloads end in bind, which requires all four children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;

public final class ActivitySkinSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so any widget type with this id satisfies the lookup; callers needing a
   * subtype must cast.
   */
  @NonNull
  public final View rlViewPro;

  @NonNull
  public final Switch sView1;

  @NonNull
  public final Switch sView2;

  @NonNull
  public final TemplateTitle tvTitle;

  private ActivitySkinSettingBinding(@NonNull LinearLayout rootView, @NonNull View rlViewPro,
      @NonNull Switch sView1, @NonNull Switch sView2, @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.rlViewPro = rlViewPro;
    this.sView1 = sView1;
    this.sView2 = sView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it with addView afterwards keeps root pointing at the
    // inflated layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_skin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rlViewPro, sView1, sView2, tvTitle. If both Switches are missing, only
    // sView1 is reported, because the first break ends the block.
    missingId: {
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

      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout's root element is a LinearLayout.
      return new ActivitySkinSettingBinding((LinearLayout) rootView, rlViewPro, sView1, sView2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
