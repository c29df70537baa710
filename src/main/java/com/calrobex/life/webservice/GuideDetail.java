/*
 * Response holder for one guide document: id, title, issuer, time and content, all strings.
 */
package com.calrobex.life.webservice;

public class GuideDetail {
    public static class Response {
        public String workid;
        public String title;
        public String issuer;
        public String time;
        public String content;
    }
}
