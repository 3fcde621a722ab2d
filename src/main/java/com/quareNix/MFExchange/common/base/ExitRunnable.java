/*
 * Ends the whole process with exit status 0 when run; SoftApplication.quit posts it after one
 * second.
 */
package com.quareNix.MFExchange.common.base;

class ExitRunnable implements Runnable {
    final SoftApplication application;

    ExitRunnable(SoftApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}
