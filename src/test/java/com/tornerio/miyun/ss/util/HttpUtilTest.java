/*
 * Posts form fields through HttpUtil.httpClientPost to the test server's Seller/errorAdd endpoint
 * and checks both the parsed JSON answer and the row the server stored in its corrections table.
 */
package com.tornerio.miyun.ss.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornerio.miyun.ss.MiyunTestSupport;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import unnamed.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    /** The form fields reach the server intact (UTF-8) and its answer comes back as text. */
    @Test
    public void postsFormFieldsToTheServer() throws Exception {
        // The opinion mixes Chinese characters and "&", so it only arrives unchanged if the fields
        // are encoded as UTF-8 form data.
        List<NameValuePair> fields = Arrays.<NameValuePair>asList(new BasicNameValuePair("sid", "2"),
                new BasicNameValuePair("uid", "7"), new BasicNameValuePair("opinion", "位置在路口东侧 & 北"));
        JsonObject answer = new JsonParser().parse(
                HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/errorAdd", fields)).getAsJsonObject();
        assertTrue(answer.get("success").getAsBoolean());
        JsonObject stored = MiyunTestSupport.SERVER.table("corrections").get(0);
        assertEquals("位置在路口东侧 & 北", stored.get("opinion").getAsString());
        assertEquals("7", stored.get("uid").getAsString());

        // A request carrying only sid 999, with no uid or opinion, is answered with success false.
        answer = new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/errorAdd",
                Arrays.<NameValuePair>asList(new BasicNameValuePair("sid", "999")))).getAsJsonObject();
        assertFalse(answer.get("success").getAsBoolean());
    }
}
