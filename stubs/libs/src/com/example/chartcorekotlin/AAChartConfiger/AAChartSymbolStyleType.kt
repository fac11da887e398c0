// Stand-in for AAChartCore-Kotlin's AAChartSymbolStyleType (com.example.chartcorekotlin), not the
// real library. How point markers are drawn: Normal is a plain dot, BorderBlank a dot in the
// series colour with a white border.
package com.example.chartcorekotlin.AAChartConfiger

/**
 * The library also has InnerBlank, absent here.
 */
enum class AAChartSymbolStyleType {
    Normal,
    BorderBlank
}
