/*
 * A common parent for list items; onDestroyAds does nothing unless a subclass overrides it.
 */
package com.talrevio.radiorussia.ypylibs.model;

/** The base of the list models; an item that holds an ad releases it in onDestroyAds. */
public abstract class AbstractModel {

    public void onDestroyAds() {
    }
}
