package coom.exaample.zeeshan.pakistanweatherapp;

/**
 * Shows the PMD monthly outlook in gfsmodel's WebView.
 */
public class pmdmonth extends gfsmodel {
    @Override
    String page() {
        return "https://nwfc.pmd.gov.pk/new/monthly-outlook.php";
    }
}
