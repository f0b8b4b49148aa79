// Stand-in for firebase-config's ConfigCacheClient (firebase-config is not served here): the cache
// of config containers that RemoteConfigRegistry holds.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
}
