// Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting), not the real library.
// A popup view inflated from a layout; the chart hands it the tapped entry through
// refreshContent and draws it at that entry, moved by getOffset().
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private final MPPointF offset = new MPPointF();

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /** Called with the tapped entry before the marker is drawn; subclasses fill their views here. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Where the marker's top-left corner goes relative to the entry's point, in pixels. */
    public MPPointF getOffset() {
        return offset;
    }

    /** Draws the marker for the point (posX, posY), kept inside the canvas. */
    public void draw(Canvas canvas, float posX, float posY) {
        measureAndLayout();
        MPPointF o = getOffset();
        float left = posX + o.x;
        float top = posY + o.y;
        // The marker is kept inside the canvas here, but the library keeps it inside the chart
        // only when a chart view is set on the marker.
        left = Math.max(0f, Math.min(left, canvas.getWidth() - getWidth()));
        top = Math.max(0f, Math.min(top, canvas.getHeight() - getHeight()));
        int saved = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saved);
    }

    private void measureAndLayout() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
