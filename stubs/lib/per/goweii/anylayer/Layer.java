// Stand-in for AnyLayer's Layer/DialogLayer (per.goweii.anylayer): a Dialog showing the given layout at the given gravity,
// with the chain the app calls (dim, outside touches, back key, click listeners by id, data binding on show).
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class Layer {
    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    private final Context context;
    private final Dialog dialog;
    private View content;
    private int gravity = Gravity.CENTER;
    private boolean dim, outsideIntercept = true, cancelOutside = true, cancelBack = true;
    private DataBinder binder;

    Layer(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public Layer contentView(int layoutId) {
        // Inflated in a parent so the layout's own root size is kept for the window.
        content = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        return this;
    }

    public Layer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Layer backgroundDimDefault() {
        dim = true;
        return this;
    }

    public Layer outsideInterceptTouchEvent(boolean intercept) {
        outsideIntercept = intercept;
        return this;
    }

    public Layer cancelableOnTouchOutside(boolean cancelable) {
        cancelOutside = cancelable;
        return this;
    }

    public Layer cancelableOnKeyBack(boolean cancelable) {
        cancelBack = cancelable;
        return this;
    }

    public Layer onClick(OnClickListener listener, int... ids) {
        for (int id : ids) content.findViewById(id).setOnClickListener(v -> listener.onClick(this, v));
        return this;
    }

    public Layer bindData(DataBinder binder) {
        this.binder = binder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) content.findViewById(id);
    }

    public void show() {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(lp.width, lp.height);
        window.setGravity(gravity);
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.6f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Touches outside pass through to the screen below when the layer does not intercept them.
        if (!outsideIntercept) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        dialog.setCanceledOnTouchOutside(outsideIntercept && cancelOutside);
        dialog.setCancelable(cancelBack);
        if (binder != null) binder.bindData(this);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
