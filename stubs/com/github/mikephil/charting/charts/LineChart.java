// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a line chart that holds its data and draws it plainly (axes, grid, limit lines, lines, points, values), with tap-to-select.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends ViewGroup {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);

    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float extraBottomOffset;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;

    private OnChartValueSelectedListener selectionListener;
    private Entry highlighted;
    private LineDataSet highlightedSet;
    private float downX, downY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    // ---- data ----

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Recomputes the value range after the data changed. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
    }

    // ---- parts and settings ----

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /**
     * The argument is ignored and both axes get the same transformer; the library keeps one
     * transformer per axis, so right-axis values are scaled by that axis's own range there.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        this.xAxisRenderer = renderer;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** Stored; this chart does not pan. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Stored; this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    // ---- drawing ----

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private static float px(float dp) {
        return Utils.convertDpToPixel(dp);
    }

    /** Axis range of the data with 10% space above and below (one unit either side when flat). */
    private float[] yRange() {
        // Both axes share one range taken from every data set, and no fixed axis minimum or
        // maximum is read; the library gives each axis the range of the sets that depend on it and
        // applies any bounds set on that axis.
        float min = data.getYMin();
        float max = data.getYMax();
        if (min == max) {
            min -= 1;
            max += 1;
        }
        float space = (max - min) * 0.1f;
        return new float[]{min - space, max + space};
    }

    private float[] xRange() {
        float min = data.getXMin();
        float max = data.getXMax();
        if (min == max) {
            min -= 1;
            max += 1;
        }
        return new float[]{min, max};
    }

    private float[] yLabelValues(float min, float max, int count) {
        float[] values = new float[count];
        // Labels are spread evenly with no rounding, for example min -1, max 11 and count 5 give
        // -1, 2, 5, 8, 11; the library rounds its label step to a significant value.
        for (int i = 0; i < count; i++) values[i] = min + (max - min) * i / (count - 1);
        return values;
    }

    private float[] xLabelValues(float min, float max) {
        float granularity = xAxis.getGranularity();
        float step = (max - min) / (xAxis.getLabelCount() - 1);
        if (granularity > 0) step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        if (step <= 0) return new float[]{min};
        float first = granularity > 0 ? (float) Math.ceil(min / step) * step : min;
        int n = (int) Math.floor((max - first) / step + 1e-4) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) values[i] = first + i * step;
        return values;
    }

    private float maxLabelWidth(YAxis axis, float[] values) {
        textPaint.setTextSize(px(axis.getTextSize()));
        float width = 0;
        for (float v : values) width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(v)));
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(px(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float[] yr = yRange();
        float[] xr = xRange();
        float[] yValues = yLabelValues(yr[0], yr[1], axisLeft.getLabelCount());
        float[] yValuesRight = yLabelValues(yr[0], yr[1], axisRight.getLabelCount());
        float[] xValues = xLabelValues(xr[0], xr[1]);

        textPaint.setTextSize(px(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() ? textPaint.getFontSpacing() + px(5) : 0;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legendHeight = legend.isEnabled() && hasLegendLabels() ? px(20) : 0;
        float left = px(10) + (axisLeft.isEnabled() ? maxLabelWidth(axisLeft, yValues) + px(5) : 0);
        float right = getWidth() - px(10) - (axisRight.isEnabled() ? maxLabelWidth(axisRight, yValuesRight) + px(5) : 0);
        float top = px(15) + (xBottom ? 0 : xLabelHeight);
        float bottom = getHeight() - px(10) - px(extraBottomOffset) - legendHeight - (xBottom ? xLabelHeight : 0);
        viewPortHandler.setContentRect(left, top, right, Math.max(bottom, top + 1));
        transformer.prepareMatrixValuePx(xr[0], xr[1] - xr[0], yr[0], yr[1] - yr[0]);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        drawGrid(canvas, yValues, xValues);
        drawLimitLines(canvas, axisLeft.getLimitLines());
        drawLimitLines(canvas, axisRight.getLimitLines());
        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet) drawDataSet(canvas, (LineDataSet) set);
        }
        drawHighlight(canvas);
        drawYLabels(canvas, axisLeft, yValues, left - px(5), Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, yValuesRight, right + px(5), Paint.Align.LEFT);
        xAxisRenderer.renderAxisLabels(canvas, xValues);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(px(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        drawDescriptionAndLegend(canvas);
    }

    private void stroke(int color, float widthDp, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(px(widthDp));
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private void drawGrid(Canvas canvas, float[] yValues, float[] xValues) {
        float l = viewPortHandler.contentLeft(), r = viewPortHandler.contentRight();
        float t = viewPortHandler.contentTop(), b = viewPortHandler.contentBottom();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            stroke(Color.rgb(160, 160, 160), 1, axisLeft.getGridDash());
            for (float v : yValues) {
                float[] pts = {0, v};
                transformer.pointValuesToPixel(pts);
                canvas.drawLine(l, pts[1], r, pts[1], paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            stroke(Color.rgb(160, 160, 160), 1, xAxis.getGridDash());
            for (float v : xValues) {
                float[] pts = {v, 0};
                transformer.pointValuesToPixel(pts);
                canvas.drawLine(pts[0], t, pts[0], b, paint);
            }
        }
        stroke(Color.GRAY, 1, null);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(l, t, l, b, paint);
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) canvas.drawLine(r, t, r, b, paint);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? b : t;
            canvas.drawLine(l, y, r, y, paint);
        }
    }

    private void drawLimitLines(Canvas canvas, List<LimitLine> lines) {
        for (LimitLine line : lines) {
            float[] pts = {0, line.getLimit()};
            transformer.pointValuesToPixel(pts);
            stroke(line.getLineColor(), line.getLineWidth(), line.getDash());
            canvas.drawLine(viewPortHandler.contentLeft(), pts[1], viewPortHandler.contentRight(), pts[1], paint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                textPaint.setColor(line.getTextColor());
                textPaint.setTextSize(px(10));
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), viewPortHandler.contentRight() - px(4), pts[1] - px(3), textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) return;
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[2 * i] = entries.get(i).getX();
            pts[2 * i + 1] = entries.get(i).getY();
        }
        transformer.pointValuesToPixel(pts);
        int n = entries.size();
        path.reset();
        path.moveTo(pts[0], pts[1]);
        for (int j = 1; j < n; j++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int pp = Math.max(j - 2, 0), p = j - 1, nx = Math.min(j + 1, n - 1);
                float prevDx = (pts[2 * j] - pts[2 * pp]) * 0.2f, prevDy = (pts[2 * j + 1] - pts[2 * pp + 1]) * 0.2f;
                float curDx = (pts[2 * nx] - pts[2 * p]) * 0.2f, curDy = (pts[2 * nx + 1] - pts[2 * p + 1]) * 0.2f;
                path.cubicTo(pts[2 * p] + prevDx, pts[2 * p + 1] + prevDy, pts[2 * j] - curDx, pts[2 * j + 1] - curDy,
                        pts[2 * j], pts[2 * j + 1]);
            } else {
                path.lineTo(pts[2 * j], pts[2 * j + 1]);
            }
        }
        // The fill uses the line colour at alpha 85 and runs down to the bottom of the content
        // area; in the library a set has its own fill colour and alpha, and the fill runs to a
        // line chosen by its fill formatter.
        if (set.isDrawFilledEnabled() && n > 1) {
            Path fill = new Path(path);
            fill.lineTo(pts[2 * n - 2], viewPortHandler.contentBottom());
            fill.lineTo(pts[0], viewPortHandler.contentBottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        stroke(set.getColor(), set.getLineWidth(), null);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        float radius = px(set.getCircleRadius());
        // Values always show at most one decimal place; the library's default formatter chooses
        // the number of decimals from the data's range.
        DecimalFormat format = new DecimalFormat("0.#");
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(px(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(pts[2 * i], pts[2 * i + 1], radius / 2, paint);
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(format.format(entries.get(i).getY()), pts[2 * i], pts[2 * i + 1] - radius - px(4), textPaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null || highlightedSet == null) return;
        float[] pts = {highlighted.getX(), highlighted.getY()};
        transformer.pointValuesToPixel(pts);
        stroke(highlightedSet.getHighLightColor(), highlightedSet.getHighlightLineWidth(), highlightedSet.getHighlightDash());
        canvas.drawLine(pts[0], viewPortHandler.contentTop(), pts[0], viewPortHandler.contentBottom(), paint);
        canvas.drawLine(viewPortHandler.contentLeft(), pts[1], viewPortHandler.contentRight(), pts[1], paint);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(px(axis.getTextSize()));
        textPaint.setTextAlign(align);
        float half = (textPaint.descent() + textPaint.ascent()) / 2;
        for (float v : values) {
            float[] pts = {0, v};
            transformer.pointValuesToPixel(pts);
            canvas.drawText(axis.getFormattedLabel(v), x, pts[1] - half, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private boolean hasLegendLabels() {
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        textPaint.setTextSize(px(9));
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - px(5), getHeight() - px(5), textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
        if (!legend.isEnabled()) return;
        float x = px(5);
        float y = getHeight() - px(8);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty() || !(set instanceof LineDataSet)) continue;
            paint.setColor(((LineDataSet) set).getColor());
            canvas.drawRect(x, y - px(8), x + px(8), y, paint);
            x += px(12);
            textPaint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + px(12);
        }
    }

    /** Measured as the library measures a chart: 50dp where its layout gives no size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) px(50);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)), Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    performClick();
                    selectNearest(event.getX());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the point whose x is nearest the tap; tapping the selected point again clears the selection. */
    private void selectNearest(float touchX) {
        if (!hasData()) return;
        // Only the x distance is compared, across every highlight-enabled set, and a tie keeps the
        // earlier set. The library also uses the distance in y to choose between sets, and it
        // ignores a tap that lies farther than its maximum highlight distance.
        float value = transformer.xPixelToValue(touchX);
        Entry best = null;
        LineDataSet bestSet = null;
        int bestIndex = -1;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            if (!(sets.get(s) instanceof LineDataSet) || !((LineDataSet) sets.get(s)).isHighlightEnabled()) continue;
            for (Entry e : sets.get(s).getValues()) {
                if (best == null || Math.abs(e.getX() - value) < Math.abs(best.getX() - value)) {
                    best = e;
                    bestSet = (LineDataSet) sets.get(s);
                    bestIndex = s;
                }
            }
        }
        if (best == null || best == highlighted) {
            highlighted = null;
            highlightedSet = null;
            invalidate();
            if (selectionListener != null) selectionListener.onNothingSelected();
            return;
        }
        highlighted = best;
        highlightedSet = bestSet;
        invalidate();
        if (selectionListener != null) selectionListener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestIndex));
    }
}
