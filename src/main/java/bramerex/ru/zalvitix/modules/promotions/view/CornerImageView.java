package bramerex.ru.zalvitix.modules.promotions.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import bramerex.ru.zalvitix.util.UIUtils;

@Deprecated
public class CornerImageView extends RoundedImageView {

    /**
     * Built without attributes, so the bitmap is always resized to a 150 dp target.
     */
    public CornerImageView(Context context) {
        super(context);
        init();
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init() {
        // The cast assumes the drawable is a RoundedDrawable; any other type throws
        // ClassCastException.
        RoundedDrawable drawable = (RoundedDrawable)getDrawable();
        // With no image set, resizing is skipped and the view is left unchanged.
        if (drawable == null) {
            return;
        }
        Bitmap original = drawable.getSourceBitmap();
        Bitmap resized = UIUtils.getResizedBitmap(original, (int) UIUtils.convertDpToPixel(150));
        setImageBitmap(resized);
    }

    private void init(Context context, AttributeSet attrs) {
        RoundedDrawable drawable = (RoundedDrawable)getDrawable();
        if (drawable == null) {
            return;
        }

        // Only the layout width is requested, so index 0 below refers to it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.layout_width
        });
        int width = a.getDimensionPixelSize(0, -1);
        a.recycle();

        // A missing attribute yields the default -1, so any non-positive width falls back to 150
        // dp in pixels.
        if (width <= 0) {
            Log.d("CornerImageView", "Width: " + width);
            width = (int) UIUtils.convertDpToPixel(150); // match_parent или wrap_content
        }

        Bitmap original = drawable.getSourceBitmap();
        // The source bitmap, not the rounded drawable, is resized to the chosen width and set back
        // as the image.
        Bitmap resized = UIUtils.getResizedBitmap(original, width);
        setImageBitmap(resized);
    }
}
