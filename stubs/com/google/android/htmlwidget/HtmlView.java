// Stand-in for the HtmlView that HtmlChromeClient names: an empty type.
package com.google.android.htmlwidget;

public class HtmlView {
}
