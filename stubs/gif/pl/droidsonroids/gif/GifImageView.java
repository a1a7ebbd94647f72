// Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView (not usable on this JVM, see GifDrawable):
// a plain ImageView, so that lesson_description_fragment inflates and shows the drawable it is given.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
