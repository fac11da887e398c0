// Stand-in for AAChartCore-Kotlin's AAChartModel (com.example.chartcorekotlin), not the real
// library. The description of a chart that AAChartView draws: type, titles, colours, axis and
// marker settings, category labels and series. Set through chained calls; every setting can be
// read back.
package com.example.chartcorekotlin.AAChartConfiger

class AAChartModel {
    var chartType: AAChartType = AAChartType.Line
        private set
    var title: String = ""
        private set
    var subtitle: String = ""
        private set
    var backgroundColor: String = "#ffffff"
        private set
    var yAxisTitle: String = ""
        private set
    var yAxisGridLineWidth: Float = 1f
        private set
    var xAxisGridLineWidth: Float = 0f
        private set
    var dataLabelsEnabled: Boolean = false
        private set
    var legendEnabled: Boolean = true
        private set
    var markerRadius: Float = 5f
        private set
    var markerSymbol: AAChartSymbolType = AAChartSymbolType.Circle
        private set
    var markerSymbolStyle: AAChartSymbolStyleType = AAChartSymbolStyleType.Normal
        private set
    var borderRadius: Float = 0f
        private set
    var categories: Array<String> = arrayOf()
        private set
    var series: Array<AASeriesElement> = arrayOf()
        private set

    fun chartType(prop: AAChartType): AAChartModel {
        chartType = prop
        return this
    }

    fun title(prop: String): AAChartModel {
        title = prop
        return this
    }

    fun subtitle(prop: String): AAChartModel {
        subtitle = prop
        return this
    }

    fun backgroundColor(prop: String): AAChartModel {
        backgroundColor = prop
        return this
    }

    fun yAxisTitle(prop: String): AAChartModel {
        yAxisTitle = prop
        return this
    }

    fun yAxisGridLineWidth(prop: Float): AAChartModel {
        yAxisGridLineWidth = prop
        return this
    }

    fun xAxisGridLineWidth(prop: Float): AAChartModel {
        xAxisGridLineWidth = prop
        return this
    }

    fun dataLabelsEnabled(prop: Boolean): AAChartModel {
        dataLabelsEnabled = prop
        return this
    }

    fun legendEnabled(prop: Boolean): AAChartModel {
        legendEnabled = prop
        return this
    }

    /** Radius of the point markers in dp; 0 draws none. */
    fun markerRadius(prop: Float): AAChartModel {
        markerRadius = prop
        return this
    }

    fun markerSymbol(prop: AAChartSymbolType): AAChartModel {
        markerSymbol = prop
        return this
    }

    fun markerSymbolStyle(prop: AAChartSymbolStyleType): AAChartModel {
        markerSymbolStyle = prop
        return this
    }

    /** Corner radius of columns; the line and area charts drawn here have none, so it is only kept. */
    fun borderRadius(prop: Float): AAChartModel {
        borderRadius = prop
        return this
    }

    fun categories(prop: Array<String>): AAChartModel {
        categories = prop
        return this
    }

    fun series(prop: Array<AASeriesElement>): AAChartModel {
        series = prop
        return this
    }
}
