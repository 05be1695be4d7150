/*
 * Holds the ride status codes as ints on the single INSTANCE: Offline 0, Waiting 1, Assigned 2,
 * Accepted 3, OnJob 4.
 */
package com.selvevel.dispatchpassenger.model;

/**
 * The current status of a ride.
 */
public final class RideStatus {
    private RideStatus() {
    }

    private static final int Offline = 0;


    private static int Waiting = 1;


    private static int Assigned = 2;


    private static int Accepted = 3;


    /**
     * OnJob is 4 here but 3 in DriverStatus, so ride and driver codes cannot be compared directly.
     */
    private static int OnJob = 4;



    public static final RideStatus INSTANCE = new RideStatus();

    public final int getAccepted() {
        return Accepted;
    }

    public final int getAssigned() {
        return Assigned;
    }


    public final int getOffline() {
        return Offline;
    }

    public final int getOnJob() {
        return OnJob;
    }

    public final int getWaiting() {
        return Waiting;
    }

}
