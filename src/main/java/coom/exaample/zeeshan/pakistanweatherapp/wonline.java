package coom.exaample.zeeshan.pakistanweatherapp;

/**
 * Shows the weather online forecast for Pakistan in gfsmodel's WebView.
 */
public class wonline extends gfsmodel {
    @Override
    String page() {
        return "https://www.weatheronline.co.uk/Pakistan.htm";
    }
}
