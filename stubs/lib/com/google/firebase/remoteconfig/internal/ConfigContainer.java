// Stand-in for firebase-config's ConfigContainer (firebase-config is not served here): one set of
// config values, as RemoteConfigRegistry's update listeners receive it.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
