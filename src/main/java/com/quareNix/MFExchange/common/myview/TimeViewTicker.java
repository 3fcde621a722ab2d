/*
 * Countdown loop for a TimeView, meant to run on a background thread. About once a second it
 * splits the remaining time into hours, minutes and seconds. It measures their text widths and
 * posts a redraw, and it sets taskRunning and skipUpdate while running.
 */
package com.quareNix.MFExchange.common.myview;

import com.quareNix.MFExchange.common.util.FormatUtils;

class TimeViewTicker implements Runnable {

	final TimeView timeView;

	TimeViewTicker(TimeView timeView) {
		this.timeView = timeView;
	}

	@Override
	public void run() {
		timeView.taskRunning = true;
		timeView.skipUpdate = true;
		try {
			// Example: totalTime 3000 ms gives remainders of 3000, 2000 and 1000; zero is never
			// computed inside the loop.
			for (long i = 0; i < timeView.totalTime; i += 1000) {
				try {
					Thread.sleep(1010);
					timeView.remainderTime = timeView.totalTime - i;
					timeView.labels = FormatUtils.formatDuration(
							timeView.remainderTime).split("a");
					// With fewer than three parts the method returns at once, leaving taskRunning
					// and skipUpdate true.
					if (timeView.labels.length < 3) {
						return;
					}
					timeView.hours = Long.parseLong(timeView.labels[0]);
					timeView.minutes = Long.parseLong(timeView.labels[1]);
					timeView.seconds = Long.parseLong(timeView.labels[2]);
					// Widths are measured here so onDraw can lay out the labels without measuring.
					timeView.hoursTextWidth = timeView.valuePaint.measureText(""
							+ timeView.hours);
					timeView.minutesTextWidth = timeView.valuePaint
							.measureText("" + timeView.minutes);
					timeView.secondsTextWidth = timeView.valuePaint
							.measureText("" + timeView.seconds);
					// postInvalidate is used because this runs off the UI thread.
					timeView.postInvalidate();
				} catch (Exception e) {
					// A failed tick is only logged, and the loop goes on to the next second.
					e.printStackTrace();
				}
			}

			timeView.postInvalidate();
			timeView.taskRunning = false;
			timeView.skipUpdate = false;
		} catch (Exception e) {
			timeView.postInvalidate();
		}
	}
}
