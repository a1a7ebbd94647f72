// Stand-in for AnthonyFermin's DropDownView (com.anthonyfdev.dropdownview; the library is not served by the registry):
// only the view class that full_content_frame names, so that the layout inflates. No member of it is called.
package com.anthonyfdev.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DropDownView extends LinearLayout {
    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
