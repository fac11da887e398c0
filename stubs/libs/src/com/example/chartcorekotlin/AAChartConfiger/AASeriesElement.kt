// Stand-in for AAChartCore-Kotlin's AASeriesElement (com.example.chartcorekotlin), not the real
// library. One series of a chart: its name, colour ("#RRGGBB"), line width, fill opacity for area
// charts and its values (numbers, one per category). Set through chained calls.
package com.example.chartcorekotlin.AAChartConfiger

/**
 * Keeps just five of the library's many series options.
 */
class AASeriesElement {
    var name: String? = null
        private set
    var color: String? = null
        private set
    var lineWidth: Float? = null
        private set
    var fillOpacity: Float? = null
        private set
    var data: Array<Any>? = null
        private set

    fun name(prop: String): AASeriesElement {
        name = prop
        return this
    }

    fun color(prop: String): AASeriesElement {
        color = prop
        return this
    }

    fun lineWidth(prop: Float): AASeriesElement {
        lineWidth = prop
        return this
    }

    fun fillOpacity(prop: Float): AASeriesElement {
        fillOpacity = prop
        return this
    }

    fun data(prop: Array<Any>): AASeriesElement {
        data = prop
        return this
    }
}
