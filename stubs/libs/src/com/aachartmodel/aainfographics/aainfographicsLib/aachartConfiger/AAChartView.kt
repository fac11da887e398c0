// Stand-in for AAChartCore-Kotlin's AAChartView (com.aachartmodel.aainfographics), not the real
// library (which renders Highcharts in a WebView). A View that keeps the AAChartModel it was
// last given (chartModel) and draws it plainly: title and subtitle, y axis labels and title,
// category labels, each series as a polyline (Line) or a smooth filled curve (Areaspline),
// point markers, optional value labels and a legend.
package com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartSymbolStyleType
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import java.text.DecimalFormat

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The model last drawn or refreshed, or null before the first one. */
    var chartModel: AAChartModel? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valueFormat = DecimalFormat("#,##0.##")
    private val defaultColors = arrayOf("#fe117c", "#ffc069", "#06caf4", "#7dffc0")

    fun aa_drawChartWithChartModel(aaChartModle: AAChartModel) {
        chartModel = aaChartModle
        invalidate()
    }

    fun aa_refreshChartWithChartModel(aaChartModel: AAChartModel) {
        chartModel = aaChartModel
        invalidate()
    }

    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    private fun parseColor(text: String?, fallback: Int): Int =
        try {
            if (text == null) fallback else Color.parseColor(text)
        } catch (e: IllegalArgumentException) {
            fallback
        }

    private fun seriesColor(index: Int, text: String?): Int =
        parseColor(text, Color.parseColor(defaultColors[index % defaultColors.size]))

    private fun values(data: Array<Any>?): List<Float?> =
        data?.map { (it as? Number)?.toFloat() } ?: emptyList()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = chartModel ?: return
        canvas.drawColor(parseColor(model.backgroundColor, Color.WHITE))

        val area = RectF(
            paddingLeft + dp(8f), paddingTop + dp(8f),
            width - paddingRight - dp(8f), height - paddingBottom - dp(8f)
        )
        textPaint.color = Color.DKGRAY
        textPaint.textAlign = Paint.Align.CENTER
        if (model.title.isNotEmpty()) {
            textPaint.textSize = dp(16f)
            area.top += textPaint.fontSpacing
            canvas.drawText(model.title, width / 2f, area.top - textPaint.descent(), textPaint)
        }
        if (model.subtitle.isNotEmpty()) {
            textPaint.textSize = dp(12f)
            area.top += textPaint.fontSpacing
            canvas.drawText(model.subtitle, width / 2f, area.top - textPaint.descent(), textPaint)
        }
        if (model.legendEnabled && model.series.isNotEmpty()) {
            area.bottom -= drawLegend(canvas, model, area)
        }

        val series = model.series.map { values(it.data) }
        val all = series.flatten().filterNotNull()
        var yMin = minOf(0f, all.minOrNull() ?: 0f)
        var yMax = all.maxOrNull() ?: 1f
        if (yMax <= yMin) yMax = yMin + 1f
        yMax += (yMax - yMin) * 0.05f

        textPaint.textSize = dp(10f)
        val yLabels = (0..4).map { yMin + (yMax - yMin) * it / 4f }
        val yLabelWidth = yLabels.maxOf { textPaint.measureText(valueFormat.format(it)) }
        if (model.yAxisTitle.isNotEmpty()) {
            area.left += textPaint.fontSpacing
            canvas.save()
            canvas.rotate(-90f, area.left - textPaint.descent(), area.centerY())
            canvas.drawText(model.yAxisTitle, area.left - textPaint.descent(), area.centerY(), textPaint)
            canvas.restore()
        }
        area.left += yLabelWidth + dp(4f)
        area.bottom -= textPaint.fontSpacing + dp(4f)
        if (area.width() <= 0f || area.height() <= 0f) return

        fun yToPx(v: Float) = area.bottom - (v - yMin) / (yMax - yMin) * area.height()
        val count = maxOf(model.categories.size, series.maxOfOrNull { it.size } ?: 0)
        val slot = if (count > 0) area.width() / count else area.width()
        fun xToPx(i: Int) = area.left + slot * (i + 0.5f)

        // Horizontal grid lines with the y labels.
        paint.style = Paint.Style.STROKE
        paint.color = Color.rgb(230, 230, 230)
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.color = Color.DKGRAY
        for (v in yLabels) {
            val y = yToPx(v)
            if (model.yAxisGridLineWidth > 0f) {
                paint.strokeWidth = dp(model.yAxisGridLineWidth)
                canvas.drawLine(area.left, y, area.right, y, paint)
            }
            canvas.drawText(valueFormat.format(v), area.left - dp(4f), y + textPaint.textSize / 3f, textPaint)
        }

        // Category labels, skipping some where they would overlap; vertical grid lines with them.
        textPaint.textAlign = Paint.Align.CENTER
        if (model.categories.isNotEmpty()) {
            val widest = model.categories.maxOf { textPaint.measureText(it) } + dp(6f)
            val every = maxOf(1, kotlin.math.ceil(widest / slot).toInt())
            for (i in model.categories.indices step every) {
                val x = xToPx(i)
                if (model.xAxisGridLineWidth > 0f) {
                    paint.strokeWidth = dp(model.xAxisGridLineWidth)
                    canvas.drawLine(x, area.top, x, area.bottom, paint)
                }
                canvas.drawText(model.categories[i], x, area.bottom + textPaint.fontSpacing, textPaint)
            }
        }
        paint.strokeWidth = dp(1f)
        paint.color = Color.GRAY
        canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint)

        canvas.save()
        canvas.clipRect(area.left, area.top - dp(8f), area.right, area.bottom)
        model.series.forEachIndexed { index, element ->
            val color = seriesColor(index, element.color)
            val points = series[index].mapIndexedNotNull { i, v -> v?.let { PointF(xToPx(i), yToPx(it)) } }
            if (points.isEmpty()) return@forEachIndexed
            val smooth = model.chartType == AAChartType.Areaspline
            val line = Path()
            line.moveTo(points[0].x, points[0].y)
            for (i in 1 until points.size) {
                val p0 = points[i - 1]
                val p1 = points[i]
                if (smooth) {
                    val midX = (p0.x + p1.x) / 2f
                    line.cubicTo(midX, p0.y, midX, p1.y, p1.x, p1.y)
                } else {
                    line.lineTo(p1.x, p1.y)
                }
            }
            if (model.chartType == AAChartType.Areaspline) {
                val fill = Path(line)
                val base = yToPx(maxOf(yMin, 0f))
                fill.lineTo(points.last().x, base)
                fill.lineTo(points[0].x, base)
                fill.close()
                paint.style = Paint.Style.FILL
                paint.color = color
                paint.alpha = ((element.fillOpacity ?: 0.75f).coerceIn(0f, 1f) * 255).toInt()
                canvas.drawPath(fill, paint)
                paint.alpha = 255
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(element.lineWidth ?: 2f)
            paint.color = color
            canvas.drawPath(line, paint)

            // Markers are left out where points sit closer than a marker's width.
            val radius = dp(model.markerRadius)
            if (radius > 0f && slot >= radius * 2f) {
                for (p in points) {
                    paint.style = Paint.Style.FILL
                    paint.color = color
                    canvas.drawCircle(p.x, p.y, radius, paint)
                    if (model.markerSymbolStyle == AAChartSymbolStyleType.BorderBlank) {
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = dp(1.5f)
                        paint.color = Color.WHITE
                        canvas.drawCircle(p.x, p.y, radius, paint)
                    }
                }
            }
            if (model.dataLabelsEnabled) {
                textPaint.color = Color.DKGRAY
                series[index].forEachIndexed { i, v ->
                    if (v != null) canvas.drawText(valueFormat.format(v), xToPx(i), yToPx(v) - radius - dp(3f), textPaint)
                }
            }
        }
        canvas.restore()
    }

    /** Draws the series names in a row at the bottom of area and returns the height used. */
    private fun drawLegend(canvas: Canvas, model: AAChartModel, area: RectF): Float {
        textPaint.textSize = dp(11f)
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = Color.DKGRAY
        val dot = dp(8f)
        val gap = dp(12f)
        val names = model.series.map { it.name ?: "" }
        val total = names.sumOf { (dot + dp(4f) + textPaint.measureText(it)).toDouble() }.toFloat() +
            gap * (names.size - 1)
        var x = maxOf(area.left, (area.left + area.right - total) / 2f)
        val height = textPaint.fontSpacing + dp(4f)
        val centerY = area.bottom - height / 2f
        paint.style = Paint.Style.FILL
        model.series.forEachIndexed { index, element ->
            paint.color = seriesColor(index, element.color)
            canvas.drawCircle(x + dot / 2f, centerY, dot / 2f, paint)
            canvas.drawText(names[index], x + dot + dp(4f), centerY + textPaint.textSize / 3f, textPaint)
            x += dot + dp(4f) + textPaint.measureText(names[index]) + gap
        }
        return height
    }
}
