// Stand-in for AAChartCore-Kotlin's AAChartType (com.example.chartcorekotlin), not the real
// library. The kinds of chart the app draws: straight lines, or smooth lines with the area below
// them filled.
package com.example.chartcorekotlin.AAChartConfiger

/**
 * Only two of the library's many chart types.
 */
enum class AAChartType {
    Line,
    Areaspline
}
