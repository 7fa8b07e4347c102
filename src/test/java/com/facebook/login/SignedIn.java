package com.facebook.login;

import android.content.Intent;
import com.facebook.AccessToken;

/** Test-only: the result Facebook's login screen hands back for the request it was started with, a sign-in as userId. */
public class SignedIn {
    public static Intent result(Intent started, String userId) {
        LoginClient.Request request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("token-" + userId, request.getApplicationId(), userId, request.getPermissions(), null, null, null, null, null, null);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
    }
}
