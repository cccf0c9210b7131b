/*
 * Binds the full-screen image layout, a ConstraintLayout whose single required child is a
 * PhotoView, giving callers a direct field for that child. The inflate methods create the view
 * tree and delegate to bind, which verifies the PhotoView exists before constructing the wrapper,
 * so a returned binding holds a non-null view.
 */
package com.draronia.jingcai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltanex.base.widget.photoview.PhotoView;
import com.draronia.jingcai.R;

public final class LayoutShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The zoomable image view from the shared base widget package, found by its ID in this layout.
   */
  @NonNull
  public final PhotoView mPhotoView;

  private LayoutShowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView mPhotoView) {
    this.rootView = rootView;
    this.mPhotoView = mPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflating with attach set to false, keeping the
    // decision in the attachToParent flag.
    View root = inflater.inflate(R.layout.layout_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the PhotoView lookup returned null, and the code after it
    // builds the error from id.
    missingId: {
      id = R.id.mPhotoView;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type makes this throw
      // ClassCastException.
      return new LayoutShowImageBinding((ConstraintLayout) rootView, mPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
