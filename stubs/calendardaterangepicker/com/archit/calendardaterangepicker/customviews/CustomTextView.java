// Stand-in for calendardaterangepicker's CustomTextView (com.archit.calendardaterangepicker; the library is not served
// by the registry): the text view that layout_calendar_nav_2 names. No member of its own is called.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
