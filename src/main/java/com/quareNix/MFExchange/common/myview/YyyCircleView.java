/*
 * Draws a pie chart of percentage values with a leader line and text for each slice. setData must
 * run before the first draw: it keeps the Activity for resources, stores both lists and builds one
 * slice paint per label. onDraw walks the values in order, drawing each arc from where the
 * previous one ended, and places each label according to the quadrant of the slice midpoint. Small
 * slices in the upper-right quarter are stacked in one column using placement state carried from
 * one slice to the next.
 */
package com.quareNix.MFExchange.common.myview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义饼状图
 */
public class YyyCircleView extends View {
    private Activity activity;
    /**
     * Colors are picked by slice index and repeat after the end of this array.
     */
    private int[] sliceColors = { 0xFF56647D, 0xFF44B564, 0xFFF5C539, 0xFF2A82C5, 0xFFE32936, 0xFF313333, 0xFF313333, 0xFF313333, 0xFF313333, 0xFF313333, 0xFF56647D, 0xFF44B564, 0xFFF5C539, 0xFF2A82C5 };
    private List<Float> values = new ArrayList<Float>();
    private List<String> labels = new ArrayList<String>();
    /**
     * Slice i uses paint i for its arc, lines and both texts, so values must not hold more entries
     * than labels.
     */
    private Paint[] slicePaints;
    private Paint strokePaint;
    private Paint textPaint = null;


    public YyyCircleView(Context context) {
        super(context);
    }

