/*
 * Robolectric tests of the real-name check, each starting on that screen, opened from a seed
 * user's profile with the name already typed. Submitting goes through the title menu. The outcome
 * is read from the newest toast, the dialog texts and the screen the driver ends on.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.userinfo.activity.userdetail.ProfileTest;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The real-name check from the profile: name, ID type and number, the permit's photo; the profile then shows it. */
@RunWith(RobolectricTestRunner.class)
public class AuthNameTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // openProfile has to leave the profile on screen, because the next click opens its
        // real-name entry.
        ProfileTest.openProfile(driver, "13600136000");
        driver.click("activity_user_detail_authname");
        driver.type("authname_activity_name", "李新");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void anIdCardNumberPassesItsCheckCharacterAndTheProfileShowsTheUserChecked() {
        // The two numbers differ only in their last character. This refusal and the success below
        // therefore show that the last character is checked against the rest, and that a lowercase
        // x is accepted there.
        driver.type("authname_activity_number", "330106199001011231");
        driver.click("title_menu_name");
        assertEquals("身份证号码有误", driver.newToast());

        driver.type("authname_activity_number", "33010619900101123x");
        driver.click("title_menu_name");
        assertEquals("实名认证成功", driver.newToast());
        assertTrue(String.valueOf(driver.dialogTexts()), driver.dialogTexts().contains("恭喜您实名认证成功，下一步您可以设置提现密码哦。"));
        // Closing the success dialog with its second button returns to the profile, which now
        // shows the user as checked.
        driver.click("android:button2");
        assertEquals(UserDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("已认证"));
    }

    @Test
    public void aTravelPermitIsCheckedOnceItsPhotoIsUploaded() throws Exception {
        // Taken before any click, since the photo picker opens other screens and current() would
        // then return something else.
        AuthNameActivity screen = (AuthNameActivity) driver.current();
        driver.click("authname_activity_type");
        driver.click("select_selt_xg");
        driver.type("authname_activity_number", "H12345678");
        driver.click("title_menu_name");
        // With no photo uploaded the submission is refused, so for this ID type the photo must
        // come first.
        assertEquals("请先上传证件照片", driver.newToast());

        driver.click("authname_activity_user_img");
        driver.click("tv_select_photo");
        ProfileTest.pickPhoto(driver, screen, screen.photoPath);
        assertEquals("证件上传成功!", driver.newToast());
        assertEquals("上传成功", screen.infoText.getText().toString());

        driver.click("title_menu_name");
        assertEquals("实名认证成功", driver.newToast());
    }
}
