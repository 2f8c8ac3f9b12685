/*
 * Exposes one custom permission name as a public string constant.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="coom.exaample.sampleuser.pakistanweatherapp.permission.C2D_MESSAGE";
    }
}
