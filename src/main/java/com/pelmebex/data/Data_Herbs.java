/*
 * Herb record holding a name and a list of disease ids; it sorts case-sensitively by name and
 * prints as its name.
 */
package com.pelmebex.data;

import java.util.ArrayList;

public class Data_Herbs implements Comparable<Data_Herbs>{
    public String name;
    public ArrayList<Integer> diseaseId;

    @Override
    public int compareTo(Data_Herbs another) {
        return this.name.compareTo(another.name);
    }

    public String toString(){
        return name;
    }
}
