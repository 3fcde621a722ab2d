/*
 * Animates a CircleViews display value from 0 up to its target in steps of 1, one step every 15
 * ms, posting a redraw after each step and finishing on the exact target. While it runs it sets
 * the shared animRunning and skipNextAnim flags, and it clears them after a normal finish.
 */
package com.quareNix.MFExchange.common.myview;

class CircleViewAnimator implements Runnable
{
    final CircleViews views ;

    CircleViewAnimator(CircleViews views)
    {
        this.views = views ;
    }

    @Override
    public void run()
    {
        float k = 0; //当前动画值
        this.views.animRunning = true ;// 正在动画的标识变量
        this.views.skipNextAnim = true ;//不执行更新数据标识

        try
        {
            // With a target of 3.5 the view shows 0, 1, 2 and 3, then the final assignment sets
            // 3.5.
            while (k < this.views.targetValue)
            {
                try
                {
                    Thread.sleep(15);//每一步所休眠的时间
                    this.views.displayValue = k;
                    views.postInvalidate();  //不断地执行清屏-> 绘图
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                k += 1;
            }

            // 回归到最终值
            this.views.displayValue = this.views.targetValue;
            views.postInvalidate();

            this.views.animRunning = false;
            this.views.skipNextAnim = false;
        }
        catch (Exception e)
        {
            this.views.displayValue = this.views.targetValue;
            views.postInvalidate();
        }
    }


}
