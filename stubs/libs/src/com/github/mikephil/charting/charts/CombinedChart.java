// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting), not the real
// library. A View that keeps the CombinedData and settings it is given (readable back through
// the getters) and draws them plainly: bars as rectangles and lines as polylines (or smooth
// curves), against a left and a right y axis, with x labels, a legend, a sideways-scrollable
// visible x range and a marker shown for the tapped entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the CombinedData, axes, legend and settings it is given and draws them itself on a plain
 * View, while MPAndroidChart's CombinedChart descends from a ViewGroup and hands drawing, zoom and
 * highlighting to its renderers and viewport handler. The visible x range, pixel scale and content
 * rectangle are set by each onDraw, and touch handling and tap highlighting read them afterwards.
 * The only gestures are a sideways drag and a tap: there is no pinch or double-tap zoom and no
 * fling, all of which the library supports by default.
 */
public class CombinedChart extends View {

    /** Width of one bar in x units. */
    private static final float BAR_WIDTH = 0.85f;
    private static final int Y_LABEL_COUNT = 6;

    private CombinedData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = false;
    private boolean drawBarShadow = false;
    private boolean highlightFullBarEnabled = false;
    private boolean touchEnabled = true;
    private MarkerView marker;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    private Highlight highlight;
    private Entry highlightedEntry;
    private YAxis.AxisDependency highlightedAxis;

    // Viewport, as laid out by the last onDraw.
    private float lowestVisibleX = Float.NaN;
    private float visibleSpan = 1f;
    private float pxPerX = 0f;
    private final RectF content = new RectF();

    private float touchDownX;
    private float lastTouchX;
    private boolean dragging;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,##0.0");

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CombinedData getData() {
        return data;
    }

    public void setData(CombinedData data) {
        this.data = data;
        this.highlight = null;
        this.highlightedEntry = null;
        this.lowestVisibleX = Float.NaN;
        calcAxes();
        invalidate();
    }

    /**
     * The description is kept but never drawn by this stub; the library draws the description text
     * in a chart corner when the description is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    /**
     * This flag is stored but never read by highlightAt, so taps always highlight a single entry,
     * whatever the setting; in the library it decides whether a tap on a stacked bar highlights
     * the whole bar.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging sideways. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** The x units currently shown: the whole x axis, or less when a visible maximum is set. */
    public float getVisibleXRange() {
        if (data == null) {
            return 0f;
        }
        calcAxes();
        return Math.min(xAxis.getAxisMaximum() - xAxis.getAxisMinimum(), visibleXRangeMaximum);
    }

