package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.util.ImageUtil2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile: it shows the user, the nickname changes with the login password, an avatar is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Logs in through the me tab and opens the profile from its bar. */
    public static void openProfile(AppDriver driver, String phone) {
        driver.startPastGuide();
        driver.logInThrough("fragment_user_unlogin_login", phone);
        driver.click("title_menu_clock");
    }

    /**
     * The device's part of picking a photo: the gallery answers the pick with a picture, the crop
     * screen writes its output where the app asked.
     */
    public static void pickPhoto(AppDriver driver, Activity activity, String croppedPath) throws IOException {
        File picked = new File(croppedPath + ".src.png");
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", picked);
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        driver.settle();
        ImageIO.write(new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB), "png", new File(croppedPath));
        shadowOf(activity).receiveResult(ImageUtil2.cropImage(Uri.fromFile(picked), croppedPath, 480, 480),
                Activity.RESULT_OK, new Intent());
        driver.settle();
    }

    @Test
    public void theProfileShowsTheUserAndTheNicknameChangesWithTheLoginPassword() {
        // a user without a real name yet: the nickname is compared with the old nickname
        openProfile(driver, "13600136000");
        assertEquals(UserDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "新用户小李", "13600136000", "未认证", "未绑定", "V0", "扫一扫")));
        // the rows, plain layouts without a background, draw their dividing lines
        assertFalse(driver.view("user_detail_activity_nick").willNotDraw());

        driver.click("user_detail_activity_nick");
        driver.type("user_detail_update_nick_name", "新用户小李");
        driver.type("user_detail_update_nick_pass", "abc12345");
        driver.click("title_menu_name");
        assertEquals("新昵称不能与原昵称一样!", driver.newToast());

        driver.type("user_detail_update_nick_name", "李小新");
        driver.type("user_detail_update_nick_pass", "wrong-pass");
        driver.click("title_menu_name");
        assertEquals("修改昵称失败，请检查密码是否输入正确!", driver.newToast());

        driver.type("user_detail_update_nick_pass", "abc12345");
        driver.click("title_menu_name");
        assertEquals(UserDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("李小新"));
    }

    @Test
    public void aPickedAndCroppedAvatarIsUploadedAndServed() throws Exception {
        openProfile(driver, "13800138000");
        UserDetailsActivity profile = (UserDetailsActivity) driver.current();
        driver.click("activity_user_detail_head_icon");
        driver.click("tv_select_photo");
        pickPhoto(driver, profile, profile.croppedPhotoPath);
        assertEquals("头像上传成功!", driver.newToast());
        assertNotNull(profile.headImage.getDrawable());

        // the next visit reads the new picture's address, which the server answers
        driver.open(new Intent(driver.app, UserDetailsActivity.class));
        String headPic = AppConfig.getApplication().getUserInfo().getHeadPic();
        assertTrue(headPic, headPic.startsWith(driver.server.url() + "headPic?user=1"));
        try (InputStream in = new URL(headPic).openStream()) {
            assertEquals(480, ImageIO.read(in).getWidth());
        }
    }
}
