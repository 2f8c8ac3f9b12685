/*
 * Supplies the URL that gfsmodel's onCreate loads into web3, chosen by the code in the starting
 * intent. The codes sent by satelliteimages ("1".."7") and YourCityWeather ("11".."16") share one
 * switch, so a new button needs only a new case here.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

/**
 * Shows the page of the code sent as the string extra "message": "1".."7" from satelliteimages,
 * "11".."16" from the city buttons of YourCityWeather, in the order of their layouts' labels.
 */
public class webview1 extends gfsmodel {
    @Override
    String page() {
        // The extra must be present: a switch on a null String throws NullPointerException, so a
        // missing code never reaches default.
        switch (getIntent().getStringExtra("message")) {
            // Codes 1 to 7 share the same view fragment and differ only in the map layer in the
            // path.
            case "1": return "https://zoom.earth/maps/satellite/#view=30.4,69.3,5z";
            case "2": return "https://zoom.earth/maps/satellite-hd/#view=30.4,69.3,5z";
            case "3": return "https://zoom.earth/maps/radar/#view=30.4,69.3,5z";
            case "4": return "https://zoom.earth/maps/precipitation/#view=30.4,69.3,5z";
            case "5": return "https://zoom.earth/maps/wind-speed/#view=30.4,69.3,5z";
            case "6": return "https://zoom.earth/maps/temperature/#view=30.4,69.3,5z";
            case "7": return "https://zoom.earth/maps/pressure/#view=30.4,69.3,5z";
            // Codes 11 to 16 differ only in the city at the end of the path.
            case "11": return "https://www.wunderground.com/weather/pk/karachi";
            case "12": return "https://www.wunderground.com/weather/pk/lahore";
            case "13": return "https://www.wunderground.com/weather/pk/islamabad";
            case "14": return "https://www.wunderground.com/weather/pk/peshawar";
            case "15": return "https://www.wunderground.com/weather/pk/quetta";
            case "16": return "https://www.wunderground.com/weather/pk/multan";
            // Any other code gets an empty page instead of an error, for example "10" or "17",
            // which MainActivity sends to webview2.
            default: return "about:blank";
        }
    }
}
