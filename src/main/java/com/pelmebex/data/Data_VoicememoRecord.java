/*
 * Plain record holding a voice memo's numeric id and name.
 */
package com.pelmebex.data;

public class Data_VoicememoRecord {

    public int id;

    public String name;
}
