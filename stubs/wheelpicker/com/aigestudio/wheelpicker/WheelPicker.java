// Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker; the library is not served by the registry):
// only the view class that freeze_fragment names, so that the layout inflates. No member of it is called.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelPicker extends View {
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
