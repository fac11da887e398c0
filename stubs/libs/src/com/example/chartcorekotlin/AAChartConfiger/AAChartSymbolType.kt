// Stand-in for AAChartCore-Kotlin's AAChartSymbolType (com.example.chartcorekotlin), not the real
// library. The shape of the point markers.
package com.example.chartcorekotlin.AAChartConfiger

/**
 * Circle only; the library has further marker shapes.
 */
enum class AAChartSymbolType {
    Circle
}