    public YyyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Activity act, List<Float> values, List<String> labels) {
        this.activity = act;
        this.values = values;
        this.labels = labels;
        initPaints();
    }

    @SuppressLint("NewApi")
    public void initPaints() {
        // Mask filters such as the BlurMaskFilter below are not applied on hardware-accelerated
        // canvases, so this view draws in a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(3);
        strokePaint.setColor(Color.RED);

        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);
        slicePaints = new Paint[labels.size()];
        for (int i = 0; i< labels.size(); i++) {
            slicePaints[i] = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
            // With 14 colours, label index 14 wraps back to colour 0.
            slicePaints[i].setColor(sliceColors[i % sliceColors.length]);
            slicePaints[i].setStyle(Paint.Style.FILL);
            slicePaints[i].setStrokeWidth(4);
            slicePaints[i].setMaskFilter(blurMaskFilter);
            slicePaints[i].setTextSize(activity.getResources().getDimension(R.dimen.font_size_micro));
        }

        textPaint = new Paint();
        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(activity.getResources().getDimension(R.dimen.font_size_micro));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(labels.size() == 0 || values.size() == 0 ){
            throw new RuntimeException("请先对数据进行初始化");
        }
        canvas.drawColor(Color.WHITE);

        float centerX = getWidth() / 2f;
        // The integer division happens before the float store, so a height of 301 gives centerY
        // 150.
        float centerY = getHeight() / 2;
        // The pie is always 150 dp across, whatever the view size.
        float radius = DensityUtils.dipToPx(150, activity.getResources()) / 2f;

        RectF rectf = new RectF(centerX - radius, centerY - radius, centerX + radius,  centerY + radius);

        // 文字坐标和折线起点在各扇区之间保留
        float text_x = 0.0f;
        // text_y and first_small_x/y persist across slices so that each stacked small label can be
        // placed below the previous one.
        float by = 0.0f;
        float bx = 0.0f;
        float first_small_y = 0.0f;
        float first_small_x = 0.0f;
        float startAngle = 0;
        float text_y = 0;

        for (int i = 0; i < values.size(); i++) {
            // A zero slice draws nothing and does not advance startAngle, so the next slice starts
            // at the same angle.
            if(values.get(i) == 0)//注意：如果角度为0不进行绘画
                continue;
            /*
             * 1.角度百分比舍入截取
             */
            float angle = Math.round(values.get(i) / 100 * 360 * 100) / 100f;
            // Midpoint angle, measured clockwise from the positive x axis as Android arcs are; it
            // selects the quadrant branch and aims the leader line.
            float currentAngle = startAngle + angle /2;

            canvas.drawArc(rectf, startAngle, angle, true, slicePaints[i]);

            // These are absolute offsets of the slice-edge point at the midpoint, and each branch
            // adds or subtracts them from the centre. For radius 100 and midpoint 300 degrees they
            // are 50 and 86.6, giving a point up and to the right of centre.
            float text_value_x = (float) (radius * Math.abs(Math.cos(currentAngle * Math.PI / 180)));//角度三角函数转值
            float text_value_y = (float) (radius * Math.abs(Math.sin(currentAngle * Math.PI / 180)));

            /*
             * 测量角度数值和文字长度和高度
             */
            float textWidth = slicePaints[i].measureText(String.valueOf(values.get(i)) + "%");
            float textWidth1 = slicePaints[i].measureText(labels.get(i));

            Paint.FontMetrics fontMetrics = slicePaints[i].getFontMetrics();
            float fontHeight = (float) (Math.ceil(fontMetrics.descent - fontMetrics.top)+2) - 5;

            /*
			 * 2.第一条折线的折点距离
			 */
            float line_end_x = 0;
            // 小数值扇区的折点
            float small_bend_x = (float) (text_value_x + (float) Math.abs(Math.cos(Math.PI * 30 / 180)) * (radius * 0.32));
            float small_bend_y = (float) (text_value_y + (float) Math.abs(Math.sin(Math.PI * 30 / 180)) * (radius * 0.32));
            // 折点位于1.2倍半径处
            float bend_x = (float) ((radius + 0.2 * radius) * Math.abs(Math.cos(currentAngle * Math.PI / 180)));
            float bend_y = (float) ((radius + 0.2 * radius) * Math.abs(Math.sin(currentAngle * Math.PI / 180)));

            /*
             * 3.第2条折现长度
			 */
            // 20为固定长度
            float text_width = 20;
            float text_gap = 5;
            float line_x = 0;
            float line_y = 0;
            float value_x = 0;
            float value_y = 0;
            /*
			 * 4.区别角度象限画折线
			 */
            //四象限
            if (currentAngle >= 270 && currentAngle <= 360) {
                // 对数值小于4的扇区进行特殊处理，依次向下排列

                //数组数值小于目标值则固定画在现有位置后面的序列
                if (values.get(i) < 4) {

                    // 保证能直接拼接
                    if (first_small_x == 0 && first_small_y == 0) {
                        line_x = centerX + small_bend_x;
                        line_y = centerY - small_bend_y;
                        line_end_x = line_x + text_width;
                        first_small_x = line_end_x + text_gap;
                        value_y = line_y + fontHeight /(float)2.2;
                        value_x = first_small_x + textWidth1 + text_gap;
                        first_small_y = value_y;
                        text_y = value_y;
                        text_x = first_small_x;
                        by = centerY - text_value_y;
                        bx = centerX + text_value_x;
                    } else {
                        // 保证能直接拼接
                        value_y = text_y + fontHeight + text_gap;
                        line_end_x = first_small_x - text_gap;
                        line_y = value_y - fontHeight/ (float)2.2;
                        value_x = text_gap + (first_small_x + textWidth1);
                        text_y = value_y;
                        text_x = first_small_x;
                        line_x = line_end_x - text_width;
                        by = centerY - text_value_y;
                        bx = centerX + text_value_x;
                    }
                } else {
                    // Other slices here run the leader from the pie centre out to the bend at 1.2
                    // radius, then 20 px right, with the label and percentage following to the
                    // right.
                    line_x = centerX + bend_x;
                    line_y = centerY - bend_y;
                    line_end_x = line_x + text_width;
                    text_x = line_end_x + text_gap;
                    value_x = text_x + textWidth1 + text_gap;
                    value_y = line_y;
                    text_y = line_y;
                    bx = centerX;
                    by = centerY;
                }
                //一象限
            } else if (currentAngle >= 0 && currentAngle < 90) {
                Log.e(";dev","ssss" + i + " text_y " + text_y + "角度:"+ String.valueOf(values.get(i)));
                line_x = centerX + bend_x;
                line_y = centerY + bend_y;
                line_end_x = line_x + text_width;
                text_x = line_end_x + text_gap;
                value_x = text_x + textWidth1 + text_gap;
                value_y = line_y;
                text_y = line_y;
                bx = centerX;
                by = centerY;

                //二象限
            } else if (currentAngle >= 90 && currentAngle < 180) {

                // In the lower-left quarter the percentage is placed just left of the line end and
                // the label further left; here the leader starts at the slice edge.
                line_x = centerX - bend_x;
                line_y = centerY + bend_y;
                line_end_x = line_x - text_width;
                value_x = line_end_x - text_gap - textWidth;
                value_y = line_y;
                text_y = line_y;
                text_x = value_x - textWidth1 - text_gap;
                bx = centerX - text_value_x;
                by = centerY + text_value_y;

                //三象限
            } else if (currentAngle >= 180 && currentAngle < 270) {

                // In the upper-left quarter the label is placed just left of the line end and the
                // percentage further left, with the leader starting at the centre.
                line_x = centerX - bend_x;
                line_y = centerY - bend_y;
                line_end_x = line_x - text_width;
                text_x = line_end_x - text_gap - textWidth1;
                value_x = text_x - textWidth - text_gap;
                value_y = line_y;
                text_y = line_y;
                bx = centerX;
                by = centerY;
            }
            // 指向折点的连接线
            canvas.drawLine(bx,by, line_x,line_y, slicePaints[i]);
            // 水平折线
            canvas.drawLine(line_x, line_y, line_end_x, line_y, slicePaints[i]);
            // 画角度对应的文字
            canvas.drawText(labels.get(i), text_x, text_y,slicePaints[i]);
            // 画角度百分比数值
            canvas.drawText(String.valueOf(values.get(i)) + "%", value_x, value_y, slicePaints[i]);
            // 当前角度
            startAngle = startAngle + angle;

        }

        super.onDraw(canvas);
    }

}
