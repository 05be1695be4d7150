/*
 * Holds fare collection mode codes as ints on the single INSTANCE: Manual 0, AutomaticDistance 1,
 * AutomaticDistanceWait 2, Disabled 3, AutomaticDistanceWaitFreeReturn 4.
 */
package com.selvevel.dispatchpassenger.model;

/**
 * Describes the mechanism for collecting fare.
 */
public final class MeterMode {
    private MeterMode() {
    }

    private static int AutomaticDistance = 1;

    private static int AutomaticDistanceWait = 2;

    private static int AutomaticDistanceWaitFreeReturn = 4;

    /**
     * Disabled takes 3, between the wait mode and the free-return mode, so a check such as mode >=
     * 1 does not single out the automatic modes.
     */
    private static int Disabled = 3;


    private static final int Manual = 0;



    public static final MeterMode INSTANCE = new MeterMode();

    public final int getAutomaticDistance() {
        return AutomaticDistance;
    }


    public final int getAutomaticDistanceWait() {
        return AutomaticDistanceWait;
    }


    public final int getAutomaticDistanceWaitFreeReturn() {
        return AutomaticDistanceWaitFreeReturn;
    }


    public final int getDisabled() {
        return Disabled;
    }


    public final int getManual() {
        return Manual;
    }}
