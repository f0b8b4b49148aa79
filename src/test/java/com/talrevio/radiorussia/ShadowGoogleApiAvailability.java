/*
 * Replaces GoogleApiAvailability's availability check, so under Robolectric it returns SUCCESS for
 * any context. isInAndroidSdk is false because the class comes from the Play services library, not
 * from the SDK.
 */
package com.talrevio.radiorussia;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for Robolectric's device, which has no Play services: a phone that has them.
 * Use with {@code @Config(shadows = ShadowGoogleApiAvailability.class,
 * instrumentedPackages = "com.google.android.gms.common")}.
 */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
