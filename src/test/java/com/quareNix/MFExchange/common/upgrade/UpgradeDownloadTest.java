/*
 * Checks what happens after the upgrade offer: offer() starts the app, passes the guide and waits
 * for the check, and then each test presses a dialog button. The download runs on a thread of its
 * own. The first test therefore polls with settle() until the driver records an intent sent
 * outside the app, then reads the downloaded package as a zip.
 */
package com.quareNix.MFExchange.common.upgrade;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.util.FormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Accepting the offered version downloads it with its progress in a notification. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDownloadTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Follows the path of a first open: guide page 3, then go, then 5000 for the check to answer.
     */
    private void offer() {
        driver.start();
        driver.item("pager", 3);
        driver.click("btn_go");
        driver.advance(5000);
    }

    @Test
    public void acceptingDownloadsThePackageAndOffersToInstallIt() throws Exception {
        offer();
        driver.click("up_grade_up");
        assertNull(driver.dialogTexts());
        assertEquals("新版本下载中...", ShadowToast.getTextOfLatestToast());

        // the download runs on the app's own thread; its end opens the installer
        long end = System.currentTimeMillis() + 10000;
        // The loop is bounded to 10 seconds of real time, so a download that never ends reaches
        // the assertions instead of looping on.
        while (driver.outside.isEmpty() && System.currentTimeMillis() < end) {
            driver.settle();
        }
        File apk = new File(FormatUtils.getApkDirectory(), "examplefin.apk");
        // The file is opened as a zip, and its version.txt must start with the offered version
        // 1.1.
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8").startsWith("1.1\n"));
        }
        // The first outside intent is the installer: ACTION_VIEW with the package-archive type on
        // the downloaded file's path.
        Intent install = driver.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    @Test
    public void aForcedUpgradeCannotBeDismissedAndBackLeavesTheApp() {
        // forcedBelow 9.0 makes the offer forced. There is no cancel, the upgrade button disables
        // itself and shows progress text, and the dialog stays open.
        driver.server.state().upgrade.addProperty("forcedBelow", "9.0");
        offer();
        assertEquals(View.GONE, driver.view("up_grade_cancel").getVisibility());
        driver.click("up_grade_up");
        Button upgrade = (Button) driver.view("up_grade_up");
        assertFalse(upgrade.isEnabled());
        assertEquals("正在下载...", upgrade.getText().toString());
        assertTrue(driver.dialogTexts() != null);

        // Back on a forced offer leaves the app.
        driver.back();
        assertNull(driver.current());
    }
}
