/*
 * Checks that the profile's QR code screen builds its share link from the server's port, the user
 * id and the wealth manager's code, and that the drawn bitmap decodes to that same link. The class
 * runs Robolectric in native graphics mode, so the bitmap has real pixels for the ZXing reader.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** My QR code: a wealth manager's client sees the invite link as a QR image and shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteQrTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theQrImageReadsAsTheInviteLinkWithTheWealthManagersCode() throws Exception {
        ProfileTest.openProfile(driver, "13700137000");
        driver.click("user_detail_activity_code");
        UserDetailMyTwoDimensionActivity page = (UserDetailMyTwoDimensionActivity) driver.current();
        String link = "http://127.0.0.1:" + driver.server.url().split(":")[2]
                + "page/invite.html?srcType=hb6&inviter=" + AppConfig.getApplication().getUserInfo().getUserId()
                + "&vid=8866&from=MFExchange_Android";
        assertEquals(link, page.shareUrl);

        Bitmap qr = page.bitmap;
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Reads the pixels row by row, with the stride equal to the width: the packed ARGB layout
        // that RGBLuminanceSource expects.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it.
        // decode throws when it finds no code, which fails the test.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(link, read);

        // the share goes to ShareSDK's stand-in, which reports a cancel: the page stays
        driver.click("title_menu_name");
        assertEquals(UserDetailMyTwoDimensionActivity.class, driver.current().getClass());
    }
}
