/*
 * Response holder carrying a single url string for sharing.
 */
package com.calrobex.life.webservice;

public class GetShareUrl {

    public static class Response {
        public String url;
    }
}
