/*
 * Keeps the latest instance ID token in a static field, set on refresh.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

public class common {
    public static  String currenttoken="";
}
