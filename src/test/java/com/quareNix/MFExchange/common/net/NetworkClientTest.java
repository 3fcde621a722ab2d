package com.quareNix.MFExchange.common.net;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.bean.news.AdListResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NetworkClient: ApiService's paths go to ApiUrls.interfaceUrl; a request that failed to build is dropped. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    private AppDriver driver;
    private final List<Object> heard = new ArrayList<>();
    private final BaseNetOverListener listener = new BaseNetOverListener() {
        public void onSuccess(Object data, String tag) { heard.add(data); }
        public void onError(String error) { heard.add(error); }
    };

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void pathsGoToTheInterfaceAddress() {
        NetworkClient.getInstance().netWork(ApiService.getInstance().getBanner(), listener);
        driver.settle();
        assertEquals(1, heard.size());
        AdListResp banners = (AdListResp) heard.get(0);
        assertEquals(driver.server.url() + "static/banner/1.png", banners.getData().get(0).getImg());
    }

    @Test
    public void aRequestThatFailedToBuildIsDropped() {
        NetworkClient.getInstance().netWork(null, listener);
        driver.settle();
        assertTrue(heard.isEmpty());
    }
}
