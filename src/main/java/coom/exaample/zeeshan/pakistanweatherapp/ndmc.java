package coom.exaample.zeeshan.pakistanweatherapp;

/**
 * Shows the NDMC drought page in gfsmodel's WebView.
 */
public class ndmc extends gfsmodel {
    @Override
    String page() {
        return "https://ndmc.pmd.gov.pk/new/";
    }
}
