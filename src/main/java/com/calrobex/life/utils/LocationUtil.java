package com.calrobex.life.utils;

/**
 * The last position fixed by MainActivity, kept in memory for the process. Null until a fix.
 */
public class LocationUtil {

    private static Location sLocation;

    public static void setLocation(double latitude, double longitude, String address) {
        Location location = new Location();
        location.latitude = latitude;
        location.longitude = longitude;
        location.address = address;
        sLocation = location;
    }

    public static Location getLocation() {
        return sLocation;
    }

    public static class Location {
        public double latitude;
        public double longitude;
        public String address;

        /**
         * False for the (0, 0) or near-zero values a failed fix reports.
         */
        public boolean isAvailable() {
            return Math.abs(latitude) > 1e-6 || Math.abs(longitude) > 1e-6;
        }
    }
}
