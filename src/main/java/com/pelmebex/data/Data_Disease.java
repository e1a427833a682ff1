/*
 * Mutable disease record with a name, id, do and don't texts and herb details; instances sort by
 * name, case-sensitively, so a null name throws.
 */
package com.pelmebex.data;

import java.util.ArrayList;

public class Data_Disease implements Comparable<Data_Disease> {

    public ArrayList<Data_HerbsDetail> description;

    public String name;

    public int disease_id;

    public String dontsText;

    public String dosText;

    @Override
    public int compareTo(Data_Disease another) {
        return this.name.compareTo(another.name);
    }

    public String toString() {
        return name;
    }
}
