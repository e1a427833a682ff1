/*
 * Plain record pairing a herb name with its detail text and link.
 */
package com.pelmebex.data;

public class Data_HerbsDetail {

    public String herbName;

    public String herbDetail;

    public String herbDetaillink;

}