    // ---- axis bounds ----

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasBars() {
        BarData bars = data.getBarData();
        if (bars == null) {
            return false;
        }
        for (BarDataSet set : bars.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void calcAxes() {
        if (!hasEntries()) {
            xAxis.calculate(0f, 1f);
            axisLeft.calculate(0f, 1f);
            axisRight.calculate(0f, 1f);
            return;
        }
        // Bars are half a bar wide on each side of their x, so the x axis leaves room for them.
        float pad = hasBars() ? 0.5f : 0f;
        xAxis.calculate(data.getXMin() - pad, data.getXMax() + pad);

        float[] left = yExtent(YAxis.AxisDependency.LEFT);
        float[] right = yExtent(YAxis.AxisDependency.RIGHT);
        // An axis without data sets of its own follows the other one.
        if (left == null) {
            left = right;
        }
        if (right == null) {
            right = left;
        }
        calcYAxis(axisLeft, left);
        calcYAxis(axisRight, right);
    }

    private float[] yExtent(YAxis.AxisDependency side) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        boolean any = false;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getAxisDependency() != side) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
                any = true;
            }
        }
        return any ? new float[] {min, max} : null;
    }

    private void calcYAxis(YAxis axis, float[] extent) {
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : extent[0];
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : extent[1];
        float range = Math.abs(max - min);
        if (range == 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        // Ten percent of room above and below the data, where the bound is not fixed.
        axis.calculate(min - range * 0.1f, max + range * 0.1f);
        if (axis.getAxisMaximum() <= axis.getAxisMinimum()) {
            axis.calculate(axis.getAxisMinimum(), axis.getAxisMinimum() + 1f);
        }
    }

    // ---- drawing ----

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float xToPx(float x) {
        return content.left + (x - lowestVisibleX) * pxPerX;
    }

    private float yToPx(float y, YAxis.AxisDependency side) {
        YAxis axis = side == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        calcAxes();
        content.set(getPaddingLeft() + dp(4f), getPaddingTop() + dp(4f),
                getWidth() - getPaddingRight() - dp(4f), getHeight() - getPaddingBottom() - dp(4f));

        List<LegendLine> legendLines = layoutLegend(content.width());
        float legendHeight = legendLines.size() * legendLineHeight();
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float legendOriginY = legendTop ? content.top : content.bottom - legendHeight;
        if (!legend.isDrawInsideEnabled()) {
            if (legendTop) {
                content.top += legendHeight;
            } else {
                content.bottom -= legendHeight;
            }
        }

        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = textPaint.getFontSpacing() + dp(4f);
        boolean xLabelsBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xLabelsBottom) {
            content.bottom -= xLabelHeight;
        } else {
            content.top += xLabelHeight;
        }

        String[] leftLabels = yLabels(axisLeft);
        String[] rightLabels = yLabels(axisRight);
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        content.left += maxWidth(leftLabels) + dp(4f);
        textPaint.setTextSize(dp(axisRight.getTextSize()));
        content.right -= maxWidth(rightLabels) + dp(4f);
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        float xMin = xAxis.getAxisMinimum();
        float xMax = xAxis.getAxisMaximum();
        float span = Math.max(xMax - xMin, 1e-6f);
        visibleSpan = Math.min(span, visibleXRangeMaximum);
        if (Float.isNaN(lowestVisibleX)) {
            lowestVisibleX = xMin;
        }
        lowestVisibleX = Math.max(xMin, Math.min(lowestVisibleX, xMax - visibleSpan));
        pxPerX = content.width() / visibleSpan;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        // Both y axes and the x axis are always drawn here, with no check of an enabled flag,
        // while the library skips any axis that has been disabled.
        drawYAxis(canvas, axisLeft, leftLabels, true);
        drawYAxis(canvas, axisRight, rightLabels, false);
        drawXAxis(canvas, xLabelsBottom);

        int saved = canvas.save();
        canvas.clipRect(content);
        if (data.getBarData() != null) {
            for (BarDataSet set : data.getBarData().getDataSets()) {
                drawBars(canvas, set);
            }
        }
        if (data.getLineData() != null) {
            for (LineDataSet set : data.getLineData().getDataSets()) {
                drawLine(canvas, set);
            }
        }
        canvas.restoreToCount(saved);

        drawLegend(canvas, legendLines, legendOriginY);

        if (highlight != null && marker != null && highlightedEntry != null) {
            float px = xToPx(highlightedEntry.getX());
            if (px >= content.left && px <= content.right) {
                marker.draw(canvas, px, yToPx(highlightedEntry.getY(), highlightedAxis));
            }
        }
    }

    /**
     * Labels are always six evenly spaced values between the axis bounds, e.g. bounds 0 to 10 give
     * 0, 2, 4, 6, 8 and 10; the library instead rounds the label interval to a rounded step, so
     * its labels can differ in count and value.
     */
    private String[] yLabels(YAxis axis) {
        String[] labels = new String[Y_LABEL_COUNT];
        float min = axis.getAxisMinimum();
        float step = (axis.getAxisMaximum() - min) / (Y_LABEL_COUNT - 1);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            labels[i] = axis.getValueFormatter().getFormattedValue(min + step * i);
        }
        return labels;
    }

    private float maxWidth(String[] labels) {
        float w = 0f;
        for (String s : labels) {
            w = Math.max(w, textPaint.measureText(s));
        }
        return w;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, String[] labels, boolean leftSide) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.GRAY);
        float x = leftSide ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        for (int i = 0; i < labels.length; i++) {
            float y = content.bottom - content.height() * i / (labels.length - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            float tx = leftSide ? x - dp(2f) : x + dp(2f);
            canvas.drawText(labels[i], tx, y + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.GRAY);
        float axisY = bottom ? content.bottom : content.top;
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);

        // Starts from the granularity or a fifth of the visible span, then doubles the step until
        // the labels fit side by side; the library picks its x label positions through its own
        // axis renderer and label count, so spacing can differ.
        float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0f
                ? xAxis.getGranularity() : visibleSpan / 5f;
        // Fewer labels while they would not fit side by side.
        for (int tries = 0; tries < 32; tries++) {
            int count = (int) (visibleSpan / step) + 1;
            if (count <= 1 || count * (maxXLabelWidth(step) + dp(4f)) <= content.width()) {
                break;
            }
            step *= 2f;
        }
        float labelY = bottom ? content.bottom + textPaint.getFontSpacing() : content.top - dp(4f);
        float end = lowestVisibleX + visibleSpan;
        for (float v = (float) Math.ceil(lowestVisibleX / step) * step; v <= end + 1e-4f; v += step) {
            float px = xToPx(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), px, labelY, textPaint);
        }
    }

    private float maxXLabelWidth(float step) {
        float w = 0f;
        float end = lowestVisibleX + visibleSpan;
        int n = 0;
        for (float v = (float) Math.ceil(lowestVisibleX / step) * step; v <= end + 1e-4f && n < 200; v += step, n++) {
            w = Math.max(w, textPaint.measureText(xAxis.getValueFormatter().getFormattedValue(v)));
        }
        return w;
    }

    private void drawBars(Canvas canvas, BarDataSet set) {
        YAxis.AxisDependency side = set.getAxisDependency();
        for (BarEntry e : set.getEntries()) {
            // Every bar is BAR_WIDTH x units wide, whatever the BarData holds, whereas the library
            // reads the width from the BarData (0.85 by default) and also lets bars be grouped.
            float left = xToPx(e.getX() - BAR_WIDTH / 2f);
            float right = xToPx(e.getX() + BAR_WIDTH / 2f);
            if (right < content.left || left > content.right) {
                continue;
            }
            if (drawBarShadow) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(215, 215, 215));
                canvas.drawRect(left, content.top, right, content.bottom, paint);
            }
            float top = yToPx(Math.max(e.getY(), 0f), side);
            float bottom = yToPx(Math.min(e.getY(), 0f), side);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(left, top, right, bottom, paint);
            if (set.isDrawValuesEnabled()) {
                drawValue(canvas, set, e, (left + right) / 2f, top - dp(2f));
            }
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        YAxis.AxisDependency side = set.getAxisDependency();
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = xToPx(entries.get(i).getX());
            float y = yToPx(entries.get(i).getY(), side);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (prevX + x) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        for (Entry e : entries) {
            float x = xToPx(e.getX());
            float y = yToPx(e.getY(), side);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.getCircleHoleRadius() > 0f && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                float lift = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f;
                drawValue(canvas, set, e, x, y - lift - dp(2f));
            }
        }
    }

    private void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry e, float x, float y) {
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(valueFormat.format(e.getY()), x, y, textPaint);
    }

    // ---- legend ----

    private static final class LegendItem {
        final String label;
        final int color;
        final float width;

        LegendItem(String label, int color, float width) {
            this.label = label;
            this.color = color;
            this.width = width;
        }
    }

    private static final class LegendLine {
        final List<LegendItem> items = new ArrayList<>();
        float width;
    }

    private float legendLineHeight() {
        return Math.max(dp(10f) * 1.2f, dp(8f)) + dp(4f);
    }

    private List<LegendLine> layoutLegend(float available) {
        List<LegendLine> lines = new ArrayList<>();
        textPaint.setTextSize(dp(10f));
        float form = dp(8f);
        float gap = dp(8f);
        LegendLine line = null;
        for (DataSet<? extends Entry> set : legendSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float w = form + dp(4f) + textPaint.measureText(label);
            if (line == null || (legend.isWordWrapEnabled() && !line.items.isEmpty()
                    && line.width + gap + w > available)) {
                line = new LegendLine();
                lines.add(line);
            }
            line.width += (line.items.isEmpty() ? 0f : gap) + w;
            line.items.add(new LegendItem(label, set.getColor(), w));
        }
        return lines;
    }

    private List<DataSet<? extends Entry>> legendSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        LineData lines = data.getLineData();
        if (lines != null) {
            sets.addAll(lines.getDataSets());
        }
        BarData bars = data.getBarData();
        if (bars != null) {
            sets.addAll(bars.getDataSets());
        }
        return sets;
    }

    private void drawLegend(Canvas canvas, List<LegendLine> lines, float originY) {
        float form = dp(8f);
        float lineHeight = legendLineHeight();
        textPaint.setTextSize(dp(10f));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < lines.size(); i++) {
            LegendLine line = lines.get(i);
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                    ? (getWidth() - line.width) / 2f
                    : getPaddingLeft() + dp(4f);
            float centerY = originY + i * lineHeight + lineHeight / 2f;
            for (LegendItem item : line.items) {
                paint.setColor(item.color);
                canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, paint);
                canvas.drawText(item.label, x + form + dp(4f), centerY + textPaint.getTextSize() / 3f, textPaint);
                x += item.width + dp(8f);
            }
        }
    }

    // ---- touch: drag sideways to scroll, tap to highlight an entry ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                lastTouchX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only after horizontal movement passes the touch slop; from then on
                // the parent is told not to intercept, so an enclosing scroll container stops
                // taking the gesture.
                if (!dragging && Math.abs(event.getX() - touchDownX)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging && pxPerX > 0f) {
                    // Moving the finger right lowers the first visible x, which shows earlier
                    // data; onDraw then keeps it between the axis minimum and the axis maximum
                    // minus the visible span.
                    lowestVisibleX -= (event.getX() - lastTouchX) / pxPerX;
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    highlightAt(event.getX());
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest in x to the tapped pixel; tapping it again clears it. */
    private void highlightAt(float px) {
        if (pxPerX <= 0f) {
            return;
        }
        float x = lowestVisibleX + (px - content.left) / pxPerX;
        List<DataSet<? extends Entry>> sets = data.getDataSets();
        Entry best = null;
        int bestSet = -1;
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null) {
            return;
        }
        // A tap on the entry that is already highlighted, matched by data set index and x, clears
        // the highlight, as the library also does.
        if (highlight != null && highlight.getDataSetIndex() == bestSet && highlight.getX() == best.getX()) {
            highlight = null;
            highlightedEntry = null;
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlightedEntry = best;
            highlightedAxis = sets.get(bestSet).getAxisDependency();
            if (marker != null) {
                marker.refreshContent(best, highlight);
            }
        }
        invalidate();
    }
}
