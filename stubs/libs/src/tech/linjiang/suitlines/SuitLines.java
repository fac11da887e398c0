// Stand-in for the SuitLines line-chart library (tech.linjiang.suitlines), not the real library.
// The app only declares a field of this type and never feeds it, so this is a plain View that
// can be inflated from a layout.
package tech.linjiang.suitlines;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SuitLines extends View {

    public SuitLines(Context context) {
        super(context);
    }

    public SuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuitLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
