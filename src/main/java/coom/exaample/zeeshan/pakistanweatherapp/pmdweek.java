package coom.exaample.zeeshan.pakistanweatherapp;

/**
 * Shows the PMD weekly forecast in gfsmodel's WebView.
 */
public class pmdweek extends gfsmodel {
    @Override
    String page() {
        return "https://nwfc.pmd.gov.pk/new/weekly-outlook.php";
    }
}
