/*
 * Plain record pairing a highlight name with a list of disease ids.
 */
package com.pelmebex.data;

import java.util.ArrayList;

public class Data_Highlights {

    public String name;

    public ArrayList<Integer> diseaseId;
}
