// Stand-in for AnyLayer (per.goweii.anylayer.AnyLayer): the entry point of the layers the app shows as dialogs.
package per.goweii.anylayer;

import android.content.Context;

public class AnyLayer {
    public static Layer dialog(Context context) {
        return new Layer(context);
    }
}
