package com.alvenex.info;

/**
 * A category row: its label and the term id it lists.
 */
public class DataModel {
    /**
     * label is the row text and the "name" extra; id travels as the "url" extra.
     */
    public final String label;
    public final String id;

    public DataModel(String label, String id) {
        this.label = label;
        this.id = id;
    }
}
