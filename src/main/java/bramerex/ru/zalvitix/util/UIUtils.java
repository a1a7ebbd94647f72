/*
 * Static helpers for screens. They convert between dp and pixels with the system display density,
 * tint and build gradient drawables, and parse colours with a fallback. They also read the screen
 * size and status bar height, scale bitmaps and set bottom-navigation labels. None keeps state,
 * and the dp helpers read Resources.getSystem(), so they need no context.
 */
package bramerex.ru.zalvitix.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.ZalviTixApp;

/** Small view and drawing helpers shared by the screens. */
public class UIUtils {

    /** Colours of the app's standard gradient (icon circles, placeholders). */
    public static final int[] GRADIENT_COLORS = new int[]{Color.parseColor("#FF8A00"), Color.parseColor("#E52E71")};

    /**
     * Example: at density 2.0, 16 dp gives 32.0 px.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(int dp) {
        return convertDpToPixel((float) dp);
    }

    /**
     * Rounded to the nearest pixel: at density 1.5, 11 dp is 16.5 and becomes 17.
     */
    public static int convertDpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * px is divided by a float density and then rounded: at density 3.0, 100 px gives 33.
     */
    public static int convertPxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /** Tints the given background drawable (shape, gradient or plain colour) with the colour. */
    public static void setColorDrawable(int color, Drawable background) {
        if (background == null) return;
        // mutate() keeps the colour change from spreading to other views that share this
        // drawable's state.
        Drawable drawable = background.mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        } else if (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() > 0) {
            // Only the first layer is recoloured; the other layers keep their colours.
            setColorDrawable(color, ((LayerDrawable) drawable).getDrawable(0));
        } else {
            // Any other drawable type is tinted instead of getting a fill colour.
            drawable.setTint(color);
        }
    }

    /** Parses a "#RRGGBB" colour; an empty or bad value gives the default colour. */
    public static int parseColor(String color, int defaultColor) {
        if (color == null || color.isEmpty()) return defaultColor;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // An unknown colour name or a malformed value such as "#12" ends here with the
            // default.
            return defaultColor;
        }
    }

    public static GradientDrawable createGradientBackground(int[] colors) {
        // TL_BR runs the colours from the top-left corner to the bottom-right.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        // Oval, so a square view shows a circle.
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    /** The gradient circle of [createGradientBackground] with an icon ([iconRes]) in its middle. */
    public static Drawable createGradientDrawableWithIcon(int[] colors, int iconRes) {
        // Loaded through the application context, so no screen context is needed.
        Drawable icon = ContextCompat.getDrawable(ZalviTixApp.appContext, iconRes);
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{createGradientBackground(colors), icon});
        // 12 dp on each side keeps the icon inside the circle; on a 48 dp circle the icon gets 24
        // dp.
        int inset = (int) convertDpToPixel(12f);
        // Layer 1 is the icon; the gradient at layer 0 fills the whole bounds.
        drawable.setLayerInset(1, inset, inset, inset, inset);
        return drawable;
    }

    /** The dialog title view used by the app's alerts. */
    public static TextView getAlertCustomTitle(Context context) {
        TextView title = new TextView(context);
        int padding = (int) convertDpToPixel(20f);
        // 20 dp on the left, top and right, and none at the bottom, so the dialog content follows
        // the title directly.
        title.setPadding(padding, padding, padding, 0);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        title.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500));
        return title;
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        // Fills the point with the default display's width and height in pixels.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's own dimension by name; 0 is returned when the resource is not
        // found.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Scales the bitmap so that its larger side is maxSize, keeping the proportions. */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        // Example: 2000×1000 with maxSize 500 gives ratio 2 and 500×250, while 1000×2000 gives
        // 250×500.
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = Math.max(1, (int) (width / ratio));
        } else {
            height = maxSize;
            width = Math.max(1, (int) (height * ratio));
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /** Shows every tab's label and stops the tabs shifting. */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        // Labelled mode shows a label on every tab at once.
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }
}
