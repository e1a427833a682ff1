/*
 * Plain record wrapping a single tip text string.
 */
package com.pelmebex.data;

public class Data_Tips{
    public String tips;
}
