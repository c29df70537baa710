package com.calrobex.life.model;

/**
 * One cell of the photo grid: a picked local file (sdcardPath) or, for the "add" cell, a
 * drawable resource (drawableRes) with no path.
 */
public class CustomGallery {

    public String sdcardPath;
    public int drawableRes;

    public String getSdcardPath() {
        return sdcardPath;
    }
}
