// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), not the real library.
// Where and how the chart lists its data sets (colour square and label for each).
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * The library also has CENTER, but this stub has only TOP and BOTTOM.
     */
    public enum LegendVerticalAlignment {
        TOP,
        BOTTOM
    }

    /**
     * The library also has RIGHT.
     */
    public enum LegendHorizontalAlignment {
        LEFT,
        CENTER
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private boolean wordWrapEnabled = false;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside = false;

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrapEnabled = enabled;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    /** Inside: the legend is drawn over the plot area instead of taking room beside it. */
    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}
