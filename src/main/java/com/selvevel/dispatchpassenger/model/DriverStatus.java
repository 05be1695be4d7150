/*
 * Holds the driver status codes as ints, read through getters on the single INSTANCE: Offline 0,
 * OnCall 1, PickingUp 2, OnJob 3, Return 4.
 */
package com.selvevel.dispatchpassenger.model;

/**
 * The current status of a driver.
 */
public final class DriverStatus {
    private DriverStatus() {
    }

    private static final int Offline = 0;

    private static int OnCall = 1;

    private static int PickingUp = 2;

    private static int OnJob = 3;


    private static int Return = 4;

    /**
     * The private constructor makes this the only instance callers can reach.
     */
    public static final DriverStatus INSTANCE = new DriverStatus();


    public final int getOffline() {
        return Offline;
    }


    public final int getOnCall() {
        return OnCall;
    }


    public final int getPickingUp() {
        return PickingUp;
    }


    public final int getOnJob() {
        return OnJob;
    }


    public final int getReturn() {
        return Return;
    }
}
