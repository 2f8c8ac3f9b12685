/*
 * Receives the Firebase callback fired when this app instance's ID token changes, logs the new
 * token and stores it in common.currenttoken, where other code can read it.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class Myfirebaseidservice extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("ContentValues", "Refreshed token: " + refreshedToken);
        common.currenttoken=refreshedToken;
    }
}
