/*
 * Plain record holding a community's id, name, icon name and forum link.
 */
package com.pelmebex.data;

public class Data_Community {

    public int id = 0;

    public String name = null;

    public String icon_name = null;

    public String forumLink = null;

}
