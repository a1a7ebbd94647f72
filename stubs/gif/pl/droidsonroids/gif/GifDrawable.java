// Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifDrawable (the library's native decoder is built for
// Android, not for this JVM): the GIF resource's picture as a still bitmap; the loop count is kept, nothing animates.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable {

    private int loopCount;

    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    /**
     * 0 until set; the library reads the count from the GIF file.
     */
    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
