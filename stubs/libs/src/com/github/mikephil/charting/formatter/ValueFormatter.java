// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting), not the real
// library. Turns an axis or data value into the text drawn for it; subclasses override
// getFormattedValue.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
