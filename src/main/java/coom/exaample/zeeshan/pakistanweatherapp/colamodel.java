package coom.exaample.zeeshan.pakistanweatherapp;

/**
 * Shows the COLA model forecast in gfsmodel's WebView.
 */
public class colamodel extends gfsmodel {
    @Override
    String page() {
        return "https://wxmaps.org/";
    }
}
