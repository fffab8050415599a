package com.braderio.freestickersgif.model;

/**
 * One row of the category list: the category's folder under assets/ and its banner drawable, where
 * a banner of 0 marks an ad slot.
 */
public class StickerModel {

    private String assest;
    private int bg;

    public StickerModel(String assest, int bg) {
        this.assest = assest;
        this.bg = bg;
    }

    public String getAssest() {
        return assest;
    }

    public int getBg() {
        return bg;
    }
}
