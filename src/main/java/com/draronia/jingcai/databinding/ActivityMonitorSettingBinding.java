/*
 * Binds the monitor-setting layout to typed references: six numbered sets of rlUpload, ivIcon and
 * ivPreview views, two SeekBars, five tvColor texts, the image-count text, three mode texts and a
 * TemplateTitle. Inflating hands the root to bind, which checks the 30 child IDs one by one in
 * declaration order and throws on the first that is absent. The main field is not looked up at
 * all; it is the root itself, so main and getRoot refer to the same LinearLayout. Every field is
 * final and non-null once construction succeeds.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.TemplateTitle;
import com.draronia.jingcai.R;
import com.draronia.jingcai.widget.NiceImageView;

public final class ActivityMonitorSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Numbered 1 to 6 alongside ivPreview and rlUpload. The shared number is the only link between
   * them, because bind looks up each view on its own.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final NiceImageView ivPreview1;

  @NonNull
  public final NiceImageView ivPreview2;

  @NonNull
  public final NiceImageView ivPreview3;

  @NonNull
  public final NiceImageView ivPreview4;

  @NonNull
  public final NiceImageView ivPreview5;

  @NonNull
  public final NiceImageView ivPreview6;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlUpload1;

  @NonNull
  public final RelativeLayout rlUpload2;

  @NonNull
  public final RelativeLayout rlUpload3;

  @NonNull
  public final RelativeLayout rlUpload4;

  @NonNull
  public final RelativeLayout rlUpload5;

  @NonNull
  public final RelativeLayout rlUpload6;

  /**
   * Two SeekBars; the binding holds only the references and sets no range or listener.
   */
  @NonNull
  public final SeekBar skView1;

  @NonNull
  public final SeekBar skView2;

  /**
   * Five color texts against six upload sets; the two counts are independent of each other.
   */
  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvColor3;

  @NonNull
  public final TextView tvColor4;

  @NonNull
  public final TextView tvColor5;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvModeCarousel;

  @NonNull
  public final TextView tvModeParamCarousel;

  @NonNull
  public final TextView tvModeParamStatic;

  @NonNull
  public final TemplateTitle tvTitle;

  /**
   * Takes the root plus 31 views in field order. Many parameters share a type, so a swapped
   * argument in bind would still compile, and the order in the return statement must match this
   * list.
   */
  private ActivityMonitorSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull ImageView ivIcon6, @NonNull NiceImageView ivPreview1,
      @NonNull NiceImageView ivPreview2, @NonNull NiceImageView ivPreview3,
      @NonNull NiceImageView ivPreview4, @NonNull NiceImageView ivPreview5,
      @NonNull NiceImageView ivPreview6, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlUpload1, @NonNull RelativeLayout rlUpload2,
      @NonNull RelativeLayout rlUpload3, @NonNull RelativeLayout rlUpload4,
      @NonNull RelativeLayout rlUpload5, @NonNull RelativeLayout rlUpload6, @NonNull SeekBar skView1,
      @NonNull SeekBar skView2, @NonNull TextView tvColor1, @NonNull TextView tvColor2,
      @NonNull TextView tvColor3, @NonNull TextView tvColor4, @NonNull TextView tvColor5,
      @NonNull TextView tvImageCount, @NonNull TextView tvModeCarousel,
      @NonNull TextView tvModeParamCarousel, @NonNull TextView tvModeParamStatic,
      @NonNull TemplateTitle tvTitle) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivPreview1 = ivPreview1;
    this.ivPreview2 = ivPreview2;
    this.ivPreview3 = ivPreview3;
    this.ivPreview4 = ivPreview4;
    this.ivPreview5 = ivPreview5;
    this.ivPreview6 = ivPreview6;
    this.main = main;
    this.rlUpload1 = rlUpload1;
    this.rlUpload2 = rlUpload2;
    this.rlUpload3 = rlUpload3;
    this.rlUpload4 = rlUpload4;
    this.rlUpload5 = rlUpload5;
    this.rlUpload6 = rlUpload6;
    this.skView1 = skView1;
    this.skView2 = skView2;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
    this.tvColor3 = tvColor3;
    this.tvColor4 = tvColor4;
    this.tvColor5 = tvColor5;
    this.tvImageCount = tvImageCount;
    this.tvModeCarousel = tvModeCarousel;
    this.tvModeParamCarousel = tvModeParamCarousel;
    this.tvModeParamStatic = tvModeParamStatic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout as main.
    return rootView;
  }

  @NonNull
  public static ActivityMonitorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not built, since there is
    // no parent type to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. If attachToParent is true, the parent must be
    // non-null, or addView on the next lines throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_monitor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any missing lookup jump straight to the error path with id still set to that
    // view's ID. For example, if ivIcon1 to ivIcon6 resolve but ivPreview1 is absent, the
    // remaining 23 lookups never run and the message names ivPreview1.
    missingId: {
      id = R.id.ivIcon1;
      // findChildViewById searches the root's descendants, not the root itself, so an ID placed on
      // the root element would not be found here.
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ivIcon6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.ivPreview1;
      // The NiceImageView type comes only from this declaration; a plain ImageView with the same
      // ID would fail the implicit cast with ClassCastException.
      NiceImageView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
        break missingId;
      }

      id = R.id.ivPreview2;
      NiceImageView ivPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview2 == null) {
        break missingId;
      }

      id = R.id.ivPreview3;
      NiceImageView ivPreview3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview3 == null) {
        break missingId;
      }

      id = R.id.ivPreview4;
      NiceImageView ivPreview4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview4 == null) {
        break missingId;
      }

      id = R.id.ivPreview5;
      NiceImageView ivPreview5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview5 == null) {
        break missingId;
      }

      id = R.id.ivPreview6;
      NiceImageView ivPreview6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview6 == null) {
        break missingId;
      }

      // No lookup or null check: the root is reused as main, so this cast is the only requirement.
      // A root that is not a LinearLayout throws ClassCastException before the remaining lookups
      // run.
      LinearLayout main = (LinearLayout) rootView;

      // id still holds the ivPreview6 ID at this point; that does no harm because this assignment
      // replaces it before any further break.
      id = R.id.rlUpload1;
      RelativeLayout rlUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload1 == null) {
        break missingId;
      }

      id = R.id.rlUpload2;
      RelativeLayout rlUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload2 == null) {
        break missingId;
      }

      id = R.id.rlUpload3;
      RelativeLayout rlUpload3 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload3 == null) {
        break missingId;
      }

      id = R.id.rlUpload4;
      RelativeLayout rlUpload4 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload4 == null) {
        break missingId;
      }

      id = R.id.rlUpload5;
      RelativeLayout rlUpload5 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload5 == null) {
        break missingId;
      }

      id = R.id.rlUpload6;
      RelativeLayout rlUpload6 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload6 == null) {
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

      id = R.id.tvColor1;
      TextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tvColor2;
      TextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tvColor3;
      TextView tvColor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor3 == null) {
        break missingId;
      }

      id = R.id.tvColor4;
      TextView tvColor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor4 == null) {
        break missingId;
      }

      id = R.id.tvColor5;
      TextView tvColor5 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor5 == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvModeCarousel;
      TextView tvModeCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCarousel == null) {
        break missingId;
      }

      id = R.id.tvModeParamCarousel;
      TextView tvModeParamCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tvModeParamCarousel == null) {
        break missingId;
      }

      id = R.id.tvModeParamStatic;
      TextView tvModeParamStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvModeParamStatic == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both this ID and an earlier one reports the earlier
      // one.
      id = R.id.tvTitle;
      TemplateTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes both (LinearLayout) rootView and main, the same object twice, in the constructor's
      // parameter order.
      return new ActivityMonitorSettingBinding((LinearLayout) rootView, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, ivIcon6, ivPreview1, ivPreview2, ivPreview3, ivPreview4, ivPreview5,
          ivPreview6, main, rlUpload1, rlUpload2, rlUpload3, rlUpload4, rlUpload5, rlUpload6,
          skView1, skView2, tvColor1, tvColor2, tvColor3, tvColor4, tvColor5, tvImageCount,
          tvModeCarousel, tvModeParamCarousel, tvModeParamStatic, tvTitle);
    }
    // Converts the failing ID to its resource name. id is never unassigned here, because the first
    // statement in the block sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
