/*
 * Plain record of a saved remedy: alarm id and time, names, description and note.
 */
package com.pelmebex.data;

public class Data_MyRemediesRecord {

    public int alarmId;

    public String remedyName;

    public String description;

    public String diseaseName;

    public String noteText;

    public String alarmTime;

}
