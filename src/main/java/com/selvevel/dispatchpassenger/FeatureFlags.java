/*
 * Holds a compile-time switch; FAKE_LOGIN is fixed at false.
 */
package com.selvevel.dispatchpassenger;

public final class FeatureFlags {
    private static final boolean FAKE_LOGIN = false;

    public static final boolean getFAKE_LOGIN() {
        return FAKE_LOGIN;
    }
}
