/*
 * Value object for one ad, holding whether it is an image ad, its text, its drawable and its click
 * link. All fields are set in the constructor and only getters are exposed, so the values never
 * change after creation.
 */
package com.pelmebex.util;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class VservAdBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps existing serialized forms readable after class changes that
     * do not alter the fields.
     */
    private static final long serialVersionUID = 951880480237000321L;
    private boolean isImageAd;
    private String textAd;
    private Drawable imageAd;
    private String clicklink;

    public VservAdBean(boolean isImageAd, String textAd, Drawable imageAd,
                       String clicklink) {
        this.isImageAd = isImageAd;
        this.textAd = textAd;
        this.imageAd = imageAd;
        this.clicklink = clicklink;
    }

    public boolean isImageAd() {
        return isImageAd;
    }

    public String getTextAd() {
        return textAd;
    }

    public Drawable getImageAd() {
        return imageAd;
    }

    public String getClicklink() {
        return clicklink;
    }

}
