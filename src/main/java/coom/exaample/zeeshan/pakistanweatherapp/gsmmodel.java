package coom.exaample.zeeshan.pakistanweatherapp;

/**
 * Shows the JMA GSM model forecast in gfsmodel's WebView.
 */
public class gsmmodel extends gfsmodel {
    @Override
    String page() {
        return "https://www.jma.go.jp/bosai/numericmap/";
    }
}
