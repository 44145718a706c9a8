/*
 * Supplies one shared Otto Bus, created once at class load, to every caller.
 */
package com.utilities.singleton;

import com.squareup.otto.Bus;

public class BusProvider {
    private static final Bus instance = new Bus();

    public static Bus getInstance() {
        return instance;
    }

    private BusProvider() {
    }
}
