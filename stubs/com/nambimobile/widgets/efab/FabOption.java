// Stand-in for the expandable-FAB library's FabOption (com.nambimobile.widgets:expandable-fab, not
// served): a plain view; only ThemeManagerActivityBinding names it.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FabOption extends View {
    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
